/*
 * Drives one GATT connection to a lock for the SDK, bound in-process through LocalBinder.
 * initialize must succeed before connect; connect opens or reopens the link,
 * onConnectionStateChange starts service discovery, and onServicesDiscovered picks the first
 * service with both a writable and a notifying characteristic, turns notifications on and only
 * then reports state 2. sendCMD writes hex frames to the chosen characteristic, while
 * onCharacteristicChanged collects notification bytes as hex text in mReceived until
 * Utils.isFrameComplete accepts a whole answer, which goes out as a dataArrive broadcast keyed by
 * its command code. Every state change goes out as a connDevice broadcast.
 */
package com.dh.bluelock.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.util.Constants;
import com.dh.bluelock.util.Utils;

import java.util.UUID;

/**
 * 蓝牙服务: the GATT client that talks to one lock. It connects, finds the lock's service (the one
 * with a writable and a notifying characteristic), turns the notifications on, writes command
 * frames and puts the answer notifications back together into whole frames. It tells the SDK
 * through the "connDevice" (0/1/2) and "dataArrive" broadcasts.
 */
public class BluetoothBoardService extends Service {

	private static final String TAG = "BluetoothBoardService";
	/** The standard client characteristic configuration descriptor. */
	private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

	public static final int STATE_DISCONNECTED = 0;
	public static final int STATE_CONNECTING = 1;
	public static final int STATE_CONNECTED = 2;

	private final IBinder mBinder = new LocalBinder();
	private BluetoothAdapter mBluetoothAdapter;
	private BluetoothGatt mBluetoothGatt;
	private BluetoothGattCharacteristic mWriteCharacteristic;
	private String mBluetoothDeviceAddress;
	/**
	 * Last state passed to setState; getConnectionState reports it only for the device whose
	 * address matches the stored one.
	 */
	private int mConnectionState = STATE_DISCONNECTED;
	/**
	 * Hex text of notification bytes that do not yet form a whole frame; emptied when a frame
	 * completes and on each new connection.
	 */
	private final StringBuilder mReceived = new StringBuilder();

	public class LocalBinder extends Binder {
		public BluetoothBoardService getService() {
			return BluetoothBoardService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// Releases the GATT client once the clients unbind, and close also forgets the address, so
		// a later connect builds a new connection.
		close();
		return super.onUnbind(intent);
	}

	public boolean initialize() {
		BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
		if (manager == null)
			return false;
		mBluetoothAdapter = manager.getAdapter();
		return mBluetoothAdapter != null;
	}

	private void broadcast(String action, String dataType, String data) {
		Intent intent = new Intent(action);
		intent.putExtra(Constants.EXTRA_DATA_TYPE, dataType);
		intent.putExtra(Constants.EXTRA_DATA_ARG1, data);
		sendBroadcast(intent);
	}

	private void setState(int state) {
		mConnectionState = state;
		// The state travels as text in the data extra, e.g. 2 becomes "2", with an empty data
		// type.
		broadcast(Constants.ACTION_CONN_DEVICE, "", String.valueOf(state));
	}

	private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
			if (newState == BluetoothProfile.STATE_CONNECTED) {
				// A link-level connection is not yet reported as 2; that waits until a usable
				// service has been found.
				gatt.discoverServices();
			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				// Without the characteristic, sendCMD returns false until a new discovery picks
				// one.
				mWriteCharacteristic = null;
				setState(STATE_DISCONNECTED);
			}
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			for (BluetoothGattService service : gatt.getServices()) {
				BluetoothGattCharacteristic write = null, notify = null;
				// Within one service the last writable and the last notifying characteristic seen
				// win, and a characteristic with both properties can fill both roles.
				for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
					int p = c.getProperties();
					if ((p & (BluetoothGattCharacteristic.PROPERTY_WRITE
							| BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0)
						write = c;
					if ((p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0)
						notify = c;
				}
				if (write != null && notify != null) {
					mWriteCharacteristic = write;
					gatt.setCharacteristicNotification(notify, true);
					// Notifications reach onCharacteristicChanged only once the lock's
					// configuration descriptor holds the enable value; if the descriptor is
					// absent, only the local flag is set.
					BluetoothGattDescriptor descriptor = notify.getDescriptor(CLIENT_CONFIG);
					if (descriptor != null) {
						descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
						gatt.writeDescriptor(descriptor);
					}
					setState(STATE_CONNECTED);
					return;
				}
			}
			// No service had both kinds of characteristic, so the link is dropped and
			// onConnectionStateChange then reports 0.
			Log.e(TAG, "no lock service on " + mBluetoothDeviceAddress);
			disconnect();
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
			byte[] value = characteristic.getValue();
			if (value == null)
				return;
			// Each byte becomes fixed-width hex, e.g. 0x0A is masked to 10 and padded to "0A", so
			// a frame split across notifications joins up as text.
			for (byte b : value)
				mReceived.append(Utils.Int2HexStr(b & 0xff, Constants.BYTE_LENGTH));
			String frame = mReceived.toString();
			// Incomplete text stays buffered; a complete frame empties the buffer before it is
			// broadcast.
			if (Utils.isFrameComplete(frame, Constants.CMD_HEADER_SERVER_CLIENT)) {
				mReceived.setLength(0);
				broadcast(Constants.ACTION_DATA_ARRIVE, Utils.getCmd(frame), frame);
			}
		}
	};

	public boolean connect(String address) {
		if (mBluetoothAdapter == null || address == null)
			return false;
		// Same lock with a live client: the existing GATT object reconnects instead of a new one
		// being built.
		if (address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {
			setState(STATE_CONNECTING);
			return mBluetoothGatt.connect();
		}
		BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
		// close clears mBluetoothDeviceAddress, so the new address has to be stored after it.
		close();
		mReceived.setLength(0);
		// autoConnect false asks for a direct connection attempt now rather than waiting for the
		// lock to come into range.
		mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
		mBluetoothDeviceAddress = address;
		setState(STATE_CONNECTING);
		return true;
	}

	public void disconnect() {
		if (mBluetoothGatt != null)
			mBluetoothGatt.disconnect();
	}

	public void close() {
		if (mBluetoothGatt != null)
			mBluetoothGatt.close();
		mBluetoothGatt = null;
		mBluetoothDeviceAddress = null;
	}

	/** The state of the connection to that lock; 0 for any other device. */
	public int getConnectionState(LEDevice device) {
		// After close the stored address is null, so every device reads as 0.
		if (device == null || !device.getDeviceAddr().equals(mBluetoothDeviceAddress))
			return STATE_DISCONNECTED;
		return mConnectionState;
	}

	/** Writes one command frame (hex text) to the lock. */
	public boolean sendCMD(String cmd) {
		if (mBluetoothGatt == null || mWriteCharacteristic == null)
			return false;
		// Two hex characters per byte, e.g. "A501" gives 0xA5 and 0x01; an odd last character is
		// dropped, and non-hex text throws NumberFormatException.
		byte[] data = new byte[cmd.length() / 2];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) Utils.hexStr2Int(cmd.substring(i * 2, i * 2 + 2));
		mWriteCharacteristic.setValue(data);
		// True means only that the write was started; the lock's answer arrives later through
		// onCharacteristicChanged.
		return mBluetoothGatt.writeCharacteristic(mWriteCharacteristic);
	}
}
