package com.milavia.hackbuteer;

/*
 * Android resource identifiers, grouped by resource type.
 */
public final class ResourceIds {

	/**
	 * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f (the app's
	 * own package), type byte 0x04 (this layout group), then a 16-bit entry index. The IDs must
	 * match the compiled resource table packaged with the app. A value that drifts from that table
	 * makes inflation load a different layout, or fail to find one, at run time, and nothing
	 * catches it at compile time.
	 */
	public static final class Layout {
		/**
		 * Entry indices start at 0x0000 here and rise by exactly one per line in name order. No
		 * index is skipped or repeated, so the last entry at 0x0194 makes 405 layouts in all. Two
		 * names sharing a value would make both inflate the same layout.
		 */
		public static final int about_activity_layout = 0x7f040000;
		/**
		 * These fields are static final int constants, so Java copies each value into every class
		 * that reads it at compile time. After a value changes, every user must be recompiled, or
		 * it keeps the old number.
		 */
		public static final int act_grid = 0x7f040001;
		public static final int act_grid_item = 0x7f040002;
		public static final int act_grid_sendmode_item = 0x7f040003;
		public static final int act_personal_home_gift = 0x7f040004;
		public static final int act_youtuber = 0x7f040005;
		public static final int act_youtuber_grid_item = 0x7f040006;
		public static final int act_youtuber_item = 0x7f040007;
		public static final int activity_add_contact = 0x7f040008;
		public static final int activity_album = 0x7f040009;
		public static final int activity_album_item = 0x7f04000a;
		public static final int activity_audio_video_cost_set = 0x7f04000b;
		public static final int activity_audit = 0x7f04000c;
		public static final int activity_audit_dynamic = 0x7f04000d;
		public static final int activity_audit_dynamic_list_item = 0x7f04000e;
		public static final int activity_audit_vip = 0x7f04000f;
		public static final int activity_audit_vip_item = 0x7f040010;
		public static final int activity_blackname_list = 0x7f040011;
		public static final int activity_call_operate = 0x7f040012;
		public static final int activity_change_psw = 0x7f040013;
		public static final int activity_charm_rich = 0x7f040014;
		public static final int activity_charm_rich_item = 0x7f040015;
		public static final int activity_chat = 0x7f040016;
		public static final int activity_complete_user = 0x7f040017;
		public static final int activity_course_help = 0x7f040018;
		public static final int activity_course_list = 0x7f040019;
		public static final int activity_course_list_item = 0x7f04001a;
		public static final int activity_edit_device_name_layout = 0x7f04001b;
		public static final int activity_edit_name_layout = 0x7f04001c;
		public static final int activity_edit_signature_layout = 0x7f04001d;
		public static final int activity_feedback_layout = 0x7f04001e;
		public static final int activity_findpsw = 0x7f04001f;
		public static final int activity_focus = 0x7f040020;
		public static final int activity_focus_comment_list = 0x7f040021;
		public static final int activity_focus_comment_list_item = 0x7f040022;
		public static final int activity_focus_detail = 0x7f040023;
		public static final int activity_focus_detail_header = 0x7f040024;
		public static final int activity_focus_detail_item = 0x7f040025;
		public static final int activity_focus_dynamic_item = 0x7f040026;
		public static final int activity_focus_fans = 0x7f040027;
		public static final int activity_focus_fans_item = 0x7f040028;
		public static final int activity_focus_likes = 0x7f040029;
		public static final int activity_focus_likes_item = 0x7f04002a;
		public static final int activity_focus_pub_pop = 0x7f04002b;
		public static final int activity_focus_publish = 0x7f04002c;
		public static final int activity_focus_publish_item = 0x7f04002d;
		public static final int activity_gift_list = 0x7f04002e;
		public static final int activity_gift_listitem = 0x7f04002f;
		public static final int activity_greet_msg = 0x7f040030;
		public static final int activity_group_pick_contacts = 0x7f040031;
		public static final int activity_guide_loading_layout = 0x7f040032;
		public static final int activity_guide_page = 0x7f040033;
		public static final int activity_help_layout = 0x7f040034;
		public static final int activity_interaction_help = 0x7f040035;
		public static final int activity_launch = 0x7f040036;
		public static final int activity_login = 0x7f040037;
		public static final int activity_mall_web = 0x7f040038;
		public static final int activity_message_voice = 0x7f040039;
		public static final int activity_mine_record_audio = 0x7f04003a;
		public static final int activity_minilaunch = 0x7f04003b;
		public static final int activity_money_now = 0x7f04003c;
		public static final int activity_money_record = 0x7f04003d;
		public static final int activity_money_user_info = 0x7f04003e;
		public static final int activity_moneyrecord_item = 0x7f04003f;
		public static final int activity_msg_item = 0x7f040040;
		public static final int activity_msg_notify = 0x7f040041;
		public static final int activity_music_list_layout = 0x7f040042;
		public static final int activity_music_retry_layout = 0x7f040043;
		public static final int activity_new_friends_msg = 0x7f040044;
		public static final int activity_new_friends_onekey = 0x7f040045;
		public static final int activity_nickname_remark = 0x7f040046;
		public static final int activity_pay = 0x7f040047;
		public static final int activity_pay_item = 0x7f040048;
		public static final int activity_pay_record = 0x7f040049;
		public static final int activity_payrecord_item = 0x7f04004a;
		public static final int activity_personal_dynamic_item = 0x7f04004b;
		public static final int activity_product_list = 0x7f04004c;
		public static final int activity_product_presentation_layout = 0x7f04004d;
		public static final int activity_pull_to_zoom_scroll_view = 0x7f04004e;
		public static final int activity_register = 0x7f04004f;
		public static final int activity_report = 0x7f040050;
		public static final int activity_report_list_header = 0x7f040051;
		public static final int activity_report_list_item = 0x7f040052;
		public static final int activity_search_friends = 0x7f040053;
		public static final int activity_shop_layout = 0x7f040054;
		public static final int activity_show_big_image = 0x7f040055;
		public static final int activity_show_image = 0x7f040056;
		public static final int activity_show_image_gallery = 0x7f040057;
		public static final int activity_show_image_gallery_item = 0x7f040058;
		public static final int activity_show_video = 0x7f040059;
		public static final int activity_swipeback = 0x7f04005a;
		public static final int activity_sys_video_list_view = 0x7f04005b;
		public static final int activity_toy = 0x7f04005c;
		public static final int activity_update_device_layout = 0x7f04005d;
		public static final int activity_use_agreement_layout = 0x7f04005e;
		public static final int activity_v_approve_audio = 0x7f04005f;
		public static final int activity_v_approve_commit = 0x7f040060;
		public static final int activity_v_approve_first = 0x7f040061;
		public static final int activity_v_approve_pic = 0x7f040062;
		public static final int activity_video_call = 0x7f040063;
		public static final int activity_video_grid = 0x7f040064;
		public static final int activity_video_grid_item = 0x7f040065;
		public static final int activity_voice_call = 0x7f040066;
		public static final int activity_voice_video_set = 0x7f040067;
		public static final int activity_web = 0x7f040068;
		public static final int activity_workout_list = 0x7f040069;
		public static final int activity_workout_list_item = 0x7f04006a;
		/**
		 * This name differs from activity_pay only in spelling, and the two have separate IDs
		 * (0x7f04006b vs 0x7f040047). Code that picks one by name gets a different layout than the
		 * other.
		 */
		public static final int actvity_pay = 0x7f04006b;
		public static final int agreementweb = 0x7f04006c;
		public static final int alert_dialog = 0x7f04006d;
		public static final int apply_notify_bar = 0x7f04006e;
		public static final int audit_head = 0x7f04006f;
		public static final int audit_item_image = 0x7f040070;
		public static final int audit_list_item = 0x7f040071;
		public static final int bdp_update_activity_confirm_dialog = 0x7f040072;
		public static final int chat_firend_item = 0x7f040073;
		public static final int chat_friend_head = 0x7f040074;
		public static final int chat_message_head = 0x7f040075;
		public static final int chat_more_btn_item = 0x7f040076;
		public static final int chat_neterror_item = 0x7f040077;
		public static final int choose_griditem = 0x7f040078;
		public static final int commom_back_btn = 0x7f040079;
		public static final int connect_hackbuteer_horizontal_diaolg = 0x7f04007a;
		public static final int connect_hackbuteer_vertical_diaolg = 0x7f04007b;
		public static final int context_menu_for_image = 0x7f04007c;
		public static final int context_menu_for_text = 0x7f04007d;
		public static final int context_menu_for_video = 0x7f04007e;
		public static final int context_menu_for_voice = 0x7f04007f;
		public static final int cub_recorddetail_fragment_layout = 0x7f040080;
		public static final int demo_seek_power_bar = 0x7f040081;
		public static final int device_img_item = 0x7f040082;
		public static final int device_item = 0x7f040083;
		public static final int dialog_alert = 0x7f040084;
		public static final int dialog_alert_pic = 0x7f040085;
		public static final int dialog_change_img = 0x7f040086;
		public static final int dialog_pay_prompt = 0x7f040087;
		public static final int dialog_person_change_img = 0x7f040088;
		public static final int dialog_pic_input = 0x7f040089;
		public static final int dialog_select_sex = 0x7f04008a;
		public static final int dialog_workout = 0x7f04008b;
		/**
		 * The ease_ run continues without a gap in the index sequence. An entry added or removed
		 * anywhere before it would shift every later value by one, including every ID from here to
		 * the end.
		 */
		public static final int ease_activity_baidumap = 0x7f04008c;
		public static final int ease_activity_show_big_image = 0x7f04008d;
		public static final int ease_activity_show_file = 0x7f04008e;
		public static final int ease_alert_dialog = 0x7f04008f;
		public static final int ease_chat_menu_item = 0x7f040090;
		public static final int ease_chat_message_list = 0x7f040091;
		public static final int ease_commom_back_btn = 0x7f040092;
		public static final int ease_conversation_item = 0x7f040093;
		public static final int ease_emojicon = 0x7f040094;
		public static final int ease_expression_gridview = 0x7f040095;
		public static final int ease_fragment_chat = 0x7f040096;
		public static final int ease_fragment_contact_list = 0x7f040097;
		public static final int ease_fragment_conversation_list = 0x7f040098;
		public static final int ease_layout_chat_primary_menu = 0x7f040099;
		public static final int ease_layout_emojicon_menu = 0x7f04009a;
		public static final int ease_row_big_expression = 0x7f04009b;
		public static final int ease_row_chat_history = 0x7f04009c;
		public static final int ease_row_contact = 0x7f04009d;
		public static final int ease_row_expression = 0x7f04009e;
		public static final int ease_row_received_bigexpression = 0x7f04009f;
		public static final int ease_row_received_file = 0x7f0400a0;
		public static final int ease_row_received_location = 0x7f0400a1;
		public static final int ease_row_received_message = 0x7f0400a2;
		public static final int ease_row_received_picture = 0x7f0400a3;
		public static final int ease_row_received_video = 0x7f0400a4;
		public static final int ease_row_received_video_call = 0x7f0400a5;
		public static final int ease_row_received_voice = 0x7f0400a6;
		public static final int ease_row_received_voice_call = 0x7f0400a7;
		public static final int ease_row_sent_bigexpression = 0x7f0400a8;
		public static final int ease_row_sent_file = 0x7f0400a9;
		public static final int ease_row_sent_location = 0x7f0400aa;
		public static final int ease_row_sent_message = 0x7f0400ab;
		public static final int ease_row_sent_picture = 0x7f0400ac;
		public static final int ease_row_sent_video = 0x7f0400ad;
		public static final int ease_row_sent_video_call = 0x7f0400ae;
		public static final int ease_row_sent_voice = 0x7f0400af;
		public static final int ease_row_sent_voice_call = 0x7f0400b0;
		public static final int ease_scroll_tab_item = 0x7f0400b1;
		public static final int ease_search_bar = 0x7f0400b2;
		public static final int ease_search_bar_with_padding = 0x7f0400b3;
		public static final int ease_showvideo_activity = 0x7f0400b4;
		public static final int ease_widget_chat_input_menu = 0x7f0400b5;
		public static final int ease_widget_chat_primary_menu = 0x7f0400b6;
		public static final int ease_widget_contact_list = 0x7f0400b7;
		public static final int ease_widget_emojicon = 0x7f0400b8;
		public static final int ease_widget_emojicon_tab_bar = 0x7f0400b9;
		public static final int ease_widget_switch_button = 0x7f0400ba;
		public static final int ease_widget_title_bar = 0x7f0400bb;
		public static final int ease_widget_voice_recorder = 0x7f0400bc;
		public static final int em_recorder_activity = 0x7f0400bd;
		public static final int em_row_received_random_packet = 0x7f0400be;
		public static final int em_row_received_red_packet = 0x7f0400bf;
		public static final int em_row_red_packet_ack_message = 0x7f0400c0;
		public static final int em_row_sent_random_packet = 0x7f0400c1;
		public static final int em_row_sent_red_packet = 0x7f0400c2;
		public static final int emj_expression_gridview = 0x7f0400c3;
		public static final int exit_dialog = 0x7f0400c4;
		public static final int expression_gridview = 0x7f0400c5;
		public static final int forbid_item = 0x7f0400c6;
		public static final int forbid_lan_dialog = 0x7f0400c7;
		public static final int fragment_message_voice = 0x7f0400c8;
		public static final int fragment_mine_headimage_layout = 0x7f0400c9;
		public static final int fragment_mine_setting_layout = 0x7f0400ca;
		public static final int fragment_music = 0x7f0400cb;
		public static final int friend_item = 0x7f0400cc;
		public static final int friends_category_item = 0x7f0400cd;
		public static final int gift_container = 0x7f0400ce;
		public static final int gift_img_item = 0x7f0400cf;
		public static final int gift_page = 0x7f0400d0;
		public static final int gift_page_item = 0x7f0400d1;
		public static final int group_list = 0x7f0400d2;
		public static final int have_no_message_voice_dialog = 0x7f0400d3;
		public static final int hb_activity_main = 0x7f0400d4;
		public static final int hb_activity_massage_custom_list = 0x7f0400d5;
		public static final int hb_activity_massage_custom_list_item = 0x7f0400d6;
		public static final int hb_activity_massage_draw_curve = 0x7f0400d7;
		public static final int hb_activity_massage_draw_curve_dialog = 0x7f0400d8;
		public static final int hb_activity_massage_model_list = 0x7f0400d9;
		public static final int hb_activity_massage_model_list_content_item = 0x7f0400da;
		public static final int hb_activity_massage_model_list_menu_item = 0x7f0400db;
		public static final int hb_activity_massage_orgasm_rocket = 0x7f0400dc;
		public static final int hb_activity_statistic_chart_layout = 0x7f0400dd;
		public static final int hb_fragment_chat = 0x7f0400de;
		public static final int hb_fragment_chat_friend = 0x7f0400df;
		public static final int hb_fragment_cub_statistics = 0x7f0400e0;
		public static final int hb_fragment_feel = 0x7f0400e1;
		public static final int hb_fragment_interaction = 0x7f0400e2;
		public static final int hb_fragment_massage = 0x7f0400e3;
		public static final int hb_fragment_massage_item = 0x7f0400e4;
		public static final int hb_fragment_mine = 0x7f0400e5;
		public static final int hb_fragment_mine_new = 0x7f0400e6;
		public static final int hb_fragment_mk_ranklist = 0x7f0400e7;
		public static final int hb_fragment_mk_ranklist_header = 0x7f0400e8;
		public static final int hb_fragment_mk_ranklist_item = 0x7f0400e9;
		public static final int hb_fragment_mk_recommend = 0x7f0400ea;
		public static final int hb_fragment_mk_toy = 0x7f0400eb;
		public static final int hb_fragment_mk_vip = 0x7f0400ec;
		public static final int hb_fragment_mkfriend = 0x7f0400ed;
		public static final int hb_fragment_mkfriend_item = 0x7f0400ee;
		public static final int hb_fragment_orientation = 0x7f0400ef;
		public static final int hb_fragment_socialcontact = 0x7f0400f0;
		public static final int hb_fragment_statistics = 0x7f0400f1;
		public static final int hb_fragment_workout = 0x7f0400f2;
		public static final int hb_loading_dialog = 0x7f0400f3;
		public static final int image_grid_fragment = 0x7f0400f4;
		public static final int include_pickerview_topbar = 0x7f0400f5;
		public static final int include_viewpager = 0x7f0400f6;
		public static final int interaction_help_item = 0x7f0400f7;
		public static final int interaction_listview_item_layout = 0x7f0400f8;
		public static final int item_month_layout = 0x7f0400f9;
		public static final int item_picture = 0x7f0400fa;
		public static final int layout_basepickerview = 0x7f0400fb;
		public static final int layout_dialog_pic = 0x7f0400fc;
		public static final int layout_slideshow = 0x7f0400fd;
		public static final int link_userdiaolg = 0x7f0400fe;
		public static final int loading_layout = 0x7f0400ff;
		public static final int loadmore = 0x7f040100;
		public static final int mall_item = 0x7f040101;
		public static final int massage_bomb_dialog_view = 0x7f040102;
		public static final int massage_bomb_dialog_view_item = 0x7f040103;
		public static final int message_tip_dialog = 0x7f040104;
		public static final int message_voice_item = 0x7f040105;
		public static final int message_voice_shake_diaog = 0x7f040106;
		public static final int message_voice_tip_dialog = 0x7f040107;
		public static final int message_void_listview_head = 0x7f040108;
		public static final int mine_header_grid_item = 0x7f040109;
		public static final int movie_list_item = 0x7f04010a;
		public static final int music = 0x7f04010b;
		public static final int music_layout = 0x7f04010c;
		public static final int music_list_item = 0x7f04010d;
		public static final int person_content_view = 0x7f04010e;
		public static final int person_zoom_view = 0x7f04010f;
		public static final int personal_home_page_activty = 0x7f040110;
		/**
		 * The name stands as spelled, and code reaches this layout only through exactly this
		 * identifier. Renaming the field without renaming the resource, or the reverse, leaves the
		 * two out of step.
		 */
		public static final int personla_home_header = 0x7f040111;
		public static final int pickerview_options = 0x7f040112;
		public static final int pickerview_time = 0x7f040113;
		public static final int play_movie_layout = 0x7f040114;
		public static final int play_music_widget = 0x7f040115;
		public static final int play_view = 0x7f040116;
		public static final int plugin_launch_connect = 0x7f040117;
		public static final int plugin_launch_normal = 0x7f040118;
		public static final int plugin_launch_research = 0x7f040119;
		public static final int plugin_launch_search = 0x7f04011a;
		public static final int plugin_launch_search_list_item = 0x7f04011b;
		public static final int pop_list = 0x7f04011c;
		public static final int pop_list_item = 0x7f04011d;
		public static final int profile_content_view = 0x7f04011e;
		public static final int profile_zoom_view = 0x7f04011f;
		public static final int protect_activity_layout = 0x7f040120;
		public static final int protect_itemview_del_layout = 0x7f040121;
		public static final int protect_itemview_layout = 0x7f040122;
		public static final int push_notification = 0x7f040123;
		public static final int recorddetail_fragment_layout = 0x7f040124;
		public static final int refresh_footer = 0x7f040125;
		public static final int refresh_header = 0x7f040126;
		public static final int report_dialog = 0x7f040127;
		public static final int row_add_group = 0x7f040128;
		public static final int row_chat_history = 0x7f040129;
		public static final int row_contact = 0x7f04012a;
		public static final int row_contact_with_checkbox = 0x7f04012b;
		public static final int row_expression = 0x7f04012c;
		public static final int row_expression_emoj = 0x7f04012d;
		public static final int row_group = 0x7f04012e;
		public static final int row_invite_msg = 0x7f04012f;
		public static final int row_received_big_emoj = 0x7f040130;
		public static final int row_received_file = 0x7f040131;
		public static final int row_received_gift = 0x7f040132;
		public static final int row_received_location = 0x7f040133;
		public static final int row_received_menu = 0x7f040134;
		public static final int row_received_message = 0x7f040135;
		public static final int row_received_picture = 0x7f040136;
		public static final int row_received_push_msg = 0x7f040137;
		public static final int row_received_red_packet = 0x7f040138;
		public static final int row_received_video = 0x7f040139;
		public static final int row_received_video_call = 0x7f04013a;
		public static final int row_received_voice = 0x7f04013b;
		public static final int row_received_voice_call = 0x7f04013c;
		public static final int row_red_packet_ack_message = 0x7f04013d;
		public static final int row_robots = 0x7f04013e;
		public static final int row_send_gift = 0x7f04013f;
		public static final int row_sent_big_emoj = 0x7f040140;
		public static final int row_sent_file = 0x7f040141;
		public static final int row_sent_location = 0x7f040142;
		public static final int row_sent_message = 0x7f040143;
		public static final int row_sent_picture = 0x7f040144;
		public static final int row_sent_red_packet = 0x7f040145;
		public static final int row_sent_video = 0x7f040146;
		public static final int row_sent_video_call = 0x7f040147;
		public static final int row_sent_voice = 0x7f040148;
		public static final int row_sent_voice_call = 0x7f040149;
		public static final int rp_activity_group_member = 0x7f04014a;
		public static final int rp_activity_record = 0x7f04014b;
		public static final int rp_activity_red_packet = 0x7f04014c;
		public static final int rp_activity_red_packet_detail = 0x7f04014d;
		public static final int rp_choose_record_popup_layout = 0x7f04014e;
		public static final int rp_details_list_footer = 0x7f04014f;
		public static final int rp_details_list_header = 0x7f040150;
		public static final int rp_details_list_item = 0x7f040151;
		public static final int rp_error_page = 0x7f040152;
		public static final int rp_fragment_advert = 0x7f040153;
		public static final int rp_fragment_group_chat_packet = 0x7f040154;
		public static final int rp_fragment_group_packet_detail = 0x7f040155;
		public static final int rp_fragment_single_chat_packet = 0x7f040156;
		public static final int rp_fragment_single_packet_detail = 0x7f040157;
		public static final int rp_group_member_header = 0x7f040158;
		public static final int rp_group_member_item = 0x7f040159;
		public static final int rp_loading = 0x7f04015a;
		public static final int rp_open_exclusive_packet_dialog = 0x7f04015b;
		public static final int rp_open_packet_dialog = 0x7f04015c;
		public static final int rp_pay_tips_dialog = 0x7f04015d;
		public static final int rp_popup_layout = 0x7f04015e;
		public static final int rp_random_detail_dialog = 0x7f04015f;
		public static final int rp_random_dialog = 0x7f040160;
		public static final int rp_received_record_list_header = 0x7f040161;
		public static final int rp_received_record_list_item = 0x7f040162;
		public static final int rp_record_fragment = 0x7f040163;
		public static final int rp_record_list_footer = 0x7f040164;
		public static final int rp_send_record_list_header = 0x7f040165;
		public static final int rp_send_record_list_item = 0x7f040166;
		public static final int rp_widget_title_bar = 0x7f040167;
		public static final int search_bar = 0x7f040168;
		public static final int search_friend_head = 0x7f040169;
		public static final int search_friend_list_item = 0x7f04016a;
		public static final int shake_message_voice_dialog = 0x7f04016b;
		public static final int shake_umeng_socialize_scrshot_snapshot = 0x7f04016c;
		public static final int shake_umeng_socialize_share_dlg = 0x7f04016d;
		public static final int tab_item = 0x7f04016e;
		public static final int toy_item = 0x7f04016f;
		public static final int umeng_bak_at_list = 0x7f040170;
		public static final int umeng_bak_at_list_item = 0x7f040171;
		public static final int umeng_bak_platform_item_simple = 0x7f040172;
		public static final int umeng_bak_platform_selector_dialog = 0x7f040173;
		public static final int umeng_socialize_actionbar = 0x7f040174;
		public static final int umeng_socialize_at_item = 0x7f040175;
		public static final int umeng_socialize_at_overlay = 0x7f040176;
		public static final int umeng_socialize_at_view = 0x7f040177;
		public static final int umeng_socialize_base_alert_dialog = 0x7f040178;
		public static final int umeng_socialize_base_alert_dialog_button = 0x7f040179;
		public static final int umeng_socialize_bind_select_dialog = 0x7f04017a;
		public static final int umeng_socialize_comment_content = 0x7f04017b;
		public static final int umeng_socialize_comment_detail = 0x7f04017c;
		public static final int umeng_socialize_comment_detail_nomap = 0x7f04017d;
		public static final int umeng_socialize_comment_item = 0x7f04017e;
		public static final int umeng_socialize_comment_more = 0x7f04017f;
		public static final int umeng_socialize_comment_view = 0x7f040180;
		public static final int umeng_socialize_composer_header = 0x7f040181;
		public static final int umeng_socialize_facebook_login_activity_layout = 0x7f040182;
		public static final int umeng_socialize_failed_load_page = 0x7f040183;
		public static final int umeng_socialize_full_alert_dialog = 0x7f040184;
		public static final int umeng_socialize_full_alert_dialog_item = 0x7f040185;
		public static final int umeng_socialize_full_curtain = 0x7f040186;
		public static final int umeng_socialize_oauth_dialog = 0x7f040187;
		public static final int umeng_socialize_post_comment = 0x7f040188;
		public static final int umeng_socialize_post_comment_platform = 0x7f040189;
		public static final int umeng_socialize_post_share = 0x7f04018a;
		public static final int umeng_socialize_pull_to_refresh_header = 0x7f04018b;
		public static final int umeng_socialize_shareboard_item = 0x7f04018c;
		public static final int umeng_socialize_simple_spinner_item = 0x7f04018d;
		public static final int umeng_socialize_titile_bar = 0x7f04018e;
		public static final int umeng_socialize_titile_bar_comment = 0x7f04018f;
		public static final int umeng_socialize_ucenter = 0x7f040190;
		public static final int umeng_socialize_ucenter_platform_item = 0x7f040191;
		public static final int upadtaprogress_view = 0x7f040192;
		public static final int xlistview_footer = 0x7f040193;
		/**
		 * This is the highest entry index in the group, at 0x0194 = 404. The 16-bit entry field
		 * allows up to 0xFFFF, so the type byte 0x04 would stay the same even for a much longer
		 * list.
		 */
		public static final int xlistview_header = 0x7f040194;
	}
}
