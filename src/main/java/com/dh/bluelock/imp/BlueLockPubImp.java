package com.dh.bluelock.imp;

import android.content.Context;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;

/**
 * @ClassName: BlueLockPubImp
 * @Description: 涉及蓝牙初始化，扫描，建立连接，注册，断开连接，读取设备信息，读取设备配置信息，更改设备密码，修改设备ID、名称，重置设备功能。
 */
public interface BlueLockPubImp {

    /**
     * @param context
     * @Description: 初始化蓝牙
     */
	public abstract void bleInit(Context context);

    /**
     * @Description: 设置结果回调，BlueLockPubCallBack
     */
	public abstract void setResultCallBack(BlueLockPubCallBack callBack);

    /**
     * @param timeout
     * @Description: 扫描蓝牙设备
     */
	public abstract void scanDevice(int timeout);

    /**
     * @param device
     * @Description: 连接设备
     */
	public abstract void connectDevice(LEDevice device);

    /**
     * @param device
     * @param id
     * @param password
     * @param registerData
     * @Description: 设备注册
     */
	public abstract void registeDevice(LEDevice device, String id, String password, String registerData);

    /**
     * @param device
     * @Description: 断开连接
     */
	public abstract void disconnectDevice(LEDevice device);

    /**
     * @param device
     * @param id
     * @param password
     * @Description: 打开设备
     */
	public abstract void openDevice(LEDevice device, String id, String password);

    /**
     * @param device
     * @param id
     * @param password
     * @Description: 关闭设备
     */
	public abstract void closeDevice(LEDevice device, String id, String password);

    /**
     * @param device
     * @param id
     * @param password
     * @Description: 复位
     */
	public abstract void resetDevice(LEDevice device, String id, String password);

    /**
     * @param device
     * @param id
     * @param password
     * @param newpass
     * @Description: 修改密码
     */
	public abstract void modifyDevicePassword(LEDevice device, String id,
			String password, String newpass);

    /**
     * @param device
     * @param id
     * @param password
     * @param newName
     * @Description: 修改设备名称
     */
	public abstract void modifyDeviceName(LEDevice device, String id,
			String password, String newName);

    /**
     * @param device
     * @param password
     * @Description: 读取设备信息
     */
	public abstract void readDeviceInfo(LEDevice device, String password);

    /**
     * @Description: 读取配置信息
     */
	public abstract void readDeviceConfig(LEDevice device, String id,
			String pass);

    /**
     * @param device
     * @param id
     * @param password
     * @Description: 设置配置信息
     */
	public abstract void setDeviceConfig(LEDevice device, String id,
			String password, int advInt, int connectInt, int txPower,
			int activeTime);

    /**
     * @param device
     * @param id
     * @param password
     * @Description: 读取锁状态
     */
	public abstract void readInputStatus(LEDevice device, String id,
			String password);

    /**
     * @param device
     * @return 设备连接状态
     * @Description: 获取设备的连接状态
     */
	public abstract int getDeviceStatus(LEDevice device);
}
