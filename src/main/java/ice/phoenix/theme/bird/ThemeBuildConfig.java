/*
 * Fixed build constants for this theme package: release type, debug off, application id and
 * version.
 */
package ice.phoenix.theme.bird;

public final class ThemeBuildConfig {

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ice.phoenix.theme.bird";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.1.5";
  public static final int VERSION_CODE = 10105;
  public static final String FLAVOR = "";
}
