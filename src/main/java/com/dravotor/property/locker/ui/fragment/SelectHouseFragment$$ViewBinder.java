/*
 * Binds the three views that SelectHouseFragment uses to its fields, and clears them again. bind
 * finds each view by id in the source and casts it to the field's type, in the order list, submit
 * button and add-new text. The quoted field name is the description ButterKnife reports if a view
 * is missing.
 */
package com.dravotor.property.locker.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class SelectHouseFragment$$ViewBinder<T extends com.dravotor.property.locker.ui.fragment.SelectHouseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.submitbutton, "field 'mSubmitButton'");
    target.mSubmitButton = finder.castView(view, R.id.submitbutton, "field 'mSubmitButton'");
    view = finder.findRequiredView(source, R.id.textViewAddNew, "field 'textViewAddNew'");
    target.textViewAddNew = finder.castView(view, R.id.textViewAddNew, "field 'textViewAddNew'");
  }

  /**
   * Nulls the same three fields that bind set, so the fragment stops holding views once its layout
   * is gone.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.mSubmitButton = null;
    target.textViewAddNew = null;
  }
}
