package com.dravotor.property.customer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

/**
 * Five required views, including a checkbox; any missing id makes bind fail with the quoted field
 * name.
 */
public class LoginUserAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.customer.adapter.LoginUserAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.textViewName, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.textViewAddress, "field 'textViewAddress'");
    target.textViewAddress = finder.castView(view, R.id.textViewAddress, "field 'textViewAddress'");
    view = finder.findRequiredView(source, R.id.textViewPhone, "field 'textViewPhone'");
    target.textViewPhone = finder.castView(view, R.id.textViewPhone, "field 'textViewPhone'");
    view = finder.findRequiredView(source, R.id.imageViewFangWu, "field 'imageViewFangWu'");
    target.imageViewFangWu = finder.castView(view, R.id.imageViewFangWu, "field 'imageViewFangWu'");
    // cbCheckBox must be a view type assignable to the holder's field, or castView fails.
    view = finder.findRequiredView(source, R.id.cbCheckBox, "field 'cbCheckBox'");
    target.cbCheckBox = finder.castView(view, R.id.cbCheckBox, "field 'cbCheckBox'");
  }

  /**
   * Clears all five references set in bind.
   */
  @Override public void unbind(T target) {
    target.textViewName = null;
    target.textViewAddress = null;
    target.textViewPhone = null;
    target.imageViewFangWu = null;
    target.cbCheckBox = null;
  }
}
