/*
 * Shows the houses passed in through the fragment arguments and returns the chosen one to the
 * calling activity. onCreate reads a LoginUserBeanListResult under "BUNDLE_VALUE_6" and keeps its
 * list. onCreateView binds the views and wires the clicks, then onViewCreated gives that list to a
 * LoginUserAdapter, so the arguments are read before the list is filled. Submit puts the adapter's
 * selected bean into the activity result and finishes. The add-new link opens
 * AuthCommunityFragment with request code 1000, and the community id it returns is passed back to
 * the caller in the same way.
 */
package com.dravotor.property.locker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.LoginUserAdapter;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.LoginUserBean;
import com.dravotor.property.locker.bean.result.LoginResult;
import com.dravotor.property.locker.bean.result.LoginUserBeanListResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.apache.http.Header;

public class SelectHouseFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Bind(R.id.listView)
    ListView listView;

    /**
     * Created in fillUI; submit asks it for the selected bean, so it must exist before any click
     * is handled.
     */
    LoginUserAdapter mMatchUserAdapter;

    /**
     * Both stay null when the fragment has no arguments, and fillUI then passes that null list to
     * the adapter.
     */
    LoginUserBeanListResult result;
    List<LoginUserBean> list;

    @Bind(R.id.submitbutton)
    Button mSubmitButton;

    @Bind(R.id.textViewAddNew)
    TextView textViewAddNew;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_select_house, container, false);
        // Binding must come before initView, because initView sets listeners on mSubmitButton and
        // textViewAddNew.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreate, so list already holds the houses read from the arguments.
        fillUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void fillUI() {
        mMatchUserAdapter = new LoginUserAdapter();
        mMatchUserAdapter.addData(list);
        listView.setAdapter(mMatchUserAdapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * 初始化组件
     */
    @Override
    public void initView(View view) {
        mSubmitButton.setOnClickListener(this);
        textViewAddNew.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 is the request code that onClick uses when it opens AuthCommunityFragment.
        if (requestCode == 1000) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    int communityId = data.getExtras().getInt("BUNDLE_VALUE_1");
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    // The caller gets the same two keys as a normal submit, with no house under
                    // BUNDLE_VALUE_6 but with the community id under BUNDLE_VALUE_1.
                    bundle.putSerializable("BUNDLE_VALUE_6", null);
                    bundle.putSerializable("BUNDLE_VALUE_1", communityId);
                    intent.putExtras(bundle);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.submitbutton:
                // A null bean means the adapter reports no selection, so a toast asks the user to
                // pick a house and the page stays open.
                LoginUserBean bean = mMatchUserAdapter.getMatchUserBean();
                if (bean == null) {
                    UIHelper.ToastMessage(getActivity(), "请选择房屋");
                } else {
                    Intent intent = new Intent();
                    bundle.putSerializable("BUNDLE_VALUE_6", bean);
                    intent.putExtras(bundle);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                break;
            case R.id.textViewAddNew:
                // The add-new page receives false under BUNDLE_VALUE_2, and its result comes back
                // through onActivityResult with code 1000.
                bundle.putBoolean("BUNDLE_VALUE_2", false);
                UIHelper.showSimpleBackForResult(getActivity(), 1000, SimpleBackPage.AuthCommunityFragment, bundle);
                break;
        }
    }

    /**
     * 提交授权请求
     *
     * @param matchUserBean
     */
    private void authUser(LoginUserBean matchUserBean) {
        showWaitDialog("提交数据中, 请稍后");
    }
    //保存授权数据提交结果
    private final AsyncHttpResponseHandler mAuthHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
            // On a result that reports OK, this sets RESULT_OK with an empty intent and closes the
            // activity. Otherwise it shows the server's error message and stays.
            try {
                hideWaitDialog();
                LoginResult result = ToolJson.toBean(LoginResult.class, new ByteArrayInputStream(
                        responseBytes));
                if (result.OK()) {
                    UIHelper.ToastMessage(getActivity(), "succes");
                    Intent intent = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    UIHelper.ToastMessage(getActivity(), result.getErrorMsg());
                }
            } catch (Exception e) {
                // A parse or UI exception is routed to onFailure, which hides the dialog again and
                // shows the generic failure toast.
                hideWaitDialog();
                e.printStackTrace();
                onFailure(statusCode, headers, responseBytes, e);
            }
        }
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                              Throwable error) {
            hideWaitDialog();
            UIHelper.ToastMessage(getActivity(), "失败");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are optional, but when they are present, the value under BUNDLE_VALUE_6 is
        // cast to LoginUserBeanListResult.
        if (bundle != null) {
            result = (LoginUserBeanListResult) bundle.getSerializable("BUNDLE_VALUE_6");
            list = result.getList();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows whose tag is a LoginUserAdapter.ViewHolder react, and a tap anywhere on the
        // row toggles that row's checkbox.
        if (view.getTag() instanceof LoginUserAdapter.ViewHolder) {
            LoginUserAdapter.ViewHolder vh = (LoginUserAdapter.ViewHolder) view.getTag();
            vh.cbCheckBox.toggle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
