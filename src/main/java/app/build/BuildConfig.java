package app.build;

/**
 * Build configuration constants of the module.
 */
public final class BuildConfig {
  /**
   * Whether this is a debug build.
   */
  public static final boolean DEBUG = false;

  /**
   * Package name of the library.
   */
  public static final String LIBRARY_PACKAGE = "androidx.viewbinding";

  /**
   * The type of the build.
   */
  public static final String BUILD_TYPE = "release";
}
