/*
 * Fills and clears the two fields of QuestionGridAdapter.ViewHolder: bind finds question_type_name
 * and imageViewLogo in the source by id and casts each to its field's type, and unbind nulls both.
 * A missing id makes the finder fail when bind runs.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class QuestionGridAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.locker.adapter.QuestionGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.question_type_name, "field 'question_type_name'");
    target.question_type_name = finder.castView(view, R.id.question_type_name, "field 'question_type_name'");
    view = finder.findRequiredView(source, R.id.imageViewLogo, "field 'imageViewLogo'");
    target.imageViewLogo = finder.castView(view, R.id.imageViewLogo, "field 'imageViewLogo'");
  }

  /**
   * Clears both references; they stay null until the next bind.
   */
  @Override public void unbind(T target) {
    target.question_type_name = null;
    target.imageViewLogo = null;
  }
}
