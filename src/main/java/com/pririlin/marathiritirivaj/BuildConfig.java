package com.pririlin.marathiritirivaj;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean DEBUGON = false;
  public static final boolean IsTestingON = false;
  public static final String APPLICATION_ID = "com.example.marathiritirivaj";
  public static final String BUILD_TYPE = "release";
  public static final String privacypolicy = "http://www.app-vendor.example/privacypolicy.htm";
  public static final int VERSION_CODE = 63;
  public static final String VERSION_NAME = "6.3";
}
