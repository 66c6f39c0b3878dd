package com.dravotor.property.customer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

/**
 * Binds the three views of one list row into its ViewHolder. All ids are required, so a row layout
 * missing any of them throws during bind.
 */
public class UnLockerListAdapter$ViewHolder$$ViewBinder<T extends UnLockerListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_doorWhich, "field 'text_doorWhich'");
    target.text_doorWhich = finder.castView(view, R.id.text_doorWhich, "field 'text_doorWhich'");
    view = finder.findRequiredView(source, R.id.text_doortime, "field 'text_doortime'");
    target.text_doortime = finder.castView(view, R.id.text_doortime, "field 'text_doortime'");
    view = finder.findRequiredView(source, R.id.image_open_orno, "field 'image_open_orno'");
    target.image_open_orno = finder.castView(view, R.id.image_open_orno, "field 'image_open_orno'");
  }

  /**
   * Clears the holder's view fields; reading them after unbind yields null.
   */
  @Override
  public void unbind(T target) {
    target.text_doorWhich = null;
    target.text_doortime = null;
    target.image_open_orno = null;
  }
}
