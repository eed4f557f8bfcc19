package com.milavia.hackbuteer;

/**
 * Resource ids of the application.
 */
public final class ResourceIds {

    /**
     * Each constant must equal the id that the packaged resource table assigns to the string of
     * the same name. Looking a string up with an id that has been edited by hand finds some other
     * resource, or none at all. Because these are compile-time constant ints, Java copies each
     * value into every class that reads it. A changed value only reaches callers once those
     * callers are compiled again.
     */
    public static final class StringIds2 {

        /**
         * The ids mostly rise by one from each entry to the next, but only as long as the names
         * sort together. A value is never to be inferred from its neighbour, because the table
         * assigns ids and the position of a line here does not.
         */
        public static final int hb_fragmrnt_statistics_layout_count = 2131362255;
        public static final int hb_fragmrnt_statistics_layout_count_times = 2131362256;
        public static final int hb_fragmrnt_statistics_layout_count_times_cjl = 2131362257;
        public static final int hb_fragmrnt_statistics_layout_cub_count = 2131362258;
        public static final int hb_fragmrnt_statistics_layout_cub_time = 2131362259;
        public static final int hb_fragmrnt_statistics_layout_gc = 2131362260;
        public static final int hb_fragmrnt_statistics_layout_gccount = 2131362261;
        public static final int hb_fragmrnt_statistics_layout_gcount = 2131362262;
        public static final int hb_fragmrnt_statistics_layout_mengnan = 2131362263;
        public static final int hb_fragmrnt_statistics_layout_mydata = 2131362264;
        public static final int hb_fragmrnt_statistics_layout_niulang = 2131362265;
        public static final int hb_fragmrnt_statistics_layout_sex_index = 2131362266;
        public static final int hb_fragmrnt_statistics_layout_time = 2131362267;
        public static final int hb_fragmrnt_statistics_layout_time_average = 2131362268;
        public static final int hb_fragmrnt_statistics_layout_time_chaoyue = 2131362269;
        public static final int hb_fragmrnt_statistics_layout_time_hour = 2131362270;
        public static final int hb_fragmrnt_statistics_layout_time_mill = 2131362271;
        public static final int hb_fragmrnt_statistics_layout_time_minute = 2131362272;
        public static final int hb_fragmrnt_statistics_layout_time_pingjia = 2131362273;
        public static final int hb_fragmrnt_statistics_layout_time_total = 2131362274;
        public static final int hb_fragmrnt_statistics_layout_try_it = 2131362275;
        public static final int hb_fragmrnt_statistics_layout_xiongban = 2131362276;
        public static final int hb_fragmrnt_statistics_layout_yinghan = 2131362277;
        public static final int hb_fragmrnt_statistics_loading = 2131362278;
        public static final int hb_fragmrnt_statistics_text = 2131362279;
        public static final int hb_fragmrnt_statistics_title_bar_text = 2131362280;
        public static final int hb_massage_bomb_dialog_cancel = 2131362281;
        public static final int hb_massage_bomb_dialog_no_play_toast = 2131362282;
        public static final int hb_massage_bomb_dialog_title = 2131362283;
        public static final int hb_massage_custom_list_add = 2131362284;
        public static final int hb_massage_custom_list_add_edit_success = 2131362285;
        public static final int hb_massage_custom_list_add_hint = 2131362286;
        public static final int hb_massage_custom_list_add_name_btn = 2131362287;
        public static final int hb_massage_custom_list_add_name_hint = 2131362288;
        public static final int hb_massage_custom_list_add_name_hint_btn = 2131362289;
        public static final int hb_massage_custom_list_add_name_hint_filter = 2131362290;
        public static final int hb_massage_custom_list_add_save_name_not_null = 2131362291;
        public static final int hb_massage_custom_list_add_save_success = 2131362292;
        public static final int hb_massage_custom_list_add_text = 2131362293;
        public static final int hb_massage_custom_list_delete_toast = 2131362294;
        public static final int hb_massage_custom_list_edit = 2131362295;
        public static final int hb_massage_custom_list_edit_complete = 2131362296;
        public static final int hb_massage_custom_motor1_null = 2131362297;
        public static final int hb_massage_custom_motor2_null = 2131362298;
        public static final int hb_massage_custom_motor3_null = 2131362299;
        public static final int hb_massage_draw_hint_text = 2131362300;
        public static final int hb_massage_draw_motor_1_text = 2131362301;
        public static final int hb_massage_draw_motor_2_text = 2131362302;
        public static final int hb_massage_draw_motor_3_text = 2131362303;
        public static final int hb_massage_draw_motor_no_same_size = 2131362304;
        public static final int hb_massage_model_draw_curve_experience = 2131362305;
        public static final int hb_massage_model_draw_curve_experience_stop = 2131362306;
        /**
         * This id is far above those of the lines around it, although the name sorts among them.
         * New constants belong where the name sorts, and they keep the value the resource table
         * gave them.
         */
        public static final int hb_massage_model_draw_curve_list = 2131362742;
        public static final int hb_massage_model_draw_curve_save = 2131362307;
        public static final int hb_massage_model_draw_curve_text = 2131362308;
        public static final int hb_massage_model_draw_curve_title = 2131362309;
        public static final int hb_massage_model_list_title = 2131362310;
        public static final int hb_massage_model_list_title2 = 2131362311;
        public static final int hb_statistic_chart_date_abscissa_hour = 2131362312;
        public static final int hb_statistic_chart_date_abscissa_month = 2131362313;
        public static final int hb_statistic_chart_date_abscissa_week = 2131362314;
        public static final int hb_statistic_chart_date_day = 2131362315;
        public static final int hb_statistic_chart_date_month = 2131362316;
        public static final int hb_statistic_chart_date_ordinate_minute = 2131362317;
        public static final int hb_statistic_chart_date_ordinate_num = 2131362318;
        public static final int hb_statistic_chart_date_ordinate_second = 2131362319;
        public static final int hb_statistic_chart_date_week = 2131362320;
        public static final int hb_statistic_chart_date_year = 2131362321;
        public static final int hb_statistic_chart_message = 2131362322;
        public static final int hb_statistic_chart_no = 2131362323;
        public static final int hb_statistic_chart_select_day = 2131362324;
        public static final int hb_statistic_chart_select_month = 2131362325;
        public static final int hb_statistic_chart_select_week = 2131362326;
        public static final int hb_statistic_chart_select_year = 2131362327;
        public static final int hb_statistic_chart_title = 2131362328;
        public static final int hb_statistic_chart_use_number = 2131362329;
        public static final int hb_statistic_chart_use_orgasm = 2131362330;
        public static final int hb_statistic_chart_use_time = 2131362331;
        public static final int hb_statistic_chart_yes = 2131362332;
        /**
         * Alphabetical order is kept here even though the values jump between separate ranges.
         * From here down, neighbouring lines can be hundreds apart.
         */
        public static final int hello_world = 2131362743;
        public static final int helps = 2131362333;
        public static final int heroism_value = 2131362334;
        /**
         * The hint_, input_money_, kakao_, line_ and money_ ids all come from a higher range than
         * the entries around them. Keep these values as they are and do not renumber them to fit
         * the sequence.
         */
        public static final int hint_money_amount = 2131363033;
        public static final int hint_money_count = 2131363034;
        public static final int hint_title = 2131363035;
        public static final int ignore = 2131362335;
        public static final int ignore_all_msg = 2131362336;
        public static final int ignore_ed = 2131362337;
        public static final int ignore_ed_fail = 2131362338;
        public static final int ignore_no_gift_msg = 2131362339;
        public static final int illegal_user_name = 2131362340;
        public static final int imm_register = 2131362341;
        public static final int input_money_amount = 2131363036;
        public static final int input_money_error = 2131363037;
        public static final int input_money_limited = 2131363038;
        public static final int input_money_limited_minimum = 2131363039;
        public static final int input_money_zero = 2131363040;
        public static final int input_new_nick_hint = 2131362865;
        public static final int input_user_name = 2131362342;
        public static final int interaction_alter_cancel = 2131362343;
        public static final int interaction_alter_message = 2131362344;
        public static final int interaction_alter_ok = 2131362345;
        public static final int interaction_alter_tile = 2131362346;
        public static final int interaction_help_title = 2131362347;
        public static final int is_down_please_wait = 2131362866;
        public static final int is_modify_the_group_name = 2131362867;
        public static final int is_quit_the_group_chat = 2131362868;
        public static final int is_receiving = 2131362348;
        public static final int join_public_group = 2131363041;
        public static final int joining = 2131362349;
        public static final int kakao_content = 2131363042;
        public static final int kakao_no_client = 2131363043;
        public static final int kakao_no_content = 2131363044;
        public static final int kakao_showword = 2131363045;
        public static final int kilocalorie_ap = 2131362350;
        public static final int kilocalorie_ba = 2131362351;
        public static final int kilocalorie_bao = 2131362352;
        public static final int kilocalorie_coclec = 2131362353;
        public static final int kilocalorie_dakanengliang = 2131362354;
        public static final int kilocalorie_drik = 2131362355;
        public static final int kilocalorie_egg = 2131362356;
        public static final int kilocalorie_gua = 2131362357;
        public static final int kilocalorie_hackb = 2131362358;
        public static final int kilocalorie_man = 2131362359;
        public static final int kilocalorie_mil = 2131362360;
        public static final int kilocalorie_rcod = 2131362361;
        public static final int kilocalorie_sba = 2131362362;
        public static final int kilocalorie_sba_h = 2131362363;
        public static final int kilocalorie_xbi = 2131362364;
        public static final int kilocalorie_xi = 2131362365;
        public static final int kilocalorie_xiaohaole = 2131362366;
        public static final int line_content = 2131363046;
        public static final int line_no_client = 2131363047;
        public static final int line_no_content = 2131363048;
        public static final int line_showword = 2131363049;
        public static final int linkedin_content = 2131363050;
        public static final int linkedin_no_client = 2131363051;
        public static final int linkedin_showword = 2131363052;
        public static final int list_is_for = 2131362869;
        public static final int loaction_open_dialog_cancel = 2131362367;
        public static final int loaction_open_dialog_msg = 2131362368;
        public static final int loaction_open_dialog_ok = 2131362369;
        public static final int loaction_open_dialog_title = 2131362370;
        public static final int loading_msg = 2131363053;
        public static final int location_message = 2131362870;
        public static final int location_prefix = 2131362871;
        public static final int location_recv = 2131362872;
        public static final int login = 2131362371;
        public static final int login_auth_begin = 2131362372;
        public static final int login_auth_cancel = 2131362373;
        public static final int login_auth_error = 2131362374;
        public static final int login_auth_fail = 2131362375;
        public static final int login_auth_sucess = 2131362376;
        public static final int login_error = 2131362377;
        public static final int login_error_social = 2131362378;
        public static final int login_failure_failed = 2131362873;
        public static final int login_froget_password = 2131362379;
        public static final int login_input_pro = 2131362380;
        public static final int login_mail = 2131362381;
        public static final int login_no_weixin = 2131362382;
        public static final int login_out = 2131362383;
        public static final int login_register_mail = 2131362384;
        public static final int login_social_tv = 2131362385;
        public static final int logning = 2131362386;
        public static final int logout = 2131362874;
        public static final int logout_hint = 2131362875;
        public static final int mall_error_msg = 2131362387;
        public static final int massage = 2131362388;
        public static final int massage_gaocao = 2131362389;
        public static final int massage_strong = 2131362390;
        public static final int massage_weak = 2131362391;
        public static final int max_impact = 2131362392;
        public static final int max_strength = 2131362393;
        public static final int meassage_iamge_tv = 2131362394;
        public static final int message_voice_shake = 2131362395;
        public static final int message_voice_shake_dialog_all = 2131362396;
        public static final int message_voice_shake_dialog_all_none = 2131362397;
        public static final int message_voice_shake_dialog_cancel = 2131362398;
        public static final int message_voice_shake_dialog_cancel_tv = 2131362399;
        public static final int message_voice_shake_dialog_girl = 2131362400;
        public static final int message_voice_shake_dialog_girl_none = 2131362401;
        public static final int message_voice_shake_dialog_have_no_voice = 2131362402;
        public static final int message_voice_shake_dialog_have_no_voice_canal = 2131362403;
        public static final int message_voice_shake_dialog_have_no_voice_ok = 2131362404;
        public static final int message_voice_shake_dialog_man = 2131362405;
        public static final int message_voice_shake_dialog_man_none = 2131362406;
        public static final int message_voice_shake_dialog_open = 2131362407;
        public static final int message_voice_shake_dialog_toast = 2131362408;
        public static final int message_voice_shake_dialog_toast_name = 2131362409;
        /**
         * This name differs from the line above only by a trailing underscore. The two are
         * separate strings with separate ids, and neither one can stand in for the other.
         */
        public static final int message_voice_shake_dialog_toast_name_ = 2131362410;
        public static final int method = 2131362411;
        public static final int mima_login_pl = 2131362412;
        public static final int mine = 2131362413;
        public static final int mine_chat = 2131362414;
        public static final int mine_man_1 = 2131362415;
        public static final int mine_man_2 = 2131362416;
        public static final int mine_man_3 = 2131362417;
        public static final int mine_man_4 = 2131362418;
        public static final int mine_man_5 = 2131362419;
        public static final int mine_man_6 = 2131362420;
        public static final int mine_man_7 = 2131362421;
        public static final int mine_my = 2131362422;
        public static final int mine_other = 2131362423;
        public static final int mine_pay = 2131362424;
        public static final int mine_update_pic_prompt = 2131362425;
        public static final int mine_video_voice_set = 2131362426;
        public static final int mine_woman_1 = 2131362427;
        public static final int mine_woman_2 = 2131362428;
        public static final int mine_woman_3 = 2131362429;
        public static final int mine_woman_4 = 2131362430;
        public static final int mine_woman_5 = 2131362431;
        public static final int mine_woman_6 = 2131362432;
        public static final int mine_woman_7 = 2131362433;
        public static final int mk_filter_all = 2131362434;
        public static final int mk_filter_man = 2131362435;
        public static final int mk_filter_woman = 2131362436;
        public static final int mk_ranklist = 2131362437;
        public static final int mk_recommend = 2131362438;
        public static final int mk_recommend_hot = 2131362439;
        public static final int mk_recommend_near = 2131362440;
        public static final int mk_recommend_new = 2131362441;
        public static final int mk_toy = 2131362442;
        public static final int mk_toy_b = 2131362443;
        public static final int mk_toy_g = 2131362444;
        public static final int mk_vip = 2131362445;
        public static final int mk_vip_b = 2131362446;
        public static final int mk_vip_g = 2131362447;
        public static final int mode = 2131362448;
        public static final int mode_list_all = 2131362449;
        public static final int mode_msg = 2131362450;
        public static final int money_amount = 2131363054;
        public static final int money_charm_available = 2131362451;
        public static final int money_charm_total = 2131362452;
        public static final int money_detail_money_unit = 2131363055;
        public static final int money_detail_use = 2131363056;
        public static final int money_expired_str = 2131363057;
        public static final int money_go = 2131362453;
        /**
         * These money_id_card_ entries take their values from a range separate from that of the
         * money_ entries around them.
         */
        public static final int money_id_card_hou = 2131362929;
        public static final int money_id_card_hou_pro = 2131362930;
        public static final int money_id_card_info = 2131362931;
        public static final int money_id_card_input = 2131362932;
        public static final int money_id_card_qian = 2131362933;
        public static final int money_id_card_qian_pro = 2131362934;
        public static final int money_is_out = 2131363058;
        public static final int money_is_out_avg = 2131363059;
        public static final int money_now = 2131362454;
        public static final int money_promt1 = 2131362455;
        public static final int money_promt2 = 2131362456;
        public static final int money_promt3 = 2131362457;
        public static final int money_received = 2131363060;
        public static final int money_received_text = 2131363061;
        public static final int money_record = 2131362458;
        public static final int money_record_status = 2131363062;
        public static final int money_record_status_all = 2131363063;
        public static final int money_rmb_available = 2131362459;
        public static final int money_send = 2131363064;
        public static final int money_send_text = 2131363065;
        public static final int money_servicer = 2131362460;
        public static final int money_servicer_copy_succ = 2131362461;
        public static final int money_sponsor_username_format = 2131363066;
        public static final int money_status_expired = 2131363067;
        public static final int money_status_no_taken = 2131363068;
        public static final int money_status_taken = 2131363069;
        public static final int money_title = 2131362462;
        public static final int money_trade_cancel = 2131362463;
        public static final int money_trade_conn = 2131362464;
        public static final int money_trade_succ = 2131362465;
        public static final int money_unit = 2131363070;
        public static final int money_user_ali = 2131362466;
        public static final int money_user_ali_input = 2131362467;
        public static final int money_user_charm = 2131362468;
        public static final int money_user_code = 2131362469;
        public static final int money_user_code_send = 2131362470;
        public static final int money_user_commit = 2131362471;
        public static final int money_user_confirm = 2131362472;
        public static final int money_user_get_money = 2131362473;
        public static final int money_user_info = 2131362474;
        public static final int money_user_info_title = 2131362475;
        public static final int money_user_name = 2131362476;
        public static final int money_user_name_input = 2131362477;
        public static final int money_user_no = 2131362478;
        public static final int money_user_phone = 2131362479;
        public static final int money_user_phone_input = 2131362480;
        public static final int money_user_pic_code = 2131362481;
        public static final int money_user_real_charm = 2131363071;
        public static final int money_user_real_rmb = 2131362935;
        public static final int money_user_rmb = 2131362482;
        public static final int money_username_format = 2131363072;
        public static final int move_out_backlist = 2131362483;
        public static final int move_up_to_cancel = 2131362484;
        /**
         * Here, too, the msg_ entries mix ids from different ranges. Each value stands on its own
         * and is not the result of a sequence.
         */
        public static final int msg_choose_few_person_red_packet = 2131363073;
        public static final int msg_comm_del = 2131362485;
        public static final int msg_comm_del_prompt = 2131362486;
        public static final int msg_commm = 2131362487;
        public static final int msg_del_conv = 2131362488;
        public static final int msg_error_page_hint = 2131363074;
        public static final int msg_error_retry = 2131363075;
        public static final int msg_greet = 2131362489;
        public static final int msg_greet_onekey = 2131362490;
        public static final int msg_greet_send_msg = 2131362491;
        public static final int msg_greet_send_msg_prompt = 2131362492;
        public static final int msg_greet_send_sel = 2131362493;
        public static final int msg_greet_send_succ = 2131362494;
        public static final int msg_someone_take_red_packet = 2131362941;
        public static final int msg_take_red_packet = 2131362942;
        public static final int msg_take_someone_red_packet = 2131362943;
        public static final int mute = 2131362744;
        public static final int my_dynamic = 2131362495;
        public static final int my_gift = 2131362496;
        public static final int my_money = 2131363076;
        public static final int my_setting = 2131362497;
        public static final int myseeting_app_password = 2131362498;
        public static final int mysetting_location_tv = 2131362499;
        public static final int mysetting_notify_tv = 2131362500;
        public static final int name_str_format_received = 2131363077;
        public static final int name_str_format_send = 2131363078;
        public static final int network_anomalies = 2131362501;
        /**
         * This constant and network_unavailable on the next line are separate resources with their
         * own ids, even though their names are close.
         */
        public static final int network_isnot_available = 2131362876;
        public static final int network_unavailable = 2131362502;
        public static final int new_friends_notify_tv = 2131362503;
        public static final int new_notification = 2131362504;
        public static final int new_old_psw_err = 2131362505;
        public static final int new_psw = 2131362506;
        public static final int newchat = 2131362507;
        public static final int newnotify = 2131362877;
        public static final int newpsw_null = 2131362508;
        public static final int next = 2131362509;
        public static final int nick_remark_input = 2131362510;
        public static final int nick_remark_title = 2131362511;
        public static final int nickname = 2131362878;
        public static final int nickname_description = 2131362879;
        public static final int no_more_messages = 2131362512;
        public static final int no_network_connected = 2131363079;
        public static final int not_add_myself = 2131362513;
        public static final int not_connect_to_server = 2131362514;
        public static final int not_delete_myself = 2131362880;
        public static final int not_download = 2131362515;
        public static final int notify = 2131362881;
        public static final int notify_audio = 2131362516;
        public static final int notify_img = 2131362517;
        public static final int notify_open_dialog_title = 2131362518;
        public static final int notify_video = 2131362519;
        public static final int now_refresh_list = 2131362882;
        public static final int ok = 2131362520;
        public static final int old_psw = 2131362521;
        public static final int onekey_agree = 2131362522;
        public static final int onekey_dispose = 2131362523;
        public static final int onekey_ignore = 2131362524;
        public static final int open_error = 2131362525;
        public static final int other_dynamic = 2131362526;
        public static final int password = 2131362527;
        public static final int password_login = 2131362745;
        public static final int paused = 2131362528;
        public static final int pay_ali = 2131362529;
        public static final int pay_cancel = 2131362530;
        public static final int pay_fail = 2131362531;
        public static final int pay_fail_prompt = 2131362532;
        public static final int pay_money = 2131362533;
        public static final int pay_money_loading = 2131362534;
        public static final int pay_money_peas = 2131362535;
        public static final int pay_my_peas = 2131362536;
        public static final int pay_protocol = 2131362537;
        public static final int pay_protocol_title = 2131362538;
        public static final int pay_record = 2131362539;
        public static final int pay_record_title = 2131362540;
        public static final int pay_succ = 2131362541;
        public static final int pay_title = 2131362542;
        public static final int pay_wx = 2131362543;
        public static final int pea = 2131362544;
        public static final int people = 2131362883;
        public static final int person_call_rate = 2131362545;
        public static final int person_delet_img_fail = 2131362546;
        public static final int person_delet_img_success = 2131362547;
        public static final int person_good_rate = 2131362548;
        public static final int person_more_charm = 2131362549;
        public static final int person_page_add_friend = 2131362550;
        public static final int person_page_change_img = 2131362551;
        public static final int person_page_edit = 2131362552;
        public static final int person_page_id_number = 2131362553;
        public static final int person_page_location = 2131362554;
        public static final int person_page_send_message = 2131362555;
        public static final int person_page_sign = 2131362556;
        public static final int person_page_toy = 2131362557;
        public static final int person_upload_img_fail = 2131362558;
        public static final int person_upload_img_success = 2131362559;
        public static final int personal_infomation = 2131362560;
        public static final int pic_dialog_text = 2131362561;
        public static final int pickPhotoBtn = 2131362562;
        /**
         * The pickerview_ ids continue the higher range seen with the money_ entries. They do not
         * continue the run of the entry just above.
         */
        public static final int pickerview_cancel = 2131363080;
        public static final int pickerview_day = 2131363081;
        public static final int pickerview_hours = 2131363082;
        public static final int pickerview_minutes = 2131363083;

    }

}
