package com.bralevo.unified;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.northstarbets.com.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "NorthStarCOM";
  public static final int VERSION_CODE = 15853;
  public static final String VERSION_NAME = "25.12.0";
  public static final String IS_AUTOTEST_BUILD = "IsAutotestBuild";
  public static final String BRANDS_FROM_CI = "brandsFromCI";
  public static final String CERTIFICATES_FROM_CI = "certificatesFromCI";
  public static final String DEFAULT_PREVENT_SCREEN_CAPTURE_FROM_CI = "preventScreenCaptureFromCI";
  public static final String ENVS_FROM_CI = "envsFromCI";
  public static final String SHOW_CERTIFICATION_SCREEN_FROM_CI = "showCertificationScreenFromCI";
  public static final String SHOW_SELECTION_SCREEN_FROM_CI = "showSelectionScreenFromCI";
  public static final String licensee_default_language = "en";
  public static final String licensee_supported_language = "en";
  public static final String JIRA_BRAND_NAME = "";
}
