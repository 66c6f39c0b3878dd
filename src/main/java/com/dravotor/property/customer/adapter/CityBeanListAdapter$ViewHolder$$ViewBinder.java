package com.dravotor.property.customer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

/**
 * Binds alpha and name; both ids must exist in the inflated row or bind fails.
 */
public class CityBeanListAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.customer.adapter.CityBeanListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.alpha, "field 'alpha'");
    target.alpha = finder.castView(view, R.id.alpha, "field 'alpha'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  /**
   * Releases both view references set by bind.
   */
  @Override public void unbind(T target) {
    target.alpha = null;
    target.name = null;
  }
}
