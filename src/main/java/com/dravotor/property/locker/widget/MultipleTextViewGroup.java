/*
 * Lays out one padded TextView per string, top to bottom, and reports taps with the string's
 * index. setTextViews replaces all earlier texts each time. When selectable is true, a tap toggles
 * that text's selected state, so several texts can be selected at once.
 */
package com.dravotor.property.locker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 多文本选择: one tappable text per entry; a tap reports the entry's position.
 */
public class MultipleTextViewGroup extends LinearLayout {

	public interface OnMultipleTVItemClickListener {
		void onMultipleTVItemClick(View view, int position);
	}

	private OnMultipleTVItemClickListener listener;

	public MultipleTextViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setOnMultipleTVItemClickListener(OnMultipleTVItemClickListener listener) {
		this.listener = listener;
	}

	/** @param selectable whether a tapped text stays marked as chosen */
	public void setTextViews(List<String> texts, final boolean selectable) {
		removeAllViews();
		for (int i = 0; i < texts.size(); i++) {
			// Copied into a final local so each click listener keeps its own index.
			final int position = i;
			TextView tv = new TextView(getContext());
			tv.setText(texts.get(i));
			tv.setPadding(24, 24, 24, 24);
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The toggle happens before the listener call, so the listener already sees
					// the new selected state.
					if (selectable)
						v.setSelected(!v.isSelected());
					if (listener != null)
						listener.onMultipleTVItemClick(v, position);
				}
			});
			addView(tv);
		}
	}
}
