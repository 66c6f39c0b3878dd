package com.dravotor.property.customer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class CommunityListAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.customer.adapter.CommunityListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Id and field names differ; the quoted string names the field for the missing-view error, not
    // the id.
    view = finder.findRequiredView(source, R.id.iv_coummunity_name, "field 'communityName'");
    target.communityName = finder.castView(view, R.id.iv_coummunity_name, "field 'communityName'");
  }

  @Override public void unbind(T target) {
    target.communityName = null;
  }
}
