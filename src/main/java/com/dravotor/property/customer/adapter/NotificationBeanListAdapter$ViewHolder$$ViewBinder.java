package com.dravotor.property.customer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

/**
 * Six required views; the row must supply imageViewLogo, imageViewNew and imageViewBidu as well as
 * the iv_ text ids.
 */
public class NotificationBeanListAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.customer.adapter.NotificationBeanListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field imageView is bound to R.id.imageViewLogo, so renaming the field changes only the error
    // text, not the lookup.
    view = finder.findRequiredView(source, R.id.imageViewLogo, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageViewLogo, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.imageViewNew, "field 'imageViewNew'");
    target.imageViewNew = finder.castView(view, R.id.imageViewNew, "field 'imageViewNew'");
    view = finder.findRequiredView(source, R.id.imageViewBidu, "field 'imageViewBidu'");
    target.imageViewBidu = finder.castView(view, R.id.imageViewBidu, "field 'imageViewBidu'");
    view = finder.findRequiredView(source, R.id.iv_title, "field 'title'");
    target.title = finder.castView(view, R.id.iv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_brief, "field 'brief'");
    target.brief = finder.castView(view, R.id.iv_brief, "field 'brief'");
    view = finder.findRequiredView(source, R.id.iv_timeDescription, "field 'timeDescription'");
    target.timeDescription = finder.castView(view, R.id.iv_timeDescription, "field 'timeDescription'");
  }

  /**
   * Clears all six bound fields.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.imageViewNew = null;
    target.imageViewBidu = null;
    target.title = null;
    target.brief = null;
    target.timeDescription = null;
  }
}
