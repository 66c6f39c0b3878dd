/*
 * Attaches the one QR-code image view to MyQrFragment's mIvCode through ButterKnife. bind looks it
 * up by id, and unbind clears it again.
 */
package com.dravotor.property.locker.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dravotor.property.locker.R;

public class MyQrFragment$$ViewBinder<T extends MyQrFragment> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'mIvCode'");
    target.mIvCode = finder.castView(view, R.id.iv_qr_code, "field 'mIvCode'");
  }

  @Override public void unbind(T target) {
    target.mIvCode = null;
  }
}
