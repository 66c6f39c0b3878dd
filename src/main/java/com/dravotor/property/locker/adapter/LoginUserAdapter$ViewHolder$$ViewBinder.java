/*
 * Binds LoginUserAdapter.ViewHolder. bind finds the name, address and phone TextViews, the
 * imageViewFangWu ImageView and the cbCheckBox CheckBox by id in source, casts each to its field
 * type and assigns it, and unbind sets all five back to null. Each lookup is required, so a
 * missing id makes binding fail with the quoted field name.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class LoginUserAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.locker.adapter.LoginUserAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
    // Cast to CheckBox, the type whose change listener LoginUserAdapter uses to pick a row.
    view = finder.findRequiredView(source, R.id.cbCheckBox, "field 'cbCheckBox'");
    target.cbCheckBox = finder.castView(view, R.id.cbCheckBox, "field 'cbCheckBox'");
  }

  @Override public void unbind(T target) {
    target.textViewName = null;
    target.textViewAddress = null;
    target.textViewPhone = null;
    target.imageViewFangWu = null;
    target.cbCheckBox = null;
  }
}
