package zena.dominos;

public final class R {
    private R() {
    }

    public static final class bool {
        public static int fb_advertiser_id_collection_enabled = 0x7f050005;
        public static int fb_auto_log_app_events_enabled = 0x7f050006;
        private bool() {
        }
    }

    public static final class color {
        public static int colorSplash = 0x7f06003f;
        public static int ic_launcher_background = 0x7f060094;
        public static int ic_notification_icon_background = 0x7f060095;
        private color() {
        }
    }

    public static final class drawable {
        public static int dominos_logo = 0x7f080122;
        public static int ic_launcher_background = 0x7f080136;
        public static int ic_launcher_foreground = 0x7f080137;
        public static int ic_notification_icon = 0x7f08013f;
        public static int ic_stat_ic_launcher_foreground = 0x7f080142;
        public static int icon = 0x7f080143;
        public static int icon_dominos = 0x7f080145;
        public static int splash = 0x7f0801b4;
        public static int splash_ = 0x7f0801b5;
        public static int splash_background = 0x7f0801b6;
        private drawable() {
        }
    }

    public static final class layout {
        public static int activity_main = 0x7f0c001d;
        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_foreground = 0x7f0f0001;
        public static int ic_launcher_round = 0x7f0f0002;
        public static int ic_notification_icon = 0x7f0f0003;
        public static int icon = 0x7f0f0004;
        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f12001d;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f120049;
        public static int custom_url_scheme = 0x7f12007b;
        public static int default_notif_channel_description = 0x7f12007d;
        public static int default_notif_channel_id = 0x7f12007e;
        public static int default_notif_channel_name = 0x7f12007f;
        public static int default_web_client_id = 0x7f120080;
        public static int fb_app_id = 0x7f12008e;
        public static int fb_app_name = 0x7f12008f;
        public static int firebase_database_url = 0x7f120098;
        public static int gcm_defaultSenderId = 0x7f120099;
        public static int google_api_key = 0x7f12009c;
        public static int google_app_id = 0x7f12009d;
        public static int google_crash_reporting_api_key = 0x7f12009e;
        public static int google_storage_bucket = 0x7f12009f;
        public static int notif_channel_description = 0x7f120137;
        public static int notif_channel_id = 0x7f120138;
        public static int notif_channel_name = 0x7f120139;
        public static int package_name = 0x7f120166;
        public static int project_id = 0x7f120195;
        public static int title_activity_main = 0x7f1201bc;
        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f13000b;
        public static int AppTheme_NoActionBar = 0x7f13000c;
        public static int AppTheme_NoActionBarLaunch = 0x7f13000d;
        private style() {
        }
    }

    public static final class xml {
        public static int config = 0x7f150001;
        public static int data_extraction_rules = 0x7f150002;
        public static int file_paths = 0x7f150003;
        public static int network_security_config = 0x7f150006;
        private xml() {
        }
    }

}
