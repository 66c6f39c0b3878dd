package com.dravotor.property.customer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

/**
 * Binds the same two ids, alpha and name, as the plain ViewHolder binder; both must exist in the
 * row.
 */
public class CityBeanListAdapter$TopViewHolder$$ViewBinder<T extends com.dravotor.property.customer.adapter.CityBeanListAdapter.TopViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.alpha, "field 'alpha'");
    target.alpha = finder.castView(view, R.id.alpha, "field 'alpha'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  /**
   * Nulls both fields assigned in bind.
   */
  @Override public void unbind(T target) {
    target.alpha = null;
    target.name = null;
  }
}
