package mediation.draratix;

public abstract class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int DRARATIX_BUILD_NUMBER = 456;
    public static final String DRARATIX_VERSION = "6.4.6";
    public static final String LIBRARY_PACKAGE_NAME = "com.draratix.android";
    public static final String baseUrlHttps = "https://marketplace-android-b456.draratix.com";
}
