/*
 * Binds the four views of the coupon exchange row onto CardCouponsListFragment. bind calls the
 * base list binder first, so the inherited list views are set before these four required lookups.
 * unbind likewise clears the base fields first and then sets its own four fields to null. Any of
 * these ids missing from the layout makes the bind fail.
 */
package com.dravotor.property.locker.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseListFragment$$ViewBinder;

public class CardCouponsListFragment$$ViewBinder<T extends com.dravotor.property.locker.ui.fragment.CardCouponsListFragment> extends BaseListFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder fills the inherited list and error views used by BaseListFragment.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.imageViewQr, "field 'imageViewQr'");
    target.imageViewQr = finder.castView(view, R.id.imageViewQr, "field 'imageViewQr'");
    view = finder.findRequiredView(source, R.id.editTextCode, "field 'editTextCode'");
    target.editTextCode = finder.castView(view, R.id.editTextCode, "field 'editTextCode'");
    view = finder.findRequiredView(source, R.id.textViewExchange, "field 'textViewExchange'");
    target.textViewExchange = finder.castView(view, R.id.textViewExchange, "field 'textViewExchange'");
    view = finder.findRequiredView(source, R.id.exchangeLinearLayout, "field 'exchangeLinearLayout'");
    target.exchangeLinearLayout = finder.castView(view, R.id.exchangeLinearLayout, "field 'exchangeLinearLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.imageViewQr = null;
    target.editTextCode = null;
    target.textViewExchange = null;
    target.exchangeLinearLayout = null;
  }
}
