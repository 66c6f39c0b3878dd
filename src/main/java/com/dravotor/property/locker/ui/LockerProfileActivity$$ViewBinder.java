/*
 * Binds six LockerProfileActivity fields, three clickable layouts and the name, phone and address
 * text views, by resource id after the base binder has bound its own fields. unbind nulls the same
 * six fields after the base unbind. findRequiredView makes binding fail if any of these ids is
 * missing from the layout, so the layout and these fields must stay in step. The four other
 * clickable layouts the activity uses are not bound here; the activity looks them up itself.
 */
package com.dravotor.property.locker.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity$$ViewBinder;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class LockerProfileActivity$$ViewBinder<T extends com.dravotor.property.locker.ui.LockerProfileActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base fields are bound before this subclass's fields.
    super.bind(finder, target, source);

    View view;
    // Each pair first looks up the view by id and then casts it to the field's declared type,
    // using the field name in any error message.
    view = finder.findRequiredView(source, R.id.linear_OpRecord, "field 'linear_OpRecord'");
    target.linear_OpRecord = finder.castView(view, R.id.linear_OpRecord, "field 'linear_OpRecord'");
    view = finder.findRequiredView(source, R.id.linear_OpHelp, "field 'linear_OpHelp'");
    target.linear_OpHelp = finder.castView(view, R.id.linear_OpHelp, "field 'linear_OpHelp'");
    view = finder.findRequiredView(source, R.id.linear_OpAbout, "field 'linear_OpAbout'");
    target.linear_OpAbout = finder.castView(view, R.id.linear_OpAbout, "field 'linear_OpAbout'");
    view = finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.textViewName, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.textViewPhone, "field 'textViewPhone'");
    target.textViewPhone = finder.castView(view, R.id.textViewPhone, "field 'textViewPhone'");
    view = finder.findRequiredView(source, R.id.textViewAddress, "field 'textViewAddress'");
    target.textViewAddress = finder.castView(view, R.id.textViewAddress, "field 'textViewAddress'");
  }

  @Override public void unbind(T target) {
    // After the base unbind, every field set in bind is cleared so the activity does not keep
    // references to destroyed views.
    super.unbind(target);

    target.linear_OpRecord = null;
    target.linear_OpHelp = null;
    target.linear_OpAbout = null;
    target.textViewName = null;
    target.textViewPhone = null;
    target.textViewAddress = null;
  }
}
