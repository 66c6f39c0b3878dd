/*
 * Declares a broadcast receiver whose onReceive does nothing, so every delivered intent is
 * ignored.
 */
package com.dh.bluelock.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MsgBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
