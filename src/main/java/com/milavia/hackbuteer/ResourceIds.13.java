package com.milavia.hackbuteer;

/**
 * Holder for integer resource identifiers. Every field is a static final int with a constant
 * initializer, so Java inlines each value into any class that reads it at compile time. If a
 * number here changes, every class that uses it must be recompiled, or it keeps the old value.
 */
public final class ResourceIds {

	/**
	 * Drawable identifiers. Each value is distinct and the set runs from 2130837514 to 2130837870
	 * with no gaps. Any lookup by identifier depends on each number matching exactly one name, so
	 * a duplicated value would make two names return the same drawable.
	 */
	public static final class Drawable2 {
		/**
		 * This entry comes first in the source, but its value sits between app_panel_video_icon
		 * (2130837520) and bdp_update_bg_dialog_btn (2130837522). Numeric order follows name
		 * order, not declaration order, so moving this line changes nothing.
		 */
		public static final int around_fillet = 2130837521;
		/**
		 * Values from here on rise by one per name in alphabetical order. For example,
		 * activity_play_vedio_bluethooh is 2130837514 and the next name is 2130837515.
		 */
		public static final int activity_play_vedio_bluethooh = 2130837514;
		public static final int activity_workout_linear_biankuang = 2130837515;
		public static final int activity_workout_linear_biankuang_right = 2130837516;
		public static final int activity_workout_linear_biankuang_top = 2130837517;
		public static final int activity_workout_linear_biankuang_top_right = 2130837518;
		/**
		 * Names such as vedio, bluethooh and biankuang are kept exactly as spelled. Code refers to
		 * these identifiers by name, so correcting the spelling would break every reference to
		 * them.
		 */
		public static final int anim_play_vapprove_audio = 2130837519;
		public static final int app_panel_video_icon = 2130837520;
		public static final int bdp_update_bg_dialog_btn = 2130837522;
		public static final int bdp_update_bg_dialog_content = 2130837523;
		public static final int bdp_update_bg_dialog_title = 2130837524;
		public static final int bdp_update_logo = 2130837525;
		public static final int bdp_update_progress_download = 2130837526;
		public static final int bg_play_next = 2130837527;
		public static final int bg_play_pause = 2130837528;
		public static final int bg_play_previous = 2130837529;
		public static final int blue_circle = 2130837530;
		public static final int bt_grad_selector = 2130837531;
		public static final int btn_blue_normal_shape = 2130837532;
		public static final int btn_blue_pressed_shape = 2130837533;
		public static final int btn_blue_selector = 2130837534;
		public static final int btn_cancel_bj = 2130837535;
		public static final int btn_cancel_normal_shape = 2130837536;
		public static final int btn_cancel_pressed_shape = 2130837537;
		public static final int btn_style_alert_dialog_background = 2130837538;
		public static final int btn_style_alert_dialog_button = 2130837539;
		public static final int btn_style_alert_dialog_button_normal = 2130837540;
		public static final int btn_style_alert_dialog_button_pressed = 2130837541;
		public static final int btn_style_alert_dialog_cancel = 2130837542;
		public static final int btn_style_alert_dialog_cancel_normal = 2130837543;
		public static final int btn_style_alert_dialog_special = 2130837544;
		public static final int btn_style_alert_dialog_special_normal = 2130837545;
		public static final int btn_style_alert_dialog_special_pressed = 2130837546;
		public static final int button_bg = 2130837547;
		public static final int button_code_selector = 2130837548;
		public static final int button_login_bg = 2130837549;
		public static final int button_login_zc_bg = 2130837550;
		public static final int button_normal_shape = 2130837551;
		public static final int button_pause = 2130837552;
		public static final int button_play = 2130837553;
		public static final int button_register_bg = 2130837554;
		public static final int button_selector_shape = 2130837555;
		public static final int call_answer_bg = 2130837556;
		public static final int call_end_selector = 2130837557;
		public static final int call_hangup_bg = 2130837558;
		public static final int call_hangups_bg = 2130837559;
		public static final int call_hangups_bg_click = 2130837560;
		public static final int call_pause_selector = 2130837561;
		public static final int call_play_selector = 2130837562;
		public static final int cell_hang_up_selector = 2130837563;
		public static final int chat_error_item_bg = 2130837564;
		public static final int chat_face_selector = 2130837565;
		public static final int chat_file_selector = 2130837566;
		public static final int chat_image_selector = 2130837567;
		public static final int chat_item_file = 2130837568;
		public static final int chat_location_selector = 2130837569;
		public static final int chat_new_add_prompt_shape = 2130837570;
		public static final int chat_press_speak_btn = 2130837571;
		public static final int chat_remote_control_selector = 2130837572;
		public static final int chat_send_btn_selector = 2130837573;
		public static final int chat_takepic_selector = 2130837574;
		public static final int chat_video_call_receive = 2130837575;
		public static final int chat_video_call_selector = 2130837576;
		public static final int chat_video_call_self = 2130837577;
		public static final int chat_video_mask_to = 2130837578;
		public static final int chat_video_selector = 2130837579;
		public static final int chat_voice_call_receive = 2130837580;
		public static final int chat_voice_call_selector = 2130837581;
		public static final int chat_voice_call_self = 2130837582;
		public static final int chatfrom_bg = 2130837583;
		public static final int chatfrom_bg_focused = 2130837584;
		public static final int chatfrom_bg_normal = 2130837585;
		/**
		 * The playing drawable and its three numbered frames (f1 to f3) take four consecutive
		 * values, 2130837586 to 2130837589. Code that steps through the frames by adding an offset
		 * to the base value relies on that adjacency.
		 */
		public static final int chatfrom_voice_playing = 2130837586;
		public static final int chatfrom_voice_playing_f1 = 2130837587;
		public static final int chatfrom_voice_playing_f2 = 2130837588;
		public static final int chatfrom_voice_playing_f3 = 2130837589;
		public static final int chatting_setmode_keyboard_btn = 2130837590;
		public static final int chatting_setmode_voice_btn = 2130837591;
		public static final int chatto_bg = 2130837592;
		public static final int chatto_bg_focused = 2130837593;
		public static final int chatto_bg_normal = 2130837594;
		public static final int chatto_gift_bg_normal = 2130837595;
		/**
		 * These four values mirror the chatfrom set, at 2130837596 to 2130837599, in the same
		 * consecutive layout.
		 */
		public static final int chatto_voice_playing = 2130837596;
		public static final int chatto_voice_playing_f1 = 2130837597;
		public static final int chatto_voice_playing_f2 = 2130837598;
		public static final int chatto_voice_playing_f3 = 2130837599;
		public static final int checkbox_bg_selector = 2130837600;
		public static final int checkbox_style = 2130837601;
		public static final int click_false = 2130837602;
		public static final int click_true = 2130837603;
		public static final int common_tab_bg = 2130837604;
		public static final int cut_out = 2130837605;
		public static final int cut_out_click = 2130837606;
		public static final int default_image = 2130837607;
		public static final int dialog_workoout_chang_img = 2130837608;
		public static final int dialog_workout_biankuang = 2130837609;
		public static final int dialog_workout_btn_biankuang = 2130837610;
		public static final int doc_round = 2130837611;
		public static final int doc_round_w = 2130837612;
		public static final int dot_blur = 2130837613;
		public static final int dot_focus = 2130837614;
		public static final int dx_checkbox_off = 2130837615;
		public static final int dx_checkbox_on = 2130837616;
		/**
		 * The ease_ entries form a parallel set that shares many suffixes with the unprefixed
		 * names above. For example, ease_btn_blue_selector is 2130837623 and btn_blue_selector is
		 * 2130837534. They are separate identifiers, so changing one does not affect the other.
		 */
		public static final int ease_app_panel_video_icon = 2130837617;
		public static final int ease_appitem_del_btn_normal = 2130837618;
		public static final int ease_appitem_del_btn_pressed = 2130837619;
		public static final int ease_blue_add = 2130837620;
		public static final int ease_btn_blue_normal_shape = 2130837621;
		public static final int ease_btn_blue_pressed_shape = 2130837622;
		public static final int ease_btn_blue_selector = 2130837623;
		public static final int ease_btn_cancel_bj = 2130837624;
		public static final int ease_btn_cancel_normal_shape = 2130837625;
		public static final int ease_btn_cancel_pressed_shape = 2130837626;
		public static final int ease_chat_edit_normal = 2130837627;
		public static final int ease_chat_face_normal = 2130837628;
		public static final int ease_chat_face_pressed = 2130837629;
		public static final int ease_chat_image_normal = 2130837630;
		public static final int ease_chat_image_pressed = 2130837631;
		public static final int ease_chat_image_selector = 2130837632;
		public static final int ease_chat_item_file = 2130837633;
		public static final int ease_chat_location_normal = 2130837634;
		public static final int ease_chat_location_pressed = 2130837635;
		public static final int ease_chat_location_selector = 2130837636;
		public static final int ease_chat_press_speak_btn = 2130837637;
		public static final int ease_chat_press_speak_btn_normal = 2130837638;
		public static final int ease_chat_press_speak_btn_pressed = 2130837639;
		public static final int ease_chat_send_btn_normal = 2130837640;
		public static final int ease_chat_send_btn_pressed = 2130837641;
		public static final int ease_chat_send_btn_selector = 2130837642;
		public static final int ease_chat_takepic_normal = 2130837643;
		public static final int ease_chat_takepic_pressed = 2130837644;
		public static final int ease_chat_takepic_selector = 2130837645;
		public static final int ease_chat_video_call_receive = 2130837646;
		public static final int ease_chat_video_call_self = 2130837647;
		public static final int ease_chat_video_mask_to = 2130837648;
		public static final int ease_chat_voice_call_receive = 2130837649;
		public static final int ease_chat_voice_call_self = 2130837650;
		public static final int ease_chatfrom_bg = 2130837651;
		public static final int ease_chatfrom_bg_focused = 2130837652;
		public static final int ease_chatfrom_bg_normal = 2130837653;
		public static final int ease_chatfrom_voice_playing = 2130837654;
		public static final int ease_chatfrom_voice_playing_f1 = 2130837655;
		public static final int ease_chatfrom_voice_playing_f2 = 2130837656;
		public static final int ease_chatfrom_voice_playing_f3 = 2130837657;
		public static final int ease_chatting_biaoqing_btn_enable = 2130837658;
		public static final int ease_chatting_biaoqing_btn_normal = 2130837659;
		public static final int ease_chatting_setmode_keyboard_btn = 2130837660;
		public static final int ease_chatting_setmode_keyboard_btn_normal = 2130837661;
		public static final int ease_chatting_setmode_keyboard_btn_pressed = 2130837662;
		public static final int ease_chatting_setmode_voice_btn = 2130837663;
		public static final int ease_chatting_setmode_voice_btn_normal = 2130837664;
		public static final int ease_chatting_setmode_voice_btn_pressed = 2130837665;
		public static final int ease_chatto_bg = 2130837666;
		public static final int ease_chatto_bg_focused = 2130837667;
		public static final int ease_chatto_bg_normal = 2130837668;
		public static final int ease_chatto_voice_playing = 2130837669;
		public static final int ease_chatto_voice_playing_f1 = 2130837670;
		public static final int ease_chatto_voice_playing_f2 = 2130837671;
		public static final int ease_chatto_voice_playing_f3 = 2130837672;
		public static final int ease_close_icon = 2130837673;
		public static final int ease_common_tab_bg = 2130837674;
		public static final int ease_contact_list_normal = 2130837675;
		public static final int ease_contact_list_selected = 2130837676;
		public static final int ease_conversation_normal = 2130837677;
		public static final int ease_conversation_selected = 2130837678;
		public static final int ease_default_avatar = 2130837679;
		public static final int ease_default_expression = 2130837680;
		public static final int ease_default_image = 2130837681;
		public static final int ease_delete_expression = 2130837682;
		public static final int ease_dot_emojicon_selected = 2130837683;
		public static final int ease_dot_emojicon_unselected = 2130837684;
		public static final int ease_dx_checkbox_gray_on = 2130837685;
		public static final int ease_dx_checkbox_off = 2130837686;
		public static final int ease_dx_checkbox_on = 2130837687;
		public static final int ease_edit_text_bg = 2130837688;
		public static final int ease_group_icon = 2130837689;
		public static final int ease_groups_icon = 2130837690;
		public static final int ease_ic_launcher = 2130837691;
		public static final int ease_icon_marka = 2130837692;
		public static final int ease_input_bar_bg_active = 2130837693;
		public static final int ease_input_bar_bg_normal = 2130837694;
		public static final int ease_location_msg = 2130837695;
		public static final int ease_login_error_icon = 2130837696;
		public static final int ease_mm_listitem = 2130837697;
		public static final int ease_mm_listitem_disable = 2130837698;
		public static final int ease_mm_listitem_grey = 2130837699;
		public static final int ease_mm_listitem_grey_normal = 2130837700;
		public static final int ease_mm_listitem_pressed = 2130837701;
		public static final int ease_mm_listitem_simple = 2130837702;
		public static final int ease_mm_title_back = 2130837703;
		public static final int ease_mm_title_remove = 2130837704;
		public static final int ease_msg_state_fail_resend = 2130837705;
		public static final int ease_msg_state_fail_resend_pressed = 2130837706;
		public static final int ease_msg_state_failed_resend = 2130837707;
		public static final int ease_new_friends_icon = 2130837708;
		public static final int ease_open_icon = 2130837709;
		/**
		 * The fourteen recording frames run from 2130837710 (01) to 2130837723 (14). Because the
		 * numbers are zero-padded, alphabetical order matches frame order, so frame n is
		 * 2130837709 + n. For example, frame 05 is 2130837714.
		 */
		public static final int ease_record_animate_01 = 2130837710;
		public static final int ease_record_animate_02 = 2130837711;
		public static final int ease_record_animate_03 = 2130837712;
		public static final int ease_record_animate_04 = 2130837713;
		public static final int ease_record_animate_05 = 2130837714;
		public static final int ease_record_animate_06 = 2130837715;
		public static final int ease_record_animate_07 = 2130837716;
		public static final int ease_record_animate_08 = 2130837717;
		public static final int ease_record_animate_09 = 2130837718;
		public static final int ease_record_animate_10 = 2130837719;
		public static final int ease_record_animate_11 = 2130837720;
		public static final int ease_record_animate_12 = 2130837721;
		public static final int ease_record_animate_13 = 2130837722;
		public static final int ease_record_animate_14 = 2130837723;
		public static final int ease_recording_hint_bg = 2130837724;
		public static final int ease_recording_text_hint_bg = 2130837725;
		public static final int ease_seabar_input = 2130837726;
		public static final int ease_search_bar_icon_normal = 2130837727;
		public static final int ease_search_clear = 2130837728;
		public static final int ease_search_clear_normal = 2130837729;
		public static final int ease_search_clear_pressed = 2130837730;
		public static final int ease_settings_normal = 2130837731;
		public static final int ease_settings_selected = 2130837732;
		public static final int ease_show_head_toast_bg = 2130837733;
		public static final int ease_sidebar_background_pressed = 2130837734;
		public static final int ease_slidetab_bg_press = 2130837735;
		public static final int ease_timestampe_bg = 2130837736;
		public static final int ease_to_group_details_normal = 2130837737;
		public static final int ease_type_select_btn = 2130837738;
		public static final int ease_type_select_btn_nor = 2130837739;
		public static final int ease_type_select_btn_pressed = 2130837740;
		public static final int ease_unread_count_bg = 2130837741;
		public static final int ease_unread_dot = 2130837742;
		public static final int ease_video_download_btn_nor = 2130837743;
		public static final int ease_video_play_btn_small_nor = 2130837744;
		public static final int ease_video_recorder_start_btn = 2130837745;
		public static final int ease_video_recorder_stop_btn = 2130837746;
		public static final int ease_voice_unread = 2130837747;
		/**
		 * The ee_ names are sorted as text, not as numbers. The order is ee_1, ee_10 through
		 * ee_19, then ee_2, ee_20 and so on. As a result, ee_2 is 2130837759, not ee_1 + 1.
		 * Indexing these by arithmetic on the first value would pick the wrong entry. Look each
		 * one up by name instead.
		 */
		public static final int ee_1 = 2130837748;
		public static final int ee_10 = 2130837749;
		public static final int ee_11 = 2130837750;
		public static final int ee_12 = 2130837751;
		public static final int ee_13 = 2130837752;
		public static final int ee_14 = 2130837753;
		public static final int ee_15 = 2130837754;
		public static final int ee_16 = 2130837755;
		public static final int ee_17 = 2130837756;
		public static final int ee_18 = 2130837757;
		public static final int ee_19 = 2130837758;
		/**
		 * ee_2 comes after ee_19 (2130837758) because of the text ordering noted above.
		 */
		public static final int ee_2 = 2130837759;
		public static final int ee_20 = 2130837760;
		public static final int ee_21 = 2130837761;
		public static final int ee_22 = 2130837762;
		public static final int ee_23 = 2130837763;
		public static final int ee_24 = 2130837764;
		public static final int ee_25 = 2130837765;
		public static final int ee_26 = 2130837766;
		public static final int ee_27 = 2130837767;
		public static final int ee_28 = 2130837768;
		public static final int ee_29 = 2130837769;
		/**
		 * ee_3 is 2130837770 and follows ee_29 for the same reason.
		 */
		public static final int ee_3 = 2130837770;
		public static final int ee_30 = 2130837771;
		public static final int ee_31 = 2130837772;
		public static final int ee_32 = 2130837773;
		public static final int ee_33 = 2130837774;
		public static final int ee_34 = 2130837775;
		public static final int ee_35 = 2130837776;
		/**
		 * ee_4 through ee_9 come after ee_35 and run consecutively from 2130837777 to 2130837782.
		 */
		public static final int ee_4 = 2130837777;
		public static final int ee_5 = 2130837778;
		public static final int ee_6 = 2130837779;
		public static final int ee_7 = 2130837780;
		public static final int ee_8 = 2130837781;
		public static final int ee_9 = 2130837782;
		/**
		 * ee_delete sorts after every ee_ digit name, because letters sort after digits, so it
		 * takes the next value, 2130837783.
		 */
		public static final int ee_delete = 2130837783;
		public static final int em_camera_switch_normal = 2130837784;
		public static final int em_camera_switch_pressed = 2130837785;
		public static final int em_camera_switch_selector = 2130837786;
		public static final int em_chat_red_packet_normal = 2130837787;
		public static final int em_chat_red_packet_pressed = 2130837788;
		public static final int em_chat_red_packet_selector = 2130837789;
		public static final int em_random_chatfrom_bg = 2130837790;
		public static final int em_random_chatto_bg = 2130837791;
		public static final int em_red_packet_ack_message_icon = 2130837792;
		public static final int em_red_packet_chatfrom_bg = 2130837793;
		public static final int em_red_packet_chatfrom_bg_focused = 2130837794;
		public static final int em_red_packet_chatfrom_bg_normal = 2130837795;
		public static final int em_red_packet_chatto_bg = 2130837796;
		public static final int em_red_packet_chatto_bg_focused = 2130837797;
		public static final int em_red_packet_chatto_bg_normal = 2130837798;
		public static final int em_red_packet_icon = 2130837799;
		public static final int em_video_recorder_start_btn = 2130837800;
		public static final int em_video_recorder_stop_btn = 2130837801;
		public static final int empty_photo = 2130837802;
		public static final int find_btn_n_shape = 2130837803;
		public static final int find_btn_s_shape = 2130837804;
		public static final int gridview_line = 2130837805;
		public static final int gridview_line_stroke = 2130837806;
		public static final int gridview_line_stroke_top = 2130837807;
		public static final int gridview_line_stroke_top_bottom = 2130837808;
		public static final int gridview_line_stroke_top_left = 2130837809;
		public static final int gridview_line_stroke_top_left_bottom = 2130837810;
		public static final int group_icon = 2130837811;
		public static final int groups_icon = 2130837812;
		public static final int guanggao_btn_selector = 2130837813;
		public static final int hb_drag_view_ld_shape = 2130837814;
		/**
		 * The motor2 and motor3 background shapes are adjacent (2130837815 and 2130837816). There
		 * is no motor1 shape here, so code should not assume a set of three.
		 */
		public static final int hb_massage_draw_motor2_bg_shape = 2130837815;
		public static final int hb_massage_draw_motor3_bg_shape = 2130837816;
		public static final int hb_seek_bar_bitmap_style = 2130837817;
		public static final int hb_seek_bar_btn_style = 2130837818;
		public static final int hb_seek_bar_color_style = 2130837819;
		public static final int hb_selector_activity_tab_bg = 2130837820;
		public static final int hb_selector_activity_tab_item_feel = 2130837821;
		public static final int hb_selector_activity_tab_item_interaction = 2130837822;
		public static final int hb_selector_activity_tab_item_massage = 2130837823;
		public static final int hb_selector_activity_tab_item_mine = 2130837824;
		public static final int hb_selector_activity_tab_item_statistic = 2130837825;
		public static final int hb_selector_activity_tab_text_color = 2130837826;
		public static final int hb_selector_activity_title_bar_back = 2130837827;
		public static final int hb_selector_massage_custom_list_btn = 2130837828;
		public static final int hb_selector_massage_draw_experience_btn_gb = 2130837829;
		public static final int hb_selector_massage_draw_experience_btn_gray_gb = 2130837830;
		public static final int hb_selector_massage_draw_experience_btn_text = 2130837831;
		/**
		 * The three motor selectors are consecutive, 2130837832 to 2130837834, so motor n is
		 * 2130837831 + n for n from 1 to 3.
		 */
		public static final int hb_selector_massage_draw_motor_1 = 2130837832;
		public static final int hb_selector_massage_draw_motor_2 = 2130837833;
		public static final int hb_selector_massage_draw_motor_3 = 2130837834;
		public static final int hb_selector_massage_model_add = 2130837835;
		public static final int hb_selector_massage_model_draw_name_close = 2130837836;
		public static final int hb_selector_massage_play_btn_bg = 2130837837;
		public static final int hb_selector_massage_play_btn_bg_list = 2130837838;
		public static final int hb_selector_massage_play_btn_bomb = 2130837839;
		public static final int hb_selector_massage_play_btn_climax = 2130837840;
		public static final int hb_selector_massage_play_btn_list = 2130837841;
		public static final int hb_selector_massage_play_btn_orgasm = 2130837842;
		public static final int hb_selector_massage_play_btn_playmodel = 2130837843;
		public static final int hb_selector_massage_play_btn_shake = 2130837844;
		public static final int hb_selector_massage_play_btn_text = 2130837845;
		public static final int hb_selector_massage_play_btn_text_color = 2130837846;
		/**
		 * The double underscore in this name is part of the identifier and must be kept as
		 * written.
		 */
		public static final int hb_selector_music__btn_incrent = 2130837847;
		public static final int hb_selector_music_btn_bg = 2130837848;
		public static final int hb_selector_music_btn_low = 2130837849;
		public static final int hb_selector_music_play_btn_text_color = 2130837850;
		/**
		 * The four orientation images run from 2130837851 to 2130837854, so image n is 2130837850
		 * + n for n from 1 to 4.
		 */
		public static final int hb_selector_orientation_btn_image1 = 2130837851;
		public static final int hb_selector_orientation_btn_image2 = 2130837852;
		public static final int hb_selector_orientation_btn_image3 = 2130837853;
		public static final int hb_selector_orientation_btn_image4 = 2130837854;
		public static final int hb_selector_statistic_chart_date_day_bg = 2130837855;
		public static final int hb_selector_statistic_chart_date_month_bg = 2130837856;
		public static final int hb_selector_statistic_chart_date_next_bg = 2130837857;
		public static final int hb_selector_statistic_chart_date_previous_bg = 2130837858;
		public static final int hb_selector_statistic_chart_date_text_color = 2130837859;
		public static final int hb_selector_statistic_chart_date_week_bg = 2130837860;
		public static final int hb_selector_statistic_chart_use_text_color = 2130837861;
		public static final int hb_selector_statistics_next = 2130837862;
		public static final int hb_selector_statistics_previous = 2130837863;
		public static final int hb_selector_title_bar_change_btn = 2130837864;
		public static final int hb_style_massage_intensity_seek_bar_bg = 2130837865;
		public static final int hb_style_massage_intensity_seek_bar_thumb = 2130837866;
		public static final int ic_launcher = 2130837867;
		public static final int ic_page_indicator = 2130837868;
		public static final int ic_page_indicator_focused = 2130837869;
		/**
		 * This is the last and highest value, 2130837870. A new name added in alphabetical order
		 * before it would shift the numbers of every later name.
		 */
		public static final int icon_002 = 2130837870;
	}

}
