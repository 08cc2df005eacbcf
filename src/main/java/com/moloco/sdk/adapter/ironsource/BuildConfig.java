package com.moloco.sdk.adapter.ironsource;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.moloco.sdk.adapter.ironsource";

  public static final String ADAPTER_VERSION = "1.6.2";
  public static final String MOLOCO_SDK_VERSION = "1.6.2";
}
