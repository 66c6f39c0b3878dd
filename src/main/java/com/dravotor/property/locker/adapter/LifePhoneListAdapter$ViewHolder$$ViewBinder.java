/*
 * Binds the seven views of LifePhoneListAdapter.ViewHolder. bind finds each id in source, casts
 * the view to its field's type (five TextViews, one ImageButton and one ImageView) and assigns it.
 * Every lookup is required, so a layout missing any of these ids makes binding fail, with the
 * field named in the message. unbind sets all seven fields back to null so the holder drops its
 * view references.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class LifePhoneListAdapter$ViewHolder$$ViewBinder<T extends com.dravotor.property.locker.adapter.LifePhoneListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.textViewName, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.textViewLiuLanShu, "field 'textViewLiuLanShu'");
    target.textViewLiuLanShu = finder.castView(view, R.id.textViewLiuLanShu, "field 'textViewLiuLanShu'");
    view = finder.findRequiredView(source, R.id.textViewAddress, "field 'textViewAddress'");
    target.textViewAddress = finder.castView(view, R.id.textViewAddress, "field 'textViewAddress'");
    view = finder.findRequiredView(source, R.id.textViewBad, "field 'textViewBad'");
    target.textViewBad = finder.castView(view, R.id.textViewBad, "field 'textViewBad'");
    view = finder.findRequiredView(source, R.id.textViewGood, "field 'textViewGood'");
    target.textViewGood = finder.castView(view, R.id.textViewGood, "field 'textViewGood'");
    // castView casts to the field's declared type, so a view of another class at this id fails
    // with this field named.
    view = finder.findRequiredView(source, R.id.imageButtonCall, "field 'imageButtonCall'");
    target.imageButtonCall = finder.castView(view, R.id.imageButtonCall, "field 'imageButtonCall'");
    view = finder.findRequiredView(source, R.id.imageViewLogo, "field 'imageViewLogo'");
    target.imageViewLogo = finder.castView(view, R.id.imageViewLogo, "field 'imageViewLogo'");
  }

  @Override public void unbind(T target) {
    target.textViewName = null;
    target.textViewLiuLanShu = null;
    target.textViewAddress = null;
    target.textViewBad = null;
    target.textViewGood = null;
    target.imageButtonCall = null;
    target.imageViewLogo = null;
  }
}
