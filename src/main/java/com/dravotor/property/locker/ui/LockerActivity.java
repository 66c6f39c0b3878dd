/*
 * Runs the lock home screen. It starts the Bluetooth lock SDK and scans for a lock that one of the
 * user's keys opens. A press of the big button connects to that lock, sends the matching key's
 * lock id and password, reports the outcome to the server and shows it. Users who are logged out,
 * or whose account status is below 3, use the sliding drawer instead: it chains SMS code check,
 * phone login, address registration and key fetch through the asynchronous handlers below. The
 * button's look is driven by mHandler messages 0 to 3. isopen, leDevice, list and keybean are
 * shared between the touch handler, the SDK callbacks and the HTTP handlers.
 */
package com.dravotor.property.locker.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;
import com.dh.bluelock.service.BluetoothBoardService;
import com.dh.bluelock.util.Constants;
import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.bean.AuthBean;
import com.dravotor.property.locker.bean.KeyBean;
import com.dravotor.property.locker.bean.LoginUserBean;
import com.dravotor.property.locker.bean.result.KeyBeanListResult;
import com.dravotor.property.locker.bean.result.LockerLogListResult;
import com.dravotor.property.locker.bean.result.LoginResult;
import com.dravotor.property.locker.bean.result.LoginUserBeanListResult;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.bean.result.NotificationListResult;
import com.dravotor.property.locker.tools.ToolHTTP;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.ToolNetwork;
import com.dravotor.property.locker.tools.ToolSendSmsTimeCount;
import com.dravotor.property.locker.tools.ToolString;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;
import com.dravotor.property.locker.widget.MySlidingDrawer;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;

public class LockerActivity extends BaseActivity implements   BlueLockPubCallBack ,View.OnClickListener{
    /**
     * Busy flag for the open button; the touch handler ignores presses while it is true. It is set
     * by a release, by a successful connect and by the no-account branch of initView. It is
     * cleared by message 3, a failed connect, a missing device or key list on press, and a
     * non-empty key list in getKeyHandler.
     */
    private boolean isopen ;

    private boolean open;
    @Bind(R.id.slidingDrawer)
    MySlidingDrawer slidingDrawer;
    @Bind(R.id.image_getkey)
    ImageButton image_getkey;
    @Bind(R.id.btn_login_tijiao)
    Button btn_login_tijiao;
    @Bind(R.id.edit_lockerlogin_phone)
    EditText edit_lockerlogin_phone;
    @Bind(R.id.login_password)
    EditText login_password;
    @Bind(R.id.text_linearLayout)
    LinearLayout text_linearlayout;
    @Bind(R.id.text_locker)
    TextView text_locker;

    @Bind(R.id.imagebtn_locker)
    ImageButton imagebtn_locker;
    @Bind(R.id.text_week)
    TextView text_week;
    @Bind(R.id.tv_send)
    TextView tv_send;
    @Bind(R.id.text_commuinfo)
    TextView text_commuinfo;
    @Bind(R.id.linear_lockercommunity)
    LinearLayout linear_lockercommunity;
    @Bind(R.id.login_linear)
    LinearLayout login_linear;
    @Bind(R.id.btn_regis_tijiao)
    Button  btn_regis_tijiao;
    @Bind(R.id.text_lockerTime_get)
    TextView text_lockerTime_get;
    /**
     * Countdown for the send-code link, taken from ToolSendSmsTimeCount in initView and shown
     * through mTimeTick. handleGetAuthCode starts it, and mCodeHandler ends it on any failure.
     */
    private ToolSendSmsTimeCount mTimeCount = null;
    @Bind(R.id.today_open)
    TextView today_open;
    @Bind(R.id.open_ci)
    TextView open_ci;
    @Bind(R.id.register_linear)
    LinearLayout register_linear;
    @Bind(R.id.edit_locker_name)
    TextView edit_locker_name;
    @Bind(R.id.text_locker_zhuang)
    TextView text_locker_zhuang;
    @Bind(R.id.text_locker_uint)
    TextView text_locker_uint;
    @Bind(R.id.text_locker_room)
    TextView text_locker_room;
    @Bind(R.id.edit_locker_phone)
    EditText edit_locker_phone;
    @Bind(R.id.image_user)
    ImageView image_user;
    /**
     * Lock picked by scanning and later connected to. It is null until scanDeviceCallBack keeps a
     * device, and again after message 3 or onDestroy clears it.
     */
    private LEDevice leDevice;
    private BlueLockPub blueLockPub;
    /**
     * Holds this activity as the SDK result callback, so resume can register it again.
     */
    private BlueLockPubCallBack blueLockPubCallBack;
   /**
    * The user's keys. Null means not loaded yet, which is handled apart from an empty list: while
    * it is null, scanning keeps any device found and a press only shows a wait message.
    */
   private List<KeyBean> list;
    private String mPhone;
    private String mCaptcha;
    /**
     * Key matched to the connected lock in connectDeviceCallBack. openCloseDeviceCallBack reads
     * its key id for the open record, so it must be set before an open result arrives.
     */
    private KeyBean keybean;

    private String mCommunitytitle;

    /**
     * Owns the look of the open button and its status text: 0 open failed, 1 opened, 2 opening, 3
     * back to idle. Runnables posted here for timeouts and delayed resets sit in the same queue,
     * so removeCallbacksAndMessages(null) cancels both kinds at once.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 0:

                    //开门失败
                    imagebtn_locker.setImageDrawable(getResources().getDrawable(R.drawable.btn_fail));
                    // Failure, success and opening all hide the date row and show text_locker in
                    // its place. Only message 3 brings the row back.
                    text_linearlayout.setVisibility(View.GONE);
                    text_locker.setVisibility(View.VISIBLE);
                    text_locker.setText("开门失败，请稍后重试");
                  text_locker.setTextColor(getResources().getColor(R.color.tomato));


                    break;
                case 1:

                    //开门成功
                    imagebtn_locker.setImageDrawable(getResources().getDrawable(R.drawable.btn_success));
                    text_linearlayout.setVisibility(View.GONE);
                    text_locker.setVisibility(View.VISIBLE);
                    text_locker.setText("开门成功");
                    text_locker.setTextColor(getResources().getColor(R.color.primarybar_txt));

                      break;
                case 2:
                    imagebtn_locker.setImageDrawable(getResources().getDrawable(R.drawable.btn_openning));
                     //开门中
                    text_linearlayout.setVisibility(View.GONE);
                    text_locker.setVisibility(View.VISIBLE);
                    text_locker.setText("正在开门中，请稍后...");
                     text_locker.setTextColor(getResources().getColor(R.color.orange));

                    break;
                case 3:
                    imagebtn_locker.setImageDrawable(getResources().getDrawable(R.drawable.btn_key));
                    text_linearlayout.setVisibility(View.VISIBLE);
                    text_locker.setVisibility(View.GONE);
                    //恢复默认的状态
                    Log.i("调用Handler3","恢复默认状态");
                    // The link is dropped before leDevice is nulled, since disconnectDevice needs
                    // the device. The fresh scan then lets scanDeviceCallBack choose the lock for
                    // the next press.
                    blueLockPub.disconnectDevice(leDevice);
                    leDevice=null;
                    blueLockPub.scanDevice(5000);
                    // Clearing isopen is what lets the button accept a new press after a reset.
                    isopen=false;
                    open = false;

                    break;


                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Target for open-record uploads. It only logs, so neither success nor failure changes the
     * screen.
     */
    private final AsyncHttpResponseHandler mAddOpenrecordHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            Log.d("LockerActivity", "onSuccess");
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Log.d("LockerActivity", "onFailure");
        }
    };

    /**
     * Address entered in the registration form. Building, unit and room ids come from
     * onActivityResult, real name and owner phone from prepareForAuth, and handleAuth sends them
     * all.
     */
    private AuthBean authBean;
    @Override
    public void onBleInit(int status) {
    }

    @Override
    public void scanDeviceCallBack(final LEDevice device, int i) {
        Log.i("扫描完成", "调用scanDeviceCallBack");
        // Until the keys have loaded any lock is kept, so a press says the keys are coming; after
        // that only a lock that one of the keys opens is kept.
        if(list==null) {
            leDevice=device;
        }

        //如果扫描到的设备id和获取到的key的设备ID相同，停止搜索，修改状态值；
        if(list!=null) {
            for (KeyBean key:list) {
                // Device id and key lock id must match exactly as strings. The first matching key
                // keeps this device and stops the scan. A device that matches no key leaves
                // leDevice as it was.
                if(device.getDeviceId().equals(key.getLockId())){

                    leDevice=device;

                    blueLockPub.stopScanDevice();
                    break;
                }
            }
        }

    }

    @Override
    public void scanDeviceEndCallBack(int status) {
        Log.d("LockerActivity", "scanDeviceEndCallBack");

    }

    /**
     * @param connectStatus 连接状态：2 已连接，1 连接中，其他为已断开
     */

    @Override
    public void connectDeviceCallBack(int status, int connectStatus) {

        Log.i("connectDeviceCallBack--", "---" + System.currentTimeMillis());
        // connectStatus is read only when the call itself succeeded; any other status takes the
        // reset branch at the end.
        if (status == Constants.METHOD_OK) {
            if (BluetoothBoardService.STATE_CONNECTED == connectStatus) {
                // list is expected to be non-null here, since the touch handler calls
                // connectDevice only once keys are loaded.
                if (leDevice != null) {
                    for (KeyBean key:list) {
                        // Keys are walked until one has a lock id equal to the connected device
                        // id. That key's lock id and password are sent to open the lock, and the
                        // key is kept in keybean for the open record.
                        if(!leDevice.getDeviceId().equals(key.getLockId())){
                           continue;
                        }else {
                            keybean=key;
                            String lockid=keybean.getLockId();
                            String lockPassword=keybean.getLockPassword();
                            blueLockPub.openDevice(leDevice, lockid, lockPassword);
                            Log.i("锁==", "leDevice.id====" + leDevice.getDeviceId() + "id=" + key.getLockId());
                            break;
                        }
                    }
                    // Opening is shown and isopen set even if no key matched and nothing was sent.
                    // In that case the 4500 ms timeout set by the touch handler resets the screen,
                    // unless an open result arrives first.
                    isopen=true;
                    mHandler.sendEmptyMessage(2);
                    Log.i("--------------------","开门中----");
                }
            } else if (BluetoothBoardService.STATE_CONNECTING == connectStatus) {

                // While still connecting, only a long toast is shown; the opening state waits for
                // the connected report.
                Toast.makeText(LockerActivity.this, "正在连接设备，请稍后...", Toast.LENGTH_LONG).show();

            } else {

                Log.i("调用connectDeviceCallBack","已断开连接");

                // Any other connect state counts as disconnected, and disconnectDevice is called
                // on leDevice again.
                blueLockPub.disconnectDevice(leDevice);


            }

        } else {
            // A failed connect call clears the busy flag so the button can be pressed again, and
            // message 3 takes the screen back from the opening state.
            isopen=false;
            mHandler.sendEmptyMessage(3);
        }
    }

    @Override
    public void connectingDeviceCallBack(int status) {

    }

    @Override
    public void disconnectDeviceCallBack(int status, int disConnectStatus) {
        Log.i("断开完成","调用disconnectDevieCallBack");
        if(status==Constants.METHOD_OK){
            Log.i("调用disconnectCallBack","METHOD_OK的情况");

            // A successful disconnect report with leDevice still held calls disconnectDevice on it
            // once more. Other statuses are only logged.
            if (leDevice != null) {
                blueLockPub.disconnectDevice(leDevice);
            }

        }else {
            Log.i("调用disconnectCallBack", "不是METHOD_OK的情况");
        }

    }

    /**
     * Drops the device link, stops scanning, drops pending screen messages and hands back the SDK
     * callback before the activity goes away, so SDK callbacks stop reaching this screen.
     */
    @Override
    protected void onDestroy(){
        if(leDevice!=null){
            blueLockPub.disconnectDevice(leDevice);
        }
        leDevice=null;
        blueLockPub.stopScanDevice();
        mHandler.removeCallbacksAndMessages(null);
        // The SDK callback is cleared only while it still points at this activity, so a callback
        // registered since then is left in place.
        if (blueLockPub.getResultCallBack() == this) {
            blueLockPub.setResultCallBack(null);
        }
        super.onDestroy();
    }

    @Override
    public void readDeviceInfoCallBack(int status, String data, int frameNo) {
        // The device info text from the SDK is shown as it is, in a long toast.
        Toast.makeText(LockerActivity.this, data, Toast.LENGTH_LONG).show();
    }

    @Override
    public void readDeviceConfigCallBack(int status, int advInt, int connectInt, int txPower, int activeTime) {

    }

    @Override
    public void setDeviceConfigCallBack(int status) {

    }

    @Override
    public void modifyDevicePasswordCallBack(int status) {

    }

    @Override
    public void modifyDeviceNamCallBack(int status) {

    }

    @Override
    public void readInputStatusCallBack(int status, int statusAction) {

    }

    /**
     * Called by the lock SDK with the open result; status 0 means the lock opened. keybean must
     * already be set by connectDeviceCallBack, since its key id goes into the open record.
     */
    @Override
    public void openCloseDeviceCallBack(int status) {
        Log.i("成功开启", "调用openCloseDeviceCallBack");
        // The result has come, so the pending connect timeout is dropped.
        mHandler.removeCallbacksAndMessages(null);
      // The link is dropped as soon as the result arrives; leDevice itself stays set until message
      // 3 clears it.
      blueLockPub.disconnectDevice(leDevice);
        if (status == 0) {
            //添加到开门记录
            if (ToolHTTP.checkNetworkNoAlert()) {
                        DravotorApi.AddOpenrecord(
                                AppContext.getInstance().getLoginUser().getToken(),
                                keybean.getKeyId(),
                                true,
                                mAddOpenrecordHandler
                              );
                      }
                Log.i("open成功的情况","i===" + status);
            open = true;

            // Success is shown now, and message 3 resets the button 3000 ms later. This post comes
            // after the clear above, so that clear does not cancel it.
            mHandler.sendEmptyMessage(1);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(3);
                }
            }, 3000);

        } else {

            if (ToolHTTP.checkNetworkNoAlert()) {
                         DravotorApi.AddOpenrecord(
                                 AppContext.getInstance().getLoginUser().getToken(),
                                 keybean.getKeyId(),
                                  false,
                                 mAddOpenrecordHandler
                              );

                         }


            Log.i("open失败的情况","i===" + status);
            // Failure is shown in the tomato colour and resets after the same 3000 ms delay as
            // success.
            mHandler.sendEmptyMessage(0);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(3);
                }
            }, 3000);


        }
        // Every result, success or failure, adds one to the shown open count. Integer.valueOf
        // needs the text to be a plain integer, such as the count written by mOpenrecordHandler;
        // for example "7" becomes "8".
        String countText = String.valueOf(text_lockerTime_get.getText());
        text_lockerTime_get.setText(""+(Integer.valueOf(countText)+1));
    }

    @Override
    public void resetDeviceCallBack(int status) {
    }

    @Override
    public void registeDeviceCallBack(int status) {

    }


    /**
     * 关闭输入框
     */
    private void closeInputEditText() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive reports whether an input method is active at all, and only then is the hide
        // request sent.
        boolean show = inputManager.isActive();
        if (show) {
            // Every view in this window shares the same window token, so the phone field's token
            // closes the keyboard whichever field has focus.
            inputManager.hideSoftInputFromWindow(edit_lockerlogin_phone.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    @Override
    public void initView(View view) {
        // The SDK is created first, because the scans and the touch handler below all call through
        // blueLockPub.
        blueLockPub = BlueLockPub.bleLockInit(this); //初始化SDK信息
        blueLockPubCallBack = this;
        text_lockerTime_get.setOnClickListener(this);
        open_ci.setOnClickListener(this);
        today_open.setOnClickListener(this);
        text_locker_zhuang.setOnClickListener(this);
        text_locker_room.setClickable(true);
        text_locker_zhuang.setClickable(true);
        text_locker_uint.setClickable(true);
        text_locker_zhuang.setOnClickListener(this);
        text_locker_uint.setOnClickListener(this);
        text_locker_room.setOnClickListener(this);
        btn_login_tijiao.setOnClickListener(this);
        btn_regis_tijiao.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        image_user.setOnClickListener(this);
        linear_lockercommunity.setOnClickListener(this);
        authBean = new AuthBean();

        Log.i("1111",
                "login 状态=" + AppContext.getInstance().isLogin());

        // Logged-in users with status 3 or more get the open button at once. Everyone else gets
        // the drawer with login and registration, and isopen is set so the button ignores presses
        // until getKeyHandler clears it.
        if (AppContext.getInstance().isLogin() && AppContext.getInstance().getLoginUser().getStatus()>=3) {
            imagebtn_locker.setImageDrawable(getResources().getDrawable(R.drawable.btn_key));

            slidingDrawer.setVisibility(View.GONE);
            // Keys cached by AppContext are used right away, so scanning can match a lock before
            // the network reply. getKeyHandler replaces list when fresh keys arrive.
            list = AppContext.getInstance().getKeys();//获取key的list集合
            if(ToolHTTP.checkNetworkNoAlert()) {
                DravotorApi.GetKey(
                        AppContext.getInstance().getLoginUser().getToken(),//获取到key
                        getKeyHandler);

                    }
            if (list != null) {
                   blueLockPub.scanDevice(5000);
                }
                //如果未注册钥匙
                  }else{
                isopen=true;
                slidingDrawer.setVisibility(View.VISIBLE);
           }

          // 获取当前日期:
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("E MM-dd");
        Date curdate = new Date(System.currentTimeMillis());
        String date=simpleDateFormat.format(curdate);
        text_week.setText(date);

        // A TextView scrolls a marquee only while it is selected, so selecting it lets a long
        // notice title scroll if the layout asks for marquee.
        text_commuinfo.setSelected(true);
        // Scanning starts here for every user. While list is still null, scanDeviceCallBack keeps
        // each device it reports.
        blueLockPub.scanDevice(5000);
        imagebtn_locker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch event, not just down and up, restarts a scan with the same argument,
                // and does so before the busy check.
                blueLockPub.scanDevice(5000);
                 if (!isopen) {
                    // Down shows the pressed image. Up restores the key image and marks the button
                    // busy at once so further presses are ignored, then takes one of the three
                    // cases below.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        imagebtn_locker.setImageDrawable(getResources().getDrawable(R.drawable.btn_down));
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                         imagebtn_locker.setImageDrawable(getResources().getDrawable(R.drawable.btn_key));
                         isopen=true;
                        // With no lock found yet, the busy flag is released, a scanning message is
                        // shown and another scan starts. With a lock but no keys loaded, busy is
                        // released with a wait message. With both, the app connects and shows
                        // opening.
                        if(leDevice!=null) {
                             if(list==null){
                                 isopen=false;
                                 Toast.makeText(LockerActivity.this,"您正在获取钥匙，请等待...",Toast.LENGTH_SHORT).show();
                             }else {
                                Log.i("开始连接的时间--", "---" + System.currentTimeMillis());
                                blueLockPub.connectDevice(leDevice);
                                mHandler.sendEmptyMessage(2);
                                // Connect timeout: if no open result has come after 4500 ms, the
                                // screen is reset and a retry hint is shown. A result drops this
                                // timeout (openCloseDeviceCallBack) and resets the screen itself
                                // 3000 ms later.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        // isopen still being true means neither a failed connect
                                        // nor message 3 has cleared it, so the attempt is treated
                                        // as timed out. An open result arriving first removes this
                                        // runnable.
                                        if(isopen){
                                            mHandler.sendEmptyMessage(3);
                                            Toast.makeText(LockerActivity.this,"连接失败，请重试...",Toast.LENGTH_SHORT).show();

                                        }else return;
                                    }
                                }, 4500);

                            }

                        }else{
                            isopen=false;
                            Toast.makeText(LockerActivity.this,"扫描设备中，请稍后...",Toast.LENGTH_SHORT).show();
                             blueLockPub.scanDevice(5000);

                        }
                    }
                }
                // Returning false leaves the event to the ImageButton itself, so its normal
                // pressed-state and click handling still run.
                return false;
            }
        });

        slidingDrawer.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
               }
         });
        slidingDrawer.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                // Closing the drawer hides the soft keyboard left open by the login fields.
                closeInputEditText();
            }
        });

        /**
         * 登陆相关
         */
        //发送验证码
        mTimeCount = ToolSendSmsTimeCount.getTimeCount(1);
        // mTimeTick updates tv_send while the countdown runs. A countdown still running when the
        // screen opens is ended before any code is requested.
        mTimeCount.setTimeTickListener(mTimeTick);
        if (!mTimeCount.isFinish()) {
            mTimeCount.finish();
        }
        //回车监听
        edit_lockerlogin_phone.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // In the phone field, Next or Enter moves focus to the code field; in the code field
        // below, Done or Enter submits the login.
        edit_lockerlogin_phone.setSingleLine(true);
        login_password.setImeOptions(EditorInfo.IME_ACTION_DONE);
        login_password.setSingleLine(true);
        edit_lockerlogin_phone.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for IME actions, so it is checked before its key code is read.
                if ((actionId == EditorInfo.IME_ACTION_NEXT) || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    login_password.requestFocus();
                    return true;
                }
                return false;
            }
        });
        login_password.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE) || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    handleLogin();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Stores the user, opens the main activity with argument 1, and finishes this screen so Back
     * does not return to it.
     */
    protected void handleLoginSuccess(LoginUserBean loginUser) {
        AppContext.getInstance().saveUserInfo(loginUser);
        UIHelper.showMainActivity(getActivity(), 1);
        finish();
    }

    /**
     * 登陆相关
     */
    private final AsyncHttpResponseHandler mBindingHandler = new AsyncHttpResponseHandler() {
        // Result handler for doBinding. Parse errors in onSuccess are routed here too, so every
        // failure only closes the wait dialog.
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideWaitDialog();
        }
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                LoginResult res = ToolJson.toBean(LoginResult.class, new ByteArrayInputStream(responseBody));
                if (res.OK()) {
                    hideWaitDialog();
                    // On success the user is marked with login type 1 and then handled like a
                    // finished login.
                    res.getData().setLoginType(1);
                    handleLoginSuccess(res.getData());
                } else {
                    AppContext.getInstance().cleanLoginInfo();
                    hideWaitDialog();
                    UIHelper.ToastMessage(getContext(), res.getErrorMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(statusCode, headers, responseBody, e);
            }
        }
    };

    /**
     * Second step of the login chain started by handleLogin. Once the server accepts the SMS code,
     * LoginWithPhone is sent with mPhone, and the wait dialog stays open until mLoginHandler
     * closes it.
     */
    private final AsyncHttpResponseHandler mCheckCodeHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideWaitDialog();
        }
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                NetReqResult res = ToolJson.toBean(NetReqResult.class, new ByteArrayInputStream(responseBody));
                if (res.OK()) {
                    DravotorApi.LoginWithPhone(mPhone, 0, mLoginHandler);
                } else {
                    hideWaitDialog();
                    UIHelper.ToastMessage(getContext(), res.getErrorMsg());
                }
            } catch (Exception e) {
                hideWaitDialog();
                onFailure(statusCode, headers, responseBody, e);
            }
        }
    };

    /**
     * Third step of the chain: parses the user list for mPhone and passes a good result to
     * handleMatchSuccess. An error result clears the stored login.
     */
    private final AsyncHttpResponseHandler mLoginHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideWaitDialog();
        }
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                LoginUserBeanListResult res = ToolJson.toBean(LoginUserBeanListResult.class, new ByteArrayInputStream(responseBody));

                if (res.OK()) {
                    hideWaitDialog();
                    handleMatchSuccess(res);
                } else {
                    AppContext.getInstance().cleanLoginInfo();
                    hideWaitDialog();
                    UIHelper.ToastMessage(getContext(), res.getErrorMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(statusCode, headers, responseBody, e);
            }
        }

    };

    @Override
    public int bindLayout() {
        return R.layout.activity_locker;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void restart() {

    }

    /**
     * Points the SDK's result callback back at this activity; onDestroy removes it only while it
     * still points here.
     */
    @Override
    public void resume() {
        blueLockPub.setResultCallBack(blueLockPubCallBack);
    }
    /**
     * Checks network, then phone, then code, stopping at the first problem with a toast and focus
     * on the bad field.
     */
    private boolean prepareForLogin() {
        if (!ToolNetwork.isNetworkConnected(LockerActivity.this)) {
            UIHelper.ToastMessage(LockerActivity.this, "请开启网络连接");
            return false;
        }

        String phone = edit_lockerlogin_phone.getText().toString();
        if (!ToolString.isPhone(phone)) {
            UIHelper.ToastMessage(LockerActivity.this, "输入有效的手机号码");
            edit_lockerlogin_phone.requestFocus();
            return false;
        }

        String captcha = login_password.getText().toString();
        if (!ToolString.isCaptcha(captcha)) {
            UIHelper.ToastMessage(LockerActivity.this, "请输入有效的验证码");
            login_password.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Starts the login chain: CheckVerifyCode goes to mCheckCodeHandler, LoginWithPhone to
     * mLoginHandler, and the result to handleMatchSuccess. The entered phone is kept in mPhone for
     * later steps such as handleAuth.
     */
    private void handleLogin() {
        if (prepareForLogin()) {
            mPhone = edit_lockerlogin_phone.getText().toString();
            mCaptcha = login_password.getText().toString();
            showWaitDialog("登录中, 请稍后");
            DravotorApi.CheckVerifyCode(mPhone, mCaptcha, mCheckCodeHandler);
        }
    }

    private void doBinding(int communityId, int communityUserId) {
        if (prepareForLogin()) {
            mPhone = edit_lockerlogin_phone.getText().toString();
            showWaitDialog("绑定中, 请稍后");
            DravotorApi.doBinding(mPhone, communityId, communityUserId, "", "", mBindingHandler);
        }
    }

    /**
     * Chooses the next step after a phone login. An existing user with at least one entry is
     * stored from the first entry; status 3 or more goes on to fetch keys, while a lower status
     * swaps the drawer from login to registration. An unknown user also gets the registration form
     * and a LoginWithCommunity call with 103. An existing user with an empty list changes nothing.
     */
    private void handleMatchSuccess(LoginUserBeanListResult result) {
        LoginUserBeanListResult.UserBeanData userBeanData = result.getData();
        Log.i("exist-----",""+userBeanData.getExist());
        if (userBeanData.getExist()) {
            if(result.getList().size()>0) {
                AppContext.getInstance().saveUserInfo(result.getList().get(0));
               if(AppContext.getInstance().getLoginUser().getStatus()>=3){
                   String token = AppContext.getInstance().getLoginUser().getToken();
                   DravotorApi.GetKey(token, getKeyHandler);
               }else{
                   Toast.makeText(this,"权限小于3,请完善信息", Toast.LENGTH_SHORT).show();
                   login_linear.setVisibility(View.GONE);
                    register_linear.setVisibility(View.VISIBLE);
                  btn_login_tijiao.setVisibility(View.GONE);
                   btn_regis_tijiao.setVisibility(View.VISIBLE);
               }

            }

        } else {
            Toast.makeText(this, "用户不存在，请先注册", Toast.LENGTH_SHORT).show();
            login_linear.setVisibility(View.GONE);
            register_linear.setVisibility(View.VISIBLE);
            btn_login_tijiao.setVisibility(View.GONE);
            btn_regis_tijiao.setVisibility(View.VISIBLE);
            DravotorApi.LoginWithCommunity(103, mLoginWithCommunityHandler);
        }
    }
    /**
     * Stores the user returned for the community login, so a logged-in user is on record while the
     * registration form is filled. On an error result, the stored login is cleared instead.
     */
    private final AsyncHttpResponseHandler mLoginWithCommunityHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideWaitDialog();
        }
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                LoginResult res = ToolJson.toBean(LoginResult.class, new ByteArrayInputStream(responseBody));
                if (res.OK()) {
                    AppContext.getInstance().saveUserInfo(res.getData());
                    hideWaitDialog();
                    res.getData().setLoginType(1);
                } else {
                    AppContext.getInstance().cleanLoginInfo();
                    hideWaitDialog();
                    UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(statusCode, headers, responseBody, e);
            }
        }
    };

    private final AsyncHttpResponseHandler mLoginWithPhoneCommunity = new AsyncHttpResponseHandler() {
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideWaitDialog();
        }
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                LoginResult res = ToolJson.toBean(LoginResult.class, new ByteArrayInputStream(responseBody));
                Log.i("ddddddd", res.getData().toString());
                if (res.OK()) {
                    AppContext.getInstance().saveUserInfo(res.getData());
                    hideWaitDialog();
                    res.getData().setLoginType(1);
                    handleLoginSuccess(res.getData());
                } else {
                    AppContext.getInstance().cleanLoginInfo();
                    hideWaitDialog();
                    UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(statusCode, headers, responseBody, e);
            }
        }
    };

    /**
     * Key fetch result, reached from initView, handleMatchSuccess and mDelegateHandler. On success
     * it caches the raw JSON body, replaces list, requests the open records and the notice list,
     * hides the drawer and shows the key button.
     */
    private final AsyncHttpResponseHandler getKeyHandler= new AsyncHttpResponseHandler() {
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideWaitDialog();
        }
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                Log.i("调用getKeyHandler","----------------------------");
                 KeyBeanListResult res = ToolJson.toBean(KeyBeanListResult.class, new ByteArrayInputStream(responseBody));
                if (res.OK()) {
                    hideWaitDialog();
                    AppContext.getInstance().saveKeys(new String(responseBody));
                    list= res.getList();
                    for(int i=0;list!=null&&i<list.size();i++){
                        Log.i("获取钥匙", "lockid" + list.get(i).getLockId());
                        }
                    DravotorApi.OpendoorList(AppContext.getInstance().getLoginUser().getPhoneNo(),
                            mOpenrecordHandler);
                    DravotorApi.notificationlist(1, 1, 2,
                            mCommunityHandler);// 获取公告信息
                    slidingDrawer.setVisibility(View.GONE);
                    imagebtn_locker.setImageDrawable(getResources().getDrawable(R.drawable.btn_key));

                    // Only a non-empty key list frees the button. With no keys, isopen keeps its
                    // value, so a user coming from the drawer still cannot press.
                    if (list != null&&!list.isEmpty()) {
                        isopen = false;
                    } else {
                        Log.i("---------------","您还没有钥匙。");
                        Toast.makeText(LockerActivity.this, "您还没有钥匙。", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideWaitDialog();
                    UIHelper.ToastMessage(getContext(), res.getErrorMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(statusCode, headers, responseBody, e);
            }
        }
    };

    /**
     * Sets the open count to the number of records returned, so five records show "5"; with no
     * data it shows 0. openCloseDeviceCallBack then counts up from this text.
     */
    private final AsyncHttpResponseHandler mOpenrecordHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideWaitDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                LockerLogListResult res = ToolJson.toBean(
                        LockerLogListResult.class, new ByteArrayInputStream(responseBody));
                int lockerTime_get=0;
                if (res.OK()) {

                    if (res.getData() != null) {
                          lockerTime_get=res.getList().size();
                      }
                    text_lockerTime_get.setText(""+lockerTime_get);
                } else {
                    AppContext.getInstance().cleanLoginInfo();
                    UIHelper.ToastMessage(getContext(), res.getErrorMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(statusCode, headers, responseBody, e);
            }
        }
    };
    private final AsyncHttpResponseHandler mCommunityHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideWaitDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                NotificationListResult res = ToolJson.toBean(NotificationListResult.class,
                        new ByteArrayInputStream(responseBody));


                // Shown when the notice list is empty or missing; otherwise the first notice's
                // title is used.
                String communititle= "暂无小区通知";
                if (res.OK()) {
                    hideWaitDialog();

                    if (res.getData() != null&&res.getData().getList() != null&& !res.getData().getList().isEmpty()) {
                        communititle= res.getData().getList().get(0).getTitle();
                    }

                    text_commuinfo.setText("小区通知："+communititle);

                } else {
                    AppContext.getInstance().cleanLoginInfo();
                    hideWaitDialog();
                    UIHelper.ToastMessage(getContext(), res.getErrorMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(statusCode, headers, responseBody, e);
            }
        }

    };

    /**
     * Countdown display for tv_send. Each tick disables it and shows whole seconds left; for
     * example, 59500 ms gives 59 by integer division. onFinish enables it again.
     */
    ToolSendSmsTimeCount.OnTimeTick mTimeTick = new ToolSendSmsTimeCount.OnTimeTick() {

        @Override
        public void onTick(long millisUntilFinished) {
            tv_send.setEnabled(false);
            String regis_txt=getString(R.string.regist_resend_button_count,
                    millisUntilFinished / 1000);
            tv_send.setText(regis_txt);
        }

        @Override
        public void onFinish() {
            tv_send.setEnabled(true);
            tv_send.setText("发送验证码");
        }
    };
    // 获取验证码
    private boolean prepareForGetCode() {
        // Only network and phone are needed to request a code; the code field is checked later by
        // prepareForLogin.
        if (!ToolNetwork.isNetworkConnected(LockerActivity.this)) {
            UIHelper.ToastMessage(LockerActivity.this, "请开启网络连接");
            return false;
        }

        String uName = edit_lockerlogin_phone.getText().toString();
        if (!ToolString.isPhone(uName)) {
            UIHelper.ToastMessage(LockerActivity.this, "请输入有效的手机号码");
            edit_lockerlogin_phone.requestFocus();
            return false;
        }
        return true;
    }

    private void handleGetAuthCode() {
        if (prepareForGetCode()) {
            mPhone = edit_lockerlogin_phone.getText().toString();
            showWaitDialog("请稍后");
            // The countdown starts before the request so tv_send is disabled at once. mCodeHandler
            // ends it on any failure so the user can ask again.
            mTimeCount.start();
            DravotorApi.getvCode(mPhone, mCodeHandler);
        }
    }

    private final AsyncHttpResponseHandler mCodeHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideWaitDialog();
            // Failure ends the countdown so tv_send is enabled again straight away.
            mTimeCount.finish();
        }
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                NetReqResult res = ToolJson.toBean(NetReqResult.class, new ByteArrayInputStream(responseBody));

                if (res.OK()) {
                    hideWaitDialog();
                } else {
                    mTimeCount.finish();
                    AppContext.getInstance().cleanLoginInfo();
                    hideWaitDialog();
                    UIHelper.ToastMessage(getContext(), res.getErrorMsg());
                }
            } catch (Exception e) {
                mTimeCount.finish();
                e.printStackTrace();
                onFailure(statusCode, headers, responseBody, e);
            }
        }
    };

    // 用户授权信息填写
    private boolean prepareForAuth() {
        // Checks in order: network, real name, owner phone present and valid, then building, unit
        // and room ids, where -1 means not chosen yet. Name and phone are written into authBean as
        // they pass, before the later checks run.
        if (!ToolNetwork.isNetworkConnected(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请开启网络连接");
            return false;
        }

        String ownerPhone = edit_locker_phone.getText().toString();

        String realName = edit_locker_name.getText().toString();
        if (ToolString.isEmpty(realName)) {
            UIHelper.ToastMessage(getActivity(), "请输入真实名字");
            edit_locker_name.requestFocus();
            return false;
        }
        authBean.setRealName(realName);

        if (ToolString.isEmpty(ownerPhone)) {
            UIHelper.ToastMessage(getActivity(), "请输入业主手机号码");
            edit_locker_phone.requestFocus();
            return false;
        }

        if (!ToolString.isPhone(ownerPhone)) {
            UIHelper.ToastMessage(getActivity(), "请输入有效的手机号码");
            edit_locker_phone.requestFocus();
            return false;
        }

        authBean.setMobileSelf(ownerPhone);

        if (authBean.getBuildingNo() == -1) {
            UIHelper.ToastMessage(getActivity(), "请选择楼栋");
            return false;
        }

        if (authBean.getUnitNo() == -1) {
            UIHelper.ToastMessage(getActivity(), "请输入单元");
            return false;
        }

        if (authBean.getRoomNo() == -1) {
            UIHelper.ToastMessage(getActivity(), "请输入房号");
            return false;
        }
        return true;
    }

    /**
     * Registration result handler. It stores the returned user, sets its status to 3 locally and
     * fetches keys with its token, so getKeyHandler then switches the screen to the open button.
     */
    private final AsyncHttpResponseHandler mDelegateHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideWaitDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                LoginResult res = ToolJson.toBean(LoginResult.class, new ByteArrayInputStream(responseBody));

                if (res.OK()) {
                    AppContext.getInstance().saveUserInfo(res.getData());
                    UIHelper.ToastMessage(getActivity(), "认证成功");
                    hideWaitDialog();
                    res.getData().setLoginType(0);
                    String token=AppContext.getInstance().getLoginUser().getToken();
                    AppContext.getInstance().getLoginUser().setStatus(3);
                    DravotorApi.GetKey(token,getKeyHandler);

                } else {
                    hideWaitDialog();
                    UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(statusCode, headers, responseBody, e);
            }
        }
    };

    private void handleAuth() {
        if (prepareForAuth()) {
            AppContext.getInstance().getLoginUser().getStatus();
            showWaitDialog("认证中, 请稍后");
            // mPhone, last set by the login or code request, goes first; the owner phone typed in
            // the form goes as mobileSelf.
            DravotorApi.userInfoDelegate(mPhone,
                    authBean.getRealName(),
                    authBean.getBuildingNo(),
                    authBean.getUnitNo(),
                    authBean.getRoomNo(),
                    authBean.getMobileSelf(),
                    mDelegateHandler);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the layout picker's request code 1000 is handled. BUNDLE_VALUE_5 says which level
        // was picked (0 building, 1 unit, 2 room), BUNDLE_VALUE_2 carries the chosen id, and
        // BUNDLE_VALUE_3 carries its name for the text field.
        if (requestCode == 1000) {
            switch (resultCode) {
                case RESULT_OK: {
                    Bundle b = data.getExtras();
                    int layoutId = b.getInt("BUNDLE_VALUE_2");
                    int layoutTypeId = b.getInt("BUNDLE_VALUE_5");
                    String layoutName = b.getString("BUNDLE_VALUE_3");

                    if (layoutTypeId == 0) {
                        authBean.setBuildingNo(layoutId);
                        text_locker_zhuang.setText(layoutName);
                    } else if (layoutTypeId == 1) {
                        authBean.setUnitNo(layoutId);
                        text_locker_uint.setText(layoutName);
                    } else if (layoutTypeId == 2) {
                        authBean.setRoomNo(layoutId);
                        text_locker_room.setText(layoutName);
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // One bundle is filled per click for the screens that take arguments.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.image_user:{
                //切换到用户信息
                Intent intent=new Intent(this, LockerProfileActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.linear_lockercommunity:{
                // Community notices open only for status 2 or more, under request code 1012.
                // Others are told to apply for a key first.
                int status = AppContext.getInstance().getLoginUser().getStatus();
                if (status>=2) {
                    bundle.putInt("BUNDLE_KEY_CATALOG", 2);
                    UIHelper.showSimpleBackForResult(getActivity(), 1012, SimpleBackPage.NotificationViewPagerFragment, bundle);
            }else {
                    Toast.makeText(this,"请先申请钥匙",Toast.LENGTH_SHORT).show();
                }
            }
            break;
            // today_open, text_lockerTime_get and open_ci all open the same open-record list.
            case R.id.today_open:
            {
                Intent intent=new Intent(this, OpenrecordActivity.class);
                startActivity(intent);
            }
                break;
            case R.id.text_lockerTime_get:
            {
                Intent intent=new Intent(this, OpenrecordActivity.class);
                startActivity(intent);
            }
                break;
            case R.id.open_ci:
            {
                Intent intent=new Intent(this, OpenrecordActivity.class);
                startActivity(intent);
            }
                break;
            case R.id.tv_send:
                handleGetAuthCode();
                break;
            case R.id.btn_login_tijiao:
                handleLogin();
                break;
            // Pickers run in order. The building picker passes -1 as parent id, the unit picker
            // passes the chosen building id, and the room picker the chosen unit id, each under
            // request code 1000 so onActivityResult stores the pick.
            case R.id.text_locker_zhuang:
                bundle.putInt("BUNDLE_VALUE_5", 0);
                bundle.putInt("BUNDLE_VALUE_2", -1);
                UIHelper.showSimpleBackForResult(getActivity(),
                        1000, SimpleBackPage.AuthCommunityLayoutFragment, bundle);
                break;
            case R.id.text_locker_uint:
                // The unit picker opens only after a building is chosen, and the room picker only
                // after a unit.
                if (authBean.getBuildingNo() != -1) {
                    bundle.putInt("BUNDLE_VALUE_5", 1);
                    bundle.putInt("BUNDLE_VALUE_2", authBean.getBuildingNo());
                    UIHelper.showSimpleBackForResult(getActivity(),
                            1000, SimpleBackPage.AuthCommunityLayoutFragment, bundle);
                } else {
                    UIHelper.ToastMessage(getActivity(), "请选择楼栋");
                }
                break;
            case R.id.text_locker_room:
                if (authBean.getUnitNo() != -1) {
                    bundle.putInt("BUNDLE_VALUE_5", 2);
                    bundle.putInt("BUNDLE_VALUE_2", authBean.getUnitNo());
                    UIHelper.showSimpleBackForResult(getActivity(),
                            1000, SimpleBackPage.AuthCommunityLayoutFragment, bundle);
                } else {
                    UIHelper.ToastMessage(getActivity(), "请选择单元");
                }
                break;
            case R.id.btn_regis_tijiao:
                handleAuth();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the auth page with the target status in BUNDLE_VALUE_2, under request code 1005.
     */
    public void showAuthDialog(int targetStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_VALUE_2", targetStatus);
        UIHelper.showSimpleBackForResult(getActivity(), 1005, SimpleBackPage.AuthFragment, bundle);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
               // Back finishes the activity, and the event still goes on to the superclass.
               if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
