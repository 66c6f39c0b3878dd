package com.dh.bluelock.callback;

/**
 * What the Bluetooth service reports to the SDK: the connection state and each answer frame.
 */
public interface ServiceDataReadCallBack {

	/** @param status 0 disconnected, 1 connecting, 2 connected and ready for commands */
	void onDeviceConnStatus(int status);

	/** @param datatype the answer's command code; data the whole answer frame in hex */
	void onDataArrived(String datatype, String data);
}
