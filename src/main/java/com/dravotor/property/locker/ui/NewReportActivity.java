/*
 * Builds a post from the form and from the pictures gathered in Bimp.drr, then sends it in two
 * stages. publish checks the title, shows a wait dialog and calls uploadNext. uploadNext uploads
 * one picture at a time, and each answer appends the returned address to uploaded before starting
 * the next. When uploaded matches Bimp.drr in size, add joins the addresses and calls the sale or
 * report endpoint with the logged-in user. Handler turns a failed request or a non-OK envelope
 * into a toast and ends the wait.
 */
package com.dravotor.property.locker.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.bean.LoginUserBean;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.bean.result.UploadResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.ToolString;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.widget.Bimp;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 发布: a photo report (BUNDLE_VALUE_5 1) or a second-hand sale (2) with its title, text, price
 * and the pictures chosen through the album (Bimp). The pictures are uploaded one by one, then the
 * post is added; RESULT_OK back.
 */
public class NewReportActivity extends BaseActivity {

	/**
	 * 2 means a sale with a price. Any other value is treated as a report.
	 */
	private int type = 1;
	private EditText title;
	private EditText content;
	private EditText price;
	private GridView pics;
	/**
	 * Grows in step with Bimp.drr. Its size is the index of the next picture to send, and its
	 * order follows the order of the pictures.
	 */
	private final List<String> uploaded = new ArrayList<String>();

	@Override
	public void initParms(Bundle parms) {
		if (parms != null)
			type = parms.getInt("BUNDLE_VALUE_5", 1);
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_new_report;
	}

	@Override
	public View bindView() {
		return null;
	}

	@Override
	public void initView(View view) {
		setTitleBarText(View.VISIBLE, type == 2 ? "随手卖" : "随手拍");
		setRelativeLayoutScanClickListener(View.GONE, null);
		setBackClickListener(View.VISIBLE, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		title = (EditText) findViewById(R.id.report_title);
		content = (EditText) findViewById(R.id.report_content);
		price = (EditText) findViewById(R.id.report_price);
		// The price is sent only for a sale, so the field is hidden otherwise.
		price.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
		pics = (GridView) findViewById(R.id.report_pics);
		findViewById(R.id.report_add_pic).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picture screens add to Bimp, and resume reads Bimp again, so nothing comes
				// back as a result.
				startActivity(new Intent(NewReportActivity.this, GetPicActivity.class));
			}
		});
		findViewById(R.id.report_publish).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				publish();
			}
		});
	}

	@Override
	public void doBusiness(Context mContext) {
	}

	/** The chosen pictures' files. */
	@Override
	public void resume() {
		// Rebuilt on every resume so that pictures chosen elsewhere show when the user comes back.
		// Only the file names are listed.
		List<String> names = new ArrayList<String>();
		for (String path : Bimp.drr)
			names.add(new File(path).getName());
		pics.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	public void restart() {
	}

	@Override
	public void destroy() {
	}

	private void publish() {
		if (ToolString.isEmpty(title.getText().toString())) {
			UIHelper.ToastMessage(this, "请输入标题");
			return;
		}
		showWaitDialog("提交数据中, 请稍后");
		// Cleared so that a second publish after a failure uploads again from the first picture.
		uploaded.clear();
		uploadNext();
	}

	private void uploadNext() {
		// With no pictures chosen this is true at once, and the post goes out with an empty
		// picture list.
		if (uploaded.size() == Bimp.drr.size()) {
			add();
			return;
		}
		// Example: with three pictures, sizes 0, 1 and 2 each pick the next picture in turn, and
		// at size 3 the post is added.
		DravotorApi.uploadImageFile(Bimp.drr.get(uploaded.size()), new Handler() {
			@Override
			void ok(byte[] body) {
				uploaded.add(ToolJson.toBean(UploadResult.class, new ByteArrayInputStream(body)).getData());
				uploadNext();
			}
		});
	}

	private void add() {
		StringBuilder thumbnails = new StringBuilder();
		for (String url : uploaded)
			thumbnails.append(thumbnails.length() == 0 ? "" : ",").append(url);
		LoginUserBean user = AppContext.getInstance().getLoginUser();
		Handler handler = new Handler() {
			@Override
			void ok(byte[] body) {
				hideWaitDialog();
				// Bitmaps are recycled and Bimp is emptied only after the post succeeds, so a
				// failed attempt keeps the choice for another try.
				for (Bitmap bmp : Bimp.bmp)
					bmp.recycle();
				Bimp.bmp.clear();
				Bimp.drr.clear();
				Bimp.max = 0;
				UIHelper.ToastMessage(NewReportActivity.this, "发布成功");
				setResult(RESULT_OK, new Intent());
				finish();
			}
		};
		if (type == 2)
			DravotorApi.sellItemAdd(thumbnails.toString(), title.getText().toString(), content.getText().toString(),
					price.getText().toString(), user.getRealName(), user.getPhoneNo(), handler);
		else
			DravotorApi.reportAdd(thumbnails.toString(), title.getText().toString(), content.getText().toString(),
					1, user.getRealName(), handler);
	}

	/** Answers whose envelope is OK go to ok; others end the publishing with their message. */
	private abstract class Handler extends AsyncHttpResponseHandler {
		abstract void ok(byte[] body);

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			// The body is read twice: here as the common envelope, and again in ok as the bean
			// that call expects.
			NetReqResult res = ToolJson.toBean(NetReqResult.class, new ByteArrayInputStream(responseBody));
			if (res != null && res.OK()) {
				ok(responseBody);
			} else {
				// Any failure stops the chain. The next publish clears uploaded and uploads every
				// picture again.
				hideWaitDialog();
				UIHelper.ToastMessage(NewReportActivity.this, res == null ? "失败" : res.getErrorMsg());
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			hideWaitDialog();
			UIHelper.ToastMessage(NewReportActivity.this, "失败");
		}
	}
}
