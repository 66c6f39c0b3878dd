/*
 * Binds the two mode buttons and the description text of SelectOperationFragment to its fields.
 * bind looks up each required view by id in the source and casts it to the field's type. unbind
 * sets the same three fields back to null, so the fragment holds no views after its layout is
 * released.
 */
package com.dravotor.property.locker.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class SelectOperationFragment$$ViewBinder<T extends com.dravotor.property.locker.ui.fragment.SelectOperationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageButtonJiarutajia, "field 'imageButtonJiarutajia'");
    target.imageButtonJiarutajia = finder.castView(view, R.id.imageButtonJiarutajia, "field 'imageButtonJiarutajia'");
    view = finder.findRequiredView(source, R.id.imageButtonChuangjianwojia, "field 'imageButtonChuangjianwojia'");
    target.imageButtonChuangjianwojia = finder.castView(view, R.id.imageButtonChuangjianwojia, "field 'imageButtonChuangjianwojia'");
    view = finder.findRequiredView(source, R.id.textViewDesc, "field 'textViewDesc'");
    target.textViewDesc = finder.castView(view, R.id.textViewDesc, "field 'textViewDesc'");
  }

  @Override public void unbind(T target) {
    target.imageButtonJiarutajia = null;
    target.imageButtonChuangjianwojia = null;
    target.textViewDesc = null;
  }
}
