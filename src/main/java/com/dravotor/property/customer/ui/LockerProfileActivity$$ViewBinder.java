package com.dravotor.property.customer.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.customer.base.BaseActivity$$ViewBinder;
import com.dravotor.property.locker.R;

/**
 * Binds three option rows and three text views after the title bar. Each id is required, so a
 * layout without one throws during bind.
 */
public class LockerProfileActivity$$ViewBinder<T extends LockerProfileActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Title-bar lookups run first on the same source, so this layout must also carry the base ids.
    super.bind(finder, target, source);

    View view;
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

  @Override
  public void unbind(T target) {
    // Clears the base title fields, then these six.
    super.unbind(target);
    target.linear_OpRecord = null;
    target.linear_OpHelp = null;
    target.linear_OpAbout = null;
    target.textViewName = null;
    target.textViewPhone = null;
    target.textViewAddress = null;
  }
}
