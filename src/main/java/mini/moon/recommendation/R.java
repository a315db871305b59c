package mini.moon.recommendation;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int color_back_ground = 2131099768;
        public static final int color_text_common = 2131099769;
        public static final int color_text_content = 2131099770;
        public static final int green_400 = 2131099864;
        public static final int grey_100 = 2131099865;
        public static final int grey_400 = 2131099866;
        public static final int primary = 2131100445;
        public static final int white = 2131100537;
    }

    public static final class dimen {
        public static final int btn_download_size = 2131165997;
        public static final int icon_height_16 = 2131166234;
        public static final int image_avatar_size = 2131166243;
        public static final int image_corner_radius = 2131166244;
        public static final int layout_corner_radius = 2131166248;
        public static final int layout_recommendation_app_width = 2131166249;
        public static final int layout_video_review_height = 2131166250;
        public static final int margin_1 = 2131166407;
        public static final int margin_12 = 2131166408;
        public static final int margin_16 = 2131166409;
        public static final int margin_2 = 2131166410;
        public static final int margin_3 = 2131166412;
        public static final int margin_6 = 2131166413;
        public static final int margin_8 = 2131166414;
        public static final int margin_normal = 2131166415;
        public static final int text_size_12 = 2131166825;
        public static final int text_size_14 = 2131166826;
        public static final int text_size_16 = 2131166827;
        public static final int text_view_height_16 = 2131166828;
        public static final int text_view_height_24 = 2131166829;
    }

    public static final class drawable {
        public static final int bg_ad_choice_a = 2131231231;
        public static final int bg_white_corner = 2131231256;
        public static final int ic_arrow_square_down = 2131231570;
        public static final int ic_button_download = 2131231574;
        public static final int ic_common_arrow_down_white_16dp = 2131231578;
        public static final int ic_common_close_black_24dp = 2131231579;
        public static final int ic_common_download_blue_24dp = 2131231580;
        public static final int ic_common_star_filled_24dp = 2131231582;
        public static final int ic_error_image = 2131231589;
        public static final int ic_star = 2131231667;
        public static final int margin_inset_16dp = 2131231694;

    }

    public static final class font {
        public static final int poppins_medium = 2131296268;
        public static final int poppins_regular = 2131296269;
    }

    public static final class id {
        public static final int buttonDownload = 2131362049;
        public static final int cardCover = 2131362059;
        public static final int cb_show_again = 2131362062;
        public static final int clContent = 2131362081;
        public static final int emptyStateView = 2131362198;
        public static final int imageAvatar = 2131362373;
        public static final int imageCover = 2131362374;
        public static final int imageDownload = 2131362375;
        public static final int imageView3 = 2131362378;
        public static final int imageView4 = 2131362379;
        public static final int ivClose = 2131362513;
        public static final int recycleViewRecommendedApp = 2131362927;
        public static final int rlDownload = 2131362948;
        public static final int tvAd = 2131363136;
        public static final int textAdBadge = 2131363077;
        public static final int textAppTitle = 2131363079;
        public static final int textDescription = 2131363083;
        public static final int textMoreApp = 2131363085;
        public static final int textRate = 2131363086;
        public static final int textSize = 2131363087;
        public static final int viewMoreApp = 2131363192;
    }

    public static final class layout {
        public static final int bottom_sheet_recomendation = 2131558593;
        public static final int dialog_recomendation = 2131558638;
        public static final int fragment_recommendation_app = 2131558667;
        public static final int fragment_recommendation_list = 2131558668;
        public static final int item_recommended_app = 2131558681;
        public static final int item_recommended_app_vertical = 2131558682;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
    }

    public static final class string {
        public static final int action_download = 2131886110;
        public static final int common_install = 2131886291;
        public static final int dont_show_app_again = 2131886439;
        public static final int error_message = 2131886460;
        public static final int title_more_app = 2131886786;
    }

    public static final class style {
        public static final int ShapeAppearanceOverlay_App_CornerPercent20 = 2131952065;
    }
}
