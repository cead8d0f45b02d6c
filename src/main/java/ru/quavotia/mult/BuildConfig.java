package ru.quavotia.mult;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ru.quavotia.mult";

  public static final String VERSION_NAME = "3.47.0-rustore";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "rustoreProd";

  public static final int VERSION_CODE = 545;

  public static final String TARGET_STORE = "rustore";

  public static final String FLAVOR_environment = "prod";

  public static final String FLAVOR_store = "rustore";

  public static final String CLOUD_PAYMENTS_CALCULATION_URL = "https://payments.example/";

  public static final String CLOUD_PAYMENTS_PUBLIC_ID = "PAYMENTS_PUBLIC_ID_PLACEHOLDER";

  public static final String PAYMENTS_MONTH_SKU = "ru.quavotia.mult.monthcloudrustore";

  public static final String PAYMENTS_YEAR_SKU = "ru.quavotia.mult.yearcloudrustore";

  // A setting: the system property mult.api.base.url when given, else the backend's address.
  public static final String API_BASE_URL = System.getProperty("mult.api.base.url", "https://api.example/api/v1/");
}
