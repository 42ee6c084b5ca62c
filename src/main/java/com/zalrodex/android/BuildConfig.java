package com.zalrodex.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalrodex.android";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.01.48";
  public static final int VERSION_CODE = 30148;
}
