package com.dravotor.property.customer.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dravotor.property.locker.R;

public class OpenrecordActivity$$ViewBinder<T extends OpenrecordActivity> implements ViewBinder<T> {

  /**
   * All three views are required. A missing id throws before the later fields are set, leaving
   * them as they were.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_doorWhich, "field 'text_back'");
    target.text_back = finder.castView(view, R.id.text_doorWhich, "field 'text_back'");
    view = finder.findRequiredView(source, R.id.text_doortime, "field 'text_door_times'");
    target.text_door_times = finder.castView(view, R.id.text_doortime, "field 'text_door_times'");
    view = finder.findRequiredView(source, R.id.image_open_orno, "field 'listview_openrecord'");
    target.listview_openrecord = finder.castView(view, R.id.image_open_orno, "field 'listview_openrecord'");
  }

  /**
   * Nulls all three fields, so the list and text views cannot be used after unbind.
   */
  @Override public void unbind(T target) {
    target.text_back = null;
    target.text_door_times = null;
    target.listview_openrecord = null;
  }
}
