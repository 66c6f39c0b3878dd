/*
 * Connects four views in the inflated About layout to the fragment's fields, and later clears
 * them. bind looks up each id as a required view, so a missing id makes the bind fail instead of
 * leaving a null field. Each view is then cast to its field's type. unbind sets the same four
 * fields to null so the fragment keeps no view references once its view is gone.
 */
package com.dravotor.property.locker.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class AboutFragment$$ViewBinder<T extends com.dravotor.property.locker.ui.fragment.AboutFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linearLayoutUpdate, "field 'linearLayoutUpdate'");
    target.linearLayoutUpdate = finder.castView(view, R.id.linearLayoutUpdate, "field 'linearLayoutUpdate'");
    view = finder.findRequiredView(source, R.id.linearLayoutCall, "field 'linearLayoutCall'");
    target.linearLayoutCall = finder.castView(view, R.id.linearLayoutCall, "field 'linearLayoutCall'");
    view = finder.findRequiredView(source, R.id.textviewcall, "field 'textviewcall'");
    target.textviewcall = finder.castView(view, R.id.textviewcall, "field 'textviewcall'");
    view = finder.findRequiredView(source, R.id.versiontext, "field 'versiontext'");
    target.versiontext = finder.castView(view, R.id.versiontext, "field 'versiontext'");
  }

  @Override public void unbind(T target) {
    target.linearLayoutUpdate = null;
    target.linearLayoutCall = null;
    target.textviewcall = null;
    target.versiontext = null;
  }
}
