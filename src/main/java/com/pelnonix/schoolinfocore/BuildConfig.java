package com.pelnonix.schoolinfocore;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sia.LegacyElementarySchool";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sia_LegacyElementarySchool";
  public static final int VERSION_CODE = 666200;
  public static final String VERSION_NAME = "6.16.11";
}
