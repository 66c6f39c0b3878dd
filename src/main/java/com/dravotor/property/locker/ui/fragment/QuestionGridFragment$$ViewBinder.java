/*
 * Binds the question grid and its no-data label from QuestionGridFragment's layout into the
 * fragment's fields by resource id, and clears both fields in unbind. bind fails, naming the
 * quoted field, if either id is missing or has the wrong view type.
 */
package com.dravotor.property.locker.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class QuestionGridFragment$$ViewBinder<T extends com.dravotor.property.locker.ui.fragment.QuestionGridFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridView_question_type, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridView_question_type, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.tv_show_nodatas, "field 'tv_show_nodatas'");
    target.tv_show_nodatas = finder.castView(view, R.id.tv_show_nodatas, "field 'tv_show_nodatas'");
  }

  @Override public void unbind(T target) {
    target.gridview = null;
    target.tv_show_nodatas = null;
  }
}
