package com.dravotor.property.customer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

/**
 * Three required views; textViewName, textViewAddress and imageViewLogo are looked up in whatever
 * view is passed as source.
 */
public class ShopGridAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.customer.adapter.ShopGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.textViewName, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.textViewAddress, "field 'textViewAddress'");
    target.textViewAddress = finder.castView(view, R.id.textViewAddress, "field 'textViewAddress'");
    view = finder.findRequiredView(source, R.id.imageViewLogo, "field 'imageViewLogo'");
    target.imageViewLogo = finder.castView(view, R.id.imageViewLogo, "field 'imageViewLogo'");
  }

  /**
   * Nulls all three fields assigned in bind.
   */
  @Override public void unbind(T target) {
    target.textViewName = null;
    target.textViewAddress = null;
    target.imageViewLogo = null;
  }
}
