/*
 * Binds the three views of a lock record row, the lock name text, the time text and the result
 * icon, by id onto UnLockerListAdapter.ViewHolder, and unbind sets the same three fields back to
 * null.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class UnLockerListAdapter$ViewHolder$$ViewBinder<T extends UnLockerListAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T> {
  /**
   * A row layout missing any of these ids makes findRequiredView throw, and a view of another type
   * makes castView throw, naming the field in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_doorWhich, "field 'text_doorWhich'");
    target.text_doorWhich = finder.castView(view, R.id.text_doorWhich, "field 'text_doorWhich'");
    view = finder.findRequiredView(source, R.id.text_doortime, "field 'text_doortime'");
    target.text_doortime = finder.castView(view, R.id.text_doortime, "field 'text_doortime'");
    view = finder.findRequiredView(source, R.id.image_open_orno, "field 'image_open_orno'");
    target.image_open_orno = finder.castView(view, R.id.image_open_orno, "field 'image_open_orno'");
  }

  @Override public void unbind(T target) {
    target.text_doorWhich = null;
    target.text_doortime = null;
    target.image_open_orno = null;
  }
}
