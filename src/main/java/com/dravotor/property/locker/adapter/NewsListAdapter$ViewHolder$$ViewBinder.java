/*
 * Fills and clears the eight view fields of a NewsListAdapter.ViewHolder. bind looks up each
 * required child of the source by its resource id and casts it to the type that field declares.
 * unbind sets all eight fields back to null. The string passed with each lookup names the target
 * field, and the finder uses it to report a view that is missing or of the wrong type.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class NewsListAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.locker.adapter.NewsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when an id is absent, so every id here
    // must exist in the row layout the holder is built on.
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.imageViewReadStatus, "field 'imageViewReadStatus'");
    target.imageViewReadStatus = finder.castView(view, R.id.imageViewReadStatus, "field 'imageViewReadStatus'");
    view = finder.findRequiredView(source, R.id.imageViewBidu, "field 'imageViewBidu'");
    target.imageViewBidu = finder.castView(view, R.id.imageViewBidu, "field 'imageViewBidu'");
    // The title, brief, time, number and good fields use ids with an iv_ prefix, yet they are cast
    // to the holder's TextView fields, because castView casts to whatever type the field declares.
    view = finder.findRequiredView(source, R.id.iv_title, "field 'title'");
    target.title = finder.castView(view, R.id.iv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_brief, "field 'brief'");
    target.brief = finder.castView(view, R.id.iv_brief, "field 'brief'");
    view = finder.findRequiredView(source, R.id.iv_timeDescription, "field 'timeDescription'");
    target.timeDescription = finder.castView(view, R.id.iv_timeDescription, "field 'timeDescription'");
    view = finder.findRequiredView(source, R.id.iv_number, "field 'number'");
    target.number = finder.castView(view, R.id.iv_number, "field 'number'");
    view = finder.findRequiredView(source, R.id.iv_good, "field 'good'");
    target.good = finder.castView(view, R.id.iv_good, "field 'good'");
  }

  /**
   * Drops the holder's references to the row's views, and the fields stay null until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.imageViewReadStatus = null;
    target.imageViewBidu = null;
    target.title = null;
    target.brief = null;
    target.timeDescription = null;
    target.number = null;
    target.good = null;
  }
}
