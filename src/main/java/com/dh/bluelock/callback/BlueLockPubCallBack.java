package com.dh.bluelock.callback;

import com.dh.bluelock.object.LEDevice;

/**
 * @ClassName: BlueLockPubCallBack
 * @Description: 发布的蓝牙对象的回调函数接口
 * 
 */
public interface BlueLockPubCallBack {

    /**
     * 蓝牙初始化完成的回调
     * 
     * @param status 是否成功初始化
     */
    public abstract void onBleInit(int status);

    /**
     * 扫描到设备，返回LEDevice对象
     * 
     * @param leDevice 将扫描到的LEDevice对象返回
     */
    public abstract void scanDeviceCallBack(LEDevice leDevice, int i);

    /**
     * 扫描结束时的回调函数
     * 
     * @param status 扫描结束时的状态，若成功返回成功的状态
     */
    public abstract void scanDeviceEndCallBack(int status);

    /**
     * 连接设备的回调函数
     * 
     * @param status 连接的状态
     * @param connectStatus 连接的结果
     */
    public abstract void connectDeviceCallBack(int status, int connectStatus);

    /**
     * 注册设备的回调函数
     */
    public abstract void registeDeviceCallBack(int status);

    /**
     * 断开设备的回调函数
     */
    public abstract void disconnectDeviceCallBack(int status, int disConnectStatus);

    /**
     * 连接设备的状态
     */
    public abstract void connectingDeviceCallBack(int status);

    /**
     * 打开or关闭设备的回调
     */
    public abstract void openCloseDeviceCallBack(int status);

    /**
     * 重置设备的回调函数
     */
    public abstract void resetDeviceCallBack(int status);

    /**
     * 更改设备的密码的回调函数
     */
    public abstract void modifyDevicePasswordCallBack(int status);

    /**
     * 修改设备名称的回调函数
     */
    public abstract void modifyDeviceNamCallBack(int status);

    /**
     * 读取设备信息的回调
     */
    public abstract void readDeviceInfoCallBack(int status, String data, int frameNo);

    /**
     * 设置配置信息接口回调
     */
    public abstract void setDeviceConfigCallBack(int status);

    /**
     * 读取配置信息接口回调
     */
    public abstract void readDeviceConfigCallBack(int status, int advInt, int connectInt, int txPower, int activeTime);

    /**
     * 读取锁状态
     */
    public abstract void readInputStatusCallBack(int status, int statusAction);

}
