package com.daldalio.cloudschool.face;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.daldalio.cloudschool.face";
  public static final String BUILD_TYPE = "release";
  public static final String HOST_URL = "http://clouds.example/";
  public static final String VERSION_URL = "https://face-files.example/face_in/faceAndroidVersion.json";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "1.6.10";
}
