/*
 * Connects each view field of LockerActivity to its view in the inflated layout, and later lets go
 * of those views. bind first lets the superclass binder fill the BaseActivity fields. It then
 * handles 24 fields: for each one it finds the view by id through the Finder and casts it to the
 * field's declared type. unbind clears the superclass fields and then nulls the same 24 fields.
 * The quoted descriptions only name the field in error messages.
 */
package com.dravotor.property.locker.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity$$ViewBinder;
import com.dravotor.property.locker.widget.MySlidingDrawer;

/**
 * The bound fields are package-private, so direct assignment like this works only from inside the
 * same package. The bound on T lets any LockerActivity subclass be bound by this binder.
 */
public class LockerActivity$$ViewBinder<T extends LockerActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Superclass binding runs first, so fields declared in BaseActivity are set before any
    // LockerActivity field is touched.
    super.bind(finder, target, source);

    // One local is reused for every lookup. Each pair first finds a required view, which fails
    // with the quoted description if the id is missing from the layout, and then casts it.
    View view;
    view = finder.findRequiredView(source, R.id.slidingDrawer, "field 'slidingDrawer'");
    // castView casts to the field's declared type. A layout view of the wrong class therefore
    // fails here at bind time rather than at its first use in the activity.
    target.slidingDrawer = finder.castView(view, R.id.slidingDrawer, "field 'slidingDrawer'");
    view = finder.findRequiredView(source, R.id.image_getkey, "field 'image_getkey'");
    target.image_getkey = finder.castView(view, R.id.image_getkey, "field 'image_getkey'");
    view = finder.findRequiredView(source, R.id.btn_login_tijiao, "field 'btn_login_tijiao'");
    target.btn_login_tijiao = finder.castView(view, R.id.btn_login_tijiao, "field 'btn_login_tijiao'");
    view = finder.findRequiredView(source, R.id.edit_lockerlogin_phone, "field 'edit_lockerlogin_phone'");
    target.edit_lockerlogin_phone = finder.castView(view, R.id.edit_lockerlogin_phone, "field 'edit_lockerlogin_phone'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'login_password'");
    target.login_password = finder.castView(view, R.id.login_password, "field 'login_password'");
    // The id is text_linearLayout, while the field and the description use text_linearlayout. Only
    // the description text follows the field's spelling, so error messages name the field and not
    // the id.
    view = finder.findRequiredView(source, R.id.text_linearLayout, "field 'text_linearlayout'");
    target.text_linearlayout = finder.castView(view, R.id.text_linearLayout, "field 'text_linearlayout'");
    view = finder.findRequiredView(source, R.id.text_locker, "field 'text_locker'");
    target.text_locker = finder.castView(view, R.id.text_locker, "field 'text_locker'");
    view = finder.findRequiredView(source, R.id.imagebtn_locker, "field 'imagebtn_locker'");
    target.imagebtn_locker = finder.castView(view, R.id.imagebtn_locker, "field 'imagebtn_locker'");
    view = finder.findRequiredView(source, R.id.text_week, "field 'text_week'");
    target.text_week = finder.castView(view, R.id.text_week, "field 'text_week'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tv_send'");
    target.tv_send = finder.castView(view, R.id.tv_send, "field 'tv_send'");
    view = finder.findRequiredView(source, R.id.text_commuinfo, "field 'text_commuinfo'");
    target.text_commuinfo = finder.castView(view, R.id.text_commuinfo, "field 'text_commuinfo'");
    view = finder.findRequiredView(source, R.id.linear_lockercommunity, "field 'linear_lockercommunity'");
    target.linear_lockercommunity = finder.castView(view, R.id.linear_lockercommunity, "field 'linear_lockercommunity'");
    view = finder.findRequiredView(source, R.id.login_linear, "field 'login_linear'");
    target.login_linear = finder.castView(view, R.id.login_linear, "field 'login_linear'");
    view = finder.findRequiredView(source, R.id.btn_regis_tijiao, "field 'btn_regis_tijiao'");
    target.btn_regis_tijiao = finder.castView(view, R.id.btn_regis_tijiao, "field 'btn_regis_tijiao'");
    view = finder.findRequiredView(source, R.id.text_lockerTime_get, "field 'text_lockerTime_get'");
    target.text_lockerTime_get = finder.castView(view, R.id.text_lockerTime_get, "field 'text_lockerTime_get'");
    view = finder.findRequiredView(source, R.id.today_open, "field 'today_open'");
    target.today_open = finder.castView(view, R.id.today_open, "field 'today_open'");
    view = finder.findRequiredView(source, R.id.open_ci, "field 'open_ci'");
    target.open_ci = finder.castView(view, R.id.open_ci, "field 'open_ci'");
    view = finder.findRequiredView(source, R.id.register_linear, "field 'register_linear'");
    target.register_linear = finder.castView(view, R.id.register_linear, "field 'register_linear'");
    // edit_locker_name is declared as a TextView in the activity. Any TextView subclass in the
    // layout, an EditText included, therefore passes this cast.
    view = finder.findRequiredView(source, R.id.edit_locker_name, "field 'edit_locker_name'");
    target.edit_locker_name = finder.castView(view, R.id.edit_locker_name, "field 'edit_locker_name'");
    view = finder.findRequiredView(source, R.id.text_locker_zhuang, "field 'text_locker_zhuang'");
    target.text_locker_zhuang = finder.castView(view, R.id.text_locker_zhuang, "field 'text_locker_zhuang'");
    view = finder.findRequiredView(source, R.id.text_locker_uint, "field 'text_locker_uint'");
    target.text_locker_uint = finder.castView(view, R.id.text_locker_uint, "field 'text_locker_uint'");
    view = finder.findRequiredView(source, R.id.text_locker_room, "field 'text_locker_room'");
    target.text_locker_room = finder.castView(view, R.id.text_locker_room, "field 'text_locker_room'");
    view = finder.findRequiredView(source, R.id.edit_locker_phone, "field 'edit_locker_phone'");
    target.edit_locker_phone = finder.castView(view, R.id.edit_locker_phone, "field 'edit_locker_phone'");
    view = finder.findRequiredView(source, R.id.image_user, "field 'image_user'");
    target.image_user = finder.castView(view, R.id.image_user, "field 'image_user'");
  }

  @Override public void unbind(T target) {
    // Superclass fields are cleared first, in the same order bind fills them.
    super.unbind(target);

    // Nulling each field drops the activity's references to the views once the binding is
    // released. bind has to run again before these fields can be used.
    target.slidingDrawer = null;
    target.image_getkey = null;
    target.btn_login_tijiao = null;
    target.edit_lockerlogin_phone = null;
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
    target.image_user = null;
  }
}
