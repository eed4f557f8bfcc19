package com.milavia.hackbuteer;

/**
 * Holds Android resource IDs as compile-time int constants. Java inlines static final ints into
 * every class that reads them, so changing a value here does not reach code compiled against the
 * old value until that code is rebuilt. Each value has to equal the ID that the packaged resource
 * table gives the same name, or lookups will load another drawable or fail.
 */
public final class ResourceIds {
	/**
	 * Keeps the drawable entries in one run. Every value shares the 0x7f02 prefix and only the low
	 * 16 bits change, so they all sit in one resource type of one package.
	 */
	public static final class Drawable2 {
		/**
		 * Android reads a resource ID as 0xPPTTEEEE, with a package byte, a type byte and a 16-bit
		 * entry index. Here 0x7f02016f has package 0x7f, type 0x02 and entry 0x016f, which is 367.
		 */
		public static final int icon_002_cover = 0x7f02016f;
		/**
		 * The entry indexes rise by exactly one per line, in the same order as the names sort.
		 * 0x7f020170 is entry 368, one more than the line above. Putting a constant in the middle
		 * without renumbering every later one breaks that match with the resource table.
		 */
		public static final int icon_007 = 0x7f020170;
		/**
		 * Each numbered icon is followed directly by its _cover partner, one entry higher. Code
		 * that works out a cover ID as the icon ID plus one relies on this pairing and on nothing
		 * coming between the two.
		 */
		public static final int icon_007_cover = 0x7f020171;
		public static final int icon_010 = 0x7f020172;
		public static final int icon_010_cover = 0x7f020173;
		public static final int icon_012 = 0x7f020174;
		public static final int icon_012_cover = 0x7f020175;
		public static final int icon_013 = 0x7f020176;
		public static final int icon_013_cover = 0x7f020177;
		public static final int icon_018 = 0x7f020178;
		public static final int icon_018_cover = 0x7f020179;
		public static final int icon_019 = 0x7f02017a;
		public static final int icon_019_cover = 0x7f02017b;
		public static final int icon_020 = 0x7f02017c;
		public static final int icon_020_cover = 0x7f02017d;
		public static final int icon_021 = 0x7f02017e;
		public static final int icon_021_cover = 0x7f02017f;
		public static final int icon_022 = 0x7f020180;
		public static final int icon_022_cover = 0x7f020181;
		public static final int icon_024 = 0x7f020182;
		public static final int icon_024_cover = 0x7f020183;
		public static final int icon_027 = 0x7f020184;
		public static final int icon_027_cover = 0x7f020185;
		public static final int icon_029 = 0x7f020186;
		public static final int icon_029_cover = 0x7f020187;
		public static final int icon_030 = 0x7f020188;
		public static final int icon_030_cover = 0x7f020189;
		public static final int icon_035 = 0x7f02018a;
		public static final int icon_035_cover = 0x7f02018b;
		public static final int icon_040 = 0x7f02018c;
		public static final int icon_040_cover = 0x7f02018d;
		/**
		 * The mute and speaker groups each list a normal, a pressed-style "_click" and an "_on"
		 * state as neighbouring entries. Any selector that refers to them uses these IDs, so all
		 * members of a group have to stay present together.
		 */
		public static final int icon_mute_normal = 0x7f02018e;
		public static final int icon_mute_normal_click = 0x7f02018f;
		public static final int icon_mute_on = 0x7f020190;
		public static final int icon_speaker_normal = 0x7f020191;
		public static final int icon_speaker_normal_click = 0x7f020192;
		public static final int icon_speaker_on = 0x7f020193;
		/**
		 * This is a selector entry and comes after the state drawables it is named for. Its ID is
		 * fixed by its own sort position, not by the IDs of the drawables it refers to.
		 */
		public static final int icon_speaker_selector = 0x7f020194;
		public static final int input_bar_bg_active = 0x7f020195;
		public static final int input_bar_bg_normal = 0x7f020196;
		/**
		 * The name spelling is kept as written. Resource names must match the file names exactly,
		 * so correcting the spelling here alone would point the constant at a name with no
		 * resource.
		 */
		public static final int iv_mute_seletor = 0x7f020197;
		public static final int kx_power_progressbar = 0x7f020198;
		public static final int list_img = 0x7f020199;
		public static final int list_pay_selecter = 0x7f02019a;
		public static final int loading_anim = 0x7f02019b;
		public static final int location_msg = 0x7f02019c;
		/**
		 * Two names here contain a double underscore. They are separate entries with separate IDs
		 * and must stay spelled exactly as they are.
		 */
		public static final int login_btn__zhucen_shape = 0x7f02019d;
		public static final int login_btn__zhuces_shape = 0x7f02019e;
		public static final int login_btn_n_shape = 0x7f02019f;
		public static final int login_btn_s_shape = 0x7f0201a0;
		public static final int login_ed_shape = 0x7f0201a1;
		public static final int login_out_selector = 0x7f0201a2;
		public static final int login_user_shape = 0x7f0201a3;
		public static final int mall_item_shape = 0x7f0201a4;
		public static final int massage_bomb_dialog_bg = 0x7f0201a5;
		public static final int massage_bomb_dialog_content_bg = 0x7f0201a6;
		public static final int massage_bomb_dialog_last_item_bg = 0x7f0201a7;
		public static final int massage_bomb_dialog_title_bg = 0x7f0201a8;
		public static final int menu_msg_text_color = 0x7f0201a9;
		public static final int message_voice_dialog_top_bg = 0x7f0201aa;
		public static final int message_voice_shake_dialog_bg = 0x7f0201ab;
		public static final int mini_avatar_shadow = 0x7f0201ac;
		public static final int mm_listitem = 0x7f0201ad;
		public static final int mm_listitem_disable = 0x7f0201ae;
		public static final int mm_listitem_grey = 0x7f0201af;
		public static final int mm_listitem_grey_normal = 0x7f0201b0;
		public static final int mm_listitem_pressed = 0x7f0201b1;
		public static final int mm_listitem_simple = 0x7f0201b2;
		public static final int msg_state_fail_resend = 0x7f0201b3;
		public static final int msg_state_fail_resend_pressed = 0x7f0201b4;
		public static final int msg_state_failed_resend = 0x7f0201b5;
		public static final int photogrid_list_selector = 0x7f0201b6;
		public static final int play = 0x7f0201b7;
		public static final int play_click = 0x7f0201b8;
		public static final int player_seekbar_style = 0x7f0201b9;
		public static final int power_bar_color_style = 0x7f0201ba;
		public static final int power_progressbar = 0x7f0201bb;
		public static final int protect_button_item_bg = 0x7f0201bc;
		public static final int recording_hint_bg = 0x7f0201bd;
		public static final int recording_text_hint_bg = 0x7f0201be;
		public static final int register_choose_sex_m = 0x7f0201bf;
		public static final int register_choose_sex_w = 0x7f0201c0;
		public static final int report_btn_commite_color = 0x7f0201c1;
		public static final int roominfo_add_btn = 0x7f0201c2;
		public static final int roominfo_add_btn_normal = 0x7f0201c3;
		public static final int roominfo_add_btn_pressed = 0x7f0201c4;
		public static final int rp_ad_share = 0x7f0201c5;
		public static final int rp_ad_success = 0x7f0201c6;
		public static final int rp_arrow_forward = 0x7f0201c7;
		public static final int rp_arrow_forward_blue = 0x7f0201c8;
		public static final int rp_avatar = 0x7f0201c9;
		public static final int rp_back_arrow_yellow = 0x7f0201ca;
		public static final int rp_bg_circular_yellow = 0x7f0201cb;
		public static final int rp_btn_ad_selector = 0x7f0201cc;
		public static final int rp_btn_cancel_shape = 0x7f0201cd;
		public static final int rp_btn_open_normal_shape = 0x7f0201ce;
		public static final int rp_btn_open_normal_shape_unsolid = 0x7f0201cf;
		public static final int rp_btn_open_pressed_shape = 0x7f0201d0;
		public static final int rp_btn_open_pressed_shape_unsolid = 0x7f0201d1;
		public static final int rp_btn_open_selector = 0x7f0201d2;
		public static final int rp_btn_open_selector_unsolid = 0x7f0201d3;
		public static final int rp_btn_red_enable_shape = 0x7f0201d4;
		public static final int rp_btn_red_no_enable_shape = 0x7f0201d5;
		public static final int rp_btn_red_pressed_shape = 0x7f0201d6;
		public static final int rp_btn_red_selector = 0x7f0201d7;
		public static final int rp_btn_retry_normal_shape = 0x7f0201d8;
		public static final int rp_closed_icon = 0x7f0201d9;
		public static final int rp_closed_yellow_icon = 0x7f0201da;
		public static final int rp_error_page_icon = 0x7f0201db;
		public static final int rp_exclusive_avatar = 0x7f0201dc;
		public static final int rp_exclusive_icon = 0x7f0201dd;
		public static final int rp_exclusive_sender_avatar_bg = 0x7f0201de;
		public static final int rp_group_everyone = 0x7f0201df;
		public static final int rp_icon_best = 0x7f0201e0;
		public static final int rp_load_dark = 0x7f0201e1;
		public static final int rp_loading_anim = 0x7f0201e2;
		public static final int rp_loading_bg = 0x7f0201e3;
		public static final int rp_open_packet_bg = 0x7f0201e4;
		public static final int rp_packet_detail_bg = 0x7f0201e5;
		public static final int rp_packet_group_detail_bg = 0x7f0201e6;
		public static final int rp_pop_bg = 0x7f0201e7;
		public static final int rp_question_yellow = 0x7f0201e8;
		public static final int rp_random_icon = 0x7f0201e9;
		public static final int rp_refresh = 0x7f0201ea;
		public static final int rp_shape_white_conner = 0x7f0201eb;
		public static final int rp_sidebar_background = 0x7f0201ec;
		public static final int rp_small_random_bg = 0x7f0201ed;
		public static final int rp_small_random_switch = 0x7f0201ee;
		public static final int rp_stroke_red_normal_shape = 0x7f0201ef;
		public static final int rp_stroke_red_pressed_shape = 0x7f0201f0;
		public static final int rp_stroke_red_selector = 0x7f0201f1;
		/**
		 * The trailing underscore is part of the resource name. Removing it gives a different name
		 * with no matching ID.
		 */
		public static final int search_bg_ = 0x7f0201f2;
		public static final int search_clear = 0x7f0201f3;
		public static final int search_friends_popups_bg = 0x7f0201f4;
		public static final int search_friends_popups_bg_left = 0x7f0201f5;
		public static final int seekbar_horizontal = 0x7f0201f6;
		public static final int selector_music_bg = 0x7f0201f7;
		public static final int selector_music_btn = 0x7f0201f8;
		public static final int selector_orientation_bg = 0x7f0201f9;
		public static final int selector_pickerview_btn = 0x7f0201fa;
		public static final int sending_mode_shape = 0x7f0201fb;
		public static final int setting_item_bg = 0x7f0201fc;
		public static final int shadow_left = 0x7f0201fd;
		/**
		 * The shake_umeng_socialize_ entries come before the plain umeng_socialize_ ones because
		 * the entries are sorted by name. Their IDs do not follow from the IDs of the similarly
		 * named entries further down.
		 */
		public static final int shake_umeng_socialize_close = 0x7f0201fe;
		public static final int shake_umeng_socialize_close_button_style = 0x7f0201ff;
		public static final int shake_umeng_socialize_close_pressed = 0x7f020200;
		public static final int shake_umeng_socialize_edittext_corner = 0x7f020201;
		public static final int shake_umeng_socialize_imgview_border = 0x7f020202;
		public static final int shake_umeng_socialize_preview_edit_corners_style = 0x7f020203;
		public static final int shake_umeng_socialize_shake_layout_corner = 0x7f020204;
		public static final int shake_umeng_socialize_share_btn_style = 0x7f020205;
		public static final int shang_cheng_pic_1_12 = 0x7f020206;
		public static final int shape_add_focus_normal_stroke = 0x7f020207;
		public static final int shape_add_focus_select_stroke = 0x7f020208;
		public static final int shape_alert_dialog_bg = 0x7f020209;
		public static final int shape_call_mode_circle = 0x7f02020a;
		public static final int shape_call_operate = 0x7f02020b;
		public static final int shape_dialog_pic_top = 0x7f02020c;
		public static final int shape_edit_bg = 0x7f02020d;
		public static final int shape_focus_chat_solid = 0x7f02020e;
		public static final int shape_focus_pub_add_stroke = 0x7f02020f;
		public static final int shape_focus_publish_solid = 0x7f020210;
		public static final int shape_gift_point_normal = 0x7f020211;
		public static final int shape_gift_point_select = 0x7f020212;
		public static final int shape_gray_stroke = 0x7f020213;
		public static final int shape_gray_stroke_pre = 0x7f020214;
		public static final int shape_inter_massage_normal = 0x7f020215;
		public static final int shape_inter_massage_select = 0x7f020216;
		public static final int shape_inter_music_normal = 0x7f020217;
		public static final int shape_inter_music_select = 0x7f020218;
		public static final int shape_inter_video_normal = 0x7f020219;
		public static final int shape_inter_video_select = 0x7f02021a;
		public static final int shape_mine_id_solid = 0x7f02021b;
		public static final int shape_money_gray_solid = 0x7f02021c;
		public static final int shape_money_gray_stroke = 0x7f02021d;
		public static final int shape_money_solid = 0x7f02021e;
		public static final int shape_money_stroke = 0x7f02021f;
		public static final int shape_pay_bg = 0x7f020220;
		public static final int shape_pay_btn_normal = 0x7f020221;
		public static final int shape_pay_btn_select = 0x7f020222;
		public static final int shape_red = 0x7f020223;
		public static final int shape_red_pre = 0x7f020224;
		public static final int shape_vapprove_pic_bg_solid = 0x7f020225;
		public static final int shape_vapprove_tkpic_bg_solid = 0x7f020226;
		public static final int shape_white = 0x7f020227;
		public static final int show_head_toast_bg = 0x7f020228;
		public static final int sidebar_background_pressed = 0x7f020229;
		public static final int signin_local_gallry = 0x7f02022a;
		public static final int slidetab_bg_press = 0x7f02022b;
		public static final int tab_top_bg = 0x7f02022c;
		public static final int timestampe_bg = 0x7f02022d;
		public static final int title_function_bg = 0x7f02022e;
		public static final int type_select_btn = 0x7f02022f;
		/**
		 * From here the umeng_socialize_ entries belong to the social sharing library. Library
		 * layouts and code look them up by name, so renaming them here breaks those lookups even
		 * if the numbers stay correct.
		 */
		public static final int umeng_socialize_action_back = 0x7f020230;
		public static final int umeng_socialize_action_back_normal = 0x7f020231;
		public static final int umeng_socialize_action_back_selected = 0x7f020232;
		public static final int umeng_socialize_action_like = 0x7f020233;
		public static final int umeng_socialize_action_personal_icon = 0x7f020234;
		public static final int umeng_socialize_action_personal_normal = 0x7f020235;
		public static final int umeng_socialize_action_personal_selected = 0x7f020236;
		public static final int umeng_socialize_action_share_icon = 0x7f020237;
		public static final int umeng_socialize_action_share_normal = 0x7f020238;
		public static final int umeng_socialize_action_share_selected = 0x7f020239;
		public static final int umeng_socialize_action_unlike = 0x7f02023a;
		public static final int umeng_socialize_actionbar_bg = 0x7f02023b;
		public static final int umeng_socialize_at_button = 0x7f02023c;
		public static final int umeng_socialize_at_normal = 0x7f02023d;
		public static final int umeng_socialize_at_selected = 0x7f02023e;
		public static final int umeng_socialize_bind_bg = 0x7f02023f;
		public static final int umeng_socialize_button_blue = 0x7f020240;
		public static final int umeng_socialize_button_grey = 0x7f020241;
		public static final int umeng_socialize_button_grey_blue = 0x7f020242;
		public static final int umeng_socialize_button_login = 0x7f020243;
		public static final int umeng_socialize_button_login_normal = 0x7f020244;
		public static final int umeng_socialize_button_login_pressed = 0x7f020245;
		public static final int umeng_socialize_button_red = 0x7f020246;
		public static final int umeng_socialize_button_red_blue = 0x7f020247;
		public static final int umeng_socialize_button_white = 0x7f020248;
		public static final int umeng_socialize_button_white_blue = 0x7f020249;
		public static final int umeng_socialize_checked = 0x7f02024a;
		public static final int umeng_socialize_comment_bg = 0x7f02024b;
		public static final int umeng_socialize_comment_icon = 0x7f02024c;
		public static final int umeng_socialize_comment_item_bg_shape = 0x7f02024d;
		public static final int umeng_socialize_comment_normal = 0x7f02024e;
		public static final int umeng_socialize_comment_selected = 0x7f02024f;
		public static final int umeng_socialize_commnet_header_bg = 0x7f020250;
		public static final int umeng_socialize_default_avatar = 0x7f020251;
		public static final int umeng_socialize_divider_line = 0x7f020252;
		/**
		 * Many platform icons come in _on/_off or plain/_gray pairs with adjacent IDs. The first
		 * of each pair is the lower ID. For example umeng_socialize_douban_off is 0x7f020253 and
		 * _on is 0x7f020254.
		 */
		public static final int umeng_socialize_douban_off = 0x7f020253;
		public static final int umeng_socialize_douban_on = 0x7f020254;
		public static final int umeng_socialize_evernote = 0x7f020255;
		public static final int umeng_socialize_evernote_gray = 0x7f020256;
		public static final int umeng_socialize_facebook = 0x7f020257;
		public static final int umeng_socialize_facebook_close = 0x7f020258;
		public static final int umeng_socialize_facebook_off = 0x7f020259;
		public static final int umeng_socialize_fetch_image = 0x7f02025a;
		public static final int umeng_socialize_fetch_location_disabled = 0x7f02025b;
		public static final int umeng_socialize_flickr = 0x7f02025c;
		public static final int umeng_socialize_flickr_gray = 0x7f02025d;
		public static final int umeng_socialize_follow_check = 0x7f02025e;
		public static final int umeng_socialize_follow_off = 0x7f02025f;
		public static final int umeng_socialize_follow_on = 0x7f020260;
		public static final int umeng_socialize_gmail_off = 0x7f020261;
		public static final int umeng_socialize_gmail_on = 0x7f020262;
		public static final int umeng_socialize_google = 0x7f020263;
		public static final int umeng_socialize_instagram_off = 0x7f020264;
		public static final int umeng_socialize_instagram_on = 0x7f020265;
		public static final int umeng_socialize_kakao = 0x7f020266;
		public static final int umeng_socialize_kakao_gray = 0x7f020267;
		public static final int umeng_socialize_laiwang = 0x7f020268;
		public static final int umeng_socialize_laiwang_dynamic = 0x7f020269;
		public static final int umeng_socialize_laiwang_dynamic_gray = 0x7f02026a;
		public static final int umeng_socialize_laiwang_gray = 0x7f02026b;
		public static final int umeng_socialize_light_bar_bg = 0x7f02026c;
		public static final int umeng_socialize_light_bar_bg_pad = 0x7f02026d;
		public static final int umeng_socialize_line = 0x7f02026e;
		public static final int umeng_socialize_line_gray = 0x7f02026f;
		public static final int umeng_socialize_linkedin = 0x7f020270;
		public static final int umeng_socialize_linkedin_gray = 0x7f020271;
		public static final int umeng_socialize_location_grey = 0x7f020272;
		public static final int umeng_socialize_location_ic = 0x7f020273;
		public static final int umeng_socialize_location_mark = 0x7f020274;
		public static final int umeng_socialize_location_off = 0x7f020275;
		public static final int umeng_socialize_location_on = 0x7f020276;
		public static final int umeng_socialize_nav_bar_bg = 0x7f020277;
		public static final int umeng_socialize_nav_bar_bg_pad = 0x7f020278;
		public static final int umeng_socialize_oauth_check = 0x7f020279;
		public static final int umeng_socialize_oauth_check_off = 0x7f02027a;
		public static final int umeng_socialize_oauth_check_on = 0x7f02027b;
		public static final int umeng_socialize_pinterest = 0x7f02027c;
		public static final int umeng_socialize_pinterest_gray = 0x7f02027d;
		public static final int umeng_socialize_pocket = 0x7f02027e;
		public static final int umeng_socialize_pocket_gray = 0x7f02027f;
		public static final int umeng_socialize_pulltorefresh_arrow = 0x7f020280;
		public static final int umeng_socialize_pv = 0x7f020281;
		public static final int umeng_socialize_qq_off = 0x7f020282;
		public static final int umeng_socialize_qq_on = 0x7f020283;
		public static final int umeng_socialize_qzone_off = 0x7f020284;
		public static final int umeng_socialize_qzone_on = 0x7f020285;
		public static final int umeng_socialize_refersh = 0x7f020286;
		public static final int umeng_socialize_renren_off = 0x7f020287;
		public static final int umeng_socialize_renren_on = 0x7f020288;
		public static final int umeng_socialize_search_icon = 0x7f020289;
		public static final int umeng_socialize_shape_solid_black = 0x7f02028a;
		public static final int umeng_socialize_shape_solid_grey = 0x7f02028b;
		public static final int umeng_socialize_share_music = 0x7f02028c;
		public static final int umeng_socialize_share_pic = 0x7f02028d;
		public static final int umeng_socialize_share_to_button = 0x7f02028e;
		public static final int umeng_socialize_share_transparent_corner = 0x7f02028f;
		public static final int umeng_socialize_share_video = 0x7f020290;
		public static final int umeng_socialize_shareboard_item_background = 0x7f020291;
		public static final int umeng_socialize_sidebar_normal = 0x7f020292;
		public static final int umeng_socialize_sidebar_selected = 0x7f020293;
		public static final int umeng_socialize_sidebar_selector = 0x7f020294;
		public static final int umeng_socialize_sina_off = 0x7f020295;
		public static final int umeng_socialize_sina_on = 0x7f020296;
		public static final int umeng_socialize_sms_off = 0x7f020297;
		public static final int umeng_socialize_sms_on = 0x7f020298;
		public static final int umeng_socialize_switchimage_choose = 0x7f020299;
		public static final int umeng_socialize_switchimage_unchoose = 0x7f02029a;
		public static final int umeng_socialize_title_back_bt = 0x7f02029b;
		public static final int umeng_socialize_title_back_bt_normal = 0x7f02029c;
		public static final int umeng_socialize_title_back_bt_selected = 0x7f02029d;
		public static final int umeng_socialize_title_right_bt = 0x7f02029e;
		public static final int umeng_socialize_title_right_bt_normal = 0x7f02029f;
		public static final int umeng_socialize_title_right_bt_selected = 0x7f0202a0;
		public static final int umeng_socialize_title_tab_button_left = 0x7f0202a1;
		public static final int umeng_socialize_title_tab_button_right = 0x7f0202a2;
		public static final int umeng_socialize_title_tab_left_normal = 0x7f0202a3;
		public static final int umeng_socialize_title_tab_left_pressed = 0x7f0202a4;
		public static final int umeng_socialize_title_tab_right_normal = 0x7f0202a5;
		public static final int umeng_socialize_title_tab_right_pressed = 0x7f0202a6;
		public static final int umeng_socialize_tumblr = 0x7f0202a7;
		public static final int umeng_socialize_tumblr_gray = 0x7f0202a8;
		public static final int umeng_socialize_twitter = 0x7f0202a9;
		public static final int umeng_socialize_tx_off = 0x7f0202aa;
		public static final int umeng_socialize_tx_on = 0x7f0202ab;
		public static final int umeng_socialize_wechat = 0x7f0202ac;
		public static final int umeng_socialize_wechat_gray = 0x7f0202ad;
		public static final int umeng_socialize_whatsapp = 0x7f0202ae;
		public static final int umeng_socialize_whatsapp_gray = 0x7f0202af;
		/**
		 * The _pad variants have their own IDs. Tablet and phone layouts refer to different
		 * entries, so removing one variant does not make lookups fall back to the other.
		 */
		public static final int umeng_socialize_window_shadow_pad = 0x7f0202b0;
		public static final int umeng_socialize_wxcircle = 0x7f0202b1;
		public static final int umeng_socialize_wxcircle_gray = 0x7f0202b2;
		public static final int umeng_socialize_x_button = 0x7f0202b3;
		public static final int umeng_socialize_yixin = 0x7f0202b4;
		public static final int umeng_socialize_yixin_circle = 0x7f0202b5;
		public static final int umeng_socialize_yixin_circle_gray = 0x7f0202b6;
		public static final int umeng_socialize_yixin_gray = 0x7f0202b7;
		public static final int umeng_socialize_ynote = 0x7f0202b8;
		public static final int umeng_socialize_ynote_gray = 0x7f0202b9;
		public static final int unread_count_bg = 0x7f0202ba;
		public static final int unread_dot = 0x7f0202bb;
		public static final int vertical_power_bar_color_bg = 0x7f0202bc;
		public static final int vertical_power_bar_color_progress = 0x7f0202bd;
		public static final int vertical_power_bar_color_style = 0x7f0202be;
		public static final int vide_play_selector = 0x7f0202bf;
		public static final int video_bg = 0x7f0202c0;
		public static final int video_download_btn_nor = 0x7f0202c1;
		public static final int voice_unread = 0x7f0202c2;
		/**
		 * Entry 0x02c3 is 707. Together with the first constant's 367, this shows the block covers
		 * a contiguous range of indexes 367 to 719.
		 */
		public static final int xlistview_arrow = 0x7f0202c3;
		public static final int ysh_bottom_normal_rbtn_corner_bg = 0x7f0202c4;
		public static final int ysh_bottom_rbtn_corner_bg = 0x7f0202c5;
		public static final int ysh_bottom_rbtn_corner_blue_bg = 0x7f0202c6;
		public static final int ysh_bottom_rbtn_corner_blue_c_bg = 0x7f0202c7;
		public static final int ysh_bottom_rbtn_corner_orange_bg = 0x7f0202c8;
		public static final int ysh_bottom_rbtn_corner_orange_c_bg = 0x7f0202c9;
		public static final int ysh_bottom_rbtn_corner_red_bg = 0x7f0202ca;
		public static final int ysh_bottom_rbtn_corner_red_c_bg = 0x7f0202cb;
		public static final int ysh_bottom_rbtn_corner_white_bg = 0x7f0202cc;
		public static final int ysh_bottom_xingzhishu_rbtn_corner_bg = 0x7f0202cd;
		public static final int ysh_dialog_corner_bg = 0x7f0202ce;
		/**
		 * This is the last and highest drawable ID in the block, 0x7f0202cf, which is entry 719.
		 * Any new drawable added after it by name would take 0x7f0202d0, and all IDs of other
		 * resource types generated after this block keep their own type byte.
		 */
		public static final int ysh_dialog_top_corner_bg = 0x7f0202cf;
	}
}
