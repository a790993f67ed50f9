package com.braravo.network;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.braravo.network";
    public static final String BUILD_TYPE = "release";
    public static final String APPP_TYPE_NAME = "绿绿合唱";
    public static final boolean LOG_DEBUG = false;
    public static final int EDIT_TYPE = 3;
    public static final String baseUrl = "https://api.service-host.example/jeecg-boot";
    public static final String versionName = "1.1.0";
    public static final String ResourcePackageName = "com.cyvirio.green.chorus";
}
