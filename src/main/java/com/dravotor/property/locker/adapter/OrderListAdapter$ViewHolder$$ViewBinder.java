/*
 * Fills and clears the five TextView fields of OrderListAdapter.ViewHolder. bind looks up each
 * required child of the source by id and casts it to the type the field declares, and unbind sets
 * all five to null. Every id must be present in the row layout the holder is built on. If one is
 * missing, the finder fails when bind runs and names the field from the description string.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class OrderListAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.locker.adapter.OrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for each lookup, and only the cast result is kept in the
    // target.
    view = finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.textViewName, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.textViewTime, "field 'textViewTime'");
    target.textViewTime = finder.castView(view, R.id.textViewTime, "field 'textViewTime'");
    view = finder.findRequiredView(source, R.id.textViewStatus, "field 'textViewStatus'");
    target.textViewStatus = finder.castView(view, R.id.textViewStatus, "field 'textViewStatus'");
    view = finder.findRequiredView(source, R.id.textViewNumber, "field 'textViewNumber'");
    target.textViewNumber = finder.castView(view, R.id.textViewNumber, "field 'textViewNumber'");
    view = finder.findRequiredView(source, R.id.textViewPayDesc, "field 'textViewPayDesc'");
    target.textViewPayDesc = finder.castView(view, R.id.textViewPayDesc, "field 'textViewPayDesc'");
  }

  /**
   * After unbind the holder keeps no view references until bind runs again.
   */
  @Override public void unbind(T target) {
    target.textViewName = null;
    target.textViewTime = null;
    target.textViewStatus = null;
    target.textViewNumber = null;
    target.textViewPayDesc = null;
  }
}
