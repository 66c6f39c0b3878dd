package com.dravotor.property.locker.tools;

import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信倒计时: one 60 s countdown per kind, kept across screens so a code can't be asked again early.
 */
public class ToolSendSmsTimeCount extends CountDownTimer {

	public interface OnTimeTick {
		void onTick(long millisUntilFinished);

		void onFinish();
	}

	private static final Map<Integer, ToolSendSmsTimeCount> COUNTS = new HashMap<Integer, ToolSendSmsTimeCount>();

	private OnTimeTick listener;
	private boolean finished = true;

	private ToolSendSmsTimeCount() {
		super(60000, 1000);
	}

	public static synchronized ToolSendSmsTimeCount getTimeCount(int type) {
		ToolSendSmsTimeCount count = COUNTS.get(type);
		if (count == null) {
			count = new ToolSendSmsTimeCount();
			COUNTS.put(type, count);
		}
		return count;
	}

	public void setTimeTickListener(OnTimeTick listener) {
		this.listener = listener;
	}

	public boolean isFinish() {
		return finished;
	}

	/** Stops the countdown and tells the listener, as when it runs out. */
	public void finish() {
		cancel();
		onFinish();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		finished = false;
		if (listener != null)
			listener.onTick(millisUntilFinished);
	}

	@Override
	public void onFinish() {
		finished = true;
		if (listener != null)
			listener.onFinish();
	}
}
