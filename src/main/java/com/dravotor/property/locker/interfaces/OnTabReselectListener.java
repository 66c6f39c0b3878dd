package com.dravotor.property.locker.interfaces;

/**
 * A main-screen tab that is selected again while shown.
 */
public interface OnTabReselectListener {

	void onTabReselect();
}
