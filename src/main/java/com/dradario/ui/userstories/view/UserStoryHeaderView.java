/*
 * Header for one UserStory. The constructor inflates user_story_view and looks up the title, a
 * nested UserStoryProfileView and the cover image, throwing if any id is absent. bind copies the
 * title and the user's type, name and location through TextSanitizer, showing null fields as empty
 * text, and uses the given ImageLoader for the profile picture and the cover. The static bind
 * overload sets forActivity to false when bit 4 of mask is set, and otherwise passes the caller's
 * value on.
 */
package com.dradario.ui.userstories.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradario.R;
import com.dradario.model.UserStory;
import com.dradario.networking.ImageLoader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.TextSanitizer;

public final class UserStoryHeaderView extends RelativeLayout {

    private final TextView titleTextView;
    private final UserStoryProfileView profileView;
    private final ImageView coverImageView;

    public static void bind(UserStoryHeaderView $this, UserStory userStory, ImageLoader imageLoader, boolean forActivity, int mask, Object marker) {
        if ((mask & 4) != 0) {
            forActivity = false;
        }

        $this.bind(userStory, imageLoader, forActivity);
    }

    public final void bind(UserStory userStory, ImageLoader imageLoader, boolean forActivity) {
        Intrinsics.checkNotNullParameter(userStory, "userStory");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        TextView textView = this.titleTextView;
        TextSanitizer.Companion sanitizer = TextSanitizer.Companion;
        Object text = userStory.getTitle();
        // Null strings become empty so sanitize always receives a String; e.g. a missing title
        // shows as blank text instead of throwing.
        if (text == null) {
            text = "";
        }

        // Only the title is converted with toString before setText; the three profile fields
        // receive the sanitizer's result directly.
        textView.setText(sanitizer.sanitize((String) text).toString());
        textView = this.profileView.getUserTypeTextView();
        text = userStory.getUserType();
        if (text == null) {
            text = "";
        }

        textView.setText(sanitizer.sanitize((String) text));
        textView = this.profileView.getNameTextView();
        text = userStory.getUserTitle();
        if (text == null) {
            text = "";
        }

        textView.setText(sanitizer.sanitize((String) text));
        textView = this.profileView.getLocationTextView();
        text = userStory.getUserLocation();
        if (text == null) {
            text = "";
        }

        textView.setText(sanitizer.sanitize((String) text));
        // Visibility is set on both branches, so a header bound again shows or hides the picture
        // to match the new story.
        if (userStory.getUserPictureUrl() != null) {
            this.profileView.getProfileImageView().setVisibility(VISIBLE);
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ImageLoader.DefaultImpls.loadImageIntoImageView$default(imageLoader, context, userStory.getUserPictureUrl(), this.profileView.getProfileImageView(), null, null, 16, null);
        } else {
            this.profileView.getProfileImageView().setVisibility(GONE);
        }

        // With no cover URL the cover view is left as it was.
        if (userStory.getCoverImageUrl() != null) {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ImageLoader.DefaultImpls.loadImageIntoImageView$default(imageLoader, context, userStory.getCoverImageUrl(), this.coverImageView, null, null, 16, null);
        }

    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view and
     * findViewById on this finds them.
     */
    public UserStoryHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.user_story_view, this, true);
        View view = this.findViewById(R.id.user_story_title_text_view);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.titleTextView = (TextView) view;
        view = this.findViewById(R.id.user_story_profile_layout);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.profileView = (UserStoryProfileView) view;
        view = this.findViewById(R.id.user_story_cover_image_view);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.coverImageView = (ImageView) view;
        this.setLayoutParams(new LayoutParams(-1, -1));
    }

    /**
     * Keeps attrs and, through mask 4, uses defStyleAttr 0.
     */
    public UserStoryHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public UserStoryHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
