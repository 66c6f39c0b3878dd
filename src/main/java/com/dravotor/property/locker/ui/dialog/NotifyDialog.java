/*
 * An alert dialog built entirely in code: an image, a message line and two buttons of equal width,
 * stacked on a white, padded vertical panel. The views are created in the constructor, so the
 * setters can fill them at any time, while onCreate only arranges and wires them. The left button
 * passes itself and the dialog to the listener, which decides whether to close it. The right
 * button only dismisses the dialog.
 */
package com.dravotor.property.locker.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框: a picture, a message, a confirming left button and a dismissing right one.
 */
public class NotifyDialog extends Dialog {

	public interface LeaveMyDialogListener {
		/**
		 * Called only for the left button; view is that button, and this dialog always passes
		 * empty strings for text1 and text2.
		 */
		void onClick(View view, String text1, String text2, NotifyDialog dialog);
	}

	private final LeaveMyDialogListener listener;
	private final ImageView logo;
	private final TextView textViewNotify;
	private final Button buttonLeft;
	private final Button buttonRight;

	public NotifyDialog(Context context, int theme, LeaveMyDialogListener listener) {
		super(context, theme);
		this.listener = listener;
		// Built here rather than in onCreate, which runs on the first show(), so setLogo,
		// setTextViewNotify, setLeftText and setRightText work before the dialog is shown.
		logo = new ImageView(context);
		textViewNotify = new TextView(context);
		buttonLeft = new Button(context);
		buttonRight = new Button(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(0xFFFFFFFF);
		root.setPadding(32, 32, 32, 32);
		LinearLayout buttons = new LinearLayout(getContext());
		// Width 0, height -2 (wrap content) and weight 1 on both buttons split the row's width
		// evenly between them.
		buttons.addView(buttonLeft, new LinearLayout.LayoutParams(0, -2, 1));
		buttons.addView(buttonRight, new LinearLayout.LayoutParams(0, -2, 1));
		root.addView(logo);
		root.addView(textViewNotify);
		root.addView(buttons);
		setContentView(root);
		buttonLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog stays open; closing it is left to the listener through the dialog
				// argument.
				listener.onClick(v, "", "", NotifyDialog.this);
			}
		});
		buttonRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void setTextViewNotify(String text) {
		textViewNotify.setText(text);
	}

	public void setLogo(int resId) {
		logo.setImageResource(resId);
	}

	public void setLeftText(String text) {
		buttonLeft.setText(text);
	}

	public void setRightText(String text) {
		buttonRight.setText(text);
	}
}
