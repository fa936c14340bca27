/*
 * Profile card that shows a user name, a member-since line and a row of spoken-language boxes. The
 * boxes are kept in a BoxesView. The card's outline is a RoundRectOutlineProvider rebuilt from
 * each new size.
 */
package com.dradario.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.RoundRectOutlineProvider;

import com.dradario.dradario.R;
import com.dradario.ui.volunteer.views.BoxesView;

public class ProfileCardView extends LinearLayout {

    TextView userNameText;
    TextView memberSinceText;
    BoxesView spokenLanguagesContainer;

    public ProfileCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_card_profile, this);
        userNameText = findViewById(R.id.user_name_text);
        memberSinceText = findViewById(R.id.member_since_text);
        spokenLanguagesContainer = findViewById(R.id.spoken_languages_text_container);
    }

    /**
     * Appends one box, and each call adds another, so repeated languages show more than once. Call
     * clearSpokenLanguages first to replace the list.
     */
    public void addSpokenLanguage(String language) {
        spokenLanguagesContainer.addBox(language);
    }

    public void clearSpokenLanguages() {
        spokenLanguagesContainer.removeAllBoxes();
    }

    /**
     * A new provider is built with the new width and height each time the size changes, so the
     * outline follows the card's current bounds.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        setOutlineProvider(new RoundRectOutlineProvider(getContext(), w, h));
    }

    public void setMemberSinceText(String text) {
        memberSinceText.setText(text);
    }

    public void setUserName(String userName) {
        userNameText.setText(userName);
    }
}
