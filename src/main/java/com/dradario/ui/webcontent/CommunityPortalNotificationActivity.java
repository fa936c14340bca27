/*
 * Shows a community portal story opened from a notification, in a WebContentFragment placed into
 * R.id.container. The intent must carry a user type and a story URL, and both are null-checked.
 * The user type chooses a CSS rule that is passed to the fragment, so the page hides the blocks
 * meant for the other kind of user.
 */
package com.dradario.ui.webcontent;

import activity.HostActivity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dradario.dradario.R;

import com.dradario.model.UserType;

import content.ContentEvent;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;

import runtime.Checks;
import runtime.ConstructorMarker;

import web.WebContentFragment;
import web.WebContentOptions;

public final class CommunityPortalNotificationActivity extends HostActivity {
    static {
        // The Companion instance is created and not kept anywhere.
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public CommunityPortalNotificationActivity() {
        // The new map is not stored in any field.
        new LinkedHashMap<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String str;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_content);
        String stringExtra = getIntent().getStringExtra("extra_user_type");
        // Creation stops here if the extra is absent, before fromValue parses it.
        Checks.checkNotNull(stringExtra);
        UserType userType = UserType.fromValue(stringExtra);
        // Hide the portal content meant for the other kind of user.
        if (userType == UserType.SIGHTED) {
            str = ".bme-app-hide-sighted { display: none; }";
        } else if (userType == UserType.BVI) {
            str = ".bme-app-hide-bvi { display: none; }";
        } else {
            // Any other UserType value ends creation with this exception, so a new user type needs
            // its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        String stringExtra2 = getIntent().getStringExtra("extra_user_story_url");
        Checks.checkNotNull(stringExtra2);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment receives the story URL, default options, the NOTIFICATION source and the
        // chosen CSS rule.
        transaction.r(R.id.container, WebContentFragment.Companion.newInstance(stringExtra2, WebContentOptions.defaults(), ContentEvent.Source.NOTIFICATION, str));
        transaction.h();
    }
}
