package com.evrobex.billing.sdk;

public final class R {
  private R() {}

  public static final class bool {
    public static int isTablet = 0x7f050006;

    private bool() {}
  }

  public static final class color {
    public static int webViewPaymentTopBarColor = 0x7f0603d6;

    private color() {}
  }

  public static final class dimen {
    public static int webViewPortraitHeight = 0x7f0703d8;

    public static int webViewRoundCornersRadius = 0x7f0703d9;

    public static int webViewTabletMaxHeight = 0x7f0703da;

    public static int webViewTabletMaxWidth = 0x7f0703db;

    private dimen() {}
  }

  public static final class drawable {
    public static int dialog_wallet_install_empty_image = 0x7f0800fc;

    public static int round_corners_background = 0x7f0802aa;

    public static int yellow_rounded_button_background = 0x7f080316;

    private drawable() {}
  }

  public static final class id {
    public static int base_constraint_layout = 0x7f0a0089;

    public static int button_close = 0x7f0a00a5;

    public static int button_update = 0x7f0a00a6;

    public static int container_for_web_view = 0x7f0a00d3;

    public static int text_view_unavailable_billing_error_message = 0x7f0a03e2;

    public static int web_view = 0x7f0a0410;

    private id() {}
  }

  public static final class layout {
    public static int transparent_activity = 0x7f0d011f;

    public static int unavailable_billing_dialog_activity = 0x7f0d0120;

    public static int update_dialog_activity = 0x7f0d0121;

    public static int web_payment_activity = 0x7f0d0122;

    private layout() {}
  }

  public static final class string {
    public static int evrobex_wallet = 0x7f130046;

    public static int iab_wallet_not_installed_popup_body = 0x7f13011b;

    public static int iab_wallet_not_installed_popup_close_button = 0x7f13011c;

    public static int iab_wallet_not_installed_popup_close_install = 0x7f13011d;

    public static int iap_wallet_and_appstore_not_installed_popup_body = 0x7f13011e;

    public static int iap_wallet_and_appstore_not_installed_popup_button = 0x7f13011f;

    public static int igu_app_new_version_available_popup_body = 0x7f130121;

    public static int igu_app_new_version_available_popup_close_button = 0x7f130122;

    public static int igu_app_new_version_available_popup_update_button = 0x7f130123;

    public static int sdk_general_close_button = 0x7f1301f5;

    public static int sdk_unavailable_description_body = 0x7f1301f6;

    private string() {}
  }

  public static final class style {
    public static int Theme_AppCompat_Transparent = 0x7f140272;

    public static int Theme_AppCompat_Transparent_FitAppWindow = 0x7f140273;

    private style() {}
  }
}
