/*
 * Holds one chunk of a named transfer in a fixed 300-byte buffer. It tracks the expected total
 * length, the bytes held so far and a status. The constructor seeds the buffer from a slice of a
 * source array, and appendData grows it.
 */
package com.dh.bluelock.object;

/**
 * 用于存储帧的信息，用于循环存储帧的信息
 *
 */
public class Frame {
	
	private int contentLength;
	
	private int currentLength;
	
	private String fileName;
	
	private byte[] data;
	
	private int position;
	
	private int status;
	
	public Frame(String fileName ,int maxLength ,byte[] data,int position,int currentLength,int status){
		
		this.fileName = fileName;
		this.contentLength = maxLength;
		this.currentLength = currentLength;
		this.status = status;
		// The buffer is 300 bytes whatever maxLength says, so a currentLength above 300, here or
		// after appends, throws ArrayIndexOutOfBoundsException.
		this.data = new byte[300];
		for(int i = 0;i < currentLength; i++){
			this.data[i] = data[position + i];
		}
	}
	
	/**
	 * 拷贝构造函数
	 *  
	 * @param frame
	 */
	public Frame(Frame frame){
		fileName = frame.fileName;
		contentLength = frame.contentLength;
		currentLength = frame.currentLength;
		position = frame.position;
	}

	public int getContentLength() {
		return contentLength;
	}

	public void setContentLength(int maxLength) {
		this.contentLength = maxLength;
	}

	public int getCurrentLength() {
		return currentLength;
	}

	public void setCurrentLength(int currentLength) {
		this.currentLength = currentLength;
	}
	
	public int getStatus(){
		return status;
	}
	
	public void setStatus(int status){
		this.status = status;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public byte[] getData() {
		return data;
	}

	/**
	 * 添加一块帧，此函数用于获取设备信息使用
	 * 
	 * @param data 要追加的数据
	 * @param position 存储的有效位置
	 * @param length 有效数据长度
	 */
	public void appendData(byte[] data ,int position,int length){
		
		// Writes after the bytes already held: with currentLength 20, position 5 and length 10,
		// source bytes 5..14 land at indexes 20..29.
		for(int i = 0; i < data.length && i < length; i++ ){
			this.data[i + currentLength] = data[position + i];
		}
		currentLength += length;
	}

	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	
	/**
	 * Overloads rather than overrides Object.equals, so collections still compare by identity; the
	 * bytes and status are not compared.
	 */
	public boolean equals(Frame frame){
		if(frame != null && fileName.equals(frame.getFileName()) && currentLength == frame.getCurrentLength()
				&& contentLength == frame.getContentLength() && position == frame.getPosition()){
			
			return true;
		}else{
			return false;
		}
		
	}
	
	public String frame2String(){
		String str = "this.fileName: " + fileName +
				"this.position: " + position +
				"this.contentLength: " + contentLength +
				"this.currentLength" + currentLength;
		return str;
	}
	
	
}
