/*
 * Describes a Bluetooth LE device found by a scan or built from stored values: address, name,
 * type, ID, alias, password, visibility and bond state. One constructor splits an advertised name
 * into a two-character type, an eight-character ID and the remaining display name, and another
 * takes stored values directly. The class is Parcelable, so writeToParcel, readParcel and CREATOR
 * move all nine fields through a Parcel in one fixed order, letting instances pass between Android
 * components.
 */
package com.dh.bluelock.object;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ClassName: LEDevice
 * @Description: LE协议的BLE设备包装的一层次对象
 * 
 */
public class LEDevice implements Parcelable {

	private int visibility;

	/**
	 * Length of the advertised-name prefix: two type characters followed by eight ID characters.
	 */
	private final int DEVICE_NAME_MIN_LENGTH = 10;

	private String id;
	private String deviceName;
	private String deviceType;
	private String deviceId;
	private String deviceAddr;
	private String deviceAlias;
	private String devicePsw;
	private int bondState;

	public LEDevice() {

		id = "";
		deviceId = "";
		deviceType = "";
		deviceName = "";
		deviceAddr = "";
		deviceAlias = "";
		devicePsw = "";
		bondState = BluetoothDevice.BOND_NONE;

	}

	/**
	 * Does not call this(), so every field, bondState included, comes from the parcel.
	 */
	private LEDevice(Parcel source) {

		readParcel(source);

	}

	public LEDevice(String address, String name) {

		this();
		
		this.deviceAddr = address;
		// 广播名称格式：前2位为类型，接着8位为设备ID，其余为名称
		if(name.length() < DEVICE_NAME_MIN_LENGTH){
			this.deviceName = name;
			this.deviceType = "";
			this.deviceId = "";
		}else{
			this.deviceName = name.substring(DEVICE_NAME_MIN_LENGTH,name.length());
			this.deviceType = name.substring(0,2);
			this.deviceId  = name.substring(2,DEVICE_NAME_MIN_LENGTH);
		}

		// 截取后名称为空时使用完整名称
		if(deviceName.isEmpty()){
			deviceName = name;
		}

	}

	/**
	 * deviceType and deviceId stay empty and bondState stays BOND_NONE from this(); visibility
	 * keeps its default 0.
	 */
	public LEDevice(String id, String deviceName, String deviceAddr,
			String deviceAlias, String devicePsw) {

		this();
		this.id = id;
		this.deviceName = deviceName;
		this.deviceAddr = deviceAddr;
		this.devicePsw = devicePsw;
		this.deviceAlias = deviceAlias;

	}

	public String getId() {

		return id;

	}

	public void setId(String id) {

		this.id = id;

	}

	public String getDeviceName() {

		return deviceName;

	}

	public void setDeviceName(String deviceName) {

		this.deviceName = deviceName;

	}
	
	public String getDeviceType() {
		
		return deviceType;
	}
	
	public void setDeviceType(String deviceType) {
		
		this.deviceType = deviceType;
	}
	
	public void setDeviceId(String deviceId) {
		
		this.deviceId = deviceId;
	}
	
	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceAddr() {

		return deviceAddr;

	}

	public void setDeviceAddr(String deviceAddr) {

		this.deviceAddr = deviceAddr;

	}

	public String getDeviceAlias() {

		return deviceAlias;

	}

	public void setDeviceAlias(String deviceAlias) {

		this.deviceAlias = deviceAlias;

	}

	public String getDevicePsw() {

		return devicePsw;

	}

	public void setDevicePsw(String devicePsw) {

		this.devicePsw = devicePsw;

	}

	public int getVisibility() {

		return visibility;
	}

	public void setVisibility(int visibility) {

		this.visibility = visibility;

	}

	public int getBondState() {

		return bondState;
	}

	public void setBondState(int bondState) {

		this.bondState = bondState;

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match readParcel exactly (seven strings, then visibility, then bondState);
		// adding a field means changing both methods.
		dest.writeString(id);
		dest.writeString(deviceName);
		dest.writeString(deviceType);
		dest.writeString(deviceId);
		dest.writeString(deviceAddr);
		dest.writeString(deviceAlias);
		dest.writeString(devicePsw);
		dest.writeInt(visibility);
		dest.writeInt(bondState);

	}

	/**
	 * Android uses this to rebuild instances through the private Parcel constructor; newArray only
	 * allocates an array of nulls.
	 */
	public static final Parcelable.Creator<LEDevice> CREATOR = new Parcelable.Creator<LEDevice>() {

		@Override
		public LEDevice createFromParcel(Parcel source) {
			return new LEDevice(source);
		}

		@Override
		public LEDevice[] newArray(int size) {
			return new LEDevice[size];
		}

	};

	public void readParcel(Parcel source) {

		this.id = source.readString();
		this.deviceName = source.readString();
		this.deviceType = source.readString();
		this.deviceId = source.readString();
		this.deviceAddr = source.readString();
		this.deviceAlias = source.readString();
		this.devicePsw = source.readString();
		this.visibility = source.readInt();
		this.bondState = source.readInt();

	}

	@Override
	public String toString() {

		// Concatenates without separators and leaves out deviceType, deviceId and bondState.
		String info = "[ id: " + this.id + "deviceName: " + this.deviceName
				+ "deviceAddr: " + this.deviceAddr + "deviceAlias:+ "
				+ this.deviceAlias + "devicePsw: " + this.devicePsw
				+ "visibility: " + visibility;
		return info;
	}
}
