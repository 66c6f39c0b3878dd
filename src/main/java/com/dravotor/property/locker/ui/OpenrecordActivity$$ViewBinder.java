/*
 * Binds OpenrecordActivity's count text and record list to their layout views after the base
 * binder runs, and throws if either ID is missing. unbind clears both fields after the base
 * unbind.
 */
package com.dravotor.property.locker.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity$$ViewBinder;

public class OpenrecordActivity$$ViewBinder<T extends OpenrecordActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.text_door_times, "field 'text_door_times'");
    target.text_door_times = finder.castView(view, R.id.text_door_times, "field 'text_door_times'");
    view = finder.findRequiredView(source, R.id.listview_openrecord, "field 'listview_openrecord'");
    target.listview_openrecord = finder.castView(view, R.id.listview_openrecord, "field 'listview_openrecord'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    // Clearing the fields leaves the activity holding no references to the old views.
    target.text_door_times = null;
    target.listview_openrecord = null;
  }
}
