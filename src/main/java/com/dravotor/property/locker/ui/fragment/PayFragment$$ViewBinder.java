/*
 * Looks up twenty views by resource id in a source object through a Finder and stores each in the
 * matching field of a PayFragment target, then clears those fields again on unbind. The target's
 * fields are the only state the two methods share: bind fills them and unbind sets them to null.
 * Bind has to run before code reads the fields, and unbind has to run after the last such read.
 * Each field gets one lookup followed by one cast, and the fields are handled in a fixed sequence.
 */
package com.dravotor.property.locker.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dravotor.property.locker.R;

/**
 * Binds twenty required views, which must all be present in the same layout. A view that is hidden
 * still counts; one that is absent throws.
 */
public class PayFragment$$ViewBinder<T extends PayFragment> implements ViewBinder<T> {

  /**
   * The first missing or mistyped view aborts bind with the quoted field name in the message.
   * Fields after it keep their previous values.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // A single local variable is reused for every lookup. It only carries the found view from
    // findRequiredView to the castView call on the next line.
    View view;
    // Lookups run in the order written. When one fails, every field bound before it already holds
    // its new view, so a half-bound target is possible.
    view = finder.findRequiredView(source, R.id.buttonPay, "field 'buttonPay'");
    target.buttonPay = finder.castView(view, R.id.buttonPay, "field 'buttonPay'");
    // castView also checks the type, so changing a check box class in the layout requires the
    // matching field type here.
    view = finder.findRequiredView(source, R.id.cbAlipayCheckBox, "field 'cbAlipayCheckBox'");
    // castView receives the same id and description string as the lookup before it. A lookup
    // failure and a type failure therefore name the same field in the message.
    target.cbAlipayCheckBox = finder.castView(view, R.id.cbAlipayCheckBox, "field 'cbAlipayCheckBox'");
    view = finder.findRequiredView(source, R.id.cbCheckBoxWeixin, "field 'cbCheckBoxWeixin'");
    target.cbCheckBoxWeixin = finder.castView(view, R.id.cbCheckBoxWeixin, "field 'cbCheckBoxWeixin'");
    view = finder.findRequiredView(source, R.id.cbOffLineCheckBox, "field 'cbOffLineCheckBox'");
    target.cbOffLineCheckBox = finder.castView(view, R.id.cbOffLineCheckBox, "field 'cbOffLineCheckBox'");
    // The view is cast to whatever type the hongbaoLinearLayout field declares. Any layout view
    // with this id that is assignable to that type binds without error.
    view = finder.findRequiredView(source, R.id.hongbaoLinearLayout, "field 'hongbaoLinearLayout'");
    target.hongbaoLinearLayout = finder.castView(view, R.id.hongbaoLinearLayout, "field 'hongbaoLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewAddress, "field 'textViewAddress'");
    target.textViewAddress = finder.castView(view, R.id.textViewAddress, "field 'textViewAddress'");
    view = finder.findRequiredView(source, R.id.textViewContact, "field 'textViewContact'");
    target.textViewContact = finder.castView(view, R.id.textViewContact, "field 'textViewContact'");
    view = finder.findRequiredView(source, R.id.textViewFreight, "field 'textViewFreight'");
    target.textViewFreight = finder.castView(view, R.id.textViewFreight, "field 'textViewFreight'");
    view = finder.findRequiredView(source, R.id.textViewHongBaoCounter, "field 'textViewHongBaoCounter'");
    target.textViewHongBaoCounter = finder.castView(view, R.id.textViewHongBaoCounter, "field 'textViewHongBaoCounter'");
    view = finder.findRequiredView(source, R.id.textViewHongBaoDesc, "field 'textViewHongBaoDesc'");
    target.textViewHongBaoDesc = finder.castView(view, R.id.textViewHongBaoDesc, "field 'textViewHongBaoDesc'");
    view = finder.findRequiredView(source, R.id.textViewHuMing, "field 'textViewHuMing'");
    target.textViewHuMing = finder.castView(view, R.id.textViewHuMing, "field 'textViewHuMing'");
    view = finder.findRequiredView(source, R.id.textViewKahao, "field 'textViewKahao'");
    target.textViewKahao = finder.castView(view, R.id.textViewKahao, "field 'textViewKahao'");
    view = finder.findRequiredView(source, R.id.textViewKaihuhang, "field 'textViewKaihuhang'");
    target.textViewKaihuhang = finder.castView(view, R.id.textViewKaihuhang, "field 'textViewKaihuhang'");
    view = finder.findRequiredView(source, R.id.textViewOrderCash, "field 'textViewOrderCash'");
    target.textViewOrderCash = finder.castView(view, R.id.textViewOrderCash, "field 'textViewOrderCash'");
    view = finder.findRequiredView(source, R.id.textViewOrderHongbao, "field 'textViewOrderHongbao'");
    target.textViewOrderHongbao = finder.castView(view, R.id.textViewOrderHongbao, "field 'textViewOrderHongbao'");
    view = finder.findRequiredView(source, R.id.textViewOrderMoney, "field 'textViewOrderMoney'");
    target.textViewOrderMoney = finder.castView(view, R.id.textViewOrderMoney, "field 'textViewOrderMoney'");
    view = finder.findRequiredView(source, R.id.textViewPhone, "field 'textViewPhone'");
    target.textViewPhone = finder.castView(view, R.id.textViewPhone, "field 'textViewPhone'");
    view = finder.findRequiredView(source, R.id.textViewRealPayMoney, "field 'textViewRealPayMoney'");
    target.textViewRealPayMoney = finder.castView(view, R.id.textViewRealPayMoney, "field 'textViewRealPayMoney'");
    view = finder.findRequiredView(source, R.id.textViewRestPay, "field 'textViewRestPay'");
    target.textViewRestPay = finder.castView(view, R.id.textViewRestPay, "field 'textViewRestPay'");
    // A new binding added to this list needs a matching null assignment in unbind. Without it,
    // that view stays referenced after unbind.
    view = finder.findRequiredView(source, R.id.textViewTotalMoney, "field 'textViewTotalMoney'");
    target.textViewTotalMoney = finder.castView(view, R.id.textViewTotalMoney, "field 'textViewTotalMoney'");
  }

  /**
   * Clears all twenty references so the target can outlive its view without holding it. Code that
   * runs after this sees null in every field.
   */
  @Override public void unbind(T target) {
    // Each line only writes a field of the target and never touches the views themselves. The
    // order of clearing does not matter. Calling unbind again, or before any bind, just sets null
    // on fields that may already be null.
    target.buttonPay = null;
    target.cbAlipayCheckBox = null;
    target.cbCheckBoxWeixin = null;
    target.cbOffLineCheckBox = null;
    target.hongbaoLinearLayout = null;
    target.textViewAddress = null;
    target.textViewContact = null;
    target.textViewFreight = null;
    target.textViewHongBaoCounter = null;
    target.textViewHongBaoDesc = null;
    target.textViewHuMing = null;
    target.textViewKahao = null;
    target.textViewKaihuhang = null;
    target.textViewOrderCash = null;
    target.textViewOrderHongbao = null;
    target.textViewOrderMoney = null;
    target.textViewPhone = null;
    target.textViewRealPayMoney = null;
    target.textViewRestPay = null;
    target.textViewTotalMoney = null;
  }
}
