/*
 * Wires the twelve views of a PropertyFragment layout into the fragment's package-visible fields,
 * and clears them again, following ButterKnife's ViewBinder contract. bind looks up each id under
 * the given source with findRequiredView, which raises an error if the view is absent, then casts
 * the view to the field's declared type. unbind nulls those same fields so the fragment stops
 * holding the views.
 */
package com.dravotor.property.locker.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class PropertyFragment$$ViewBinder<T extends PropertyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind; each quoted string only labels the field
   * in the error raised when its id is missing or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewPropertyName, "field 'textViewPropertyName'");
    target.textViewPropertyName = finder.castView(view, R.id.textViewPropertyName, "field 'textViewPropertyName'");
    view = finder.findRequiredView(source, R.id.imageViewProperty, "field 'imageViewProperty'");
    target.imageViewProperty = finder.castView(view, R.id.imageViewProperty, "field 'imageViewProperty'");
    view = finder.findRequiredView(source, R.id.textViewPropertyBrief, "field 'textViewPropertyBrief'");
    target.textViewPropertyBrief = finder.castView(view, R.id.textViewPropertyBrief, "field 'textViewPropertyBrief'");
    view = finder.findRequiredView(source, R.id.textViewPhone, "field 'textViewPhone'");
    target.textViewPhone = finder.castView(view, R.id.textViewPhone, "field 'textViewPhone'");
    view = finder.findRequiredView(source, R.id.textViewHuanjing, "field 'textViewHuanjing'");
    target.textViewHuanjing = finder.castView(view, R.id.textViewHuanjing, "field 'textViewHuanjing'");
    view = finder.findRequiredView(source, R.id.textViewzhengfu, "field 'textViewzhengfu'");
    target.textViewzhengfu = finder.castView(view, R.id.textViewzhengfu, "field 'textViewzhengfu'");
    view = finder.findRequiredView(source, R.id.textViewZixun, "field 'textViewZixun'");
    target.textViewZixun = finder.castView(view, R.id.textViewZixun, "field 'textViewZixun'");
    // The linearLayout fields are declared as RelativeLayout in the fragment, and castView returns
    // whatever type the assigned field declares, so the field's type must match the view in the
    // layout.
    view = finder.findRequiredView(source, R.id.linearLayoutJiaofei, "field 'linearLayoutJiaofei'");
    target.linearLayoutJiaofei = finder.castView(view, R.id.linearLayoutJiaofei, "field 'linearLayoutJiaofei'");
    view = finder.findRequiredView(source, R.id.imageViewBill, "field 'imageViewBill'");
    target.imageViewBill = finder.castView(view, R.id.imageViewBill, "field 'imageViewBill'");
    view = finder.findRequiredView(source, R.id.linearLayoutBaoxiu, "field 'linearLayoutBaoxiu'");
    target.linearLayoutBaoxiu = finder.castView(view, R.id.linearLayoutBaoxiu, "field 'linearLayoutBaoxiu'");
    view = finder.findRequiredView(source, R.id.linearLayoutShenqing, "field 'linearLayoutShenqing'");
    target.linearLayoutShenqing = finder.castView(view, R.id.linearLayoutShenqing, "field 'linearLayoutShenqing'");
    view = finder.findRequiredView(source, R.id.linearLayoutTousu, "field 'linearLayoutTousu'");
    target.linearLayoutTousu = finder.castView(view, R.id.linearLayoutTousu, "field 'linearLayoutTousu'");
  }

  /**
   * Clears exactly the fields bind set; any field left out here would keep its view reachable from
   * the fragment after unbinding.
   */
  @Override public void unbind(T target) {
    target.textViewPropertyName = null;
    target.imageViewProperty = null;
    target.textViewPropertyBrief = null;
    target.textViewPhone = null;
    target.textViewHuanjing = null;
    target.textViewzhengfu = null;
    target.textViewZixun = null;
    target.linearLayoutJiaofei = null;
    target.imageViewBill = null;
    target.linearLayoutBaoxiu = null;
    target.linearLayoutShenqing = null;
    target.linearLayoutTousu = null;
  }
}
