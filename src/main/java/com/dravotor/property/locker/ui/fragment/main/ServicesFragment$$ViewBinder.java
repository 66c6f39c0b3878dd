/*
 * Binds four views from the inflated fragment layout into ServicesFragment's fields, and clears
 * them again on unbind. bind looks up each id through ButterKnife's Finder, which throws if the
 * view is absent, then casts it to the field's declared type. unbind nulls the same four fields so
 * the fragment keeps no view references after teardown.
 */
package com.dravotor.property.locker.ui.fragment.main;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class ServicesFragment$$ViewBinder<T extends ServicesFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linearLayoutSuishoumai, "field 'linearLayoutSuishoumai'");
    target.linearLayoutSuishoumai = finder.castView(view, R.id.linearLayoutSuishoumai, "field 'linearLayoutSuishoumai'");
    view = finder.findRequiredView(source, R.id.linearLayoutSuishoupai, "field 'linearLayoutSuishoupai'");
    target.linearLayoutSuishoupai = finder.castView(view, R.id.linearLayoutSuishoupai, "field 'linearLayoutSuishoupai'");
    view = finder.findRequiredView(source, R.id.linearLayoutWudianpu, "field 'linearLayoutWudianpu'");
    target.linearLayoutWudianpu = finder.castView(view, R.id.linearLayoutWudianpu, "field 'linearLayoutWudianpu'");
    // The id gridView_shop_type fills the field gridview, and the quoted description names that
    // field for the Finder's error messages.
    view = finder.findRequiredView(source, R.id.gridView_shop_type, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridView_shop_type, "field 'gridview'");
  }

  @Override public void unbind(T target) {
    target.linearLayoutSuishoumai = null;
    target.linearLayoutSuishoupai = null;
    target.linearLayoutWudianpu = null;
    target.gridview = null;
  }
}
