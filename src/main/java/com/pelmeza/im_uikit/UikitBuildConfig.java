/*
 * Fixed build constants for the module's release build, with DEBUG turned off.
 */
package com.pelmeza.im_uikit;

public final class UikitBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pelmeza.im_uikit";
  public static final String BUILD_TYPE = "release";
}
