package com.dravotor.property.customer.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dravotor.property.locker.R;

public class QuestionGridFragment$$ViewBinder<T extends QuestionGridFragment> implements ViewBinder<T> {

  /**
   * Both views are required. A layout lacking the empty-state text view throws here even if the
   * grid is present.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridView_question_type, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridView_question_type, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.tv_show_nodatas, "field 'tv_show_nodatas'");
    target.tv_show_nodatas = finder.castView(view, R.id.tv_show_nodatas, "field 'tv_show_nodatas'");
  }

  /**
   * Nulls both references. Calls after this must not touch either field.
   */
  @Override public void unbind(T target) {
    target.gridview = null;
    target.tv_show_nodatas = null;
  }
}
