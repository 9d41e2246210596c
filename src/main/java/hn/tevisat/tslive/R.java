package hn.tevisat.tslive;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int activityBackground = 2131099675;
        public static int colorPrimary = 2131099704;
        public static int iconBackground = 2131099771;
        public static int notification_icon_color = 2131100599;
        public static int splashscreen_background = 2131100615;
    }

    public static final class drawable {
        private drawable() {}

        public static int assets_images_logotevisat = 2131230839;
        public static int ic_launcher_background = 2131230976;
        public static int node_modules_exporouter_assets_arrow_down = 2131231125;
        public static int node_modules_exporouter_assets_arrow_right = 2131231126;
        public static int node_modules_exporouter_assets_checkmark = 2131231127;
        public static int node_modules_exporouter_assets_error = 2131231128;
        public static int node_modules_exporouter_assets_file = 2131231129;
        public static int node_modules_exporouter_assets_forward = 2131231130;
        public static int node_modules_exporouter_assets_pkg = 2131231131;
        public static int node_modules_exporouter_assets_reactnavigation_elements_backicon = 2131231132;
        public static int node_modules_exporouter_assets_reactnavigation_elements_backiconmask = 2131231133;
        public static int node_modules_exporouter_assets_reactnavigation_elements_clearicon = 2131231134;
        public static int node_modules_exporouter_assets_reactnavigation_elements_closeicon = 2131231135;
        public static int node_modules_exporouter_assets_reactnavigation_elements_searchicon = 2131231136;
        public static int node_modules_exporouter_assets_sitemap = 2131231137;
        public static int node_modules_exporouter_assets_unmatched = 2131231138;
        public static int notification_icon = 2131231146;
        public static int rn_edit_text_material = 2131231159;
        public static int splashscreen_logo = 2131231167;
    }

    public static final class integer {
        private integer() {}

        public static int react_native_dev_server_port = 2131427402;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_monochrome = 2131689474;
        public static int ic_launcher_round = 2131689475;
    }

    public static final class raw {
        private raw() {}

        public static int keep = 2131820545;
        public static int node_modules_expogooglefonts_materialsymbols_400regular_materialsymbols_400regular = 2131820546;
        public static int node_modules_expogooglefonts_sora_100thin_sora_100thin = 2131820547;
        public static int node_modules_expogooglefonts_sora_200extralight_sora_200extralight = 2131820548;
        public static int node_modules_expogooglefonts_sora_300light_sora_300light = 2131820549;
        public static int node_modules_expogooglefonts_sora_400regular_sora_400regular = 2131820550;
        public static int node_modules_expogooglefonts_sora_500medium_sora_500medium = 2131820551;
        public static int node_modules_expogooglefonts_sora_600semibold_sora_600semibold = 2131820552;
        public static int node_modules_expogooglefonts_sora_700bold_sora_700bold = 2131820553;
        public static int node_modules_expogooglefonts_sora_800extrabold_sora_800extrabold = 2131820554;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131886111;
        public static int expo_runtime_version = 2131886270;
        public static int expo_splash_screen_resize_mode = 2131886271;
        public static int expo_system_ui_user_interface_style = 2131886272;
        public static int react_native_dev_server_ip = 2131886502;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131951629;
        public static int Theme_App_SplashScreen = 2131952267;
    }

    public static final class xml {
        private xml() {}

        public static int tslive_red_odin = 2132082697;
    }
}
