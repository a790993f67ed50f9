package com.cyvirio.green.chorus;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean LOG_DEBUG = BuildConfig.DEBUG;

  public static final String BUILD_TYPE = "release";

  public static final String versionName = "1.1.0";

  public static final String LIBRARY_PACKAGE_NAME = "com.cyvirio.green.chorus";

  /**
   * @see #LIBRARY_PACKAGE_NAME
   */
  public static final String ResourcePackageName = "com.cyvirio.green.chorus";

  public static final String APPP_TYPE_NAME = "绿绿合唱";

  public static final String baseUrl = "https://www.app-service.example/jeecg-boot";

  public static final int EDIT_TYPE = 3;
}
