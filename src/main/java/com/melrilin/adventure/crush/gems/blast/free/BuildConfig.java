package com.melrilin.adventure.crush.gems.blast.free;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melrilin.adventure.crush.gems.blast.free";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "V1";
  public static final int VERSION_CODE = 175028;
  public static final String VERSION_NAME = "1.7.5028";
}
