/*
 * Binds the two TextView fields of CityBeanListAdapter.TopViewHolder: bind finds R.id.alpha and
 * R.id.name in source and casts each to its field, and unbind sets both back to null.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class CityBeanListAdapter$TopViewHolder$$ViewBinder<T extends com.dravotor.property.locker.adapter.CityBeanListAdapter.TopViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup, so a layout without this id makes binding fail with the quoted field name
    // in the message.
    view = finder.findRequiredView(source, R.id.alpha, "field 'alpha'");
    target.alpha = finder.castView(view, R.id.alpha, "field 'alpha'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.alpha = null;
    target.name = null;
  }
}
