package com.dravotor.property.customer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class CardListAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.customer.adapter.CardListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All six views are required; a layout lacking any id fails at bind time instead of leaving a
   * null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewPreferInfo, "field 'textViewPreferInfo'");
    // castView converts to the field's declared type, so a mismatched widget type in the layout
    // fails here.
    target.textViewPreferInfo = finder.castView(view, R.id.textViewPreferInfo, "field 'textViewPreferInfo'");
    view = finder.findRequiredView(source, R.id.imageViewPrefer, "field 'imageViewPrefer'");
    target.imageViewPrefer = finder.castView(view, R.id.imageViewPrefer, "field 'imageViewPrefer'");
    view = finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.textViewName, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.textViewDesc, "field 'textViewDesc'");
    target.textViewDesc = finder.castView(view, R.id.textViewDesc, "field 'textViewDesc'");
    view = finder.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'");
    target.textViewDate = finder.castView(view, R.id.textViewDate, "field 'textViewDate'");
    view = finder.findRequiredView(source, R.id.imageViewEffective, "field 'imageViewEffective'");
    target.imageViewEffective = finder.castView(view, R.id.imageViewEffective, "field 'imageViewEffective'");
  }

  /**
   * Must null the same six fields that bind assigns; keep both lists in step when adding a view.
   */
  @Override public void unbind(T target) {
    target.textViewPreferInfo = null;
    target.imageViewPrefer = null;
    target.textViewName = null;
    target.textViewDesc = null;
    target.textViewDate = null;
    target.imageViewEffective = null;
  }
}
