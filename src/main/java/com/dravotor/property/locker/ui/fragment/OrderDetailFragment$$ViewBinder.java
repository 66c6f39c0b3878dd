/*
 * Copies each view in OrderDetailFragment's layout into the matching field of the fragment, and
 * clears those fields again. bind finds each view by resource id in the given source with
 * findRequiredView, then casts it to the field's type. unbind sets the same sixteen fields back to
 * null. The fragment's onCreateView calls ButterKnife.bind, which runs bind, so the fields are set
 * before initView and fillUI use them.
 */
package com.dravotor.property.locker.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

/**
 * T accepts OrderDetailFragment or any subclass, so one binder fills the fields a subclass
 * inherits. The fields are protected, which lets this class in the same package assign them
 * directly.
 */
public class OrderDetailFragment$$ViewBinder<T extends com.dravotor.property.locker.ui.fragment.OrderDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root of the inflated layout and finder says how to search it. Each field takes a
   * lookup and then a cast. The quoted text names the field in the error if the id is absent or
   * the view has the wrong type. A layout missing any of these ids therefore makes bind throw
   * instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    // The error layout is cast to EmptyLayout because that is the field's declared type.
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.textViewOrderStatus, "field 'textViewOrderStatus'");
    target.textViewOrderStatus = finder.castView(view, R.id.textViewOrderStatus, "field 'textViewOrderStatus'");
    view = finder.findRequiredView(source, R.id.textViewOrderId, "field 'textViewOrderId'");
    target.textViewOrderId = finder.castView(view, R.id.textViewOrderId, "field 'textViewOrderId'");
    view = finder.findRequiredView(source, R.id.textViewTime, "field 'textViewTime'");
    target.textViewTime = finder.castView(view, R.id.textViewTime, "field 'textViewTime'");
    view = finder.findRequiredView(source, R.id.textViewPayway, "field 'textViewPayway'");
    target.textViewPayway = finder.castView(view, R.id.textViewPayway, "field 'textViewPayway'");
    view = finder.findRequiredView(source, R.id.imageViewLogo, "field 'imageViewLogo'");
    // This is the only view here that is not a text view; castView gives the ImageView that
    // imageViewLogo expects.
    target.imageViewLogo = finder.castView(view, R.id.imageViewLogo, "field 'imageViewLogo'");
    view = finder.findRequiredView(source, R.id.textViewGoodName, "field 'textViewGoodName'");
    target.textViewGoodName = finder.castView(view, R.id.textViewGoodName, "field 'textViewGoodName'");
    view = finder.findRequiredView(source, R.id.textViewDesc, "field 'textViewDesc'");
    target.textViewDesc = finder.castView(view, R.id.textViewDesc, "field 'textViewDesc'");
    view = finder.findRequiredView(source, R.id.textViewPrice, "field 'textViewPrice'");
    target.textViewPrice = finder.castView(view, R.id.textViewPrice, "field 'textViewPrice'");
    view = finder.findRequiredView(source, R.id.textViewAllPrice, "field 'textViewAllPrice'");
    target.textViewAllPrice = finder.castView(view, R.id.textViewAllPrice, "field 'textViewAllPrice'");
    view = finder.findRequiredView(source, R.id.textViewNumber, "field 'textViewNumber'");
    target.textViewNumber = finder.castView(view, R.id.textViewNumber, "field 'textViewNumber'");
    view = finder.findRequiredView(source, R.id.textViewOrderMoney, "field 'textViewOrderMoney'");
    target.textViewOrderMoney = finder.castView(view, R.id.textViewOrderMoney, "field 'textViewOrderMoney'");
    view = finder.findRequiredView(source, R.id.textViewCash, "field 'textViewCash'");
    target.textViewCash = finder.castView(view, R.id.textViewCash, "field 'textViewCash'");
    view = finder.findRequiredView(source, R.id.textViewHongbao, "field 'textViewHongbao'");
    target.textViewHongbao = finder.castView(view, R.id.textViewHongbao, "field 'textViewHongbao'");
    view = finder.findRequiredView(source, R.id.textViewPeisongfei, "field 'textViewPeisongfei'");
    target.textViewPeisongfei = finder.castView(view, R.id.textViewPeisongfei, "field 'textViewPeisongfei'");
    view = finder.findRequiredView(source, R.id.textViewPayMoney, "field 'textViewPayMoney'");
    target.textViewPayMoney = finder.castView(view, R.id.textViewPayMoney, "field 'textViewPayMoney'");
  }

  /**
   * Dropping every reference lets the views be reclaimed once the fragment's view is gone. Any use
   * of these fields after this and before binding again meets null.
   */
  @Override public void unbind(T target) {
    target.mErrorLayout = null;
    target.textViewOrderStatus = null;
    target.textViewOrderId = null;
    target.textViewTime = null;
    target.textViewPayway = null;
    target.imageViewLogo = null;
    target.textViewGoodName = null;
    target.textViewDesc = null;
    target.textViewPrice = null;
    target.textViewAllPrice = null;
    target.textViewNumber = null;
    target.textViewOrderMoney = null;
    target.textViewCash = null;
    target.textViewHongbao = null;
    target.textViewPeisongfei = null;
    target.textViewPayMoney = null;
  }
}
