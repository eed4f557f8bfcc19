package com.milavia.hackbuteer;

/**
 * Holds integer identifiers for resources, grouped by resource kind in nested classes. The values
 * are static final int constants, so Java copies them into every class that reads them when that
 * class is compiled. Changing a number here has no effect on already compiled callers until they
 * are rebuilt.
 */
public final class ResourceIds {

    /**
     * Color resource identifiers. Each value follows the Android packed id layout of package byte,
     * type byte and entry index. For example, 2131492864 is 0x7F0C0000: package 0x7F, type 0x0C,
     * entry 0. Every constant in this class shares the 0x7F0C prefix, so only the low entry index
     * differs between them.
     */
    public static final class Color2 {
        /**
         * The entry indices start at 0 here and rise by one per line in name order. This entry is
         * index 0, and the next line is index 1 (2131492865). Any value must stay unique within
         * the class, because a lookup by id resolves to exactly one resource.
         */
        public static final int activity_about_liner_item_color = 2131492864;
        public static final int activity_back_press = 2131492865;
        public static final int activity_back_pressed = 2131492866;
        public static final int activity_background = 2131492867;
        public static final int activity_edit_headimage_item_textcolor = 2131492868;
        public static final int activity_feedback_contact_way = 2131492869;
        public static final int activity_feedback_contact_way_edit_textcolor = 2131492870;
        public static final int activity_line = 2131492871;
        public static final int activity_music_retry_textcolor = 2131492872;
        public static final int activity_mysetting_item_line = 2131492873;
        public static final int activity_mysetting_item_textcolor = 2131492874;
        public static final int activity_title_background = 2131492875;
        public static final int activity_update_device_cancel = 2131492876;
        public static final int activity_update_device_myprogressbar_textcolor = 2131492877;
        public static final int bgColor_overlay = 2131492878;
        public static final int bg_color = 2131492879;
        public static final int black_deep = 2131492880;
        public static final int bottom_bar_normal_bg = 2131492881;
        public static final int bottom_text_color_normal = 2131492882;
        public static final int btn_answer_normal = 2131492883;
        public static final int btn_answer_pressed = 2131492884;
        public static final int btn_blue_normal = 2131492885;
        public static final int btn_blue_pressed = 2131492886;
        public static final int btn_gray_normal = 2131492887;
        public static final int btn_gray_pressed = 2131492888;
        public static final int btn_gray_pressed_status = 2131492889;
        public static final int btn_green_noraml = 2131492890;
        public static final int btn_green_pressed = 2131492891;
        public static final int btn_login_normal = 2131492892;
        public static final int btn_login_pressed = 2131492893;
        public static final int btn_logout_normal = 2131492894;
        public static final int btn_logout_pressed = 2131492895;
        public static final int btn_pressed_green_solid = 2131492896;
        public static final int btn_register_normal = 2131492897;
        public static final int btn_register_pressed = 2131492898;
        public static final int btn_white_normal = 2131492899;
        public static final int btn_white_pressed = 2131492900;
        public static final int changsheng_ling = 2131492901;
        public static final int code_btn = 2131492902;
        public static final int common_bg = 2131492903;
        public static final int common_bottom_bar_normal_bg = 2131492904;
        public static final int common_bottom_bar_selected_bg = 2131492905;
        public static final int common_botton_bar_blue = 2131492906;
        public static final int common_red = 2131492907;
        public static final int common_top_bar_blue = 2131492908;
        public static final int connect_dialog_text_textcolor = 2131492909;
        public static final int connect_hackbuteer_dialog_shape = 2131492910;
        public static final int default_text = 2131492911;
        public static final int divider_list = 2131492912;
        public static final int emojicon_tab_nomal = 2131492913;
        public static final int emojicon_tab_selected = 2131492914;
        public static final int error_item_color = 2131492915;
        public static final int exit_dialog_title_textcolor = 2131492916;
        public static final int fell_title_background = 2131492917;
        public static final int fragment_workout_bottom = 2131492918;
        public static final int fragment_workout_jindutiao = 2131492919;
        public static final int gitf_gray = 2131492920;
        public static final int gray = 2131492921;
        public static final int gray2 = 2131492922;
        public static final int gray3 = 2131492923;
        public static final int gray4 = 2131492924;
        public static final int gray5 = 2131492925;
        public static final int gray6 = 2131492926;
        public static final int gray_normal = 2131492927;
        public static final int gray_pressed = 2131492928;
        public static final int grid_state_focused = 2131492929;
        public static final int grid_state_pressed = 2131492930;
        public static final int gridview_item_tv_gray = 2131492931;
        public static final int gridview_item_tv_light = 2131492932;
        public static final int gridview_line = 2131492933;
        public static final int hb_activity_costom_title_text = 2131492934;
        public static final int hb_activity_main_tab_bg_checked_color = 2131492935;
        public static final int hb_activity_main_tab_bg_unchecked_color = 2131492936;
        public static final int hb_activity_main_tab_content_bg_color = 2131492937;
        public static final int hb_activity_main_tab_text_color_normal = 2131492938;
        public static final int hb_activity_main_tab_text_color_select = 2131492939;
        public static final int hb_activity_massage_custom_list_num = 2131492940;
        public static final int hb_activity_title_bar_bg = 2131492941;
        public static final int hb_drag_view_af = 2131492942;
        public static final int hb_drag_view_af_on = 2131492943;
        public static final int hb_drag_view_diy = 2131492944;
        public static final int hb_drag_view_diy_on = 2131492945;
        public static final int hb_drag_view_jq = 2131492946;
        public static final int hb_drag_view_jq_on = 2131492947;
        public static final int hb_drag_view_ld = 2131492948;
        public static final int hb_drag_view_ld_on = 2131492949;
        public static final int hb_drag_view_ly = 2131492950;
        public static final int hb_drag_view_ly_on = 2131492951;
        public static final int hb_drag_view_wr = 2131492952;
        public static final int hb_drag_view_wr_on = 2131492953;
        public static final int hb_fragment_massage_btn_text_gay = 2131492954;
        public static final int hb_fragment_massage_btn_text_pink = 2131492955;
        public static final int hb_fragment_massage_title_bar_color = 2131492956;
        public static final int hb_fragmrnt_mine_item_textcolor = 2131492957;
        public static final int hb_fragmrnt_statistics_item_textcolor = 2131492958;
        public static final int hb_massage_model_draw_motor_curve_1 = 2131492959;
        public static final int hb_massage_model_draw_motor_curve_2 = 2131492960;
        public static final int hb_massage_model_draw_motor_curve_3 = 2131492961;
        public static final int hb_massage_model_list_content_divider_color = 2131492962;
        public static final int hb_massage_model_list_menu_text_normal = 2131492963;
        public static final int hb_massage_model_list_menu_text_select = 2131492964;
        public static final int hb_plugin_title_bar_bg = 2131492965;
        public static final int hb_statistic_chart_bar_bg = 2131492966;
        public static final int hb_statistic_chart_coordinate_scale_text_color = 2131492967;
        public static final int hb_statistic_chart_date_text_color = 2131492968;
        public static final int holo_blue_bright = 2131492969;
        public static final int holo_green_light = 2131492970;
        public static final int holo_orange_light = 2131492971;
        public static final int holo_red_light = 2131492972;
        public static final int item_press_bg = 2131492973;
        public static final int line = 2131492974;
        public static final int list_itease_primary_color = 2131492975;
        public static final int list_itease_secondary_color = 2131492976;
        public static final int login_background = 2131492977;
        public static final int login_name_title = 2131492978;
        public static final int login_name_write = 2131492979;
        public static final int login_text_color = 2131492980;
        public static final int login_view_color = 2131492981;
        public static final int massage_bomb_dialog_list_divider = 2131492982;
        public static final int massage_bomb_dialog_title_color = 2131492983;
        public static final int massage_bomb_dialog_view_bg = 2131492984;
        public static final int massage_draw_curve_dialog_hint = 2131492985;
        public static final int message_voice_bakground = 2131492986;
        public static final int message_voice_item_line = 2131492987;
        public static final int message_voice_item_text = 2131492988;
        public static final int message_voice_line = 2131492989;
        public static final int music_list_item_artist = 2131492990;
        public static final int music_list_item_name = 2131492991;
        public static final int orange = 2131492992;
        public static final int pay_record_gray1 = 2131492993;
        public static final int pay_record_gray10 = 2131492994;
        public static final int pay_record_gray11 = 2131492995;
        public static final int pay_record_gray12 = 2131492996;
        public static final int pay_record_gray13 = 2131492997;
        public static final int pay_record_gray14 = 2131492998;
        public static final int pay_record_gray2 = 2131492999;
        public static final int pay_record_gray3 = 2131493000;
        public static final int pay_record_gray4 = 2131493001;
        public static final int pay_record_gray5 = 2131493002;
        public static final int pay_record_gray6 = 2131493003;
        public static final int pay_record_gray7 = 2131493004;
        public static final int pay_record_gray8 = 2131493005;
        public static final int pay_record_gray9 = 2131493006;
        public static final int pay_record_line = 2131493007;
        public static final int pic_dialog_bt_textcolor = 2131493008;
        public static final int pic_dialog_text_textcolor = 2131493009;
        public static final int pickerview_bg_topbar = 2131493010;
        public static final int pickerview_timebtn_nor = 2131493011;
        public static final int pickerview_timebtn_pre = 2131493012;
        public static final int pickerview_topbar_title = 2131493013;
        public static final int pickerview_wheelview_textcolor_center = 2131493014;
        public static final int pickerview_wheelview_textcolor_divider = 2131493015;
        public static final int pickerview_wheelview_textcolor_out = 2131493016;
        public static final int plugin_launch_connect_list_line_color = 2131493017;
        public static final int plugin_launch_normal_question = 2131493018;
        public static final int power_red = 2131493019;
        public static final int protect_item_highlight = 2131493020;
        public static final int protect_item_normal = 2131493021;
        public static final int register_bg = 2131493022;
        public static final int rp_background_white = 2131493023;
        public static final int rp_best_luck_yellow = 2131493024;
        public static final int rp_bg_light_grey = 2131493025;
        public static final int rp_button_blue = 2131493026;
        public static final int rp_check_blue = 2131493027;
        public static final int rp_divider_color = 2131493028;
        public static final int rp_half_transparent = 2131493029;
        public static final int rp_light_blue = 2131493030;
        public static final int rp_money_bg_color = 2131493031;
        public static final int rp_money_red_light = 2131493032;
        public static final int rp_money_white = 2131493033;
        public static final int rp_msg_red = 2131493034;
        public static final int rp_primary_dark = 2131493035;
        public static final int rp_switch_packet_red = 2131493036;
        public static final int rp_text_all_black = 2131493037;
        public static final int rp_text_black = 2131493038;
        public static final int rp_text_blue = 2131493039;
        public static final int rp_text_dark_grey = 2131493040;
        public static final int rp_text_grey = 2131493041;
        public static final int rp_text_light_black = 2131493042;
        public static final int rp_text_light_grey = 2131493043;
        public static final int rp_text_red_color = 2131493044;
        public static final int rp_text_transparent_black = 2131493045;
        public static final int rp_text_unselected = 2131493046;
        public static final int rp_text_yellow = 2131493047;
        public static final int rp_title_color = 2131493048;
        public static final int rp_title_red = 2131493049;
        public static final int rp_title_transparent_color = 2131493050;
        public static final int rp_top_red_color = 2131493051;
        public static final int rp_transparent_red_color = 2131493052;
        /**
         * This value breaks the name-ordered run. At 2131493087 (entry index 0xDF), it comes after
         * the last sequential entry, 2131493086, rather than between its alphabetical neighbours.
         * Code must not assume the ids are contiguous in name order or compute one id from another
         * by offset.
         */
        public static final int rp_tv_red_selector = 2131493087;
        /**
         * The sequence resumes here at 2131493053, one past rp_transparent_red_color. So the
         * numbering continues as if the entry above were absent.
         */
        public static final int selector_item = 2131493053;
        public static final int set_item_highlight = 2131493054;
        public static final int set_item_normal = 2131493055;
        public static final int sex_dialog_line = 2131493056;
        public static final int sex_dialog_text_textcolor = 2131493057;
        public static final int shangcheng = 2131493058;
        public static final int shangcheng_gay = 2131493059;
        public static final int statusbar_bg = 2131493060;
        public static final int subscribe_item_selected_stroke = 2131493061;
        /**
         * Like rp_tv_red_selector, this id is out of the alphabetical run. At 2131493088 it is the
         * highest value in the class. Its neighbours on either side are 2131493061 and 2131493062,
         * which are consecutive with each other.
         */
        public static final int subscribe_item_text_color = 2131493088;
        public static final int subscribe_item_text_color_normal = 2131493062;
        public static final int subscribe_item_text_color_pressed = 2131493063;
        public static final int system_color_transparent = 2131493064;
        public static final int system_color_white = 2131493065;
        public static final int textView_version = 2131493066;
        public static final int top_bar_normal_bg = 2131493067;
        public static final int tv_man = 2131493068;
        public static final int umeng_socialize_color_group = 2131493069;
        public static final int umeng_socialize_comments_bg = 2131493070;
        public static final int umeng_socialize_divider = 2131493071;
        public static final int umeng_socialize_edit_bg = 2131493072;
        public static final int umeng_socialize_grid_divider_line = 2131493073;
        public static final int umeng_socialize_list_item_bgcolor = 2131493074;
        public static final int umeng_socialize_list_item_textcolor = 2131493075;
        public static final int umeng_socialize_text_friends_list = 2131493076;
        public static final int umeng_socialize_text_share_content = 2131493077;
        public static final int umeng_socialize_text_time = 2131493078;
        public static final int umeng_socialize_text_title = 2131493079;
        public static final int umeng_socialize_text_ucenter = 2131493080;
        public static final int umeng_socialize_ucenter_bg = 2131493081;
        public static final int voip_interface_text_color = 2131493082;
        public static final int ysh_music_bg_main_red = 2131493083;
        public static final int zdy_motor1_bg = 2131493084;
        public static final int zdy_motor2_bg = 2131493085;
        /**
         * Highest of the name-ordered run, at entry index 0xDE. Only the two out-of-order ids,
         * 2131493087 and 2131493088, lie above it. The whole class spans 2131492864 through
         * 2131493088, which is 225 distinct values with no gaps.
         */
        public static final int zdy_motor3_bg = 2131493086;
    }
}
