package com.dravotor.property.customer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.dravotor.property.customer.base.BaseActivity$$ViewBinder;
import com.dravotor.property.locker.R;

/**
 * Binds the login form after the title bar. All four views are required.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.login_phone, "field 'mEtUserPhone'");
    target.mEtUserPhone = finder.castView(view, R.id.login_phone, "field 'mEtUserPhone'");
    // Field mEtCaptcha is bound to id login_password, the same id that LockerActivity's binder
    // reads.
    view = finder.findRequiredView(source, R.id.login_password, "field 'mEtCaptcha'");
    target.mEtCaptcha = finder.castView(view, R.id.login_password, "field 'mEtCaptcha'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    view = finder.findRequiredView(source, R.id.buttonSend, "field 'buttonSend'");
    target.buttonSend = finder.castView(view, R.id.buttonSend, "field 'buttonSend'");
  }

  @Override
  public void unbind(T target) {
    // Base fields are cleared along with the form's, leaving every bound field null.
    super.unbind(target);
    target.mEtUserPhone = null;
    target.mEtCaptcha = null;
    target.loginButton = null;
    target.buttonSend = null;
  }
}
