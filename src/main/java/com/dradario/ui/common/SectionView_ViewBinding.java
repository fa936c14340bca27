/*
 * Binds the single title TextView of a SectionView by id, requested with its expected class;
 * unbind does nothing.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dradario.dradario.R;

import views.ViewFinder;

public class SectionView_ViewBinding implements Unbinder {
  public SectionView_ViewBinding(SectionView target, View source) {
    target.titleText = ViewFinder.requireViewAs(source, R.id.title_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
