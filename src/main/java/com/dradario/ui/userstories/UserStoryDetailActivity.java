/*
 * Hosts a single StoryDetailFragment in a FrameLayout built in code, with a 200 ms ChangeBounds
 * shared-element animation on entry and on return. onCreate picks the fragment's input from the
 * launching intent. A full UserStory parcelable is used when present; otherwise it takes a story
 * id plus an optional notification id, and it finishes at once if neither extra is there. The
 * fragment is kept in a field so back presses can be forwarded to it before the activity handles
 * them.
 */
package com.dradario.ui.userstories;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import base.BaseActivity;

import com.dradario.model.UserStory;

import ka.h_2;
import ka.p_2;

import storydetail.StoryDetailFragment;

public final class UserStoryDetailActivity extends BaseActivity {

    private ViewGroup contentView;
    private StoryDetailFragment detailFragment;

    /**
     * Each call builds a new Transition, so the entry and return animations are separate instances
     * with the same 200 ms accelerate-decelerate settings.
     */
    private final Transition createEnterTransition() {
        Transition bounds = new ChangeBounds();
        bounds.setInterpolator(new AccelerateDecelerateInterpolator());
        bounds.setDuration(200);
        return bounds;
    }

    private final Transition createReturnTransition() {
        // Use ChangeBounds for return as well
        Transition bounds = new ChangeBounds();
        bounds.setInterpolator(new AccelerateDecelerateInterpolator());
        bounds.setDuration(200);
        return bounds;
    }

    @Override
    public void onBackPressed() {
        StoryDetailFragment fragment = this.detailFragment;
        if (fragment == null) {
            p_2.t("detailFragment");
        }

        // The fragment gets the back press first; super then runs the default back handling.
        fragment.handleBackPress();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSharedElementEnterTransition(this.createEnterTransition());
        window = this.getWindow();
        window.setSharedElementReturnTransition(this.createReturnTransition());
        FrameLayout frameLayout = new FrameLayout(this);
        // The container needs an id because the fragment transaction below places the fragment by
        // the container's id.
        frameLayout.setId(2131362274);
        this.contentView = (ViewGroup) frameLayout;
        this.setContentView(this.contentView);
        window = this.getWindow();
        window.clearFlags(1024);
        Intent intent = this.getIntent();
        if (intent.hasExtra("user_story")) {
            Parcelable parcelable = this.getIntent().getParcelableExtra("user_story");
            p_2.c(parcelable);
            UserStory userStory = (UserStory) parcelable;
            this.detailFragment = StoryDetailFragment.Companion.newInstance(userStory);
        } else {
            // With neither extra there is nothing to show, so the activity closes and no fragment
            // is added.
            if (!this.getIntent().hasExtra("user_story_id")) {
                this.finish();
                return;
            }

            String userStoryId = this.getIntent().getStringExtra("user_story_id");
            // The notification id is null when the extra is absent; the 0 default of getIntExtra
            // is never used, because the key is checked first.
            Integer notificationId = this.getIntent().hasExtra("notification_id_key") ? this.getIntent().getIntExtra("notification_id_key", 0) : null;
            p_2.c(userStoryId);
            this.detailFragment = StoryDetailFragment.Companion.newInstance(userStoryId, notificationId);
        }

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        View container = this.contentView;
        if (container == null) {
            p_2.t("contentView");
        }

        int containerId = container.getId();
        StoryDetailFragment fragment = this.detailFragment;
        if (fragment == null) {
            p_2.t("detailFragment");
        }

        transaction.b(containerId, fragment).h();
    }

    public static final UserStoryDetailActivity.Companion Companion = new UserStoryDetailActivity.Companion((h_2) null);
    public static final int ELEVATION = (int) 8.0F;

    public static final class Companion {
        private Companion() {
        }

        public Companion(h_2 marker) {
            this();
        }
    }
}
