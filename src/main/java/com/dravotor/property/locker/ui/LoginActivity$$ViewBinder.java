/*
 * Binds LoginActivity's phone and captcha inputs and its login and send-code buttons to the views
 * with the matching layout IDs, after the base binder has bound BaseActivity's own fields. unbind
 * clears the same four fields after the base unbind.
 */
package com.dravotor.property.locker.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity$$ViewBinder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws, naming the quoted field, when the ID is absent from the inflated
    // layout, so all four views must exist in the login layout.
    view = finder.findRequiredView(source, R.id.login_phone, "field 'mEtUserPhone'");
    target.mEtUserPhone = finder.castView(view, R.id.login_phone, "field 'mEtUserPhone'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'mEtCaptcha'");
    target.mEtCaptcha = finder.castView(view, R.id.login_password, "field 'mEtCaptcha'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    view = finder.findRequiredView(source, R.id.buttonSend, "field 'buttonSend'");
    target.buttonSend = finder.castView(view, R.id.buttonSend, "field 'buttonSend'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    // Nulling the fields drops the activity's references to the old views once it is unbound.
    target.mEtUserPhone = null;
    target.mEtCaptcha = null;
    target.loginButton = null;
    target.buttonSend = null;
  }
}
