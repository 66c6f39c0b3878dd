package com.dravotor.property.customer.ui.fragment.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.customer.widget.EmptyLayout;
import com.dravotor.property.customer.widget.ImageBt;
import com.dravotor.property.locker.R;

/**
 * Binds every view field of the fragment by resource id. Each lookup is required, so a layout
 * without one of these ids fails at bind time instead of leaving a null field.
 */
public class BaseWebViewFragment$$ViewBinder<T extends BaseWebViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: find the view by id, then cast it to the field's declared type.
    // The quoted field name only labels the failure message.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.root_layout, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.pb_web_load_progress, "field 'pb_web_load_progress'");
    target.pb_web_load_progress = finder.castView(view, R.id.pb_web_load_progress, "field 'pb_web_load_progress'");
    view = finder.findRequiredView(source, R.id.webView1, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView1, "field 'webView'");
    view = finder.findRequiredView(source, R.id.orderdescLinearLayout, "field 'orderdescLinearLayout'");
    target.orderdescLinearLayout = finder.castView(view, R.id.orderdescLinearLayout, "field 'orderdescLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewMoney, "field 'textViewMoney'");
    target.textViewMoney = finder.castView(view, R.id.textViewMoney, "field 'textViewMoney'");
    view = finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.textViewName, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.imageViewHongbao, "field 'imageViewHongbao'");
    target.imageViewHongbao = finder.castView(view, R.id.imageViewHongbao, "field 'imageViewHongbao'");
    view = finder.findRequiredView(source, R.id.linearLayoutTextTip, "field 'linearLayoutTextTip'");
    target.linearLayoutTextTip = finder.castView(view, R.id.linearLayoutTextTip, "field 'linearLayoutTextTip'");
    view = finder.findRequiredView(source, R.id.textViewTip, "field 'textViewTip'");
    target.textViewTip = finder.castView(view, R.id.textViewTip, "field 'textViewTip'");
    view = finder.findRequiredView(source, R.id.linearLayoutTaskAction, "field 'linearLayoutTaskAction'");
    target.linearLayoutTaskAction = finder.castView(view, R.id.linearLayoutTaskAction, "field 'linearLayoutTaskAction'");
    view = finder.findRequiredView(source, R.id.buttonleft, "field 'buttonleft'");
    target.buttonleft = finder.castView(view, R.id.buttonleft, "field 'buttonleft'");
    view = finder.findRequiredView(source, R.id.buttonRight, "field 'buttonRight'");
    target.buttonRight = finder.castView(view, R.id.buttonRight, "field 'buttonRight'");
  }

  /**
   * Clears every field set in bind, so the fragment keeps no view references afterwards. A field
   * added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.mErrorLayout = null;
    target.rootLayout = null;
    target.pb_web_load_progress = null;
    target.webView = null;
    target.orderdescLinearLayout = null;
    target.textViewMoney = null;
    target.textViewName = null;
    target.imageViewHongbao = null;
    target.linearLayoutTextTip = null;
    target.textViewTip = null;
    target.linearLayoutTaskAction = null;
    target.buttonleft = null;
    target.buttonRight = null;
  }
}
