package mini.moon.iapv4;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int animation_slide_from_right = 2130771980;
        public static final int animation_slide_to_left = 2130771981;
        public static final int nothing = 2130772008;
        public static final int slide_down = 2130772009;
        public static final int slide_in_left = 2130772010;
        public static final int slide_out_right = 2130772011;
        public static final int slide_up = 2130772012;
    }

    public static final class drawable {
        public static final int background_best_value = 2131231226;
        public static final int background_button_purchase = 2131231227;
        public static final int background_plan_selected = 2131231228;
        public static final int background_plan_unselect = 2131231229;
        public static final int baseline_arrow_back_24 = 2131231230;
        public static final int circle_black_alpha = 2131231382;
        public static final int ic_banner_purchase_one_time = 2131231571;
        public static final int ic_premium_purchase = 2131231660;
        public static final int ic_purchase_baseline_close_24 = 2131231663;
        public static final int ic_purchase_feature_checked = 2131231664;

    }

    public static final class id {
        public static final int bt_close = 2131362011;
        public static final int bt_plan = 2131362012;
        public static final int bt_remove_ads = 2131362013;
        public static final int btnDone = 2131362017;
        public static final int rv_feature_unlock = 2131362952;
        public static final int rv_plan = 2131362953;
        public static final int tvCancelPurchase = 2131363139;
        public static final int tv_best_value = 2131363158;
        public static final int tv_price = 2131363167;
        public static final int tv_unlock = 2131363172;
        public static final int tv_value_price = 2131363173;
        public static final int tv_value_time = 2131363174;
    }

    public static final class layout {
        public static final int activity_purchase = 2131558430;
        public static final int dialog_purchase = 2131558637;
        public static final int item_feature_unlock_view = 2131558679;
        public static final int item_purchase_value_view = 2131558680;
        public static final int upgrade_premium_success_dialog = 2131558884;
    }

    public static final class string {
        public static final int common_cancel_purchase = 2131886251;
        public static final int common_one_time_payment = 2131886343;
        public static final int common_price_not_found = 2131886348;
        public static final int common_purchase = 2131886350;
        public static final int common_subscription_monthly = 2131886362;
        public static final int common_subscription_weekly = 2131886363;
        public static final int common_subscription_yearly = 2131886364;
        public static final int common_tnc_subscription_message = 2131886366;
        public static final int common_tnc_subscription_title = 2131886367;
        public static final int common_upgrade = 2131886368;
        public static final int one_time_purchase = 2131886731;
        public static final int purchase_best_value = 2131886744;
        public static final int purchase_choose_plan = 2131886745;
        public static final int purchase_continue = 2131886746;
        public static final int purchase_des = 2131886747;
        public static final int purchase_restore_purchase = 2131886748;
        public static final int purchase_title = 2131886749;
        public static final int remove_ads = 2131886756;
        public static final int remove_ads_des = 2131886757;
        public static final int unlock_feature_default_1 = 2131886942;
        public static final int unlock_feature_default_2 = 2131886943;
        public static final int unlock_feature_default_3 = 2131886944;
        public static final int upgrade_premium_success_done = 2131886946;
        public static final int upgrade_premium_success_message = 2131886947;
        public static final int upgrade_premium_success_title = 2131886948;
        public static final int upgrade_to_premium_account = 2131886949;
    }
}
