/*
 * Fetches the logged-in user's details and shows the QR image at their address through the
 * universal image loader, with empty_photo as the placeholder. A server error shows its message.
 */
package com.dravotor.property.locker.ui.fragment;

import android.widget.ImageView;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.UserDetail;
import com.dravotor.property.locker.bean.result.UserDetailResult;
import com.dravotor.property.locker.tools.ToolImage;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayInputStream;

/**
 * 我的二维码 (SBP 15): the user's QR image, whose address the user's details give (urlPrefix and
 * qrCode).
 */
public class MyQrFragment extends BaseFragment {

	/** Assigned by MyQrFragment$$ViewBinder. */
	ImageView mIvCode;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_my_qr;
	}

	@Override
	public void initData() {
		DravotorApi.userdetail(new PageHandler() {
			@Override
			protected void ok(byte[] body) {
				UserDetailResult res = ToolJson.toBean(UserDetailResult.class, new ByteArrayInputStream(body));
				if (res != null && res.OK()) {
					UserDetail user = res.getData();
					// The address is the plain join of urlPrefix and qrCode with no separator
					// added, so urlPrefix has to end exactly where qrCode begins.
					ImageLoader.getInstance().displayImage(user.getUrlPrefix() + user.getQrCode(), mIvCode,
							ToolImage.getDisplayImageOptionsHomeBrief(R.drawable.empty_photo));
				} else if (res != null) {
					UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
				}
			}
		});
	}
}
