package com.dravotor.property.locker.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.LoginUserBean;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 我的二维码 (SBP 15): the user's community, house and phone as a QR code.
 */
public class MyQrFragment extends BaseFragment {

	private static final int SIZE = 400;

	/** Assigned by MyQrFragment$$ViewBinder. */
	ImageView mIvCode;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_my_qr;
	}

	@Override
	public void initView(View view) {
		LoginUserBean user = AppContext.getInstance().getLoginUser();
		String text = user.getCommunityId() + "##" + user.getCommunityUserId() + "##"
				+ user.getPhoneNo() + "##" + user.getRealName();
		try {
			mIvCode.setImageBitmap(encode(text));
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}

	static Bitmap encode(String text) throws WriterException {
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
		int[] pixels = new int[SIZE * SIZE];
		for (int y = 0; y < SIZE; y++)
			for (int x = 0; x < SIZE; x++)
				pixels[y * SIZE + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
		return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
	}
}
