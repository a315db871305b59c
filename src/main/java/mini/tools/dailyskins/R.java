package mini.tools.dailyskins;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int endIcon1 = 2130969034;
        public static final int startIcon = 2130969632;
        public static final int title = 2130969795;
    }

    public static final class color {
        public static final int bg_coin_checkout_activity = 2131099720;
        public static final int bg_coin_daily_reward = 2131099721;
        public static final int bg_coin_main_activity = 2131099722;
        public static final int bg_introduction_fragment = 2131099725;
        public static final int bg_language_fragment = 2131099726;
        public static final int bg_language_item_solid = 2131099727;
        public static final int bg_language_item_stroke = 2131099728;
        public static final int bg_native_ad_confirm_exit = 2131099729;
        public static final int bg_reward_ads_error_activity = 2131099733;
        public static final int bg_reward_ads_main_activity = 2131099734;
        public static final int bg_reward_ads_success_activity = 2131099735;
        public static final int bg_reward_ads_suggestion_dialog = 2131099736;
        public static final int black = 2131099738;
        public static final int coin_item = 2131099767;
        public static final int primary = 2131100445;
        public static final int primary_ad_background = 2131100446;
        public static final int primary_background = 2131100447;
        public static final int primary_button = 2131100448;
        public static final int primary_text = 2131100453;
        public static final int splash_background = 2131100465;
        public static final int splash_text = 2131100466;
        public static final int white = 2131100537;
    }

    public static final class dimen {
        public static final int download_view_height = 2131166151;
        public static final int dp_16 = 2131166152;
        public static final int dp_32 = 2131166153;
        public static final int dp_8 = 2131166154;
        public static final int skin_item_width = 2131166806;
        public static final int skin_thumbnail_margin = 2131166807;
    }

    public static final class drawable {
        public static final int bg_bottom_ad_view = 2131231233;
        public static final int dls_baseline_card_giftcard_24 = 2131231425;
        public static final int dls_baseline_delete_24 = 2131231426;
        public static final int dls_baseline_fullscreen_24 = 2131231427;
        public static final int dls_bg_ad = 2131231428;
        public static final int dls_bg_button_downloading = 2131231429;
        public static final int dls_bg_button_play = 2131231430;
        public static final int dls_bg_home_item = 2131231431;
        public static final int dls_bg_home_search = 2131231432;
        public static final int dls_bg_primary_button = 2131231433;
        public static final int dls_bg_skin_item = 2131231434;
        public static final int dls_bg_toolbar = 2131231435;
        public static final int dls_fg_ripple = 2131231436;
        public static final int dls_ic_back = 2131231437;
        public static final int dls_ic_baseline_help_24 = 2131231438;
        public static final int dls_ic_empty = 2131231439;
        public static final int dls_ic_heart = 2131231440;
        public static final int dls_ic_heart_selected = 2131231441;
        public static final int dls_ic_menu = 2131231442;
        public static final int dls_ic_new = 2131231443;
        public static final int dls_ic_premium = 2131231444;
        public static final int dls_ic_remove_ads = 2131231445;
        public static final int dls_ic_search = 2131231446;
        public static final int ic_launcher_background = 2131231647;
    }

    public static final class id {
        public static final int ad_container = 2131361864;
        public static final int btnInstall = 2131362019;
        public static final int btnOpenMinecraft = 2131362022;
        public static final int btnRemoveAds = 2131362025;
        public static final int btnSaveToGallery = 2131362027;
        public static final int btnViewSkin = 2131362031;
        public static final int cardView = 2131362060;
        public static final int clContent = 2131362081;
        public static final int downloadView = 2131362172;
        public static final int emptyStateView = 2131362198;
        public static final int flSkinGLSurface = 2131362283;
        public static final int groupDownloadInfo = 2131362308;
        public static final int imageView = 2131362377;
        public static final int ivAd = 2131362509;
        public static final int ivEnd1 = 2131362515;
        public static final int ivFavorite = 2131362516;
        public static final int ivFullscreen = 2131362517;
        public static final int ivGuide = 2131362518;
        public static final int ivNew = 2131362521;
        public static final int ivSearch = 2131362523;
        public static final int ivStart = 2131362527;
        public static final int ivThumbnail = 2131362528;
        public static final int ivUninstall = 2131362529;
        public static final int llActions = 2131362564;
        public static final int progressBar = 2131362911;
        public static final int rcvItems = 2131362924;
        public static final int rlContainer = 2131362947;
        public static final int scrollView = 2131362962;
        public static final int shimmerDownloadView = 2131362980;
        public static final int shimmerFrameLayout = 2131362981;
        public static final int shimmerFullscreen = 2131362982;
        public static final int shimmerSkinGLSurface = 2131362983;
        public static final int skinGLSurfaceView = 2131362991;
        public static final int toolbar = 2131363116;
        public static final int tvAd = 2131363136;
        public static final int tvCancel = 2131363138;
        public static final int tvCenter = 2131363140;
        public static final int tvDescription = 2131363142;
        public static final int tvDownloadInfo = 2131363143;
        public static final int tvInstallDescription = 2131363144;
        public static final int tvName = 2131363146;
        public static final int tvRemainAmount = 2131363148;
        public static final int tvSaveToGallery = 2131363149;
        public static final int tvSaveToGalleryDescription = 2131363150;
        public static final int tvSearch = 2131363151;
        public static final int tvStep = 2131363153;
        public static final int tvTitle = 2131363155;
    }

    public static final class layout {
        public static final int dls_common_toolbar = 2131558639;
        public static final int dls_download_view = 2131558640;
        public static final int dls_guide_fragment = 2131558641;
        public static final int dls_guide_item = 2131558642;
        public static final int dls_home_fragment = 2131558643;
        public static final int dls_home_item = 2131558644;
        public static final int dls_minecraft_launcher_fragment = 2131558645;
        public static final int dls_skin_detail_fragment = 2131558646;
        public static final int dls_skin_fullscreen_fragment = 2131558647;
        public static final int dls_skin_item = 2131558648;
        public static final int dls_skins_fragment = 2131558649;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;
    }

    public static final class string {
        public static final int admob_app_id = 2131886114;
        public static final int app_name = 2131886182;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886242;
        public static final int developer_id = 2131886390;
        public static final int dls_cancel = 2131886392;
        public static final int dls_choose_minecraft = 2131886393;
        public static final int dls_download = 2131886394;
        public static final int dls_download_error_title = 2131886395;
        public static final int dls_download_info = 2131886396;
        public static final int dls_error_install_pack = 2131886397;
        public static final int dls_gallery_app_not_found = 2131886398;
        public static final int dls_guide = 2131886399;
        public static final int dls_home_all_skins = 2131886400;
        public static final int dls_home_downloads = 2131886401;
        public static final int dls_home_favorites = 2131886402;
        public static final int dls_home_latest_skins = 2131886403;
        public static final int dls_home_see_all = 2131886404;
        public static final int dls_home_top_100 = 2131886405;
        public static final int dls_home_trending = 2131886406;
        public static final int dls_install_successful = 2131886407;
        public static final int dls_minecraft_install_description = 2131886408;
        public static final int dls_minecraft_launcher_description = 2131886409;
        public static final int dls_minecraft_not_installed = 2131886410;
        public static final int dls_notify_skin_saved = 2131886411;
        public static final int dls_open_minecraft = 2131886412;
        public static final int dls_open_minecraft_error = 2131886413;
        public static final int dls_premium_skin_message = 2131886414;
        public static final int dls_premium_skin_title = 2131886415;
        public static final int dls_premium_skin_yes = 2131886416;
        public static final int dls_preparing_skin = 2131886417;
        public static final int dls_remain_amount_plural = 2131886418;
        public static final int dls_remain_amount_singular = 2131886419;
        public static final int dls_reward_amount_message_plural = 2131886420;
        public static final int dls_reward_amount_message_singular = 2131886421;
        public static final int dls_reward_amount_received_message_plural = 2131886422;
        public static final int dls_reward_amount_received_message_singular = 2131886423;
        public static final int dls_reward_amount_title = 2131886424;
        public static final int dls_save_fail = 2131886425;
        public static final int dls_save_to_gallery = 2131886426;
        public static final int dls_save_to_gallery_description = 2131886427;
        public static final int dls_save_to_minecraft = 2131886428;
        public static final int dls_skin_is_ready = 2131886429;
        public static final int dls_skin_saved_notify = 2131886430;
        public static final int dls_step_number = 2131886431;
        public static final int dls_uninstall = 2131886432;
        public static final int dls_uninstall_confirmation_message = 2131886433;
        public static final int dls_uninstall_confirmation_title = 2131886434;
        public static final int dls_uninstall_successful = 2131886435;
        public static final int dls_view_skin = 2131886436;
        public static final int dls_view_skin_description = 2131886437;
        public static final int gcm_defaultSenderId = 2131886534;
        public static final int google_api_key = 2131886536;
        public static final int google_app_id = 2131886537;
        public static final int google_crash_reporting_api_key = 2131886538;
        public static final int google_storage_bucket = 2131886539;
        public static final int project_id = 2131886739;
    }

    public static final class style {
        public static final int PrimaryText = 2131952034;
        public static final int T10M = 2131952087;
        public static final int T12M = 2131952088;
        public static final int T14M = 2131952089;
        public static final int T16M = 2131952090;
        public static final int T18M = 2131952091;
        public static final int T20M = 2131952092;
        public static final int T24M = 2131952093;
        public static final int T28M = 2131952094;
        public static final int Theme_Base = 2131952237;
        public static final int Theme_Main = 2131952246;
    }

    public static final class styleable {
        public static final int[] CommonToolbar = {2130969034, 2130969632, 2130969795};
        public static final int CommonToolbar_endIcon1 = 0;
        public static final int CommonToolbar_startIcon = 1;
        public static final int CommonToolbar_title = 2;
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int file_provider = 2132082691;
    }
}
