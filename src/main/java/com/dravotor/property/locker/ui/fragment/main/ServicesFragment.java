/*
 * Shows a tab page that fetches a shop list from the server and displays it in a grid, or an
 * empty-state layout when the list is empty, plus two rows that open a report list page.
 * onCreateView inflates and binds the views and calls initView to wire the adapter and click
 * handlers. onViewCreated starts a fetch and hides both grid and empty layout until an answer
 * arrives. onResume resets the title bar and fetches again. All fetches share mTopHandler, which
 * refills the adapter and picks which view to show. Grid taps open a page chosen by the item's
 * flow status.
 */
package com.dravotor.property.locker.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.ShopGridAdapter;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.ShopBriefBean;
import com.dravotor.property.locker.bean.result.ShopBriefListResult;
import com.dravotor.property.locker.interfaces.OnTabReselectListener;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

public class ServicesFragment extends BaseFragment implements View.OnClickListener,OnTabReselectListener {
    @Bind(R.id.linearLayoutSuishoumai)
    RelativeLayout linearLayoutSuishoumai;

    @Bind(R.id.linearLayoutSuishoupai)
    RelativeLayout linearLayoutSuishoupai;

    @Bind(R.id.linearLayoutWudianpu)
    LinearLayout linearLayoutWudianpu;

    @Bind(R.id.gridView_shop_type)
    GridView gridview;

    /**
     * Created in initView and shared by the item click listener and mTopHandler, which clears and
     * refills it on each successful response.
     */
    ShopGridAdapter shopGridAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fetch is asynchronous, so fillUI runs before any answer and hides both the grid and
        // the empty layout; the response handler later reveals one of them. On first display
        // onResume also fetches, and because each success clears the adapter first, the second
        // answer replaces the first rather than appending.
        requestData(true);
        fillUI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_service, container, false);
        // Binding must come before initView, which dereferences gridview and the two clickable
        // rows.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title bar is restored even after another page changed it.
        onTabReselect();
        requestData(true);
    }

    /**
     * 设置标题栏
     */
    @Override
    public void onTabReselect() {
        // Requires the host activity to be a BaseActivity; any other host makes this cast throw
        // ClassCastException.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.setTitleBarText(View.VISIBLE, "上门");
        baseActivity.setBackClickListener(View.GONE, null);
        baseActivity.setRelativeLayoutScanClickListener(View.GONE, null);
        baseActivity.setRightClickListener(View.GONE, "", 0, null);
    }

    private void fillUI() {
        linearLayoutWudianpu.setVisibility(View.GONE);
        gridview.setVisibility(View.GONE);
    }

    private void requestData(boolean refresh) {
        // The answer arrives later on mTopHandler, not as a return value.
        DravotorApi.getShopList(mTopHandler);
    }

    @Override
    public void initView(View view) {
        shopGridAdapter = new ShopGridAdapter();
        // A transparent selector stops the grid from drawing its default press highlight behind
        // items.
        gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridview.setAdapter(shopGridAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                ShopBriefBean item = shopGridAdapter.getItem(position);
                Bundle bundle = new Bundle();
                // The adapter may return null for a position, and then the tap does nothing.
                if (item != null) {
                    // Routing by flow status: -1 opens the shop detail page; 2 or 3 opens the web
                    // order detail page; any other value, such as 0 or 1, opens the shop detail
                    // page for a result under code 1007. Every branch passes the item under
                    // "BUNDLE_VALUE_6".
                    if (item.getFlowStatus() == -1) {
                        bundle.putSerializable("BUNDLE_VALUE_6", item);
                        UIHelper.showSimpleBack(getActivity(),
                                SimpleBackPage.ShopDetailFragment, bundle);
                    } else if (item.getFlowStatus() == 2 || item.getFlowStatus() == 3) {
                        bundle.putSerializable("BUNDLE_VALUE_6", item);
                        UIHelper.showSimpleBack(getActivity(),
                                SimpleBackPage.WebViewOrderDetailFragment,
                                bundle);
                    } else {
                        bundle.putSerializable("BUNDLE_VALUE_6", item);
                        // Code 1007 matches the case in onActivityResult, so an OK result from
                        // this page triggers a fresh list fetch.
                        UIHelper.showSimpleBackForResult(getActivity(),
                                1007,
                                SimpleBackPage.ShopDetailFragment, bundle);
                    }

                }

            }
        });
        linearLayoutSuishoupai.setOnClickListener(this);
        linearLayoutSuishoumai.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1007 with RESULT_OK is acted on; every other code or result is ignored
        // here.
        switch (requestCode) {
            case 1007:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        data.getExtras();
                        DravotorApi.getShopList(mTopHandler);
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Both rows open the same report list page, told apart by BUNDLE_VALUE_5: 1 for this
            // row, 2 for the other, each with BUNDLE_VALUE_4 set to 0.
            case R.id.linearLayoutSuishoupai:
                bundle.putInt("BUNDLE_VALUE_5", 1);
                bundle.putInt("BUNDLE_VALUE_4", 0);
                UIHelper.showSimpleBack(getActivity(),
                        SimpleBackPage.WebViewReportListFragment, bundle);
                break;
            case R.id.linearLayoutSuishoumai:
                bundle.putInt("BUNDLE_VALUE_5", 2);
                bundle.putInt("BUNDLE_VALUE_4", 0);
                UIHelper.showSimpleBack(getActivity(),
                        SimpleBackPage.WebViewReportListFragment, bundle);
                break;
        }
    }

    /**
     * Held as a field so the same handler serves both requestData and the refetch in
     * onActivityResult.
     */
    private final AsyncHttpResponseHandler mTopHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                ShopBriefListResult netReqResult = ToolJson.toBean(ShopBriefListResult.class,
                        new ByteArrayInputStream(responseBody));
                if (netReqResult != null) {
                    if (netReqResult.OK()) {
                        // Clearing first makes every successful fetch replace the grid's contents
                        // instead of adding to them.
                        shopGridAdapter.clear();
                        // Prefixes are applied to the result data before its list is handed to the
                        // adapter.
                        netReqResult.getData().addUrlPrefix();
                        shopGridAdapter.addData(netReqResult.getList());
                        // For example, an empty list shows the empty-state layout and hides the
                        // grid, and a list of three shows the grid.
                        if (netReqResult.getList().size() > 0) {
                            linearLayoutWudianpu.setVisibility(View.GONE);
                            gridview.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutWudianpu.setVisibility(View.VISIBLE);
                            gridview.setVisibility(View.GONE);

                        }
                    } else if (netReqResult.TokenInvalid()) {
                        // A token-invalid answer opens the community auth page under code 1015,
                        // which this fragment's onActivityResult does not handle.
                        UIHelper.showSimpleBackForResult(getActivity(),1015,SimpleBackPage.AuthCommunityFragment);
                    }
                }

            } catch (Exception e) {
                // Any exception while parsing or updating the views is routed to onFailure, which
                // only dismisses the wait dialog.
                this.onFailure(statusCode, headers, responseBody, e);
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              byte[] responseBody, Throwable error) {
            hideWaitDialog();
        }

        @Override
        public void onFinish() {
            // onFinish also dismisses the dialog, so hideWaitDialog runs on success too and may
            // run twice on failure.
            hideWaitDialog();
        }
    };
}
