package com.android.game;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.android.game";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.156";
  public static final String ALL = "";
  public static final String AUTO = "auto";
  public static final String DEFAULT = "default";
  public static final String DISABLED = "off";
  public static final String MANUAL = "off";
  public static final String ORI1 = "origami";
  public static final String ORI2 = "origami-max-";
  public static final String VARIANT = "mm2";
  public static final String VALUE = "";
  public static final int VERSION_HANDLE = 1;
  public static final String VERSION_STRING = "1.0.156";
  public static final String VERSION_SUFFIX = "";
}
