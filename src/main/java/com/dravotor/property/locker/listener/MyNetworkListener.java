/*
 * Runs as a started service that listens for connectivity broadcasts while it exists. It shows a
 * toast whenever a broadcast arrives and the network check finds no connection.
 */
package com.dravotor.property.locker.listener;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.dravotor.property.locker.tools.ToolNetwork;
import com.dravotor.property.locker.tools.UIHelper;

/**
 * 网络监听服务: tells the user when the phone loses its network.
 */
public class MyNetworkListener extends Service {

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only loss is reported; a broadcast for a restored connection passes silently.
			if (!ToolNetwork.isNetworkConnected(context))
				UIHelper.ToastMessage(context, "网络不可用");
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		// Registered here and removed in onDestroy, so the receiver lives exactly as long as the
		// service.
		registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
