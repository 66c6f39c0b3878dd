/*
 * A dialog with a text box and a send button, built in code rather than from a layout. Send passes
 * the button's view, the typed text and the dialog to the listener. The dialog does not dismiss
 * itself, so closing it is left to the listener.
 */
package com.dravotor.property.locker.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 纠错对话框: the user types what is wrong and sends it.
 */
public class ModifyErrorDialog extends Dialog {

	public interface LeaveMyDialogListener {
		void onClick(View view, String error, ModifyErrorDialog dialog);
	}

	private final LeaveMyDialogListener listener;

	public ModifyErrorDialog(Context context, int theme, LeaveMyDialogListener listener) {
		super(context, theme);
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(0xFFFFFFFF);
		// The padding is in raw pixels, so its size on screen depends on the screen density.
		root.setPadding(32, 32, 32, 32);
		final EditText editTextError = new EditText(getContext());
		editTextError.setHint("错误信息");
		Button buttonSend = new Button(getContext());
		buttonSend.setText("提交");
		root.addView(editTextError);
		root.addView(buttonSend);
		setContentView(root);
		buttonSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text goes to the listener as typed and may be empty, since no check is done
				// here.
				listener.onClick(v, editTextError.getText().toString(), ModifyErrorDialog.this);
			}
		});
	}
}
