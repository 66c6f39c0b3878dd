/*
 * Exposes the app's custom JPush message permission name as a constant.
 */
package com.dravotor.property.locker;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.dravotor.property.locker.permission.JPUSH_MESSAGE";
  }
}
