package com.dravotor.property.customer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dravotor.property.customer.base.BaseActivity$$ViewBinder;
import com.dravotor.property.locker.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base title views bind first, so a missing title id throws before these fields are set.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.linearLayoutTaskAction, "field 'linearLayoutTaskAction'");
    target.linearLayoutTaskAction = finder.castView(view, R.id.linearLayoutTaskAction, "field 'linearLayoutTaskAction'");
    view = finder.findRequiredView(source, R.id.buttonNew, "field 'buttonNew'");
    target.buttonNew = finder.castView(view, R.id.buttonNew, "field 'buttonNew'");
  }

  @Override
  public void unbind(T target) {
    // Base fields are cleared before this class's own. The order is free because each step only
    // nulls a field.
    super.unbind(target);
    target.linearLayoutTaskAction = null;
    target.buttonNew = null;
  }
}
