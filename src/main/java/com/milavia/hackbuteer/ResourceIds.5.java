package com.milavia.hackbuteer;

/** aapt-generated file to provide stable identifiers for Android resources. */
public final class ResourceIds {

  /**
   * Drawable IDs use type byte 0x03, so the base is 0x7F030000 = 2130903040. An entry's index is
   * its value minus that base. For example, call_shake is 2130903097 - 2130903040 = 57 = 0x39.
   */
  public static final class Drawable3 {

		/**
		 * Entry 0 of this type. The entries that follow run without gaps from 0x7F030000 to
		 * 0x7F030039, in alphabetical order of name.
		 */
		public static final int activity_commit_bt_press = 2130903040;

		public static final int activity_commit_bt_pressed = 2130903041;

		public static final int activity_edit_background = 2130903042;

		public static final int activity_feedback_image = 2130903043;

		public static final int activity_launch_background = 2130903044;

		public static final int activity_launch_btn_fail_bt1_press = 2130903045;

		public static final int activity_launch_btn_fail_bt1_pressed = 2130903046;

		public static final int activity_launch_btn_fail_bt2_press = 2130903047;

		public static final int activity_launch_btn_fail_bt2_pressed = 2130903048;

		public static final int activity_launch_btn_frist_see_press = 2130903049;

		public static final int activity_launch_btn_frist_see_pressed = 2130903050;

		public static final int activity_launch_btn_search_press = 2130903051;

		public static final int activity_launch_btn_search_pressed = 2130903052;

		public static final int activity_launch_connect_ble = 2130903053;

		public static final int activity_launch_connect_choose = 2130903054;

		public static final int activity_launch_connect_unchoose = 2130903055;

		public static final int activity_launch_connecting_background = 2130903056;

		public static final int activity_mine_arrow = 2130903057;

		public static final int activity_mine_text_background = 2130903058;

		public static final int activity_music_retry_image = 2130903059;

		public static final int activity_protect_password_background = 2130903060;

		public static final int activity_protect_password_image = 2130903061;

		public static final int activity_update_device_background = 2130903062;

		public static final int add_friend = 2130903063;

		public static final int add_pic = 2130903064;

		public static final int add_pic2 = 2130903065;

		public static final int album_choosed = 2130903066;

		public static final int audit_defalt = 2130903067;

		public static final int audit_delet = 2130903068;

		public static final int audit_girl = 2130903069;

		public static final int audit_man = 2130903070;

		public static final int audit_search = 2130903071;

		/**
		 * The value is 0x7F030020, entry index 32. The values keep increasing by one even where
		 * the name prefix changes from activity_ to add_, audit_ and back_. The index therefore
		 * follows the sorted name, not a grouping by prefix.
		 */
		public static final int back_press = 2130903072;

		public static final int bg = 2130903073;

		public static final int bg_man = 2130903074;

		public static final int bg_tab_leftoff = 2130903075;

		public static final int bg_tab_lefton = 2130903076;

		public static final int bg_tab_rightoff = 2130903077;

		public static final int bg_tab_righton = 2130903078;

		public static final int bg_woman = 2130903079;

		public static final int calender_last = 2130903080;

		public static final int calender_next = 2130903081;

		public static final int call_agree = 2130903082;

		public static final int call_back = 2130903083;

		public static final int call_end_normal = 2130903084;

		public static final int call_end_pre = 2130903085;

		public static final int call_exit = 2130903086;

		public static final int call_handsfree_normal = 2130903087;

		public static final int call_handsfree_pre = 2130903088;

		public static final int call_operate = 2130903089;

		public static final int call_operate_bg = 2130903090;

		public static final int call_pause_normal = 2130903091;

		public static final int call_pause_pre = 2130903092;

		public static final int call_play_normal = 2130903093;

		public static final int call_play_pre = 2130903094;

		public static final int call_refresh = 2130903095;

		public static final int call_send_mode = 2130903096;

		/**
		 * This is the highest drawable entry shown, at index 0x39. A new drawable whose name sorts
		 * into this list moves every later index when the table is rebuilt. Code must therefore
		 * refer to these by name, never by a stored number.
		 */
		public static final int call_shake = 2130903097;
  }

	/**
	 * String IDs use type byte 0x0A, so the base is 0x7F0A0000 = 2131361792. For example, picture
	 * is 2131362884 - 2131361792 = 1092 = 0x444. Unlike the drawables, this class is not in
	 * ascending value order. It holds several separate runs, so code must not binary-search it or
	 * assume neighbouring fields have neighbouring values.
	 */
	public static final class StringIds2 {

		/**
		 * This is the first run, from 0x444 (picture) to 0x45F (yangshengqi), ascending by one
		 * with names in alphabetical order.
		 */
		public static final int picture = 2131362884;

		public static final int please_check = 2131362885;

		public static final int please_set_the_current = 2131362886;

		public static final int push_nick = 2131362887;

		public static final int quiting_the_chat_room = 2131362888;

		public static final int recording_video = 2131362889;

		public static final int refreshing_group_list = 2131362890;

		public static final int remove_group_of = 2131362891;

		public static final int robot_chat = 2131362892;

		public static final int save = 2131362893;

		public static final int save_new_nickname = 2131362894;

		public static final int sd_card_does_not_exist = 2131362895;

		public static final int search_pubic_group = 2131362896;

		public static final int searching = 2131362897;

		public static final int select_contacts = 2131362898;

		public static final int send_the_request_is = 2131362899;

		public static final int set = 2131362900;

		public static final int setting = 2131362901;

		public static final int setting_nickname = 2131362902;

		public static final int shake = 2131362903;

		public static final int sure_to_empty_this = 2131362904;

		public static final int the_current_chat_room_destroyed = 2131362905;

		public static final int the_current_group_destroyed = 2131362906;

		public static final int the_current_network = 2131362907;

		public static final int title_user_profile = 2131362908;

		public static final int toast_nick_not_isnull = 2131362909;

		public static final int toast_no_support = 2131362910;

		public static final int toast_updatenick_fail = 2131362911;

		public static final int toast_updatenick_success = 2131362912;

		public static final int toast_updatephoto_fail = 2131362913;

		public static final int toast_updatephoto_success = 2131362914;

		public static final int unable_to_connect = 2131362915;

		public static final int unable_to_get_loaction = 2131362916;

		public static final int update_black_list_failed = 2131362917;

		public static final int update_contact_list_failed = 2131362918;

		public static final int update_groups_failed = 2131362919;

		public static final int user_name = 2131362920;

		public static final int video = 2131362921;

		public static final int video_call = 2131362922;

		public static final int voice = 2131362923;

		public static final int voice_call = 2131362924;

		public static final int voice_prefix = 2131362925;

		public static final int were_mentioned = 2131362926;

		public static final int yangshengqi = 2131362927;

		/**
		 * This value breaks the run. 2131362944 - 2131361792 = 1152 = 0x480, which is 0x21 past
		 * yangshengqi. The next field, update_new_ver, is lower again at 0x478.
		 */
		public static final int red_packet_record = 2131362944;

		/**
		 * 2131362936 - 2131361792 = 1144 = 0x478, eight below red_packet_record. Declaration order
		 * here says nothing about ID order.
		 */
		public static final int update_new_ver = 2131362936;

		/**
		 * This run of title_activity_ entries is 0x3BA to 0x3BE (2131362746 to 2131362750). It
		 * sits below every value declared above it.
		 */
		public static final int title_activity_course_help = 2131362746;

		public static final int title_activity_course_list = 2131362747;

		public static final int title_activity_interaction_help = 2131362748;

		public static final int title_activity_sys_video_list_view = 2131362749;

		public static final int title_activity_workout_list = 2131362750;

		/**
		 * This is the longest run, from play_code at 0x303 (2131362563) to you_are_group at 0x3CB
		 * (2131362731). It is contiguous and alphabetical, so an entry's position in it equals its
		 * value minus 2131362563.
		 */
		public static final int play_code = 2131362563;

		public static final int please_new_psw = 2131362564;

		/**
		 * The _4 suffix is part of the resource name as generated. It is kept verbatim because the
		 * name must match the string resource it points at.
		 */
		public static final int plugin_launch_bluetooth_not_support_4 = 2131362565;

		public static final int plugin_launch_btn_cancel = 2131362566;

		public static final int plugin_launch_btn_first_see = 2131362567;

		public static final int plugin_launch_btn_search_fail = 2131362568;

		public static final int plugin_launch_btn_searching = 2131362569;

		public static final int plugin_launch_btn_welcome = 2131362570;

		public static final int plugin_launch_connect_hint = 2131362571;

		public static final int plugin_launch_connect_service_list = 2131362572;

		public static final int plugin_launch_connect_status = 2131362573;

		public static final int plugin_launch_normal_hint = 2131362574;

		public static final int plugin_launch_normal_question = 2131362575;

		public static final int plugin_launch_normal_welcome = 2131362576;

		public static final int plugin_launch_open_bluetooth_4 = 2131362577;

		public static final int plugin_launch_research_hint = 2131362578;

		public static final int plugin_launch_research_question = 2131362579;

		public static final int plugin_launch_research_question_gps = 2131362580;

		public static final int plugin_launch_research_text = 2131362581;

		public static final int plugin_launch_search_connect_again = 2131362582;

		public static final int plugin_launch_search_hint = 2131362583;

		/**
		 * praise_language_1 to praise_language_5 hold consecutive IDs 2131362584 to 2131362588.
		 * Computing praise_language_1 + (n - 1) works only while these five stay adjacent in
		 * sorted order.
		 */
		public static final int praise_language_1 = 2131362584;

		public static final int praise_language_2 = 2131362585;

		public static final int praise_language_3 = 2131362586;

		public static final int praise_language_4 = 2131362587;

		public static final int praise_language_5 = 2131362588;

		public static final int prompt = 2131362589;

		public static final int psw = 2131362590;

		public static final int psw_error = 2131362591;

		public static final int qq_login = 2131362592;

		public static final int receive_mode = 2131362593;

		public static final int receive_mode_prompt = 2131362594;

		public static final int receive_the_passthrough = 2131362595;

		public static final int recoding_fail = 2131362596;

		public static final int redpacket = 2131362597;

		public static final int redpacket_record = 2131362598;

		public static final int refuse_link = 2131362599;

		public static final int register = 2131362600;

		public static final int register_choose_sex = 2131362601;

		public static final int register_faile = 2131362602;

		public static final int register_same = 2131362603;

		public static final int register_ws_header = 2131362604;

		public static final int register_ws_man = 2131362605;

		public static final int register_ws_nick = 2131362606;

		public static final int register_ws_phone_prompt = 2131362607;

		public static final int register_ws_sex_change = 2131362608;

		public static final int register_ws_title = 2131362609;

		public static final int register_ws_woman = 2131362610;

		public static final int registration_failed_without_permission = 2131362611;

		public static final int relay_call = 2131362612;

		public static final int release_to_cancel = 2131362613;

		public static final int report_con_img = 2131362614;

		public static final int report_reason = 2131362615;

		public static final int report_reason2 = 2131362616;

		public static final int report_reason3 = 2131362617;

		public static final int report_reason4 = 2131362618;

		public static final int report_reason5 = 2131362619;

		public static final int report_user_btn1 = 2131362620;

		public static final int report_user_btn2 = 2131362621;

		public static final int report_user_btn3 = 2131362622;

		public static final int report_user_btn4 = 2131362623;

		public static final int report_user_btn5 = 2131362624;

		public static final int report_user_item = 2131362625;

		public static final int report_user_no_ok = 2131362626;

		public static final int report_user_ok = 2131362627;

		public static final int resend = 2131362628;

		public static final int sdcarderror = 2131362629;

		public static final int search = 2131362630;

		public static final int search_friend_add = 2131362631;

		public static final int search_friend_liao = 2131362632;

		public static final int search_friends_tv = 2131362633;

		public static final int search_header = 2131362634;

		public static final int search_new = 2131362635;

		public static final int search_nofriend = 2131362636;

		public static final int search_running = 2131362637;

		public static final int search_title = 2131362638;

		public static final int search_tv = 2131362639;

		public static final int send_fail = 2131362640;

		public static final int send_failure_please = 2131362641;

		public static final int send_mode = 2131362642;

		public static final int send_mode_end = 2131362643;

		public static final int send_successful = 2131362644;

		public static final int session = 2131362645;

		public static final int setting_audio = 2131362646;

		public static final int setting_audio_prompt = 2131362647;

		public static final int setting_audio_prompt2 = 2131362648;

		public static final int setting_blackname_list = 2131362649;

		public static final int setting_blackname_remove = 2131362650;

		public static final int setting_video = 2131362651;

		public static final int setting_video_prompt = 2131362652;

		public static final int setting_video_prompt2 = 2131362653;

		public static final int sex_dialog_text = 2131362654;

		public static final int signature = 2131362655;

		public static final int signin_dialog = 2131362656;

		public static final int signin_error = 2131362657;

		public static final int signin_successful = 2131362658;

		public static final int sina_login = 2131362659;

		public static final int stopbutton = 2131362660;

		public static final int success = 2131362661;

		public static final int ta_gift = 2131362662;

		public static final int takePhotoBtn = 2131362663;

		public static final int temporary_does_not = 2131362664;

		public static final int textView_version = 2131362665;

		public static final int text_ack_msg = 2131362666;

		public static final int text_delivered_msg = 2131362667;

		public static final int time = 2131362668;

		public static final int title_name_in = 2131362669;

		public static final int toast_message_show = 2131362670;

		public static final int token_timeout = 2131362671;

		public static final int toy_activity_title = 2131362672;

		public static final int toy_activity_title2 = 2131362673;

		public static final int turn_h5_music = 2131362674;

		public static final int tv_man = 2131362675;

		public static final int tv_women = 2131362676;

		public static final int update_black_list = 2131362677;

		public static final int update_contact_list = 2131362678;

		public static final int update_groups = 2131362679;

		public static final int update_remind = 2131362680;

		public static final int user_card = 2131362681;

		public static final int user_email = 2131362682;

		public static final int user_psd = 2131362683;

		public static final int user_signature = 2131362684;

		public static final int user_signature_tv = 2131362685;

		/**
		 * Names here sort as text, not as numbers. v_approve_audio10 and v_approve_audio11 come
		 * straight after v_approve_audio1, and before v_approve_audio2. A value computed as
		 * v_approve_audio1 + (n - 1) therefore gives the wrong string for n of 2 or more.
		 */
		public static final int v_approve_audio1 = 2131362686;

		public static final int v_approve_audio10 = 2131362687;

		public static final int v_approve_audio11 = 2131362688;

		public static final int v_approve_audio2 = 2131362689;

		public static final int v_approve_audio3 = 2131362690;

		public static final int v_approve_audio4 = 2131362691;

		public static final int v_approve_audio5 = 2131362692;

		public static final int v_approve_audio6 = 2131362693;

		public static final int v_approve_audio7 = 2131362694;

		public static final int v_approve_audio8 = 2131362695;

		public static final int v_approve_audio9 = 2131362696;

		/**
		 * Text sorting applies here as well. v_approve_commit10 (2131362698) sits between
		 * v_approve_commit1 (2131362697) and v_approve_commit2 (2131362699).
		 */
		public static final int v_approve_commit1 = 2131362697;

		public static final int v_approve_commit10 = 2131362698;

		public static final int v_approve_commit2 = 2131362699;

		public static final int v_approve_commit3 = 2131362700;

		public static final int v_approve_commit4 = 2131362701;

		public static final int v_approve_commit5 = 2131362702;

		public static final int v_approve_commit6 = 2131362703;

		public static final int v_approve_commit7 = 2131362704;

		public static final int v_approve_commit8 = 2131362705;

		public static final int v_approve_commit9 = 2131362706;

		/**
		 * v_approve_f_1 to v_approve_f_6 are consecutive, 2131362707 to 2131362712.
		 * v_approve_f_next follows at 2131362713, because "n" sorts after the digits.
		 */
		public static final int v_approve_f_1 = 2131362707;

		public static final int v_approve_f_2 = 2131362708;

		public static final int v_approve_f_3 = 2131362709;

		public static final int v_approve_f_4 = 2131362710;

		public static final int v_approve_f_5 = 2131362711;

		public static final int v_approve_f_6 = 2131362712;

		public static final int v_approve_f_next = 2131362713;

		/**
		 * v_approve_pic1 to v_approve_pic6 are consecutive, 2131362714 to 2131362719. With
		 * single-digit suffixes, text order and numeric order agree.
		 */
		public static final int v_approve_pic1 = 2131362714;

		public static final int v_approve_pic2 = 2131362715;

		public static final int v_approve_pic3 = 2131362716;

		public static final int v_approve_pic4 = 2131362717;

		public static final int v_approve_pic5 = 2131362718;

		public static final int v_approve_pic6 = 2131362719;

		public static final int v_approve_title = 2131362720;

		public static final int verification_error = 2131362721;

		public static final int verification_null = 2131362722;

		public static final int version = 2131362723;

		public static final int vidoe_cost_title = 2131362724;

		public static final int wait_start = 2131362725;

		public static final int we_has_friend = 2131362726;

		public static final int weixin_login = 2131362727;

		public static final int yanzhengma_login_faile = 2131362728;

		public static final int yanzhengma_login_pl = 2131362729;

		/**
		 * This run ends at 0x3CB. The next field jumps to 0x50C, so the range between these runs
		 * holds string entries that are not declared in this class.
		 */
		public static final int yanzhengma_time = 2131362730;

		public static final int you_are_group = 2131362731;

		/**
		 * This is the last run, from pickerview_month at 0x50C (2131363084) to ynote_showword at
		 * 0x583 (2131363203). It is contiguous and alphabetical, and holds the highest string ID
		 * declared here.
		 */
		public static final int pickerview_month = 2131363084;

		public static final int pickerview_seconds = 2131363085;

		public static final int pickerview_submit = 2131363086;

		public static final int pickerview_year = 2131363087;

		public static final int pocket_content = 2131363088;

		public static final int pocket_no_client = 2131363089;

		public static final int pocket_showword = 2131363090;

		public static final int pull_to_refresh_pull_label = 2131363091;

		public static final int pull_to_refresh_refreshing_label = 2131363092;

		public static final int pull_to_refresh_release_label = 2131363093;

		public static final int pull_to_refresh_tap_label = 2131363094;

		public static final int random_from_username = 2131363095;

		public static final int random_status_no_taken = 2131363096;

		public static final int random_status_out = 2131363097;

		public static final int random_status_taken = 2131363098;

		public static final int random_status_taken_receive = 2131363099;

		public static final int random_to_username = 2131363100;

		public static final int red_money = 2131363101;

		/**
		 * rp_str_amount_zero (0x52E) and tip_money_count_zero (0x542, 2131363126) are separate
		 * entries. Reading one in place of the other shows different text.
		 */
		public static final int rp_str_amount_zero = 2131363102;

		public static final int rp_str_switch_amount = 2131363103;

		public static final int rp_str_switch_to_normal_packet = 2131363104;

		public static final int send_money_bottom_text = 2131363105;

		public static final int send_money_title = 2131363106;

		public static final int send_who_money = 2131363107;

		public static final int send_you_money = 2131363108;

		public static final int str_ali_auth_success = 2131363109;

		public static final int str_ali_cancel_pay_content = 2131363110;

		public static final int str_ali_cancel_pay_title = 2131363111;

		public static final int str_ali_pay_fail_content = 2131363112;

		public static final int str_ali_pay_fail_title = 2131363113;

		public static final int str_authorized = 2131363114;

		public static final int str_authorized_bind_ali_title = 2131363115;

		public static final int str_authorized_content = 2131363116;

		public static final int str_authorized_receive_rp = 2131363117;

		public static final int str_authorized_record_rp = 2131363118;

		public static final int str_authorized_success = 2131363119;

		public static final int str_check_ali_order_error_content = 2131363120;

		/**
		 * The identifier is used exactly as it is spelled in the resource name. Renaming the field
		 * alone breaks the link to the generated table, so the resource itself must be renamed
		 * too.
		 */
		public static final int str_heck_ali_order_error_title = 2131363121;

		public static final int str_receive_rp_auto_ali = 2131363122;

		public static final int str_your_not_rp = 2131363123;

		public static final int subtitle_content = 2131363124;

		public static final int tip_money_count_limit = 2131363125;

		public static final int tip_money_count_zero = 2131363126;

		public static final int tip_msg_unbind_ali = 2131363127;

		public static final int tip_title_unbind_ali = 2131363128;

		public static final int title_common_problem = 2131363129;

		public static final int title_random_money = 2131363130;

		public static final int title_send_group_money = 2131363131;

		public static final int tumblr_content = 2131363132;

		public static final int tumblr_no_client = 2131363133;

		public static final int tumblr_no_content = 2131363134;

		public static final int tumblr_showword = 2131363135;

		public static final int tv_all_person = 2131363136;

		public static final int tv_who_can_receive = 2131363137;

		public static final int umeng_example_home_btn_plus = 2131363138;

		public static final int umeng_socialize_back = 2131363139;

		public static final int umeng_socialize_cancel_btn_str = 2131363140;

		public static final int umeng_socialize_comment = 2131363141;

		public static final int umeng_socialize_comment_detail = 2131363142;

		public static final int umeng_socialize_content_hint = 2131363143;

		public static final int umeng_socialize_friends = 2131363144;

		public static final int umeng_socialize_img_des = 2131363145;

		public static final int umeng_socialize_laiwang_default_content = 2131363146;

		public static final int umeng_socialize_login = 2131363147;

		public static final int umeng_socialize_login_qq = 2131363148;

		public static final int umeng_socialize_msg_hor = 2131363149;

		public static final int umeng_socialize_msg_min = 2131363150;

		public static final int umeng_socialize_msg_sec = 2131363151;

		public static final int umeng_socialize_near_At = 2131363152;

		public static final int umeng_socialize_network_break_alert = 2131363153;

		public static final int umeng_socialize_send = 2131363154;

		public static final int umeng_socialize_send_btn_str = 2131363155;

		public static final int umeng_socialize_share = 2131363156;

		public static final int umeng_socialize_share_content = 2131363157;

		public static final int umeng_socialize_text_add_custom_platform = 2131363158;

		public static final int umeng_socialize_text_authorize = 2131363159;

		public static final int umeng_socialize_text_choose_account = 2131363160;

		public static final int umeng_socialize_text_comment_hint = 2131363161;

		public static final int umeng_socialize_text_douban_key = 2131363162;

		public static final int umeng_socialize_text_friend_list = 2131363163;

		public static final int umeng_socialize_text_laiwang_dynamic_key = 2131363164;

		public static final int umeng_socialize_text_laiwang_key = 2131363165;

		public static final int umeng_socialize_text_loading_message = 2131363166;

		public static final int umeng_socialize_text_login_fail = 2131363167;

		public static final int umeng_socialize_text_qq_key = 2131363168;

		public static final int umeng_socialize_text_qq_zone_key = 2131363169;

		public static final int umeng_socialize_text_renren_key = 2131363170;

		public static final int umeng_socialize_text_sina_key = 2131363171;

		public static final int umeng_socialize_text_tencent_key = 2131363172;

		public static final int umeng_socialize_text_tencent_no_connection = 2131363173;

		public static final int umeng_socialize_text_tencent_no_install = 2131363174;

		public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131363175;

		public static final int umeng_socialize_text_tencent_version_no_match = 2131363176;

		public static final int umeng_socialize_text_ucenter = 2131363177;

		public static final int umeng_socialize_text_unauthorize = 2131363178;

		public static final int umeng_socialize_text_visitor = 2131363179;

		public static final int umeng_socialize_text_waitting = 2131363180;

		public static final int umeng_socialize_text_waitting_message = 2131363181;

		public static final int umeng_socialize_text_waitting_qq = 2131363182;

		public static final int umeng_socialize_text_waitting_qzone = 2131363183;

		public static final int umeng_socialize_text_waitting_redirect = 2131363184;

		public static final int umeng_socialize_text_waitting_share = 2131363185;

		public static final int umeng_socialize_text_waitting_weixin = 2131363186;

		public static final int umeng_socialize_text_waitting_weixin_circle = 2131363187;

		public static final int umeng_socialize_text_waitting_yixin = 2131363188;

		public static final int umeng_socialize_text_waitting_yixin_circle = 2131363189;

		public static final int umeng_socialize_text_weixin_circle_key = 2131363190;

		public static final int umeng_socialize_text_weixin_key = 2131363191;

		public static final int umeng_socialize_tip_blacklist = 2131363192;

		public static final int umeng_socialize_tip_loginfailed = 2131363193;

		public static final int umeng_socialize_ucenter_login_title_guide = 2131363194;

		public static final int umeng_socialize_ucenter_login_title_platform = 2131363195;

		public static final int whatsapp_content = 2131363196;

		public static final int whatsapp_no_client = 2131363197;

		public static final int whatsapp_no_content = 2131363198;

		public static final int whatsapp_showword = 2131363199;

		public static final int ynote_content = 2131363200;

		public static final int ynote_no_client = 2131363201;

		public static final int ynote_no_content = 2131363202;

		/**
		 * 2131363203 - 2131361792 = 1411 = 0x583. This is the largest string entry index here,
		 * still well below the 0xFFFF limit of the 16-bit entry field.
		 */
		public static final int ynote_showword = 2131363203;
	}
    /**
     * ID-type resources use type byte 0x07, so the base is 0x7F070000 = 2131165184. These two
     * constants are entries 0 and 1. They share the package byte with the drawables and strings
     * but not the type byte, so IDs of different types never collide.
     */
    public static final class Ids {
	    /**
	     * Entry 0 of type 0x07, exactly the type base 2131165184.
	     */
	    public static final int outgoing = 2131165184;
	    /**
	     * 2131165185 - 2131165184 = 1, so this is entry 1. It sorts after outgoing by name, which
	     * sets the order of the two.
	     */
	    public static final int shake_sound = 2131165185;
    }

}
