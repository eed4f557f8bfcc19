package com.milavia.hackbuteer;

/**
 * Holds int identifiers as compile-time constants, so any code that uses them copies the values in
 * when it is compiled. If a value here changes, every class that reads it must be recompiled, or
 * it keeps the old number.
 */
public final class ResourceIds {

    /**
     * The nine values run from 2131689472 to 2131689480 with no gaps, one above the last in
     * declaration order. Names are in alphabetical order, so a new name slotted in alphabetically
     * would shift every value after it.
     */
    public static final class StringIds {

        /**
         * This is the lowest value in this group. Each entry after it is this value plus its
         * position, so remove_from_blacklist, ninth, is 2131689472 + 8 = 2131689480.
         */
        public static final int context_contact_list = 2131689472;
        public static final int context_tab_contact = 2131689473;
        public static final int delete_contact = 2131689474;
        public static final int delete_message = 2131689475;
        public static final int menu_course_help = 2131689476;
        public static final int menu_course_list = 2131689477;
        public static final int menu_interaction_help = 2131689478;
        public static final int menu_workout_list = 2131689479;
        public static final int remove_from_blacklist = 2131689480;
    }

    /**
     * The 228 values run from 2130903445 to 2130903672 (2130903672 - 2130903445 + 1 = 228) and
     * increase by exactly one per line. Lookups keyed on these numbers rely on each value
     * appearing once.
     */
    public static final class Drawable3 {

        /**
         * This is the lowest value in this group. Every value here is below those in StringIds,
         * because 2130903672 < 2131689472, so the two groups cannot collide.
         */
        public static final int mine_approve_like = 2130903445;
        public static final int mine_approve_micro = 2130903446;
        public static final int mine_approve_privilege = 2130903447;
        public static final int mine_approve_video = 2130903448;
        public static final int mine_audio_micro = 2130903449;
        public static final int mine_audio_micro_nor = 2130903450;
        public static final int mine_audio_record = 2130903451;
        public static final int mine_audio_speak = 2130903452;
        /**
         * The numbered speak1 to speak3 entries hold consecutive values, 2130903453 to 2130903455.
         * Code that steps through them by adding to the first value depends on that spacing.
         */
        public static final int mine_audio_speak1 = 2130903453;
        public static final int mine_audio_speak2 = 2130903454;
        public static final int mine_audio_speak3 = 2130903455;
        public static final int mine_audio_speak_nor = 2130903456;
        public static final int mine_bottom_chat = 2130903457;
        public static final int mine_bottom_focus = 2130903458;
        public static final int mine_bottom_focus_gou = 2130903459;
        public static final int mine_bottom_video = 2130903460;
        public static final int mine_bottom_voice = 2130903461;
        public static final int mine_setting = 2130903462;
        public static final int mine_v_normal = 2130903463;
        public static final int mine_v_sel = 2130903464;
        public static final int mk_filter = 2130903465;
        public static final int mk_friend_tj_all = 2130903466;
        public static final int mk_friend_tj_man = 2130903467;
        public static final int mk_friend_tj_woman = 2130903468;
        public static final int mm_title_back = 2130903469;
        public static final int mm_title_remove = 2130903470;
        public static final int money_add = 2130903471;
        public static final int money_reduce = 2130903472;
        public static final int msg_focus = 2130903473;
        public static final int msg_greet = 2130903474;
        public static final int msg_state_fail_resend = 2130903475;
        public static final int my_rainging_setting = 2130903476;
        public static final int my_raining_records = 2130903477;
        public static final int my_raining_shake = 2130903478;
        public static final int my_raining_work = 2130903479;
        public static final int my_training_records = 2130903480;
        public static final int mysetting_audit = 2130903481;
        public static final int new_friends_icon = 2130903482;
        public static final int new_friends_notify = 2130903483;
        public static final int notify_image_pic = 2130903484;
        public static final int onswitch_bg_off = 2130903485;
        public static final int onswitch_bg_on = 2130903486;
        public static final int pay_ali = 2130903487;
        public static final int pay_code = 2130903488;
        public static final int pay_gou = 2130903489;
        public static final int pay_pea = 2130903490;
        public static final int pay_pen = 2130903491;
        public static final int pay_phone = 2130903492;
        public static final int pay_pig = 2130903493;
        public static final int pay_record_cha = 2130903494;
        public static final int pay_record_gou = 2130903495;
        public static final int pay_user = 2130903496;
        public static final int pay_wait = 2130903497;
        public static final int person_call_get_rate = 2130903498;
        public static final int person_good_rate = 2130903499;
        /**
         * pic_01 to pic_06 are consecutive (2130903500 to 2130903505), so pic_01 + n - 1 yields
         * pic_0n for n from 1 to 6.
         */
        public static final int pic_01 = 2130903500;
        public static final int pic_02 = 2130903501;
        public static final int pic_03 = 2130903502;
        public static final int pic_04 = 2130903503;
        public static final int pic_05 = 2130903504;
        public static final int pic_06 = 2130903505;
        public static final int play_btn_next = 2130903506;
        public static final int play_btn_next_prs = 2130903507;
        public static final int play_btn_prev = 2130903508;
        public static final int play_btn_prev_prs = 2130903509;
        public static final int play_left = 2130903510;
        public static final int play_lefted = 2130903511;
        public static final int play_nexted = 2130903512;
        public static final int play_pause = 2130903513;
        public static final int play_play = 2130903514;
        public static final int play_right = 2130903515;
        public static final int play_righted = 2130903516;
        public static final int play_vedio_bluethooh_press = 2130903517;
        public static final int play_vedio_bluethooh_pressed = 2130903518;
        public static final int playmovie_full = 2130903519;
        public static final int playmovie_min = 2130903520;
        public static final int playmovie_play = 2130903521;
        public static final int plugin_launch_connect_list_item_iv = 2130903522;
        public static final int plugin_launch_research_doc = 2130903523;
        public static final int plugin_launch_research_image = 2130903524;
        public static final int power = 2130903525;
        public static final int power_bg = 2130903526;
        public static final int power_bg_lay = 2130903527;
        /**
         * The praise entries alternate plain and "s" forms, so the plain and "s" ids for the same
         * number always differ by one. For example, praise1 is 2130903528 and praise1s is
         * 2130903529.
         */
        public static final int praise1 = 2130903528;
        public static final int praise1s = 2130903529;
        public static final int praise2 = 2130903530;
        public static final int praise2s = 2130903531;
        public static final int praise3 = 2130903532;
        public static final int praise3s = 2130903533;
        public static final int praise4 = 2130903534;
        public static final int praise4s = 2130903535;
        public static final int praise5 = 2130903536;
        public static final int praise5s = 2130903537;
        public static final int progress_bar_default = 2130903538;
        /**
         * record_animate_01 to _05 are consecutive (2130903539 to 2130903543), so they can be
         * walked as one frame sequence by offset.
         */
        public static final int record_animate_01 = 2130903539;
        public static final int record_animate_02 = 2130903540;
        public static final int record_animate_03 = 2130903541;
        public static final int record_animate_04 = 2130903542;
        public static final int record_animate_05 = 2130903543;
        public static final int redpacket = 2130903544;
        public static final int report_other = 2130903545;
        public static final int right_null = 2130903546;
        public static final int rightarrow = 2130903547;
        public static final int rocket_top = 2130903548;
        public static final int seabar_input = 2130903549;
        public static final int seach_progress_bar = 2130903550;
        public static final int search_bar_icon_normal = 2130903551;
        public static final int search_clear_normal = 2130903552;
        public static final int search_clear_pressed = 2130903553;
        public static final int search_friend_gril = 2130903554;
        public static final int search_friend_man = 2130903555;
        public static final int search_friend_qiandao = 2130903556;
        public static final int search_friends_arrow_right = 2130903557;
        public static final int search_friends_arrow_up = 2130903558;
        public static final int search_friends_img = 2130903559;
        public static final int seek = 2130903560;
        public static final int seek_bkg = 2130903561;
        public static final int send_message = 2130903562;
        public static final int set_message_voice = 2130903563;
        public static final int setting_about = 2130903564;
        public static final int setting_audit = 2130903565;
        public static final int setting_help = 2130903566;
        public static final int setting_lock = 2130903567;
        public static final int setting_massage_audio = 2130903568;
        public static final int setting_notify = 2130903569;
        public static final int setting_refactory = 2130903570;
        public static final int setting_show_self = 2130903571;
        public static final int setting_statistic = 2130903572;
        public static final int shang_cheng_pic_1_09 = 2130903573;
        public static final int shang_cheng_pic_1_17 = 2130903574;
        public static final int start_bt = 2130903575;
        public static final int to_group_details_normal = 2130903576;
        public static final int type_select_btn_nor = 2130903577;
        public static final int type_select_btn_pressed = 2130903578;
        public static final int unconnect_power = 2130903579;
        public static final int video_cam = 2130903580;
        public static final int video_list_default = 2130903581;
        public static final int video_vid = 2130903582;
        public static final int voice_bg = 2130903583;
        public static final int voice_default_avatar = 2130903584;
        public static final int voice_shake = 2130903585;
        public static final int ysh_bg_movie_play = 2130903586;
        public static final int ysh_forget_yanzhengma = 2130903587;
        public static final int ysh_hb_cub_pinjia_pic = 2130903588;
        public static final int ysh_hb_fragment_statistics_cub_gnum = 2130903589;
        public static final int ysh_hb_fragment_statistics_cub_mynum = 2130903590;
        public static final int ysh_hb_fragment_statistics_my_gaochao = 2130903591;
        public static final int ysh_hb_fragment_statistics_mydata = 2130903592;
        public static final int ysh_hb_fragment_statistics_mynum = 2130903593;
        public static final int ysh_hb_fragment_statistics_mytime = 2130903594;
        public static final int ysh_hb_fragment_statistics_record = 2130903595;
        public static final int ysh_hb_fragment_statistics_viewpager_background = 2130903596;
        public static final int ysh_login_mail = 2130903597;
        public static final int ysh_login_user = 2130903598;
        public static final int ysh_miusic_bg = 2130903599;
        public static final int ysh_modfity_select = 2130903600;
        public static final int ysh_modfity_select_btn = 2130903601;
        public static final int ysh_modifity_pasd = 2130903602;
        public static final int ysh_modifity_pasd_new = 2130903603;
        public static final int ysh_music_cycle = 2130903604;
        public static final int ysh_music_cycle_click = 2130903605;
        public static final int ysh_music_icon = 2130903606;
        public static final int ysh_music_list = 2130903607;
        public static final int ysh_music_list_click = 2130903608;
        public static final int ysh_music_minus = 2130903609;
        public static final int ysh_music_minus_click = 2130903610;
        public static final int ysh_music_moren_bg = 2130903611;
        public static final int ysh_music_player = 2130903612;
        public static final int ysh_music_random_click = 2130903613;
        public static final int ysh_music_seekbar_bg = 2130903614;
        public static final int ysh_music_seekbar_bg2 = 2130903615;
        public static final int ysh_music_single_click = 2130903616;
        public static final int ysh_mysetting_about_us = 2130903617;
        public static final int ysh_mysetting_canyu_gaijin = 2130903618;
        public static final int ysh_mysetting_headimage = 2130903619;
        public static final int ysh_mysetting_headimage_big = 2130903620;
        public static final int ysh_mysetting_help_use = 2130903621;
        public static final int ysh_mysetting_huifu_shezhi = 2130903622;
        public static final int ysh_mysetting_kongzhong_shengji = 2130903623;
        public static final int ysh_mysetting_money = 2130903624;
        public static final int ysh_mysetting_pay = 2130903625;
        public static final int ysh_mysetting_shop = 2130903626;
        public static final int ysh_mysetting_statistics = 2130903627;
        public static final int ysh_mysetting_yinsi_baohu = 2130903628;
        public static final int ysh_mysetting_zhinneng_moshi = 2130903629;
        public static final int ysh_register_gou = 2130903630;
        public static final int ysh_register_pwd = 2130903631;
        public static final int ysh_register_quan = 2130903632;
        /**
         * The order is by string, not by number, so select10 to select14 come right after select1
         * and select2 lands at 2130903642. Offsets from select1 therefore do not follow the
         * numeric suffix, and there is no select15 entry.
         */
        public static final int ysh_show_select1 = 2130903633;
        public static final int ysh_show_select10 = 2130903634;
        public static final int ysh_show_select11 = 2130903635;
        public static final int ysh_show_select12 = 2130903636;
        public static final int ysh_show_select13 = 2130903637;
        public static final int ysh_show_select14 = 2130903638;
        public static final int ysh_show_select16 = 2130903639;
        public static final int ysh_show_select17 = 2130903640;
        public static final int ysh_show_select18 = 2130903641;
        public static final int ysh_show_select2 = 2130903642;
        public static final int ysh_show_select3 = 2130903643;
        public static final int ysh_show_select4 = 2130903644;
        public static final int ysh_show_select5 = 2130903645;
        public static final int ysh_show_select6 = 2130903646;
        public static final int ysh_show_select7 = 2130903647;
        public static final int ysh_show_select8 = 2130903648;
        public static final int ysh_show_select9 = 2130903649;
        public static final int ysh_show_select_back = 2130903650;
        public static final int ysh_show_select_banana = 2130903651;
        public static final int ysh_show_select_bg = 2130903652;
        public static final int ysh_show_select_fly = 2130903653;
        public static final int ysh_show_select_gilly = 2130903654;
        public static final int ysh_show_select_hqs = 2130903655;
        public static final int ysh_show_select_ihole = 2130903656;
        public static final int ysh_show_select_ivaima = 2130903657;
        public static final int ysh_show_select_ivamy = 2130903658;
        public static final int ysh_show_select_ivann = 2130903659;
        public static final int ysh_show_select_ivivy = 2130903660;
        public static final int ysh_show_select_kitty = 2130903661;
        public static final int ysh_show_select_tang = 2130903662;
        public static final int ysh_show_select_usexy = 2130903663;
        public static final int ysh_show_select_vernuz = 2130903664;
        public static final int ysh_show_select_wow = 2130903665;
        public static final int ysh_static_left = 2130903666;
        public static final int ysh_static_left_click = 2130903667;
        public static final int ysh_static_right = 2130903668;
        public static final int ysh_static_right_click = 2130903669;
        public static final int ysh_vedio_icon = 2130903670;
        public static final int ysh_vedio_pause = 2130903671;
        /**
         * This is the highest value in the group: 2130903445 + 227 = 2130903672.
         */
        public static final int ysh_vedio_play = 2130903672;
    }
}
