/*
 * Static helpers that read flags from the private "settings" SharedPreferences file and apply them
 * to an Activity's window, plus one helper that asks the system to switch Bluetooth on. Each call
 * reads its preference afresh and keeps no state between calls.
 */
package com.dh.bluelock.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.WindowManager;

public class Setting {

    public static final String TAG = "Setting";

    /**
     * A missing key reads as false. The flag is only ever added, never cleared, so turning the
     * preference off affects only windows that haven't had the flag added yet.
     */
    public static void setFullScreen(Activity context) {
        SharedPreferences pref = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        boolean full_screen = pref.getBoolean("full_screen", false);
        if (full_screen)
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * screenBrightness is a 0 to 1 override for this window only: 0.1 when night_style is set,
     * otherwise 0.6.
     */
    public static void setBright(Activity context) {
        SharedPreferences pref = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        boolean night_style = pref.getBoolean("night_style", false);
        if (night_style) {
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            lp.screenBrightness = 0.1f;
            context.getWindow().setAttributes(lp);
        } else {
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            lp.screenBrightness = 0.6f;
            context.getWindow().setAttributes(lp);
        }
    }

    /**
     * Returns false only when no BluetoothManager or adapter is available. It returns true both
     * when Bluetooth is already on and when the enable request was merely launched, so true
     * doesn't guarantee the user accepted.
     */
    public static boolean enableBluetooth(Context context) {
        boolean result = false;
        BluetoothManager mBluetoothManager = null;
        BluetoothAdapter mBluetoothAdapter = null;
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) context
                    .getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return result;
            }
        }

        // getAdapter returns null on devices without Bluetooth.
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
        } else {
            if (mBluetoothAdapter.isEnabled()) {
                result = true;
            } else {
                Intent enableBtIntent = new Intent(
                        BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Needed because context may not be an Activity; starting an activity from a
                // non-Activity context without NEW_TASK throws.
                enableBtIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(enableBtIntent);
                result = true;
            }
        }
        return result;
    }

}
