package com.daldalio.intelligentschool.face;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.daldalio.intelligentschool.face";
  public static final String BUILD_TYPE = "release";
  public static final String HOST_URL = "http://clouds.vendor.example/";
  public static final String VERSION_URL = "https://face.vendor.example/face_in/faceAndroidVersion.json";
}
