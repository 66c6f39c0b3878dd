/*
 * Attaches the eight views of LifePhoneDetailFragment's layout to its fields and later detaches
 * them. bind resolves each id against source through the finder and casts the view to the field's
 * declared type. ButterKnife's findRequiredView fails with an error naming the field, taken from
 * the description string, when the id is not present, so a layout lacking any of these ids cannot
 * bind. unbind sets the same eight fields back to null so the fragment keeps no views after its
 * layout is gone.
 */
package com.dravotor.property.locker.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

public class LifePhoneDetailFragment$$ViewBinder<T extends LifePhoneDetailFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each cast result is stored in the target
        // before the next id is looked up.
        View view;
        view = finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
        target.textViewName = finder.castView(view, R.id.textViewName, "field 'textViewName'");
        view = finder.findRequiredView(source, R.id.textViewLiuLanShu, "field 'textViewLiuLanShu'");
        target.textViewLiuLanShu = finder.castView(view, R.id.textViewLiuLanShu, "field 'textViewLiuLanShu'");
        view = finder.findRequiredView(source, R.id.textViewAddress, "field 'textViewAddress'");
        target.textViewAddress = finder.castView(view, R.id.textViewAddress, "field 'textViewAddress'");
        view = finder.findRequiredView(source, R.id.textViewBrief, "field 'textViewBrief'");
        target.textViewBrief = finder.castView(view, R.id.textViewBrief, "field 'textViewBrief'");
        view = finder.findRequiredView(source, R.id.imageButtonCall, "field 'imageButtonCall'");
        target.imageButtonCall = finder.castView(view, R.id.imageButtonCall, "field 'imageButtonCall'");
        view = finder.findRequiredView(source, R.id.textViewError, "field 'textViewError'");
        target.textViewError = finder.castView(view, R.id.textViewError, "field 'textViewError'");
        view = finder.findRequiredView(source, R.id.textViewBad, "field 'textViewBad'");
        target.textViewBad = finder.castView(view, R.id.textViewBad, "field 'textViewBad'");
        view = finder.findRequiredView(source, R.id.textViewGood, "field 'textViewGood'");
        target.textViewGood = finder.castView(view, R.id.textViewGood, "field 'textViewGood'");
    }

    @Override
    public void unbind(T target) {
        target.textViewName = null;
        target.textViewLiuLanShu = null;
        target.textViewAddress = null;
        target.textViewBrief = null;
        target.imageButtonCall = null;
        target.textViewError = null;
        target.textViewBad = null;
        target.textViewGood = null;
    }
}
