package com.dravotor.property.customer.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dravotor.property.locker.R;

/**
 * Binds 23 required views into the target's fields. T may be any subclass, so these fields must
 * stay non-private and keep their declared types.
 */
public class LockerActivity$$ViewBinder<T extends LockerActivity> implements ViewBinder<T> {

  /**
   * Lookups run top to bottom and the first failure throws. Fields bound above it stay set and the
   * rest are left untouched. The quoted text only labels the field in the error message.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, so every id below must exist in
    // the layout being bound.
    view = finder.findRequiredView(source, R.id.open_ci, "field 'slidingDrawer'");
    // castView throws if the view found is not of the field's declared type, so a layout widget
    // change needs a matching field type.
    target.slidingDrawer = finder.castView(view, R.id.open_ci, "field 'slidingDrawer'");
    view = finder.findRequiredView(source, R.id.mycontent, "field 'image_getkey'");
    target.image_getkey = finder.castView(view, R.id.mycontent, "field 'image_getkey'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'btn_login_tijiao'");
    target.btn_login_tijiao = finder.castView(view, R.id.tv_send, "field 'btn_login_tijiao'");
    view = finder.findRequiredView(source, R.id.login_linear, "field 'edit_lockerlogin_name'");
    target.edit_lockerlogin_name = finder.castView(view, R.id.login_linear, "field 'edit_lockerlogin_name'");
    view = finder.findRequiredView(source, R.id.edit_lockerlogin_phone, "field 'login_password'");
    target.login_password = finder.castView(view, R.id.edit_lockerlogin_phone, "field 'login_password'");
    view = finder.findRequiredView(source, R.id.text_locker, "field 'text_linearlayout'");
    target.text_linearlayout = finder.castView(view, R.id.text_locker, "field 'text_linearlayout'");
    view = finder.findRequiredView(source, R.id.imagebtn_locker, "field 'text_locker'");
    target.text_locker = finder.castView(view, R.id.imagebtn_locker, "field 'text_locker'");
    view = finder.findRequiredView(source, R.id.text_commuinfo, "field 'imagebtn_locker'");
    target.imagebtn_locker = finder.castView(view, R.id.text_commuinfo, "field 'imagebtn_locker'");
    view = finder.findRequiredView(source, R.id.text_place, "field 'text_week'");
    target.text_week = finder.castView(view, R.id.text_place, "field 'text_week'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'tv_send'");
    target.tv_send = finder.castView(view, R.id.login_password, "field 'tv_send'");
    view = finder.findRequiredView(source, R.id.image_commuinfo, "field 'text_commuinfo'");
    target.text_commuinfo = finder.castView(view, R.id.image_commuinfo, "field 'text_commuinfo'");
    view = finder.findRequiredView(source, R.id.relative_locker, "field 'linear_lockercommunity'");
    target.linear_lockercommunity = finder.castView(view, R.id.relative_locker, "field 'linear_lockercommunity'");
    view = finder.findRequiredView(source, R.id.image_getkey, "field 'login_linear'");
    target.login_linear = finder.castView(view, R.id.image_getkey, "field 'login_linear'");
    view = finder.findRequiredView(source, R.id.edit_locker_phone, "field 'btn_regis_tijiao'");
    target.btn_regis_tijiao = finder.castView(view, R.id.edit_locker_phone, "field 'btn_regis_tijiao'");
    view = finder.findRequiredView(source, R.id.today_open, "field 'text_lockerTime_get'");
    target.text_lockerTime_get = finder.castView(view, R.id.today_open, "field 'text_lockerTime_get'");
    view = finder.findRequiredView(source, R.id.text_linearLayout, "field 'today_open'");
    target.today_open = finder.castView(view, R.id.text_linearLayout, "field 'today_open'");
    view = finder.findRequiredView(source, R.id.text_lockerTime_get, "field 'open_ci'");
    target.open_ci = finder.castView(view, R.id.text_lockerTime_get, "field 'open_ci'");
    view = finder.findRequiredView(source, R.id.btn_login_tijiao, "field 'register_linear'");
    target.register_linear = finder.castView(view, R.id.btn_login_tijiao, "field 'register_linear'");
    view = finder.findRequiredView(source, R.id.register_linear, "field 'edit_locker_name'");
    target.edit_locker_name = finder.castView(view, R.id.register_linear, "field 'edit_locker_name'");
    view = finder.findRequiredView(source, R.id.edit_locker_name, "field 'text_locker_zhuang'");
    target.text_locker_zhuang = finder.castView(view, R.id.edit_locker_name, "field 'text_locker_zhuang'");
    view = finder.findRequiredView(source, R.id.text_locker_zhuang, "field 'text_locker_uint'");
    target.text_locker_uint = finder.castView(view, R.id.text_locker_zhuang, "field 'text_locker_uint'");
    view = finder.findRequiredView(source, R.id.text_locker_uint, "field 'text_locker_room'");
    target.text_locker_room = finder.castView(view, R.id.text_locker_uint, "field 'text_locker_room'");
    view = finder.findRequiredView(source, R.id.text_locker_room, "field 'edit_locker_phone'");
    target.edit_locker_phone = finder.castView(view, R.id.text_locker_room, "field 'edit_locker_phone'");
  }

  /**
   * Drops every view reference so the target does not hold the view tree after it is torn down.
   * Any field read after this is null. It runs the same whether bind finished or failed partway.
   */
  @Override public void unbind(T target) {
    target.slidingDrawer = null;
    target.image_getkey = null;
    target.btn_login_tijiao = null;
    target.edit_lockerlogin_name = null;
    target.login_password = null;
    target.text_linearlayout = null;
    target.text_locker = null;
    target.imagebtn_locker = null;
    target.text_week = null;
    target.tv_send = null;
    target.text_commuinfo = null;
    target.linear_lockercommunity = null;
    target.login_linear = null;
    target.btn_regis_tijiao = null;
    target.text_lockerTime_get = null;
    target.today_open = null;
    target.open_ci = null;
    target.register_linear = null;
    target.edit_locker_name = null;
    target.text_locker_zhuang = null;
    target.text_locker_uint = null;
    target.text_locker_room = null;
    target.edit_locker_phone = null;
  }
}
