/*
 * Shows the property company's name, description and logo for the logged-in user's community, plus
 * a row of entries that open other pages. Once the view is created it requests the company info
 * from the server, fills the views from the reply and saves the bean to a cache keyed by community
 * id; CacheTask can load that cached copy instead. On every resume it resets the host activity's
 * title bar and fetches the bill list, showing imageViewBill only if some bill has status 1.
 * Clicks go through onClick, which checks the login user's status before opening the repair,
 * application or payment pages, and opens an auth page when the status is too low.
 */
package com.dravotor.property.locker.ui.fragment.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.BillBean;
import com.dravotor.property.locker.bean.PropertyCompanyInfoBean;
import com.dravotor.property.locker.bean.result.BillBeanListResult;
import com.dravotor.property.locker.bean.result.PropertyCompanyInfoResult;
import com.dravotor.property.locker.cache.CacheManager;
import com.dravotor.property.locker.interfaces.OnTabReselectListener;
import com.dravotor.property.locker.tools.ToolDevice;
import com.dravotor.property.locker.tools.ToolImage;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

import org.apache.http.Header;

public class PropertyFragment extends BaseFragment implements OnTabReselectListener, View.OnClickListener {
    @Bind(R.id.textViewPropertyName)
    TextView textViewPropertyName;
    @Bind(R.id.imageViewProperty)
    ImageView imageViewProperty;
    @Bind(R.id.textViewPropertyBrief)
    TextView textViewPropertyBrief;
    @Bind(R.id.textViewPhone)
    TextView textViewPhone;
    @Bind(R.id.textViewHuanjing)
    TextView textViewHuanjing;
    @Bind(R.id.textViewzhengfu)
    TextView textViewzhengfu;
    @Bind(R.id.textViewZixun)
    TextView textViewZixun;
    @Bind(R.id.linearLayoutJiaofei)
    RelativeLayout linearLayoutJiaofei;
    @Bind(R.id.imageViewBill)
    ImageView imageViewBill;
    @Bind(R.id.linearLayoutBaoxiu)
    RelativeLayout linearLayoutBaoxiu;
    @Bind(R.id.linearLayoutShenqing)
    RelativeLayout linearLayoutShenqing;
    @Bind(R.id.linearLayoutTousu)
    RelativeLayout linearLayoutTousu;

    /**
     * The only cache read that may be in flight; readCacheData cancels it before starting another,
     * so an older read cannot fill the views after a newer one.
     */
    private AsyncTask<String, Void, PropertyCompanyInfoBean> mCacheTask;

    /**
     * Kept across onCreateView calls, so the layout is inflated and bound once per fragment
     * instance and later calls reuse it.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate, bind and register listeners only on the first call; ButterKnife.bind must run
        // before initView because initView uses the bound fields.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_property, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        }
        // A reused rootView can still be attached to an earlier container; detaching it first lets
        // the framework add it again, since adding a view that already has a parent throws.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, not only the first, so the title bar is reset and
        // the bill marker is refreshed each time.
        onTabReselect();
        DravotorApi.billlist(mBillListHandler);
    }

    @Override
    public void onTabReselect() {

        // Assumes the host is a BaseActivity; any other host fails this cast. The calls below set
        // the title text and hide the back, scan and right-side controls.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.setTitleBarText(View.VISIBLE, "物业");
        //back button
        baseActivity.setBackClickListener(View.GONE, null);
        baseActivity.setRelativeLayoutScanClickListener(View.GONE, null);
        baseActivity.setRightClickListener(View.GONE, "", 0, null);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing true always takes the network path, so the cache is never read from here.
        requestData(true);
    }

    @Override
    public void initView(View view) {

        //event listener
        linearLayoutBaoxiu.setOnClickListener(this);
        linearLayoutShenqing.setOnClickListener(this);
        linearLayoutTousu.setOnClickListener(this);
        linearLayoutJiaofei.setOnClickListener(this);

        textViewZixun.setOnClickListener(this);
        textViewzhengfu.setOnClickListener(this);
        textViewHuanjing.setOnClickListener(this);
        textViewPhone.setOnClickListener(this);

        // imageViewBill stays hidden until mBillListHandler finds a bill with status 1.
        imageViewBill.setVisibility(View.GONE);
        textViewPropertyBrief.setText("");
        textViewPropertyName.setText("");
    }

    @Override
    public void onClick(View v) {
        // status is read on every click; the gated entries compare it with thresholds: repair and
        // application need at least 2, payment needs at least 3. For example, with status 2 a
        // repair click opens the list, while a payment click calls showAuthDialog(3).
        int status = AppContext.getInstance().getLoginUser().getStatus();

        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.textViewZixun:
                // This entry and textViewzhengfu open the same page; BUNDLE_VALUE_5, 1 here and 2
                // there, is all that tells them apart.
                bundle.putInt("BUNDLE_VALUE_5", 1);
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.QuestionGridFragment, bundle);
                break;
            case R.id.textViewzhengfu:
                bundle.putInt("BUNDLE_VALUE_5", 2);
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.QuestionGridFragment, bundle);
                break;
            case R.id.textViewHuanjing:
                bundle.putInt("BUNDLE_VALUE_5", 1);
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.ENV_WEB_FRAGMENT, bundle);
                break;
            case R.id.textViewPhone:
                bundle.putInt("BUNDLE_VALUE_5", 1);
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.LifePhoneListFragment,bundle);
                break;
            // Repair and application both open REPAIR_LIST_WEB_FRAGMENT, with BUNDLE_VALUE_5 set
            // to 1 for repair and 2 for application.
            case R.id.linearLayoutBaoxiu:
                if (status >= 2) {
                    bundle.putInt("BUNDLE_VALUE_5", 1);
                    UIHelper.showSimpleBack(getActivity(), SimpleBackPage.REPAIR_LIST_WEB_FRAGMENT, bundle);
                } else {
                    showAuthDialog(2);
                }
                break;
            case R.id.linearLayoutShenqing:
                if (status >= 2) {
                    bundle.putInt("BUNDLE_VALUE_5", 2);
                    UIHelper.showSimpleBack(getActivity(), SimpleBackPage.REPAIR_LIST_WEB_FRAGMENT, bundle);
                } else {
                    showAuthDialog(2);
                }
                break;
            case R.id.linearLayoutJiaofei:
                if (status >= 3) {
                    bundle.putInt("BUNDLE_VALUE_5", 2);
                    UIHelper.showSimpleBack(getActivity(), SimpleBackPage.BillListFragment, bundle);
                } else {
                    showAuthDialog(3);
                }
                break;
            // This entry opens no page; it only shows a toast.
            case R.id.linearLayoutTousu:
                UIHelper.ToastMessage(getActivity(), "暂未开放，尽情期待");
                break;
            default:
                break;
        }
    }

    private void readCacheData(String cacheKey) {
        cancelReadCacheTask();
        mCacheTask = new CacheTask(getActivity()).execute(cacheKey);
    }

    /**
     * Goes to the network when refreshing is forced, or when the device is online and nothing is
     * cached under the community key. Every other case reads the cache, including offline with no
     * cache entry; CacheTask then gets null and the views stay as they are.
     */
    private void requestData(boolean bRereshing) {
        String key = getCacheKey();
        if (bRereshing || (ToolDevice.hasInternet() && !CacheManager.isExistDataCache(getActivity(), key))) {
            sendRequestData();
        } else {
            readCacheData(key);
        }

    }

    /**
     * cancel(true) lets the running read be interrupted; clearing the field marks that no read is
     * pending.
     */
    private void cancelReadCacheTask() {
        if (mCacheTask != null) {
            mCacheTask.cancel(true);
            mCacheTask = null;
        }
    }

    private void fillUI(PropertyCompanyInfoBean info) {
        // Get the bitmap representing the icon, from local resource
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_jianjie);

        // Create an ImageSpan from it (this is a subclass of DynamicDrawableSpan)
        ImageSpan imgSpan = new ImageSpan(bitmap);
        // Text with an image :
        SpannableString spanString = new SpannableString("icon");
        spanString.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The description and name replace the empty text set in initView.
        textViewPropertyBrief.setText(info.getDescription());
        textViewPropertyName.setText(info.getName());

        // The prefix and logo path are joined as-is with no separator added, so any slash between
        // them must come from the server values; empty_photo is the placeholder in the display
        // options.
        String imageUrl = info.getUrlPrefix() + info.getLogoUrl();
        ImageLoader.getInstance().displayImage(imageUrl, imageViewProperty, ToolImage.getDisplayImageOptionsHomeBrief(R.drawable.empty_photo));
    }

    private String getCacheKey() {
        // Scoped by community id, so each community has its own cache entry; community 12 gives
        // PropertyCompanyInfo_communityId_12.
        return "PropertyCompanyInfo_communityId_" + AppContext.getInstance().getLoginUser().getCommunityId();
    }

    /**
     * 发送请求
     */
    private void sendRequestData() {
        // The reply arrives in mHandler, which fills the views and saves the cache.
        DravotorApi.getPropertyCompanyInfo(mHandler);
    }

    /**
     * Handles the company info reply: on an OK result it fills the views and saves the bean in the
     * background under the current cache key.
     */
    private final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
            PropertyCompanyInfoResult res;
            try {
                res = ToolJson.toBean(PropertyCompanyInfoResult.class, new ByteArrayInputStream(responseBytes));
                if (res != null && res.OK()) {
                    fillUI(res.getData());
                    // 保存缓存
                    new SaveCacheTask(getActivity(), res.getData(), getCacheKey())
                            .execute();

                } else if (res.TokenInvalid()) {
                    // A token reported as invalid logs the user out, opens the community auth page
                    // with request code 1015 and finishes the host activity.
                    UIHelper.ToastMessage(getActivity(), "账号异地登录,需要重新登录");
                    AppContext.getInstance().Logout();
                    UIHelper.showSimpleBackForResult(getActivity(), 1015, SimpleBackPage.AuthCommunityFragment);
                    getActivity().finish();

                } else {
                    // Other results go to onFailure, which is empty, so the views keep what they
                    // showed before.
                    onFailure(statusCode, headers, responseBytes, new Throwable());
                }

            } catch (Exception e) {
                e.printStackTrace();
                onFailure(statusCode, headers, responseBytes, e);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              byte[] responseBytes, Throwable error) {

        }
    };

    /**
     * Decides whether the bill marker shows, using the same token handling as mHandler.
     */
    private final AsyncHttpResponseHandler mBillListHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
            BillBeanListResult res;
            try {
                res = ToolJson.toBean(BillBeanListResult.class, new ByteArrayInputStream(responseBytes));
                if (res != null && res.OK()) {
                    List<BillBean> list = res.getList();
                    boolean billStatusHave = false;
                    // Stops at the first bill with status 1; an empty list leaves billStatusHave
                    // false, which hides the marker.
                    for(BillBean bean : list){
                        if(bean.getBillStatus() == 1){
                            billStatusHave = true;
                            break;
                        }
                    }

                    if(billStatusHave){
                        imageViewBill.setVisibility(View.VISIBLE);
                    }else{
                        imageViewBill.setVisibility(View.GONE);
                    }

                } else if (res.TokenInvalid()) {
                    UIHelper.ToastMessage(getActivity(), "账号异地登录,需要重新登录");
                    AppContext.getInstance().Logout();
                    UIHelper.showSimpleBackForResult(getActivity(), 1015, SimpleBackPage.AuthCommunityFragment);
                    getActivity().finish();

                } else {
                    onFailure(statusCode, headers, responseBytes, new Throwable());
                }

            } catch (Exception e) {
                e.printStackTrace();
                onFailure(statusCode, headers, responseBytes, e);
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {

        }
    };

    /**
     * 保存物业信息缓存任务
     */
    private class SaveCacheTask extends AsyncTask<Void, Void, Void> {
        /**
         * Holds the activity weakly, so a pending save does not keep it alive; once the activity
         * has been collected, get() yields null and that null is what reaches CacheManager.
         */
        private final WeakReference<Context> mContext;
        private final Serializable seri;
        private final String key;

        private SaveCacheTask(Context context, Serializable seri, String key) {
            mContext = new WeakReference<>(context);
            this.seri = seri;
            this.key = key;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs off the main thread, so writing the bean to the cache does not block the UI.
            CacheManager.saveObject(mContext.get(), seri, key);
            return null;
        }
    }

    /**
     * cache data task
     */
    private class CacheTask extends AsyncTask<String, Void, PropertyCompanyInfoBean> {
        /**
         * Weak for the same reason as in SaveCacheTask.
         */
        private final WeakReference<Context> mContext;

        private CacheTask(Context context) {
            mContext = new WeakReference<>(context);
        }

        @Override
        protected PropertyCompanyInfoBean doInBackground(String... params) {
            // Reads what SaveCacheTask stored under the same key; the cast assumes only a
            // PropertyCompanyInfoBean is saved under it.
            Serializable seri = CacheManager.readObject(mContext.get(),
                    params[0]);
            if (seri == null) {
                return null;
            } else {
                return (PropertyCompanyInfoBean) seri;
            }
        }

        @Override
        protected void onPostExecute(PropertyCompanyInfoBean info) {
            super.onPostExecute(info);
            // onPostExecute runs on the main thread, so fillUI may touch views here; a null result
            // leaves them unchanged.
            if (info != null) {
                fillUI(info);
            }
        }
    }

    /**
     * Opens AuthFragment with request code 1005 and whichType under BUNDLE_VALUE_2; onClick passes
     * the status level the blocked entry needed, 2 or 3.
     */
    public void showAuthDialog(int whichType) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_VALUE_2", whichType);
        UIHelper.showSimpleBackForResult(getActivity(), 1005, SimpleBackPage.AuthFragment, bundle);
    }
}
