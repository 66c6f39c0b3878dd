/*
 * Binds CommunityLayoutAdapter.ViewHolder: bind finds R.id.iv_coummunity_layout_name in source,
 * casts it to the communityLayoutName TextView and fails if the id is absent, and unbind sets the
 * field back to null.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class CommunityLayoutAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.locker.adapter.CommunityLayoutAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_coummunity_layout_name, "field 'communityLayoutName'");
    target.communityLayoutName = finder.castView(view, R.id.iv_coummunity_layout_name, "field 'communityLayoutName'");
  }

  @Override public void unbind(T target) {
    target.communityLayoutName = null;
  }
}
