/*
 * ButterKnife view binder that wires CardListAdapter.ViewHolder to one inflated coupon row. bind
 * finds each of the six views by id inside the source view and casts it to the field's declared
 * type, either TextView or ImageView. A missing required id fails with an error that quotes the
 * field description. unbind sets the same six fields back to null.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class CardListAdapter$ViewHolder$$ViewBinder<T extends CardListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Called from ButterKnife.bind in the ViewHolder constructor, once per newly inflated row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewPreferInfo, "field 'textViewPreferInfo'");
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
   * Drops only the holder's view references; the row views are not modified.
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
