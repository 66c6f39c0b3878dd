/*
 * Uses ButterKnife to attach five views of the ModifyPhoneFragment layout to its fields. bind
 * finds each required view by resource id in source and casts it into the target field. unbind
 * clears the same five fields.
 */
package com.dravotor.property.locker.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dravotor.property.locker.R;

public class ModifyPhoneFragment$$ViewBinder<T extends ModifyPhoneFragment> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so each id
    // here must exist in the bound view tree.
    view = finder.findRequiredView(source, R.id.login_phone, "field 'mEtUserPhone'");
    target.mEtUserPhone = finder.castView(view, R.id.login_phone, "field 'mEtUserPhone'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'mEtCaptcha'");
    target.mEtCaptcha = finder.castView(view, R.id.login_password, "field 'mEtCaptcha'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    view = finder.findRequiredView(source, R.id.root, "field 'mRoot'");
    target.mRoot = finder.castView(view, R.id.root, "field 'mRoot'");
    view = finder.findRequiredView(source, R.id.buttonSend, "field 'buttonSend'");
    target.buttonSend = finder.castView(view, R.id.buttonSend, "field 'buttonSend'");
  }

  /**
   * Must null every field that bind sets, or the fragment keeps that view after unbind.
   */
  @Override public void unbind(T target) {
    target.mEtUserPhone = null;
    target.mEtCaptcha = null;
    target.loginButton = null;
    target.mRoot = null;
    target.buttonSend = null;
  }
}
