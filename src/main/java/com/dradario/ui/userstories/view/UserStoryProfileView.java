/*
 * Horizontal row holding a user's name, location, type and picture views from
 * user_story_profile_view, exposed through getters so UserStoryHeaderView can fill them. The row
 * is focusable and reports one content description that joins the three texts, so it can be read
 * as one item.
 */
package com.dradario.ui.userstories.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradario.R;

import java.util.Arrays;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserStoryProfileView extends LinearLayout {

    private final TextView nameTextView;
    private final TextView locationTextView;
    private final TextView userTypeTextView;
    private final ImageView profileImageView;

    /**
     * Built on each call from the current texts in name, location, type order, e.g. Name, City and
     * Type give "Name, City, Type"; an empty field leaves an empty slot between the commas.
     */
    @Override
    @SuppressLint({"GetContentDescriptionOverride"})
    public CharSequence getContentDescription() {
        String template = "%s, %s, %s";
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Object[] args = new Object[]{this.nameTextView.getText(), this.locationTextView.getText(), this.userTypeTextView.getText()};
        String contentDescription = String.format(template, Arrays.copyOf(args, 3));
        Intrinsics.checkNotNullExpressionValue(contentDescription, "format(...)");
        return (CharSequence) contentDescription;
    }

    /**
     * The getters hand out the live views; callers set text on them directly, and
     * getContentDescription reads that text back.
     */
    public final TextView getLocationTextView() {
        return this.locationTextView;
    }

    public final TextView getNameTextView() {
        return this.nameTextView;
    }

    public final ImageView getProfileImageView() {
        return this.profileImageView;
    }

    public final TextView getUserTypeTextView() {
        return this.userTypeTextView;
    }

    public UserStoryProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children are looked up on the inflated root, and each lookup throws if its id is missing
        // from the layout.
        View root = LayoutInflater.from(context).inflate(R.layout.user_story_profile_view, this, true);
        View found = root.findViewById(R.id.user_story_name_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.nameTextView = (TextView) found;
        found = root.findViewById(R.id.user_story_location_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.locationTextView = (TextView) found;
        found = root.findViewById(R.id.user_story_user_type_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.userTypeTextView = (TextView) found;
        found = root.findViewById(R.id.user_story_profile_image_view);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.profileImageView = (ImageView) found;
        this.setOrientation(HORIZONTAL);
        this.setGravity(16);
        // Focusable so that the whole row, described by getContentDescription, can take focus as
        // one unit.
        this.setFocusable(true);
    }

    public UserStoryProfileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    /**
     * Bit 2 of mask drops attrs and bit 4 resets defStyleAttr to 0; the two-argument constructor
     * passes 4, so it keeps attrs and uses style 0.
     */
    public UserStoryProfileView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
