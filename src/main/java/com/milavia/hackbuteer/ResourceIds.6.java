package com.milavia.hackbuteer;

// Generated resource identifiers.
public final class ResourceIds { 
    /**
     * The values run one apart in declaration order, which follows the sorted names:
     * call_shake_pause is 2130903098 and message_voice_unclick is 2130903444, so 347 entries
     * occupy 2130903098 through 2130903444 with no gaps. Adding or removing a name shifts every
     * later value, so edit the source resources and regenerate rather than inserting lines here.
     */
    public static final class Drawable3 {
        /**
         * Each field is a static final int with a constant initializer, so the Java compiler
         * copies the number into every class that reads it. A class compiled against an older copy
         * of this file keeps the old number until it is recompiled too.
         */
        public static final int call_shake_pause = 2130903098;
        public static final int call_speaker = 2130903099;
        public static final int call_speaker_off = 2130903100;
        public static final int cam_light = 2130903101;
        public static final int change_skin = 2130903102;
        public static final int chat_blackname = 2130903103;
        public static final int chat_cancel = 2130903104;
        public static final int chat_file_normal = 2130903105;
        public static final int chat_file_pressed = 2130903106;
        public static final int chat_hot_img = 2130903107;
        public static final int chat_line_em = 2130903108;
        public static final int chat_line_gift = 2130903109;
        public static final int chat_line_more = 2130903110;
        public static final int chat_line_talk = 2130903111;
        public static final int chat_location_normal = 2130903112;
        public static final int chat_location_pressed = 2130903113;
        public static final int chat_pic = 2130903114;
        public static final int chat_report = 2130903115;
        public static final int chat_takepic = 2130903116;
        public static final int chat_video = 2130903117;
        public static final int chat_voi_vid_cost = 2130903118;
        public static final int chat_voice = 2130903119;
        public static final int chatting_setmode_keyboard_btn_normal = 2130903120;
        public static final int chatting_setmode_keyboard_btn_pressed = 2130903121;
        public static final int chatting_setmode_voice_btn_normal = 2130903122;
        public static final int chatting_setmode_voice_btn_pressed = 2130903123;
        public static final int check_new = 2130903124;
        public static final int choose_message_voice = 2130903125;
        public static final int connect_diaolg_music_left = 2130903126;
        public static final int connect_diaolg_music_middle = 2130903127;
        public static final int connect_diaolg_music_middle_ble = 2130903128;
        public static final int connect_diaolg_right = 2130903129;
        public static final int connect_diaolg_vertical_left = 2130903130;
        public static final int connect_diaolg_vertical_middle = 2130903131;
        public static final int connect_diaolg_vertical_right = 2130903132;
        /**
         * Because the values are compile-time constants, they can serve as case labels in a
         * switch. Every value here is distinct, so no two labels for these fields can collide.
         */
        public static final int curriculum = 2130903133;
        public static final int default_avatar = 2130903134;
        public static final int default_dvatar_b = 2130903135;
        public static final int default_dvatar_bg = 2130903136;
        public static final int default_dvatar_bw = 2130903137;
        public static final int default_dvatar_g = 2130903138;
        public static final int default_dvatar_g_no = 2130903139;
        public static final int default_dvatar_w_no = 2130903140;
        public static final int default_girl = 2130903141;
        public static final int default_man = 2130903142;
        public static final int del = 2130903143;
        public static final int dot1_w = 2130903144;
        public static final int dot2_w = 2130903145;
        public static final int download = 2130903146;
        public static final int feedback = 2130903147;
        public static final int fm_btn_play = 2130903148;
        public static final int focus_add = 2130903149;
        public static final int focus_added = 2130903150;
        public static final int focus_audit_nor = 2130903151;
        public static final int focus_audit_sel = 2130903152;
        public static final int focus_chat = 2130903153;
        public static final int focus_comment = 2130903154;
        public static final int focus_comment_2 = 2130903155;
        public static final int focus_comment_22 = 2130903156;
        public static final int focus_comment_sel = 2130903157;
        public static final int focus_each_other = 2130903158;
        public static final int focus_focus_2 = 2130903159;
        public static final int focus_focus_22 = 2130903160;
        public static final int focus_like_2 = 2130903161;
        public static final int focus_like_22 = 2130903162;
        public static final int focus_like_nor = 2130903163;
        public static final int focus_like_sel = 2130903164;
        public static final int focus_man = 2130903165;
        public static final int focus_woman = 2130903166;
        public static final int friend_fans = 2130903167;
        public static final int friend_focus = 2130903168;
        public static final int good_good = 2130903169;
        public static final int good_hard = 2130903170;
        public static final int good_jia = 2130903171;
        public static final int good_un = 2130903172;
        public static final int groups_icon = 2130903173;
        public static final int guidpage = 2130903174;
        public static final int guidpage_en = 2130903175;
        /**
         * Callers should pass these values to resource lookups and compare them only for equality.
         * Their order and spacing come from the sort order of the names, not from any meaning of
         * the drawables.
         */
        public static final int hackbuteer_icon = 2130903176;
        public static final int hb_activity_main_tab_content_bg = 2130903177;
        public static final int hb_activity_main_tab_feel_normal = 2130903178;
        public static final int hb_activity_main_tab_feel_select = 2130903179;
        public static final int hb_activity_main_tab_interaction_normal = 2130903180;
        public static final int hb_activity_main_tab_interaction_select = 2130903181;
        public static final int hb_activity_main_tab_massage_normal = 2130903182;
        public static final int hb_activity_main_tab_massage_select = 2130903183;
        public static final int hb_activity_main_tab_mine_normal = 2130903184;
        public static final int hb_activity_main_tab_mine_select = 2130903185;
        public static final int hb_activity_main_tab_statistics_normal = 2130903186;
        public static final int hb_activity_main_tab_statistics_normal_yc = 2130903187;
        public static final int hb_activity_main_tab_statistics_select = 2130903188;
        public static final int hb_activity_main_tab_statistics_selectyc = 2130903189;
        public static final int hb_activity_main_tab_statistics_selectyc1 = 2130903190;
        public static final int hb_activity_massage_orgasm_cloud = 2130903191;
        public static final int hb_activity_massage_orgasm_cloud_line = 2130903192;
        public static final int hb_activity_massage_orgasm_rocket = 2130903193;
        public static final int hb_activity_massage_orgasm_wake = 2130903194;
        public static final int hb_activity_title_bar_bg = 2130903195;
        public static final int hb_activity_title_bar_ed = 2130903196;
        public static final int hb_coil_report_btn = 2130903197;
        public static final int hb_drag_view_item_add = 2130903198;
        public static final int hb_drag_view_item_aifu = 2130903199;
        public static final int hb_drag_view_item_delete = 2130903200;
        public static final int hb_drag_view_item_diy = 2130903201;
        public static final int hb_drag_view_item_jiqing = 2130903202;
        public static final int hb_drag_view_item_lvdong = 2130903203;
        public static final int hb_drag_view_item_normal = 2130903204;
        public static final int hb_drag_view_item_osgm = 2130903205;
        public static final int hb_drag_view_item_play = 2130903206;
        public static final int hb_drag_view_item_select = 2130903207;
        public static final int hb_drag_view_item_strong = 2130903208;
        public static final int hb_drag_view_item_weak = 2130903209;
        public static final int hb_drag_view_item_wenrong = 2130903210;
        public static final int hb_drag_view_item_yongdong = 2130903211;
        public static final int hb_fragment__statistics_acount = 2130903212;
        public static final int hb_fragment__statistics_arrow = 2130903213;
        public static final int hb_fragment__statistics_cocole = 2130903214;
        public static final int hb_fragment__statistics_count_background = 2130903215;
        public static final int hb_fragment__statistics_count_line = 2130903216;
        public static final int hb_fragment__statistics_gccount = 2130903217;
        public static final int hb_fragment__statistics_good = 2130903218;
        public static final int hb_fragment__statistics_mydata = 2130903219;
        public static final int hb_fragment__statistics_record = 2130903220;
        public static final int hb_fragment__statistics_text_image = 2130903221;
        public static final int hb_fragment__statistics_time = 2130903222;
        public static final int hb_fragment__statistics_time_background = 2130903223;
        public static final int hb_fragment__statistics_time_line = 2130903224;
        public static final int hb_fragment__statistics_viewpager_background = 2130903225;
        public static final int hb_fragment_back_press = 2130903226;
        public static final int hb_fragment_back_pressed = 2130903227;
        public static final int hb_fragment_background = 2130903228;
        public static final int hb_fragment_bg = 2130903229;
        public static final int hb_fragment_music_icon = 2130903230;
        public static final int hb_fragment_music_incrent_off = 2130903231;
        public static final int hb_fragment_music_incrent_on = 2130903232;
        public static final int hb_fragment_music_list_delect = 2130903233;
        public static final int hb_fragment_music_list_paly = 2130903234;
        public static final int hb_fragment_music_list_puse = 2130903235;
        public static final int hb_fragment_music_low_off = 2130903236;
        public static final int hb_fragment_music_low_on = 2130903237;
        public static final int hb_fragment_music_mode_all = 2130903238;
        public static final int hb_fragment_music_mode_one = 2130903239;
        public static final int hb_fragment_music_mode_shuffle = 2130903240;
        public static final int hb_fragment_music_musiclist = 2130903241;
        public static final int hb_fragment_music_pusing = 2130903242;
        public static final int hb_fragment_music_text_background = 2130903243;
        public static final int hb_fragment_orientation_image1 = 2130903244;
        public static final int hb_fragment_orientation_image1_on = 2130903245;
        public static final int hb_fragment_orientation_image2 = 2130903246;
        public static final int hb_fragment_orientation_image2_on = 2130903247;
        public static final int hb_fragment_orientation_image3 = 2130903248;
        public static final int hb_fragment_orientation_image3_on = 2130903249;
        public static final int hb_fragment_orientation_image4 = 2130903250;
        public static final int hb_fragment_orientation_image4_on = 2130903251;
        public static final int hb_fragment_progressbar_background = 2130903252;
        public static final int hb_fragment_statistics_all_bg = 2130903253;
        public static final int hb_fragment_statistics_all_bg2 = 2130903254;
        public static final int hb_fragmrnt_mine_about = 2130903255;
        public static final int hb_fragmrnt_mine_about_image = 2130903256;
        public static final int hb_fragmrnt_mine_about_image_en = 2130903257;
        public static final int hb_fragmrnt_mine_edit_headimage = 2130903258;
        public static final int hb_fragmrnt_mine_edit_headimage_background = 2130903259;
        public static final int hb_fragmrnt_mine_headimage = 2130903260;
        public static final int hb_fragmrnt_mine_headimage_background = 2130903261;
        public static final int hb_fragmrnt_mine_help = 2130903262;
        public static final int hb_fragmrnt_mine_setting = 2130903263;
        public static final int hb_fragmrnt_mine_shop = 2130903264;
        public static final int hb_fragmrnt_orientation_top_image = 2130903265;
        public static final int hb_fragmrnt_statistics_up_image = 2130903266;
        public static final int hb_loading_dialog_picture = 2130903267;
        public static final int hb_massage_bomb_hint = 2130903268;
        public static final int hb_massage_bomb_normal = 2130903269;
        public static final int hb_massage_bomb_select = 2130903270;
        public static final int hb_massage_custom_list_add = 2130903271;
        public static final int hb_massage_custom_list_add_layout_bg = 2130903272;
        public static final int hb_massage_custom_list_edit = 2130903273;
        public static final int hb_massage_custom_list_edit_all = 2130903274;
        public static final int hb_massage_custom_list_normal = 2130903275;
        public static final int hb_massage_custom_list_press = 2130903276;
        public static final int hb_massage_draw_experience_bg_normal = 2130903277;
        public static final int hb_massage_draw_experience_bg_select = 2130903278;
        public static final int hb_massage_draw_experience_bg_select_gray = 2130903279;
        public static final int hb_massage_draw_motor_1_bg = 2130903280;
        public static final int hb_massage_draw_motor_1_edit_bg = 2130903281;
        public static final int hb_massage_draw_motor_1_edit_btn = 2130903282;
        public static final int hb_massage_draw_motor_1_index = 2130903283;
        public static final int hb_massage_draw_motor_1_top_bar = 2130903284;
        public static final int hb_massage_draw_motor_2_bg = 2130903285;
        public static final int hb_massage_draw_motor_2_edit_bg = 2130903286;
        public static final int hb_massage_draw_motor_2_edit_btn = 2130903287;
        public static final int hb_massage_draw_motor_2_index = 2130903288;
        public static final int hb_massage_draw_motor_2_top_bar = 2130903289;
        public static final int hb_massage_draw_motor_3_bg = 2130903290;
        public static final int hb_massage_draw_motor_3_edit_bg = 2130903291;
        public static final int hb_massage_draw_motor_3_edit_btn = 2130903292;
        public static final int hb_massage_draw_motor_3_index = 2130903293;
        public static final int hb_massage_draw_motor_3_top_bar = 2130903294;
        public static final int hb_massage_draw_motor_edit_bg = 2130903295;
        public static final int hb_massage_draw_motor_index = 2130903296;
        public static final int hb_massage_draw_name_bg = 2130903297;
        public static final int hb_massage_draw_name_text = 2130903298;
        public static final int hb_massage_draw_show_bg = 2130903299;
        /**
         * The numeric suffixes sort as text, not as numbers, so bg1 is followed by bg10 through
         * bg18 before bg2. Code that builds these identifiers by adding an offset to
         * hb_massage_draw_show_bg1 would therefore land on the wrong drawable. For example,
         * 2130903300 + 1 is 2130903301, which is bg10, not bg2.
         */
        public static final int hb_massage_draw_show_bg1 = 2130903300;
        public static final int hb_massage_draw_show_bg10 = 2130903301;
        public static final int hb_massage_draw_show_bg11 = 2130903302;
        public static final int hb_massage_draw_show_bg12 = 2130903303;
        public static final int hb_massage_draw_show_bg13 = 2130903304;
        public static final int hb_massage_draw_show_bg14 = 2130903305;
        public static final int hb_massage_draw_show_bg15 = 2130903306;
        public static final int hb_massage_draw_show_bg16 = 2130903307;
        public static final int hb_massage_draw_show_bg17 = 2130903308;
        public static final int hb_massage_draw_show_bg18 = 2130903309;
        public static final int hb_massage_draw_show_bg2 = 2130903310;
        public static final int hb_massage_draw_show_bg3 = 2130903311;
        public static final int hb_massage_draw_show_bg4 = 2130903312;
        public static final int hb_massage_draw_show_bg5 = 2130903313;
        public static final int hb_massage_draw_show_bg6 = 2130903314;
        public static final int hb_massage_draw_show_bg7 = 2130903315;
        public static final int hb_massage_draw_show_bg8 = 2130903316;
        public static final int hb_massage_draw_show_bg9 = 2130903317;
        public static final int hb_massage_draw_show_en_bg = 2130903318;
        /**
         * The same text ordering applies here: en_bg1 (2130903319) is followed by en_bg10 to
         * en_bg12 before en_bg2 (2130903323). Select these fields by name rather than by
         * arithmetic.
         */
        public static final int hb_massage_draw_show_en_bg1 = 2130903319;
        public static final int hb_massage_draw_show_en_bg10 = 2130903320;
        public static final int hb_massage_draw_show_en_bg11 = 2130903321;
        public static final int hb_massage_draw_show_en_bg12 = 2130903322;
        public static final int hb_massage_draw_show_en_bg2 = 2130903323;
        public static final int hb_massage_draw_show_en_bg3 = 2130903324;
        public static final int hb_massage_draw_show_en_bg4 = 2130903325;
        public static final int hb_massage_draw_show_en_bg5 = 2130903326;
        public static final int hb_massage_draw_show_en_bg6 = 2130903327;
        public static final int hb_massage_draw_show_en_bg7 = 2130903328;
        public static final int hb_massage_draw_show_en_bg8 = 2130903329;
        public static final int hb_massage_draw_show_en_bg9 = 2130903330;
        public static final int hb_massage_draw_show_image = 2130903331;
        public static final int hb_massage_list_normal = 2130903332;
        public static final int hb_massage_list_select = 2130903333;
        public static final int hb_massage_model_list_add_bg_normal = 2130903334;
        public static final int hb_massage_model_list_add_bg_select = 2130903335;
        public static final int hb_massage_model_list_add_image = 2130903336;
        public static final int hb_massage_model_list_content_change = 2130903337;
        public static final int hb_massage_model_list_content_play_normal = 2130903338;
        public static final int hb_massage_model_list_content_play_normal2 = 2130903339;
        public static final int hb_massage_model_list_content_play_normal3 = 2130903340;
        public static final int hb_massage_model_list_content_play_normal4 = 2130903341;
        public static final int hb_massage_model_list_content_play_normal5 = 2130903342;
        public static final int hb_massage_model_list_content_play_normal6 = 2130903343;
        public static final int hb_massage_model_list_content_play_select = 2130903344;
        public static final int hb_massage_model_list_content_select = 2130903345;
        /**
         * Both spellings are separate entries with their own values, 2130903346 and 2130903347, so
         * each one refers to its own drawable and neither stands in for the other.
         */
        public static final int hb_massage_model_list_item_select_lefg = 2130903346;
        public static final int hb_massage_model_list_item_select_left = 2130903347;
        public static final int hb_massage_model_list_menu_bg = 2130903348;
        public static final int hb_massage_model_list_menu_normal = 2130903349;
        public static final int hb_massage_model_list_menu_select = 2130903350;
        public static final int hb_massage_orgasm_normal = 2130903351;
        public static final int hb_massage_orgasm_select = 2130903352;
        public static final int hb_massage_play_bg_normal = 2130903353;
        public static final int hb_massage_play_bg_select = 2130903354;
        public static final int hb_massage_play_circle = 2130903355;
        public static final int hb_massage_play_circle_select = 2130903356;
        public static final int hb_massage_play_intensity_bg = 2130903357;
        public static final int hb_massage_play_intensity_btn = 2130903358;
        public static final int hb_massage_play_intensity_down = 2130903359;
        public static final int hb_massage_play_intensity_progress = 2130903360;
        public static final int hb_massage_play_intensity_up = 2130903361;
        public static final int hb_massage_play_one = 2130903362;
        public static final int hb_massage_play_orgasm_point = 2130903363;
        public static final int hb_massage_play_random = 2130903364;
        public static final int hb_massage_shake_normal = 2130903365;
        public static final int hb_massage_shake_select = 2130903366;
        public static final int hb_seek_bar_background = 2130903367;
        public static final int hb_seek_bar_btn_bitmap = 2130903368;
        public static final int hb_seek_bar_btn_focused = 2130903369;
        public static final int hb_seek_bar_btn_press = 2130903370;
        public static final int hb_seek_bar_progress = 2130903371;
        public static final int hb_selector_massage_model_draw_name_close_normal = 2130903372;
        public static final int hb_selector_massage_model_draw_name_close_press = 2130903373;
        public static final int hb_selector_statistics_next_off = 2130903374;
        public static final int hb_selector_statistics_next_on = 2130903375;
        public static final int hb_selector_statistics_prviuos_off = 2130903376;
        public static final int hb_selector_statistics_prviuos_on = 2130903377;
        public static final int hb_statistic_chart_date_day_normal = 2130903378;
        public static final int hb_statistic_chart_date_day_select = 2130903379;
        public static final int hb_statistic_chart_date_month_normal = 2130903380;
        public static final int hb_statistic_chart_date_month_select = 2130903381;
        public static final int hb_statistic_chart_date_week_normal = 2130903382;
        public static final int hb_statistic_chart_date_week_select = 2130903383;
        public static final int hb_statistic_chart_select_date_next_normal = 2130903384;
        public static final int hb_statistic_chart_select_date_next_press = 2130903385;
        public static final int hb_statistic_chart_select_date_previous_normal = 2130903386;
        public static final int hb_statistic_chart_select_date_previous_press = 2130903387;
        public static final int hb_statistic_chart_use_times_normal = 2130903388;
        public static final int hb_statistic_chart_use_times_select = 2130903389;
        public static final int hb_title_bar_change_normal = 2130903390;
        public static final int hb_title_bar_change_select = 2130903391;
        public static final int help = 2130903392;
        public static final int hi = 2130903393;
        public static final int ic_launcher = 2130903394;
        public static final int icon_account = 2130903395;
        public static final int icon_marka = 2130903396;
        public static final int icon_pwd = 2130903397;
        public static final int icon_yc_n = 2130903398;
        public static final int icon_yc_s = 2130903399;
        public static final int idcard = 2130903400;
        public static final int img_appwidget91_playmode_repeat_all = 2130903401;
        public static final int img_appwidget91_playmode_repeat_current = 2130903402;
        public static final int img_appwidget91_playmode_shuffle = 2130903403;
        public static final int interaction_arrow = 2130903404;
        public static final int interaction_download = 2130903405;
        public static final int interaction_downloading = 2130903406;
        public static final int interaction_suspend = 2130903407;
        public static final int interaction_videosystem = 2130903408;
        public static final int kilocalorie_ap = 2130903409;
        public static final int kilocalorie_ba = 2130903410;
        public static final int kilocalorie_bao = 2130903411;
        public static final int kilocalorie_coclec = 2130903412;
        public static final int kilocalorie_drik = 2130903413;
        public static final int kilocalorie_egg = 2130903414;
        public static final int kilocalorie_gua = 2130903415;
        public static final int kilocalorie_hackb = 2130903416;
        public static final int kilocalorie_man = 2130903417;
        public static final int kilocalorie_mil = 2130903418;
        public static final int kilocalorie_rcod = 2130903419;
        public static final int kilocalorie_sba = 2130903420;
        public static final int kilocalorie_xbi = 2130903421;
        public static final int kilocalorie_xi = 2130903422;
        public static final int kiloclorie_zero = 2130903423;
        /**
         * launch1 to launch4 happen to be consecutive (2130903424 to 2130903427) because no other
         * name sorts between them. That adjacency holds only while no new name falls between them
         * alphabetically.
         */
        public static final int launch1 = 2130903424;
        public static final int launch2 = 2130903425;
        public static final int launch3 = 2130903426;
        public static final int launch4 = 2130903427;
        public static final int link_on = 2130903428;
        public static final int loading_pic = 2130903429;
        public static final int locatoion_image_pic = 2130903430;
        public static final int login_back_image = 2130903431;
        public static final int login_bg = 2130903432;
        public static final int login_error_icon = 2130903433;
        public static final int login_qq = 2130903434;
        public static final int login_wechat = 2130903435;
        public static final int login_weibo = 2130903436;
        public static final int logo = 2130903437;
        public static final int main_screen_pause = 2130903438;
        public static final int main_screen_play = 2130903439;
        public static final int meaage_tip = 2130903440;
        public static final int message_tip_img = 2130903441;
        public static final int message_voice_click = 2130903442;
        public static final int message_voice_tip = 2130903443;
        public static final int message_voice_unclick = 2130903444;
    }

}
