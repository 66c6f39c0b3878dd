/*
 * Fills and clears the six view fields of NotificationBeanListAdapter.ViewHolder. bind finds each
 * required child of the source by id and casts it to the type that field declares, and unbind
 * nulls all six. A missing id or a wrong view type makes the finder fail when bind runs, and the
 * description string names the field in that failure.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class NotificationBeanListAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.locker.adapter.NotificationBeanListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The imageView field is bound to R.id.imageViewLogo, not to an id named imageView, which
    // matches the @Bind on that field in the holder.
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
   * Clears the holder's view references; they stay null until bind runs again.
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
