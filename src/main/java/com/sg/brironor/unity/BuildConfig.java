package com.sg.brironor.unity;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sg.brironor.unity";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "x4399";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String BANNER_POS_ID = "12162";
  public static final String INTERSTITIAL_POS_ID = "12164";
  public static final String NATIVE_POS_ID = "4502";
  public static final String RWDVd_POS_ID = "12165";
  public static final String SPLASH_ID = "12163";
  public static final String gamekey = "YOUR_GAME_KEY";
  public static final String orientation = "portrait";
  public static final String MAIN_ACTIVITY = "org.cocos2dx.javascript.AppActivity";
}
