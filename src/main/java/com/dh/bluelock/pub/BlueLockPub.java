/*
 * Wraps Bluetooth LE lock access behind one shared instance. bleLockInit builds it with the
 * application context, fetches the adapter, asks for Bluetooth to be enabled if it is off, and
 * registers a receiver for this app's broadcasts. A scan reports each found device twice: as a
 * "scanDevice" broadcast and through the registered BlueLockPubCallBack. connectDevice binds
 * BluetoothBoardService on first use and connects once the binding arrives. Each lock command then
 * checks that the service is bound and the device is connected, builds a command string with Utils
 * and passes it to sendCMD; replies are parsed in onDataArrived by datatype code and reported
 * through the same callback.
 */
package com.dh.bluelock.pub;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.dh.bluelock.Receiver.MsgBroadCastReceiver;
import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.callback.ServiceDataReadCallBack;
import com.dh.bluelock.imp.BlueLockPubImp;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.service.BluetoothBoardService;
import com.dh.bluelock.util.Constants;
import com.dh.bluelock.util.Utils;

import java.util.Calendar;
import java.util.List;

/**
 * Implements ServiceDataReadCallBack, so onDeviceConnStatus and onDataArrived can be called
 * directly as well as from LockMsgReceiver. Every result goes to resultCallBack, and when that is
 * null each path in this class drops the result.
 */
public class BlueLockPub implements BlueLockPubImp,ServiceDataReadCallBack{

	/**
	 * Application context, so the shared instance does not keep an Activity alive; used for
	 * receivers, broadcasts and service binding.
	 */
	private Context mContext;
	/**
	 * True while lockMsgReceiver is registered. registReceiver sets it; bleLockUnInit clears it
	 * through setHasRegis(false).
	 */
	private boolean hasRegis = false;
	private BluetoothAdapter mBluetoothAdapter;
	
	/**
	 * Set in onServiceConnected and cleared on unbind or onServiceDisconnected. While it is null
	 * each command method reports METHOD_ERR_SERVICE_NOT_START and getDeviceStatus reports
	 * disconnected.
	 */
	private BluetoothBoardService bluetoothBoardService;
	
	/**
	 * Created in init on the calling thread's looper. It runs the scan timeout, the per-result
	 * scan work and the delayed bond broadcast.
	 */
	private Handler mScanDeviceHandler;
	/**
	 * True from startLeScan until the timeout runnable, stopScanDevice or scanLeDevice(false)
	 * stops the scan.
	 */
	private boolean mScanning;
	/**
	 * 1000 * 2 * 60 ms is 120000 ms, which is two minutes.
	 */
	private static final long SCAN_PERIOD = 1000 * 2 * 60;
	private BluetoothAdapter.LeScanCallback mLeScanCallback;
	private LockMsgReceiver lockMsgReceiver;
	
	private IntentFilter intentFilters;
	private IntentFilter bluetoothStateFilters;	
	
	private ServiceConn serviceConnection;
	
	/**
	 * Created lazily by bleLockInit without synchronization, and kept after bleLockUnInit.
	 */
	private static BlueLockPub bluelockInstance = null;
	
	private BlueLockPubCallBack resultCallBack;
	
	/**
	 * Private, so bleLockInit is the only way to get an instance; only the application context of
	 * the given context is kept.
	 */
	private BlueLockPub(Context context) {
		mContext = context.getApplicationContext();
	}
	
	/**
	 * Builds and initializes the instance on the first call only; later calls ignore context and
	 * return the same object. They register the receiver again only if bleLockUnInit has
	 * unregistered it.
	 */
	public static BlueLockPub bleLockInit(Context context) {
		if (bluelockInstance == null) {
			bluelockInstance = new BlueLockPub(context);
			bluelockInstance.init();
		}

		if (!bluelockInstance.isHasRegis()) {
			bluelockInstance.registReceiver();
			bluelockInstance.setHasRegis(true);
		}

		return bluelockInstance;
	}
	
	/**
	 * Undoes bleLockInit by unregistering the receiver and then unbinding and stopping the
	 * service. It reads bluelockInstance with no null check, so it has to come after bleLockInit.
	 */
	public static void bleLockUnInit(){
		if(bluelockInstance.isHasRegis()){
			bluelockInstance.unregistReceiver();
			bluelockInstance.setHasRegis(false);
		}
		
		bluelockInstance.unBindService();
	}
	
	/**
	 * Unbinds first and then asks the service to stop, because a service that is still bound stays
	 * alive. Both references are nulled, so a later connectDevice binds again.
	 */
	private void unBindService(){
		if (serviceConnection != null) {
			mContext.unbindService(serviceConnection);
			serviceConnection = null;
		}
		if (bluetoothBoardService != null) {
			bluetoothBoardService.stopSelf();
		}
		bluetoothBoardService = null;
	}
	
	@Override
	public void bleInit(Context context) {
		
	}
	
	/**
	 * Called once from bleLockInit. The scan callback is built first, so it exists before any scan
	 * can start.
	 */
	private void init(){
		
		initScanCallBack();
		
		lockMsgReceiver = new LockMsgReceiver();
		
		BluetoothManager bluetoothManager = (BluetoothManager) mContext
			.getSystemService(Context.BLUETOOTH_SERVICE);
		mBluetoothAdapter = bluetoothManager.getAdapter();
		mScanDeviceHandler = new Handler();
		
		// These action names are the ones sendBroadCast sends and LockMsgReceiver compares
		// against, so the three places must stay in step.
		intentFilters = new IntentFilter();
		intentFilters.addAction("scanDevice");
		intentFilters.addAction("bondDevice");
		intentFilters.addAction("connDevice");
		intentFilters.addAction("dataArrive");
		
		
		bluetoothStateFilters = new IntentFilter();
		bluetoothStateFilters.addAction("android.bluetooth.adapter.action.STATE_CHANGED"); 
		
		
		// enable() only starts turning the adapter on, on a separate thread. A scan started right
		// after init may still find the adapter off.
		if(!mBluetoothAdapter.isEnabled()){
			new Thread(new Runnable(){
				@Override
				public void run() {
					mBluetoothAdapter.enable();
				}}).start();
		}
	}

	/**
	 * time is in milliseconds; it becomes an uptime offset for the stop runnable in scanLeDevice.
	 */
	@Override
	public void scanDevice(int time) {
		bluelockInstance.scanLeDevice(true,time);
	}
	
	private void scanLeDevice(final boolean enable,int scanPeriod) {
		
		// Returns early while a scan is running and the adapter is on, so a second scanDevice
		// neither restarts the scan nor extends its timer.
		if (mBluetoothAdapter.isEnabled()&&mScanning) {
			return;
		}
		
		// The stop runnable is posted before startLeScan, so every scan started here ends after
		// scanPeriod at the latest.
		if (enable) {
			// Tagged with this instance, so stopScanDevice can drop it before a new scan starts.
			mScanDeviceHandler.postAtTime(new Runnable() {
				@Override
				public void run() {
					// Timeout path: clears the flag, stops the scan and reports the end with
					// status 0.
					mScanning = false;
					mBluetoothAdapter.stopLeScan(mLeScanCallback);

					if(resultCallBack!=null){
						resultCallBack.scanDeviceEndCallBack(0);
					}
				}
			}, this, SystemClock.uptimeMillis() + scanPeriod);

			mScanning = true;
			mBluetoothAdapter.startLeScan(mLeScanCallback);
		} else {
			mScanning = false;
			mBluetoothAdapter.stopLeScan(mLeScanCallback);
		}
	}
	
	/**
	 * Removes only the runnables posted with this instance as token, which includes the pending
	 * timeout. A scan stopped here therefore never reports scanDeviceEndCallBack.
	 */
	public void stopScanDevice() {
		mScanDeviceHandler.removeCallbacksAndMessages(this);
		if (mScanning) {
			mBluetoothAdapter.stopLeScan(mLeScanCallback);
			mScanning = false;
		}
	}

	/**
	 * Does nothing when hasRegis is already true.
	 */
	public void registReceiver() {
		if(!hasRegis){
			// From API 33 the flag form of registerReceiver is used; RECEIVER_NOT_EXPORTED accepts
			// only broadcasts sent from this app.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				mContext.registerReceiver(lockMsgReceiver, intentFilters,
						Context.RECEIVER_NOT_EXPORTED);
			} else {
				// Below API 33 a receiver registered at run time is exported: only senders that
				// hold this app's own signature permission reach it.
				mContext.registerReceiver(lockMsgReceiver, intentFilters,
						mContext.getPackageName() + ".permission.LOCK_MSG", null);
			}
			hasRegis = true;
		}
	}

	/**
	 * hasRegis is left set here, and bleLockInit and bleLockUnInit both read it.
	 */
	public void unregistReceiver() {
		if(hasRegis){
			mContext.unregisterReceiver(lockMsgReceiver);
		}
	}

	/**
	 * Sends an implicit broadcast carrying "dataType" and "dataArg1" extras. LockMsgReceiver reads
	 * the same two keys, so renaming one side breaks the other.
	 */
	public void sendBroadCast(String action, String datatype,String data) {
		Intent i = new Intent(action);
		i.putExtra("dataType", datatype);
		i.putExtra("dataArg1", data);
		mContext.sendBroadcast(i);
	}

	/**
	 * "scanDevice" and "bondDevice" are received but do nothing. "connDevice" carries a status as
	 * text, and every other action, which is "dataArrive" under this filter, goes to
	 * onDataArrived.
	 */
	class LockMsgReceiver extends MsgBroadCastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// getExtras() returns null for an intent without extras. Intents built by
			// sendBroadCast always carry both keys.
			String datatype = intent.getExtras().getString("dataType");
			String data = intent.getExtras().getString("dataArg1");
			if (action.equals("scanDevice")) {

			} else if (action.equals("bondDevice")) {

			} else if (action.equals("connDevice")) {
				// data has to be a decimal integer string such as "2"; anything else makes
				// parseInt throw NumberFormatException.
				onDeviceConnStatus(Integer.parseInt(data));
			} else {
				onDataArrived(datatype, data);
			}
		}		
	}
	
	public IntentFilter getIntentFilter() {
		return intentFilters;
	}
	public BlueLockPubCallBack getResultCallBack() {
		return resultCallBack;
	}
	@Override
	public void setResultCallBack(BlueLockPubCallBack resultCallBack) {
		this.resultCallBack = resultCallBack;
	}
	
	/**
	 * onLeScan reposts each result to mScanDeviceHandler with a 1 ms delay. The broadcast and
	 * callback then run on the handler's thread, not on the thread that delivered the scan result.
	 */
	private void initScanCallBack(){
		mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
			@Override
			public void onLeScan(final BluetoothDevice device, int rssi,
					byte[] scanRecord) {
					mScanDeviceHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (device != null) {
							// Skips a device unless both its address and its name are non-empty.
							// No set of seen addresses is kept, so the same device can be reported
							// many times in one scan.
							if (device.getAddress() != null
									&& device.getName() != null
									&& !device.getAddress().isEmpty()
									&& !device.getName().isEmpty()) {
								sendBroadCast("scanDevice", "",
										device.getAddress());

								if (resultCallBack != null) {
									LEDevice leDevice = new LEDevice(
											device.getAddress(),
											device.getName());
									resultCallBack.scanDeviceCallBack(leDevice,
											0);
								}
							}
						}
					}
				}, 1);
			}
		};
	}

	/**
	 * When the service is already bound, this connects at once and broadcasts "bondDevice".
	 * Otherwise it binds with BIND_AUTO_CREATE, and ServiceConn connects when the binding arrives.
	 */
	@Override
	public void connectDevice(LEDevice device) {
		if (bluetoothBoardService != null) {
			bluetoothBoardService.connect(device.getDeviceAddr());
			sendBroadCast("bondDevice", "DEVICE_BONDED_STATE",
					device.getDeviceAddr());
		} else {
			Intent gattServiceIntent = new Intent(mContext,
					BluetoothBoardService.class);
			// A binding still waiting for its service gives way to this one.
			if (serviceConnection != null) {
				mContext.unbindService(serviceConnection);
			}
			// The device travels in ServiceConn because the connect call has to wait for
			// onServiceConnected.
			serviceConnection = new ServiceConn(mContext, device);
			mContext.bindService(gattServiceIntent, serviceConnection,
					Context.BIND_AUTO_CREATE);
		}
	}

	/**
	 * device is not used; the service disconnects whatever it holds. Nothing happens when the
	 * service is not bound.
	 */
	@Override
	public void disconnectDevice(LEDevice device) {
		if (bluetoothBoardService != null) {
			bluetoothBoardService.disconnect();
		}
	}

	/**
	 * Disconnected fires the connect and disconnect callbacks, connecting fires the connect and
	 * connecting callbacks, and connected fires only the connect callback. Other values are
	 * ignored, and the first argument is always 0.
	 */
	@Override
	public void onDeviceConnStatus(int status) {
		if(resultCallBack!=null){
			switch (status) {
			case BluetoothBoardService.STATE_DISCONNECTED:
				resultCallBack.connectDeviceCallBack(0, status);
				resultCallBack.disconnectDeviceCallBack(0, status);
				break;
			case BluetoothBoardService.STATE_CONNECTING:
				resultCallBack.connectDeviceCallBack(0, status);
				resultCallBack.connectingDeviceCallBack(0);
				break;
			case BluetoothBoardService.STATE_CONNECTED:
				resultCallBack.connectDeviceCallBack(0, status);
				break;
			}
		}
		
	}

	/**
	 * datatype picks one parser and one callback, and an unknown code drops the reply. Each branch
	 * catches any exception from parsing or list indexing and still calls its callback, using the
	 * values held when the exception was thrown.
	 */
	@Override
	public void onDataArrived(String datatype, String data) {
		if (resultCallBack != null) {
			// Fields 2 and 3 are read as hex numbers and field 1 as text. Any failure reports
			// METHOD_ERR_FROM_DEV with "" and 0.
			if (datatype.equals("15")) {
				try {
					List<String> readInfoRetDatas = Utils.parseReadLockInfoO2O(data);
					resultCallBack.readDeviceInfoCallBack(Utils.hexStr2Int(readInfoRetDatas.get(2)), readInfoRetDatas.get(1),Utils.hexStr2Int(readInfoRetDatas.get(3)));
				} catch (Exception e) {
					resultCallBack.readDeviceInfoCallBack(Constants.METHOD_ERR_FROM_DEV, "", 0);
				}
			} else if(datatype.equals("16")){
				try {
					List<String> setConfigResultDatas = Utils.parseSetDeviceConfigO2O(data);
					resultCallBack.setDeviceConfigCallBack(Utils.hexStr2Int(setConfigResultDatas.get(2)));
				} catch (Exception e) {
					resultCallBack.setDeviceConfigCallBack(Constants.METHOD_ERR_FROM_DEV);
				}
			} else if(datatype.equals("17")){
				// Defaults are status 1 and 0 for the rest. Fields are assigned one by one, so a
				// failure partway keeps earlier values: if field 5 fails, status, advInt and
				// connectInt hold parsed values while txPower and activetime stay 0.
				int config_status = 1, config_advInt = 0, config_connectInt = 0;
				int config_txPower = 0, config_activetime = 0;
				try {
					List<String> deviceConfig = Utils.parseReadDeviceConfigO2O(data);
					config_status = Utils.hexStr2Int(deviceConfig.get(2));
					config_advInt = Utils.hexStr2Int(deviceConfig.get(3));
					config_connectInt = Utils.hexStr2Int(deviceConfig.get(4));
					config_txPower = Utils.hexStr2Int(deviceConfig.get(5));
					config_activetime = Utils.hexStr2Int(deviceConfig.get(6));
					
					resultCallBack.readDeviceConfigCallBack(config_status,config_advInt,config_connectInt,config_txPower, config_activetime);
				} catch (Exception e) {
					resultCallBack.readDeviceConfigCallBack(config_status,config_advInt,config_connectInt,config_txPower, config_activetime);
				}
			} else if(datatype.equals("18")){
				// 1 is the status reported when parsing fails; the same holds for the
				// single-status branches below.
				int changePsw_status = 1;
				try {
					List<String> changePswRetDatas = Utils.parseChangePswO2O(data);
					changePsw_status = Utils.hexStr2Int(changePswRetDatas.get(2));
					resultCallBack.modifyDevicePasswordCallBack(changePsw_status);
				} catch (Exception e) {
					resultCallBack.modifyDevicePasswordCallBack(changePsw_status);
				}
			} else if(datatype.equals("19")){
				int updateName_status = 1;
				try {
					List<String> updateName = Utils.parseModifyNameO2O(data);
					updateName_status = Utils.hexStr2Int(updateName.get(2));
					resultCallBack.modifyDeviceNamCallBack(updateName_status);
				} catch (Exception e) {
					resultCallBack.modifyDeviceNamCallBack(updateName_status);
				}
			} else if(datatype.equals("1A")){
				// input_value stays -1 on a parse failure, the same value readInputStatus sends on
				// its error paths.
				int status = 1 ,input_value = -1;
				try {
					List<String> inputValue = Utils.parseReadInputO2O(data);
					status = Utils.hexStr2Int(inputValue.get(2));
					input_value = Utils.hexStr2Int(inputValue.get(3));
					resultCallBack.readInputStatusCallBack(status,input_value);
				} catch (Exception e) {
					resultCallBack.readInputStatusCallBack(status,input_value);
				}
			} else if(datatype.equals("1B")){
				int openClose_status = 1;
				try {
					List<String> openValue = Utils.parseOpenDeviceO2O(data);
					openClose_status = Utils.hexStr2Int(openValue.get(2));
					resultCallBack.openCloseDeviceCallBack(openClose_status);					
				} catch (Exception e) {
					resultCallBack.openCloseDeviceCallBack(openClose_status);	
				}
			} else if(datatype.equals("1C")){
				// Close replies use openCloseDeviceCallBack just like open replies, so the
				// callback alone does not show which command answered.
				int openClose_status = 1;
				try {
					List<String> closeValue = Utils.parseCloseDeviceO2O(data);
					openClose_status = Utils.hexStr2Int(closeValue.get(2));
					resultCallBack.openCloseDeviceCallBack(openClose_status);
				} catch (Exception e) {
					resultCallBack.openCloseDeviceCallBack(openClose_status);
				}
			}else if(datatype.equals("7F")){
				int resetDevice_status = 1;
				try {
					List<String> resetDeviceValue = Utils.parseResetDevice(data);
					resetDevice_status = Utils.hexStr2Int(resetDeviceValue.get(2));
					resultCallBack.resetDeviceCallBack(resetDevice_status);					
				} catch (Exception e) {
					resultCallBack.resetDeviceCallBack(resetDevice_status);	
				}
			}else if(datatype.equals("7E")){
				int registeDevice_status = 1;
				try {
					List<String> registeDeviceValue = Utils.parseRegistDevice(data);
					registeDevice_status = Utils.hexStr2Int(registeDeviceValue.get(2));
					resultCallBack.registeDeviceCallBack(registeDevice_status);					
				} catch (Exception e) {
					resultCallBack.registeDeviceCallBack(registeDevice_status);	
				}
			}
		}
	}

	/**
	 * An unbound service counts as disconnected; otherwise the service decides per device.
	 */
	@Override
	public int getDeviceStatus(LEDevice device) {
		if (bluetoothBoardService == null) {
			return BluetoothBoardService.STATE_DISCONNECTED;
		} else {
			return bluetoothBoardService.getConnectionState(device);
		}
	}
	
	/**
	 * A new instance is made for each bind attempt. It holds the device to connect and stores the
	 * bound service in the outer field.
	 */
	private class ServiceConn implements ServiceConnection{

		private final String TAG = "ServiceConn";
		private LEDevice leDevice;
		/**
		 * c is not stored.
		 */
		public ServiceConn(Context c,LEDevice le) {
			leDevice = le;
		}

		@Override
		public void onServiceConnected(ComponentName componentName,
				IBinder service) {
			bluetoothBoardService = ((BluetoothBoardService.LocalBinder) service)
					.getService();
			// A failed initialize is only logged, and connect is called after it either way.
			if (!bluetoothBoardService.initialize()) {
				Log.e(TAG, "Unable to initialize Bluetooth");
			}
			bluetoothBoardService.connect(leDevice.getDeviceAddr());
			
			// Posted 1 ms later on the handler, so the "bondDevice" broadcast follows the connect
			// call rather than running inside this callback.
			mScanDeviceHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					sendBroadCast("bondDevice",
							"DEVICE_BONDED_STATE", leDevice.getDeviceAddr());
				}
			}, 1);
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			// Runs when the connection to the service is lost. The field is nulled, so commands
			// report METHOD_ERR_SERVICE_NOT_START until a binding connects again.
			if (bluetoothBoardService != null) {
				bluetoothBoardService.disconnect();
			}
			bluetoothBoardService = null;
		}
	}
	
	// Packs today's date as ((year - 2000) << 9) + (month << 5) + day in 4 hex digits.
	private String generateActiveTime(){
		Calendar cl = Calendar.getInstance();
		// Calendar.MONTH counts from 0, hence the +1, so January packs as 1.
		int month = cl.get(Calendar.MONTH)+1;
		int day = cl.get(Calendar.DAY_OF_MONTH);
		// A day up to 31 fits in the low 5 bits and a month up to 12 fits in bits 5 to 8, so the
		// three fields never overlap.
		return Utils.Int2HexStr(((cl.get(Calendar.YEAR)-2000)<<9)+(month<<5)+day, Constants.ACTIVE_TIME_LENGTH);
	}
	
	/**
	 * bleLockInit and bleLockUnInit read this to decide whether to register or unregister.
	 */
	public boolean isHasRegis() {
		return hasRegis;
	}

	public void setHasRegis(boolean hasRegis) {
		this.hasRegis = hasRegis;
	}

	/**
	 * Every command method follows this pattern. An unbound service reports
	 * METHOD_ERR_SERVICE_NOT_START, a device that is not connected reports
	 * METHOD_ERR_DEVICE_NOT_CONN, and a connected device gets the built command. On success
	 * nothing is reported here; the result comes later from the device's reply.
	 */
	@Override
	public void readDeviceInfo(LEDevice leDevice,String password) {
		if (bluetoothBoardService == null) {
			if (resultCallBack != null) {
				resultCallBack.readDeviceInfoCallBack(Constants.METHOD_ERR_SERVICE_NOT_START, "00000000", 0);
			}
		} else if (BluetoothBoardService.STATE_CONNECTED == bluetoothBoardService.getConnectionState(leDevice)) {

			String ret = Utils.buildReadLockInfoO2O(password);

			bluetoothBoardService.sendCMD(ret);
		} else {
			if (resultCallBack != null) {
				resultCallBack.readDeviceInfoCallBack(Constants.METHOD_ERR_DEVICE_NOT_CONN, "00000000", 0);
			}
		}
	}

	/**
	 * Both error paths report the error code with advInt, connectInt, txPower and activeTime set
	 * to 0.
	 */
	@Override
	public void readDeviceConfig(LEDevice leDevice,String deviceId,
			String devicePassword) {
		if (bluetoothBoardService == null) {
			if (resultCallBack != null) {
				resultCallBack.readDeviceConfigCallBack(Constants.METHOD_ERR_SERVICE_NOT_START, 0, 0, 0, 0);
			}
		} else if (BluetoothBoardService.STATE_CONNECTED == bluetoothBoardService.getConnectionState(leDevice)) {

			String ret = Utils.buildReadDeviceConfigO2O(deviceId,
					devicePassword);

			bluetoothBoardService.sendCMD(ret);
		} else {
			if (resultCallBack != null) {
				resultCallBack.readDeviceConfigCallBack(Constants.METHOD_ERR_DEVICE_NOT_CONN, 0, 0, 0, 0);
			}
		}
	}

	/**
	 * advInt, connectInt, txPower and activeTime go to the builder without any range check here.
	 */
	@Override
	public void setDeviceConfig(LEDevice leDevice,String deviceId,
			String devicePassword, int advInt, int connectInt, int txPower,
			int activeTime) {
		if (bluetoothBoardService == null) {
			if (resultCallBack != null) {
				resultCallBack.setDeviceConfigCallBack(Constants.METHOD_ERR_SERVICE_NOT_START);
			}
		} else if (BluetoothBoardService.STATE_CONNECTED == bluetoothBoardService.getConnectionState(leDevice)) {

			String ret = Utils.buildSetDeviceConfigO2O(deviceId, devicePassword,
					advInt, connectInt, txPower, activeTime);

			bluetoothBoardService.sendCMD(ret);
		} else {
			if (resultCallBack != null) {
				resultCallBack.setDeviceConfigCallBack(Constants.METHOD_ERR_DEVICE_NOT_CONN);
			}
		}
	}

	/**
	 * The old and new passwords go into one command, and the device's reply decides whether the
	 * change succeeded.
	 */
	@Override
	public void modifyDevicePassword(LEDevice leDevice,String deviceId,
			String oldPassword, String newPassword) {
		if (bluetoothBoardService == null) {
			if (resultCallBack != null) {
				resultCallBack.modifyDevicePasswordCallBack(Constants.METHOD_ERR_SERVICE_NOT_START);
			}
		} else if (BluetoothBoardService.STATE_CONNECTED == bluetoothBoardService.getConnectionState(leDevice)) {

			String ret = Utils.buildChangePswO2O(deviceId, oldPassword,
					newPassword);

			bluetoothBoardService.sendCMD(ret);
		} else {
			if (resultCallBack != null) {
				resultCallBack.modifyDevicePasswordCallBack(Constants.METHOD_ERR_DEVICE_NOT_CONN);
			}
		}
	}

	/**
	 * The name goes to the builder as given, with no length check here.
	 */
	@Override
	public void modifyDeviceName(LEDevice leDevice,String deviceId,
			String devicePassword, String name) {
		if (bluetoothBoardService == null) {
			if (resultCallBack != null) {
				resultCallBack.modifyDeviceNamCallBack(Constants.METHOD_ERR_SERVICE_NOT_START);
			}
		} else if (BluetoothBoardService.STATE_CONNECTED == bluetoothBoardService.getConnectionState(leDevice)) {

			String ret = Utils.buildModifyNameO2O(deviceId, devicePassword,
					name);

			bluetoothBoardService.sendCMD(ret);
		} else {
			if (resultCallBack != null) {
				resultCallBack.modifyDeviceNamCallBack(Constants.METHOD_ERR_DEVICE_NOT_CONN);
			}
		}
	}

	/**
	 * Differs from closeDevice only in the builder; both report through openCloseDeviceCallBack.
	 */
	@Override
	public void openDevice(LEDevice leDevice,String deviceId,
			String devicePassword) {
		if (bluetoothBoardService == null) {
			if (resultCallBack != null) {
				resultCallBack.openCloseDeviceCallBack(Constants.METHOD_ERR_SERVICE_NOT_START);
			}
		} else if (BluetoothBoardService.STATE_CONNECTED == bluetoothBoardService.getConnectionState(leDevice)) {

			String ret = Utils
					.buildOpenDeviceO2O(deviceId, devicePassword);

			bluetoothBoardService.sendCMD(ret);
		} else {
			if (resultCallBack != null) {
				resultCallBack.openCloseDeviceCallBack(Constants.METHOD_ERR_DEVICE_NOT_CONN);
			}
		}
	}

	@Override
	public void closeDevice(LEDevice leDevice,String deviceId,
			String devicePassword) {
		if (bluetoothBoardService == null) {
			if (resultCallBack != null) {
				resultCallBack.openCloseDeviceCallBack(Constants.METHOD_ERR_SERVICE_NOT_START);
			}
		} else if (BluetoothBoardService.STATE_CONNECTED == bluetoothBoardService.getConnectionState(leDevice)) {

			String ret = Utils.buildCloseDeviceO2O(deviceId,
					devicePassword);

			bluetoothBoardService.sendCMD(ret);
		} else {
			if (resultCallBack != null) {
				resultCallBack.openCloseDeviceCallBack(Constants.METHOD_ERR_DEVICE_NOT_CONN);
			}
		}
	}

	/**
	 * Error paths pass -1 as the input value.
	 */
	@Override
	public void readInputStatus(LEDevice leDevice,String deviceId, String devicePassword) {
		if (bluetoothBoardService == null) {
			if (resultCallBack != null) {
				resultCallBack.readInputStatusCallBack(Constants.METHOD_ERR_SERVICE_NOT_START,-1);
			}
		} else if (BluetoothBoardService.STATE_CONNECTED == bluetoothBoardService.getConnectionState(leDevice)) {

			String ret = Utils.buildReadInputO2O(deviceId,devicePassword);

			bluetoothBoardService.sendCMD(ret);
		} else {
			if (resultCallBack != null) {
				resultCallBack.readInputStatusCallBack(Constants.METHOD_ERR_DEVICE_NOT_CONN,-1);
			}
		}
	}

	/**
	 * The reply comes back under datatype "7F" and is handled in onDataArrived.
	 */
	@Override
	public void resetDevice(LEDevice leDevice, String deviceId,
			String devicePassword) {
		if (bluetoothBoardService == null) {
			if (resultCallBack != null) {
				resultCallBack.resetDeviceCallBack(Constants.METHOD_ERR_SERVICE_NOT_START);
			}
		} else if (BluetoothBoardService.STATE_CONNECTED == bluetoothBoardService.getConnectionState(leDevice)) {

			String ret = Utils.buildResetDevice(deviceId,
					devicePassword);

			bluetoothBoardService.sendCMD(ret);
		} else {
			if (resultCallBack != null) {
				resultCallBack.resetDeviceCallBack(Constants.METHOD_ERR_DEVICE_NOT_CONN);
			}
		}
	}
	
	/**
	 * registerData goes to the builder as given, and the reply comes back under datatype "7E".
	 */
	@Override
	public void registeDevice(LEDevice leDevice, String deviceId,
			String devicePassword, String registerData) {
		if (bluetoothBoardService == null) {
			if (resultCallBack != null) {
				resultCallBack.registeDeviceCallBack(Constants.METHOD_ERR_SERVICE_NOT_START);
			}
		} else if (BluetoothBoardService.STATE_CONNECTED == bluetoothBoardService.getConnectionState(leDevice)) {

			String ret = Utils.buildRegistDevice(deviceId,
					devicePassword, registerData);

			bluetoothBoardService.sendCMD(ret);
		} else {
			if (resultCallBack != null) {
				resultCallBack.registeDeviceCallBack(Constants.METHOD_ERR_DEVICE_NOT_CONN);
			}
		}
	}

	/**
	 * setmScanning changes only the flag and never starts or stops a scan. Setting it to true
	 * makes scanDevice return early while the adapter is on.
	 */
	public boolean ismScanning() {
		return mScanning;
	}

	public void setmScanning(boolean mScanning) {
		this.mScanning = mScanning;
	}
}
