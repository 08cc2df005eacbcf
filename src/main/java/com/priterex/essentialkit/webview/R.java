package com.priterex.essentialkit.webview;

public final class R {
    private R() {
    }

    public static final class color {
        public static int ESSENTIAL_KIT_WEBVIEW_COLOR_LOADING_OVERRIDE = 2131099651;
        public static int ESSENTIAL_KIT_WEBVIEW_COLOR_TOPBAR = 2131099652;

        private color() {
        }
    }

    public static final class drawable {
        public static int essential_kit_webview_back_button_normal = 2131230974;
        public static int essential_kit_webview_close_button_normal = 2131230975;
        public static int essential_kit_webview_forward_button_normal = 2131230976;
        public static int essential_kit_webview_reload_button_normal = 2131230977;

        private drawable() {
        }
    }

    public static final class id {
        public static int essential_kit_progressbar_root = 2131362067;
        public static int essential_kit_progressbar_spinner = 2131362068;
        public static int essential_kit_toolbar_back = 2131362069;
        public static int essential_kit_toolbar_close = 2131362070;
        public static int essential_kit_toolbar_forward = 2131362071;
        public static int essential_kit_toolbar_reload = 2131362072;
        public static int essential_kit_topbar_layout = 2131362073;
        public static int essential_kit_webview = 2131362074;
        public static int essential_kit_webview_closebutton = 2131362075;
        public static int np_progressbar_bottom_spacer = 2131362607;
        public static int np_toolbar_top_spacer = 2131362608;
        public static int np_webview_frameLayout = 2131362609;
        public static int np_webview_root_layout = 2131362610;

        private id() {
        }
    }

    public static final class layout {
        public static int essential_kit_progressbar_layout = 2131558469;
        public static int essential_kit_webview_layout = 2131558470;

        private layout() {
        }
    }
}
