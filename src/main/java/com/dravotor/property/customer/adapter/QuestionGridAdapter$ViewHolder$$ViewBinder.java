package com.dravotor.property.customer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class QuestionGridAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.customer.adapter.QuestionGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field name mirrors the id exactly, underscores included; renaming one without the other
    // breaks the lookup or the assignment.
    view = finder.findRequiredView(source, R.id.question_type_name, "field 'question_type_name'");
    target.question_type_name = finder.castView(view, R.id.question_type_name, "field 'question_type_name'");
    view = finder.findRequiredView(source, R.id.imageViewLogo, "field 'imageViewLogo'");
    target.imageViewLogo = finder.castView(view, R.id.imageViewLogo, "field 'imageViewLogo'");
  }

  /**
   * Clears both bound fields.
   */
  @Override public void unbind(T target) {
    target.question_type_name = null;
    target.imageViewLogo = null;
  }
}
