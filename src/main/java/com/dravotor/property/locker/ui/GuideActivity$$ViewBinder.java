/*
 * Binds GuideActivity's action layout and new button by resource id after the base binder has
 * bound its own fields. unbind clears both references again. findRequiredView makes binding fail
 * if either view is missing from the inflated layout.
 */
package com.dravotor.property.locker.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity$$ViewBinder;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class GuideActivity$$ViewBinder<T extends com.dravotor.property.locker.ui.GuideActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so inherited BaseActivity fields are bound before this subclass's
    // own fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.linearLayoutTaskAction, "field 'linearLayoutTaskAction'");
    target.linearLayoutTaskAction = finder.castView(view, R.id.linearLayoutTaskAction, "field 'linearLayoutTaskAction'");
    view = finder.findRequiredView(source, R.id.buttonNew, "field 'buttonNew'");
    target.buttonNew = finder.castView(view, R.id.buttonNew, "field 'buttonNew'");
  }

  @Override public void unbind(T target) {
    // Base fields are released first, then the two guide fields are nulled so the views can be
    // collected.
    super.unbind(target);

    target.linearLayoutTaskAction = null;
    target.buttonNew = null;
  }
}
