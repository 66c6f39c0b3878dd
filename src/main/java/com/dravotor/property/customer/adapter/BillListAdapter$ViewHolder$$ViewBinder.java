package com.dravotor.property.customer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

/**
 * Binds each ViewHolder field to its row view by id; the holder must declare these fields with
 * types matching the layout widgets.
 */
public class BillListAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.customer.adapter.BillListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, citing the quoted field name, if the id is absent, so every row
    // layout needs all five ids.
    view = finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.textViewName, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.textViewMoney, "field 'textViewMoney'");
    target.textViewMoney = finder.castView(view, R.id.textViewMoney, "field 'textViewMoney'");
    view = finder.findRequiredView(source, R.id.textViewTime, "field 'textViewTime'");
    target.textViewTime = finder.castView(view, R.id.textViewTime, "field 'textViewTime'");
    view = finder.findRequiredView(source, R.id.textViewStatu, "field 'textViewStatu'");
    target.textViewStatu = finder.castView(view, R.id.textViewStatu, "field 'textViewStatu'");
    view = finder.findRequiredView(source, R.id.imageViewLogo, "field 'imageViewLogo'");
    target.imageViewLogo = finder.castView(view, R.id.imageViewLogo, "field 'imageViewLogo'");
  }

  /**
   * Clears every field bound above so the holder stops referencing views.
   */
  @Override public void unbind(T target) {
    target.textViewName = null;
    target.textViewMoney = null;
    target.textViewTime = null;
    target.textViewStatu = null;
    target.imageViewLogo = null;
  }
}
