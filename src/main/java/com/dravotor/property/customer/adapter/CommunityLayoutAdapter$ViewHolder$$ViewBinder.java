package com.dravotor.property.customer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class CommunityLayoutAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.customer.adapter.CommunityLayoutAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field name and id differ; the id keeps its exact R.id spelling, while the quoted text is
    // only the field name used in error messages.
    view = finder.findRequiredView(source, R.id.iv_coummunity_layout_name, "field 'communityLayoutName'");
    target.communityLayoutName = finder.castView(view, R.id.iv_coummunity_layout_name, "field 'communityLayoutName'");
  }

  @Override public void unbind(T target) {
    target.communityLayoutName = null;
  }
}
