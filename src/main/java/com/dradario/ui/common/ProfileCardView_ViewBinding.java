/*
 * Binds a ProfileCardView's user-name and member-since TextViews and its spoken-languages
 * container, requested as BoxesView, by id; unbind leaves the three fields in place.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dradario.dradario.R;
import com.dradario.ui.volunteer.views.BoxesView;

import views.ViewFinder;

public class ProfileCardView_ViewBinding implements Unbinder {
  public ProfileCardView_ViewBinding(ProfileCardView target, View source) {
    target.userNameText = ViewFinder.requireViewAs(source, R.id.user_name_text, "field 'userNameText'", TextView.class);
    target.memberSinceText = ViewFinder.requireViewAs(source, R.id.member_since_text, "field 'memberSinceText'", TextView.class);
    target.spokenLanguagesContainer = ViewFinder.requireViewAs(source, R.id.spoken_languages_text_container, "field 'languageBoxesView'", BoxesView.class);
  }

  @Override
  public void unbind() {
  }
}
