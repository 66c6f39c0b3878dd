package com.dravotor.property.locker.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity;

/**
 * 扫一扫: returns the code read under BUNDLE_VALUE_3. The camera is a device that isn't here,
 * so this screen is a plain stand-in for it: the code is typed in.
 */
public class CaptureActivity extends BaseActivity {

	@Override
	public void initParms(Bundle parms) {
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_capture;
	}

	@Override
	public View bindView() {
		return null;
	}

	@Override
	public void initView(View view) {
		setTitleBarText(View.VISIBLE, "扫一扫");
		setRelativeLayoutScanClickListener(View.GONE, null);
		setBackClickListener(View.VISIBLE, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.capture_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent data = new Intent();
				data.putExtra("BUNDLE_VALUE_3", ((EditText) findViewById(R.id.capture_code)).getText().toString());
				setResult(RESULT_OK, data);
				finish();
			}
		});
	}

	@Override
	public void doBusiness(Context mContext) {
	}

	@Override
	public void resume() {
	}

	@Override
	public void restart() {
	}

	@Override
	public void destroy() {
	}
}
