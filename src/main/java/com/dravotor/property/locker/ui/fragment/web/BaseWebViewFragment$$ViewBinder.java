/*
 * Connects BaseWebViewFragment's thirteen view fields to the views of an inflated layout and
 * releases them again. bind looks up each id in source through the finder, which fails with the
 * quoted field description when a view is absent, and casts the view to the field's declared type.
 * unbind sets the same fields back to null. ButterKnife.bind in the fragment's onCreateView
 * reaches this class by its name, so every field is set before initView reads it.
 */
package com.dravotor.property.locker.ui.fragment.web;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

@SuppressWarnings("unchecked, unused")
public class BaseWebViewFragment$$ViewBinder<T extends BaseWebViewFragment> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        // One View local is reused for every lookup. Each pair of statements finds one required
        // view and then casts it to the type of the matching field, so a view of the wrong type in
        // the layout fails at that field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
        target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
        view = (View) finder.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
        target.rootLayout = finder.castView(view, R.id.root_layout, "field 'rootLayout'");
        view = (View) finder.findRequiredView(source, R.id.pb_web_load_progress, "field 'pb_web_load_progress'");
        target.pb_web_load_progress = finder.castView(view, R.id.pb_web_load_progress, "field 'pb_web_load_progress'");
        // The webView field is bound to the id webView1, so here the field name and the layout id
        // differ.
        view = (View) finder.findRequiredView(source, R.id.webView1, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView1, "field 'webView'");
        view = (View) finder.findRequiredView(source, R.id.orderdescLinearLayout, "field 'orderdescLinearLayout'");
        target.orderdescLinearLayout = finder.castView(view, R.id.orderdescLinearLayout, "field 'orderdescLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.textViewMoney, "field 'textViewMoney'");
        target.textViewMoney = finder.castView(view, R.id.textViewMoney, "field 'textViewMoney'");
        view = (View) finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
        target.textViewName = finder.castView(view, R.id.textViewName, "field 'textViewName'");
        view = (View) finder.findRequiredView(source, R.id.imageViewHongbao, "field 'imageViewHongbao'");
        target.imageViewHongbao = finder.castView(view, R.id.imageViewHongbao, "field 'imageViewHongbao'");
        view = (View) finder.findRequiredView(source, R.id.linearLayoutTextTip, "field 'linearLayoutTextTip'");
        target.linearLayoutTextTip = finder.castView(view, R.id.linearLayoutTextTip, "field 'linearLayoutTextTip'");
        view = (View) finder.findRequiredView(source, R.id.textViewTip, "field 'textViewTip'");
        target.textViewTip = finder.castView(view, R.id.textViewTip, "field 'textViewTip'");
        view = (View) finder.findRequiredView(source, R.id.linearLayoutTaskAction, "field 'linearLayoutTaskAction'");
        target.linearLayoutTaskAction = finder.castView(view, R.id.linearLayoutTaskAction, "field 'linearLayoutTaskAction'");
        view = (View) finder.findRequiredView(source, R.id.buttonleft, "field 'buttonleft'");
        target.buttonleft = finder.castView(view, R.id.buttonleft, "field 'buttonleft'");
        view = (View) finder.findRequiredView(source, R.id.buttonRight, "field 'buttonRight'");
        target.buttonRight = finder.castView(view, R.id.buttonRight, "field 'buttonRight'");
    }

    @Override
    public void unbind(T target)
    {
        // unbind only clears the fields and does not detach or destroy the views. After it runs,
        // any use of a bound field hits null until bind runs again.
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
