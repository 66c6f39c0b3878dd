/*
 * Fills the title-bar fields of a BaseActivity subclass from a view source, and clears them again.
 * bind finds each id through the ButterKnife finder and casts it to the field's declared type.
 * unbind nulls the same six fields, so those fields are usable only between a bind and the
 * matching unbind.
 */
package com.dravotor.property.locker.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // title_back is looked up as optional, so a layout without it leaves mTextViewBack null
    // instead of failing, and callers must check it before use.
    view = finder.findOptionalView(source, R.id.title_back, null);
    target.mTextViewBack = finder.castView(view, R.id.title_back, "field 'mTextViewBack'");
    // The remaining ids are required, and the quoted field name appears in the error raised when
    // the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.title_text, "field 'mTextViewTitle'");
    target.mTextViewTitle = finder.castView(view, R.id.title_text, "field 'mTextViewTitle'");
    view = finder.findRequiredView(source, R.id.title_right, "field 'mTextViewProfile'");
    target.mTextViewProfile = finder.castView(view, R.id.title_right, "field 'mTextViewProfile'");
    view = finder.findRequiredView(source, R.id.imageViewNewNoticeMsg, "field 'mImageViewNewNotice'");
    target.mImageViewNewNotice = finder.castView(view, R.id.imageViewNewNoticeMsg, "field 'mImageViewNewNotice'");
    view = finder.findRequiredView(source, R.id.title_city, "field 'mTextViewCity'");
    target.mTextViewCity = finder.castView(view, R.id.title_city, "field 'mTextViewCity'");
    view = finder.findRequiredView(source, R.id.common_title, "field 'common_title'");
    target.common_title = finder.castView(view, R.id.common_title, "field 'common_title'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, the optional one included, so the target holds no
    // references to views it no longer shows.
    target.mTextViewBack = null;
    target.mTextViewTitle = null;
    target.mTextViewProfile = null;
    target.mImageViewNewNotice = null;
    target.mTextViewCity = null;
    target.common_title = null;
  }
}
