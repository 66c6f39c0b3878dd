/*
 * Shows a web page in a WebView inside a fragment, with a progress bar while it loads and an error
 * layout when loading fails. onCreate takes the URL from the arguments, and onCreateView inflates
 * and binds the views and runs initView, which configures the WebView and its clients.
 * onViewCreated then starts the load. The inner WebViewClient sets the shared isError flag on a
 * load or certificate error, and the WebChromeClient reads that flag when progress reaches 100 to
 * choose between showing the page and showing the error layout. Tapping the error layout clears
 * the flag and loads the URL again.
 */
package com.dravotor.property.locker.ui.fragment.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.tools.ToolNetwork;
import com.dravotor.property.locker.widget.EmptyLayout;
import com.dravotor.property.locker.widget.ImageBt;

public class BaseWebViewFragment extends BaseFragment
{
    @Bind(R.id.error_layout)
    protected EmptyLayout mErrorLayout;
    @Bind(R.id.root_layout)
    RelativeLayout rootLayout;
    @Bind(R.id.pb_web_load_progress)
    ProgressBar pb_web_load_progress;
    @Bind(R.id.webView1)
    WebView webView;
    @Bind(R.id.orderdescLinearLayout)
    LinearLayout orderdescLinearLayout;
    @Bind(R.id.textViewMoney)
    TextView textViewMoney;
    @Bind(R.id.textViewName)
    TextView textViewName;
    @Bind(R.id.imageViewHongbao)
    ImageView imageViewHongbao;
    /** 文字说明区域 */
    @Bind(R.id.linearLayoutTextTip)
    LinearLayout linearLayoutTextTip;
    @Bind(R.id.textViewTip)
    /** 文字说明 */
    TextView textViewTip;
    /** 按钮区域 */
    @Bind(R.id.linearLayoutTaskAction)
    LinearLayout linearLayoutTaskAction;
    /** 左按钮 */
    @Bind(R.id.buttonleft)
    ImageBt buttonleft;
    /** 右按钮 */
    @Bind(R.id.buttonRight)
    ImageBt buttonRight;

    /**
     * The runtime class name is used, so logs from a subclass carry the subclass's name rather
     * than this class's.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * 要展示的地址URL
     */
    protected String webURL = null;
    /**
     * 判断webview是不是加载错误了
     */
    boolean isError = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // getArguments is null when the fragment was created without a bundle, and webURL then
        // stays null unless a subclass sets it. WebViewAboutFragment does this in its own onCreate
        // after this one runs.
        Bundle bd = getArguments();
        if (bd != null)
        {
            webURL = bd.getString("BUNDLE_VALUE_3");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_base_web_view, container, false);
        // Binding has to come before initView, because initView reads the bound views and would
        // hit null fields otherwise.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The load starts here, after initView has installed both clients, so the progress and
        // error callbacks already reach this fragment when the first page begins.
        super.onViewCreated(view, savedInstanceState);

        //加载网页
        requestWebData(true);
    }

    @Override
    public void initView(View view)
    {
        // The cast assumes the host activity is a BaseActivity; any other host throws
        // ClassCastException here.
        BaseActivity baseActivity = ((BaseActivity) getActivity());

        //不可以用扫一扫功能
        baseActivity.setRelativeLayoutScanClickListener(View.GONE, null);

        //先清掉按钮
        linearLayoutTaskAction.setVisibility(View.GONE);
        orderdescLinearLayout.setVisibility(View.GONE);

        linearLayoutTaskAction.setVisibility(View.GONE);

        // Zoom, wide viewport and overview mode together let a page laid out for a wide screen
        // open zoomed out to the view's width, and the user can then zoom in.
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        //启动JS支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        // 设置界面加载失败以后点击后重新加载
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Clearing the flag before reloading lets the next load show the page at 100
                // percent progress. If that load fails too, the error callbacks set the flag
                // again.
                isError = false;
                requestWebData(true);
            }
        });

        webView.setWebViewClient(new UIWebViewClient());
        webView.setWebChromeClient(new UIWebChromeClient());

        // Downloads are not handled inside the WebView. The URL and its headers are logged, and
        // the URL is handed to whatever activity handles ACTION_VIEW for it.
        webView.setDownloadListener(new DownloadListener()
        {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                    long contentLength)
            {
                Log.e(TAG, "onDownloadStart-->url:" + url);
                Log.e(TAG, "onDownloadStart-->userAgent:" + userAgent);
                Log.e(TAG, "onDownloadStart-->contentDisposition:" + contentDisposition);
                Log.e(TAG, "onDownloadStart-->mimetype:" + mimetype);
                Log.e(TAG, "onDownloadStart-->contentLength:" + contentLength);

                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // The fragment starts with the progress bar hidden, the page shown and the error layout
        // hidden, since isError has just been set to false.
        isError = false;
        pb_web_load_progress.setVisibility(View.GONE);
        mErrorLayout.setVisibility((isError) ? View.VISIBLE : View.GONE);
        webView.setVisibility((!isError) ? View.VISIBLE : View.GONE);
    }

    /**
     * Called from onProgressChanged after a failed load. It shows the error layout with error type
     * 1 and leaves the message to the caller.
     */
    protected void loadDataError()
    {
        mErrorLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setErrorType(1);
    }

    /**
     * Shows the error layout with error type 2 and sets mState, which this class does not declare,
     * to 1.
     */
    protected void loadWebData()
    {
        mErrorLayout.setVisibility(View.VISIBLE);
        mState = 1;
        mErrorLayout.setErrorType(2);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        try
        {
            super.onConfigurationChanged(newConfig);
            // Both branches request portrait, so a rotation to landscape is turned back to
            // portrait and a portrait configuration stays portrait. Any exception, such as a null
            // activity after detaching, is only logged.
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            {
                (getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                (getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "onConfigurationChanged-->exception:" + e.getMessage());
        }
    }

    protected void requestWebData(boolean isReflash)
    {
        // The null check skips the load while the views are not bound, for example after unbind
        // has cleared them.
        if (webView != null)
        {
            webView.loadUrl(webURL);
        }
    }

    // 内部类
    class UIWebViewClient extends WebViewClient
    {

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);

            Log.i(TAG, "onPageFinished--->url=" + url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);

            Log.i(TAG, "onPageStarted--->url=" + url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
            // Nothing changes on screen here. The chrome client reads isError when progress
            // reaches 100 and swaps in the error layout then.
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.i(TAG, "onReceivedError--->加载数据失败，错误码：" + errorCode + "\n" + " 原因描述：" + description);
            // initView and a reload from the error layout reset this flag to false.
            isError = true;
        }

        @SuppressLint("NewApi")
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
        {
            // 证书错误时由默认处理取消加载
            super.onReceivedSslError(view, handler, error);
            // After the default handling, the page is marked as failed in the same way as for a
            // load error, so the error layout appears at 100 percent progress.
            Log.i(TAG, "onReceivedSslError--->加载数据失败，错误码：" + error.getUrl());
            isError = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {

            boolean bRet = false;

            // A tel: link is handed to the activity that handles ACTION_VIEW for it, usually the
            // dialer, and true tells the WebView not to load it. Every other URL is loaded into
            // the same view and false is returned.
            if (url.startsWith("tel:"))
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                bRet = true;
            }
            else
            {
                view.loadUrl(url);
            }

            return bRet;
        }
    }

    class UIWebChromeClient extends WebChromeClient
    {
        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            super.onProgressChanged(view, newProgress);

            // At 100 percent the page is either shown or replaced by the error layout, depending
            // on whether an error callback set isError during this load.
            if (newProgress == 100)
            {
                pb_web_load_progress.setVisibility(View.GONE);

                mErrorLayout.setVisibility((isError) ? View.VISIBLE : View.GONE);

                webView.setVisibility((!isError) ? View.VISIBLE : View.GONE);

                if (isError)
                {
                    loadDataError();

                    // The message depends on the network state at this moment. With no connection
                    // it asks the user to turn the network on; otherwise it offers a tap to
                    // refresh, which the click listener set in initView carries out.
                    if (!ToolNetwork.isNetworkConnected(getActivity()))
                    {
                        mErrorLayout.setErrorMessage("亲，网络木有打开哦~");
                    }
                    else
                    {
                        mErrorLayout.setErrorMessage("点击刷新");
                    }
                }
            }
            else
            {
                // Below 100 the bar is shown and set to the current value. For example, 40 fills
                // it to 40 percent, given ProgressBar's default maximum of 100.
                pb_web_load_progress.setVisibility(View.VISIBLE);
                pb_web_load_progress.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title)
        {
            super.onReceivedTitle(view, title);
        }
    }
}
