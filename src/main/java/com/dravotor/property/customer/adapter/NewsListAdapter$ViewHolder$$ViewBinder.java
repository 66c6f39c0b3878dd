package com.dravotor.property.customer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class NewsListAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.customer.adapter.NewsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Eight required views; the iv_title, iv_brief and iv_timeDescription ids are also used by the
    // notification binder.
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.imageViewReadStatus, "field 'imageViewReadStatus'");
    target.imageViewReadStatus = finder.castView(view, R.id.imageViewReadStatus, "field 'imageViewReadStatus'");
    view = finder.findRequiredView(source, R.id.imageViewBidu, "field 'imageViewBidu'");
    target.imageViewBidu = finder.castView(view, R.id.imageViewBidu, "field 'imageViewBidu'");
    // From here on, the field names drop the iv_ prefix of their ids; the quoted string always
    // names the field, not the id.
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
   * Nulls all eight fields; the order has no effect, but every field bind assigns must be covered.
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
