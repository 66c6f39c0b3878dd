/*
 * ButterKnife view binder that wires BillListAdapter.ViewHolder to one inflated bill row. bind
 * looks up each of the five views by id inside the source view and casts it to the holder field's
 * type. The description string names the field in the error raised when a required id is missing.
 * unbind nulls the same five fields.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class BillListAdapter$ViewHolder$$ViewBinder<T extends BillListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per holder, from ButterKnife.bind in the ViewHolder constructor.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
   * Clears only the holder's references and leaves the views themselves unchanged.
   */
  @Override public void unbind(T target) {
    target.textViewName = null;
    target.textViewMoney = null;
    target.textViewTime = null;
    target.textViewStatu = null;
    target.imageViewLogo = null;
  }
}
