package com.dravotor.property.locker;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
