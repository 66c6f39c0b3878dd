/*
 * Fills and clears the three view fields of ShopGridAdapter.ViewHolder: bind finds textViewName,
 * textViewAddress and imageViewLogo in the source by id and casts each to its field's type, and
 * unbind nulls all three. A missing id or a wrong view type makes the finder fail when bind runs,
 * and the description string names the field.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class ShopGridAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.locker.adapter.ShopGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
   * Clears the view references; they remain null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.textViewName = null;
    target.textViewAddress = null;
    target.imageViewLogo = null;
  }
}
