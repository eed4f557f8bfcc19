package com.milavia.hackbuteer;

// Excerpt of the ResourceIds class: the nested style and string classes, which declare
// resource identifier constants for styles and strings.
public final class ResourceIds {

    /**
     * Style identifiers. Each value must stay unique within this class, because lookups resolve by
     * the int alone. Sorting by name does not keep the values ordered: Anim_style2,
     * horizontal_slide, nornal_style and FullBleedTheme hold 0x7f0b0000 through 0x7f0b0003, and
     * the rest start at 0x7f0b0004.
     */
    public static final class style {
        /**
         * Every value here shares the upper 16 bits 0x7f0b. Under the Android resource id layout,
         * those bits select the package and the resource type. Only the low 16 bits tell styles
         * apart, so a new entry must keep the 0x7f0b prefix to stay a style id.
         */
        public static final int AnimBottom = 0x7f0b0004;
        public static final int AnimFade = 0x7f0b0005;
        public static final int AnimFade2 = 0x7f0b0006;
        public static final int AnimHead = 0x7f0b0007;
        public static final int AnimTop = 0x7f0b0008;
        public static final int AnimTop2 = 0x7f0b0009;
        public static final int Anim_style = 0x7f0b000a;
        /**
         * This name sorts after Anim_style, yet it holds the lowest style value, 0x7f0b0000.
         * Renumbering the list to follow the name order would send every existing reference to a
         * different style.
         */
        public static final int Anim_style2 = 0x7f0b0000;
        public static final int AppBaseTheme = 0x7f0b000b;
        public static final int AppTheme = 0x7f0b000c;
        public static final int AppThemes = 0x7f0b000d;
        public static final int AvatarIconStyle = 0x7f0b000e;
        /**
         * The odd capitalisation is part of the name and must match every reference to it.
         * Renaming needs the same change everywhere it is used.
         */
        public static final int DiaglogNOtitle = 0x7f0b000f;
        public static final int DialogPayTypeStyle = 0x7f0b0010;
        public static final int DialogTitleStyle = 0x7f0b0011;
        public static final int Dialog_FS = 0x7f0b0012;
        public static final int Dialog_Fullscreen = 0x7f0b0013;
        public static final int DividerStyle = 0x7f0b0014;
        public static final int DividerStyleNoHead = 0x7f0b0015;
        /**
         * This sits in alphabetical position but holds 0x7f0b0003, the last of the four low
         * values. The next value in the list, 0x7f0b0016, continues the main sequence.
         */
        public static final int FullBleedTheme = 0x7f0b0003;
        public static final int HeadScale = 0x7f0b0016;
        public static final int LoadingProgressStyle = 0x7f0b0017;
        public static final int MyAlertDialog = 0x7f0b0018;
        public static final int MyDialogStyle = 0x7f0b0019;
        public static final int MyDialogStyleBottom = 0x7f0b001a;
        public static final int MyDialogStyleTop = 0x7f0b001b;
        public static final int Notitle_Fullscreen = 0x7f0b001c;
        public static final int PopupAnimation = 0x7f0b001d;
        public static final int ReceivedMoneyStyle = 0x7f0b001e;
        public static final int RecordReceivedCountStyle = 0x7f0b001f;
        public static final int RecordReceivedCountTextStyle = 0x7f0b0020;
        public static final int RedPacketCheckStyle = 0x7f0b0021;
        public static final int RedPacketGreetingStyle = 0x7f0b0022;
        public static final int RedPacketIconStyle = 0x7f0b0023;
        public static final int RedPacketSponsorIconStyle = 0x7f0b0024;
        public static final int RedPacketSponsorStyle = 0x7f0b0025;
        public static final int SendMoneyBottomTextStyle = 0x7f0b0026;
        public static final int SendMoneyButtonStyle = 0x7f0b0027;
        public static final int SendMoneyEditTextStyle = 0x7f0b0028;
        public static final int SendMoneyGreetingsStyle = 0x7f0b0029;
        public static final int SendMoneyGroupRuleTipsStyle = 0x7f0b002a;
        public static final int SendMoneyLeftTextViewStyle = 0x7f0b002b;
        public static final int SendMoneyRLayoutStyle = 0x7f0b002c;
        public static final int SendMoneyRightTextViewStyle = 0x7f0b002d;
        public static final int Theme_BackgroundTranslucent = 0x7f0b002e;
        public static final int Theme_UMDefault = 0x7f0b002f;
        public static final int Theme_UMDialog = 0x7f0b0030;
        public static final int UserNameStyle = 0x7f0b0031;
        public static final int activity_title_bar = 0x7f0b0032;
        public static final int activity_title_bar_white = 0x7f0b0033;
        public static final int bdp_update_dialog_style = 0x7f0b0034;
        public static final int bdp_update_dialog_style_fullscreen = 0x7f0b0035;
        public static final int bdp_update_progress_download = 0x7f0b0036;
        public static final int bh_statistic_use_times_btn = 0x7f0b0037;
        public static final int bottom_line_edit_text_style = 0x7f0b0038;
        public static final int chat_content_date_style = 0x7f0b0039;
        public static final int chat_text_date_style = 0x7f0b003a;
        public static final int chat_text_name_style = 0x7f0b003b;
        public static final int devide_line_eee = 0x7f0b003c;
        public static final int dialog = 0x7f0b003d;
        public static final int drawer_horizontal_small_line = 0x7f0b003e;
        public static final int hb_activity_main_radio_btn = 0x7f0b003f;
        public static final int hb_activity_title_bar_back = 0x7f0b0040;
        public static final int hb_activity_title_bar_text = 0x7f0b0041;
        public static final int hb_fragment_power = 0x7f0b0042;
        public static final int hb_loading_dialog = 0x7f0b0043;
        public static final int hb_massage_play_bomb = 0x7f0b0044;
        public static final int hb_massage_play_btn = 0x7f0b0045;
        public static final int hb_music_play_btn = 0x7f0b0046;
        public static final int hb_orientation_btn = 0x7f0b0047;
        public static final int hb_statistic_date_radio_btn = 0x7f0b0048;
        public static final int hb_title_bar_title_text = 0x7f0b0049;
        /**
         * This is one of the four entries numbered below 0x7f0b0004, so its value does not follow
         * from its neighbours in the list.
         */
        public static final int horizontal_slide = 0x7f0b0001;
        public static final int lan_DialogWindowAnim = 0x7f0b004a;
        public static final int massage_bomb_dialog_style = 0x7f0b004b;
        public static final int massage_bomb_text_style = 0x7f0b004c;
        public static final int massage_rename_dialog_style = 0x7f0b004d;
        /**
         * The name is used exactly as spelled. A constant's name and its resource entry name have
         * to match, so correcting the spelling here alone would leave callers pointing at a name
         * the resource table lacks.
         */
        public static final int nornal_style = 0x7f0b0002;
        public static final int notitleDialog = 0x7f0b004e;
        public static final int scrshot_dlg_style = 0x7f0b004f;
        public static final int snapshotDialogWindowAnim = 0x7f0b0050;
        public static final int umeng_socialize_action_bar_item_im = 0x7f0b0051;
        public static final int umeng_socialize_action_bar_item_tv = 0x7f0b0052;
        public static final int umeng_socialize_action_bar_itemlayout = 0x7f0b0053;
        public static final int umeng_socialize_dialog_anim_fade = 0x7f0b0054;
        public static final int umeng_socialize_dialog_animations = 0x7f0b0055;
        public static final int umeng_socialize_divider = 0x7f0b0056;
        public static final int umeng_socialize_edit_padding = 0x7f0b0057;
        public static final int umeng_socialize_list_item = 0x7f0b0058;
        public static final int umeng_socialize_popup_dialog = 0x7f0b0059;
        public static final int umeng_socialize_popup_dialog_anim = 0x7f0b005a;
        public static final int umeng_socialize_shareboard_animation = 0x7f0b005b;
    }

    /**
     * String identifiers. The values share the 0x7f0a prefix, which places them in a different
     * resource type from the style ids, so the two sets cannot collide even where their low 16
     * bits match. All fields are static final int constants, so the Java compiler inlines them
     * into the classes that use them. A changed value only takes effect in callers that are
     * recompiled as well.
     */
    public static final class string {
        /**
         * Entries are sorted by name, not by value. The ids fall into separate numeric runs:
         * 0x7f0a0000 upward, a run from 0x7f0a03ac, a run from 0x7f0a03bf, and a run from
         * 0x7f0a0479. The next free number therefore cannot be read from the neighbouring line.
         */
        public static final int Add_a_button_was_clicked = 0x7f0a03bf;
        /**
         * This holds 0x7f0a0000, the lowest string value, even though it is the second entry. It
         * is the start of the low run that continues through about, agree and the activity_*
         * entries.
         */
        public static final int Add_a_friend = 0x7f0a0000;
        public static final int Add_group_members_fail = 0x7f0a03c0;
        public static final int Agree_with_failure = 0x7f0a0001;
        public static final int Agreed_to_your_group_chat_application = 0x7f0a03c1;
        public static final int Application_and_notify = 0x7f0a0002;
        public static final int Apply_to_the_group_of = 0x7f0a0003;
        public static final int Are_agree_with = 0x7f0a0004;
        public static final int Are_connected_to_each_other = 0x7f0a0005;
        /**
         * The capitalised, sentence-like names are grouped first only because upper-case letters
         * sort before lower-case. Most of them take values from the 0x7f0a03bf run, for example
         * Add_a_button_was_clicked 0x7f0a03bf and Add_group_members_fail 0x7f0a03c0. Others, such
         * as Add_a_friend and Agree_with_failure, take values from the low run.
         */
        public static final int Are_logged_out = 0x7f0a03c2;
        public static final int Are_moving_to_blacklist = 0x7f0a03c3;
        public static final int Are_refuse_with = 0x7f0a0006;
        public static final int Are_removed = 0x7f0a03c4;
        public static final int Cant_chat_with_yourself = 0x7f0a03c5;
        public static final int Change_the_group_name = 0x7f0a03c6;
        public static final int Confirm_password_cannot_be_empty = 0x7f0a03c7;
        public static final int Connection_failure = 0x7f0a0007;
        public static final int Current_version = 0x7f0a03c8;
        public static final int Delete_failed = 0x7f0a0008;
        public static final int Delete_the_contact = 0x7f0a0009;
        public static final int Did_not_download = 0x7f0a000a;
        public static final int Dissolve_group_chat_tofail = 0x7f0a03c9;
        public static final int Download_the_pictures = 0x7f0a000b;
        public static final int Download_the_pictures_new = 0x7f0a000c;
        public static final int Empty_the_chat_record = 0x7f0a03ca;
        public static final int Exit_the_group_chat = 0x7f0a03cb;
        public static final int Exit_the_group_chat_failure = 0x7f0a03cc;
        public static final int Failed_to_create_groups = 0x7f0a03cd;
        public static final int Failed_to_download_file = 0x7f0a03ce;
        public static final int Failed_to_get_group_chat_information = 0x7f0a03cf;
        public static final int Failed_to_join_the_group_chat = 0x7f0a03d0;
        public static final int File_does_not_exist = 0x7f0a03d1;
        public static final int Group_chat = 0x7f0a03d2;
        public static final int Group_chat_information = 0x7f0a03d3;
        public static final int Group_chat_profile = 0x7f0a03d4;
        public static final int Group_name_cannot_be_empty = 0x7f0a03d5;
        public static final int Group_of_Lord = 0x7f0a03d6;
        public static final int Hands_free = 0x7f0a000d;
        public static final int Has_agreed_to = 0x7f0a000e;
        public static final int Has_agreed_to_your_friend_request = 0x7f0a000f;
        public static final int Has_been_cancelled = 0x7f0a0010;
        public static final int Has_refused_to = 0x7f0a0011;
        public static final int Have_downloaded = 0x7f0a0012;
        public static final int In_the_call = 0x7f0a0013;
        public static final int Intelligent_hardware = 0x7f0a0014;
        public static final int Into_the_blacklist = 0x7f0a0015;
        public static final int Introduction = 0x7f0a03d7;
        public static final int Invite_you_to_join_a_group_chat = 0x7f0a03d8;
        public static final int Is_download_voice_click_later = 0x7f0a0016;
        public static final int Is_landing = 0x7f0a03d9;
        public static final int Is_moved_into_blacklist = 0x7f0a0017;
        public static final int Is_not_yet_connected_to_the_server = 0x7f0a0018;
        public static final int Is_sending_a_request = 0x7f0a0019;
        public static final int Is_the_registered = 0x7f0a001a;
        public static final int Is_to_create_a_group_chat = 0x7f0a03da;
        public static final int Is_unblock = 0x7f0a03db;
        public static final int Join_the_group_chat = 0x7f0a03dc;
        public static final int Log_Upload_failed = 0x7f0a03dd;
        public static final int Log_uploaded_successfully = 0x7f0a03de;
        public static final int Login_failed = 0x7f0a03df;
        public static final int Logoff_notification = 0x7f0a03e0;
        public static final int Making_sure_your_location = 0x7f0a03e1;
        public static final int Modify_the_group_name_successful = 0x7f0a03e2;
        public static final int Move_into_blacklist_failure = 0x7f0a001b;
        public static final int Move_into_blacklist_success = 0x7f0a001c;
        public static final int Move_into_the_blacklist_new = 0x7f0a001d;
        public static final int Move_into_the_blacklist_new_seccuse = 0x7f0a001e;
        public static final int Network_error = 0x7f0a03e3;
        public static final int Not_Set = 0x7f0a03e4;
        public static final int Open_group_chat = 0x7f0a03e5;
        public static final int Open_group_members_invited = 0x7f0a03e6;
        public static final int Open_the_equipment_failure = 0x7f0a03e7;
        public static final int Password_cannot_be_empty = 0x7f0a03e8;
        public static final int Please_enter_a_username = 0x7f0a03e9;
        public static final int Recommend = 0x7f0a001f;
        public static final int Recording_without_permission = 0x7f0a0020;
        public static final int Refuse_with_failure = 0x7f0a0021;
        public static final int Refused = 0x7f0a0022;
        public static final int Registered_successfully = 0x7f0a0023;
        public static final int Registration_failed = 0x7f0a0024;
        public static final int Remote_request = 0x7f0a0025;
        public static final int Remove_the_notification = 0x7f0a03ea;
        public static final int Removed_from_the_failure = 0x7f0a03eb;
        public static final int Request_add_buddy_failure = 0x7f0a0026;
        public static final int Request_to_add_you_as_a_friend = 0x7f0a0027;
        public static final int Request_to_join = 0x7f0a03ec;
        public static final int Search_friends = 0x7f0a0028;
        public static final int Select_the_contact = 0x7f0a0029;
        public static final int Send_the_following_pictures = 0x7f0a002a;
        public static final int Send_voice_need_sdcard_support = 0x7f0a002b;
        public static final int Shielding_of_the_message = 0x7f0a03ed;
        public static final int Sync_Groups_From_Server = 0x7f0a03ee;
        public static final int The_delete_button_is_clicked = 0x7f0a03ef;
        /**
         * The number inside the name is part of the identifier. It is not used to compute anything
         * from the constant, whose only content is the resource id 0x7f0a03f0.
         */
        public static final int The_file_is_not_greater_than_10_m = 0x7f0a03f0;
        public static final int The_new_group_chat = 0x7f0a03f1;
        public static final int The_other_is_hang_up = 0x7f0a002c;
        public static final int The_other_is_not_online = 0x7f0a002d;
        public static final int The_other_is_on_the_phone = 0x7f0a002e;
        public static final int The_other_is_on_the_phone_please = 0x7f0a002f;
        public static final int The_other_party_did_not_answer = 0x7f0a0030;
        public static final int The_other_party_did_not_answer_new = 0x7f0a0031;
        public static final int The_other_party_has_refused_to = 0x7f0a0032;
        public static final int The_other_party_is_not_online = 0x7f0a0033;
        public static final int The_other_party_refused_to_accept = 0x7f0a0034;
        public static final int The_recording_time_is_too_short = 0x7f0a0035;
        public static final int The_video_to_start = 0x7f0a03f2;
        public static final int This_user_is_already_your_friend = 0x7f0a03f3;
        public static final int To_join_the_chat = 0x7f0a03f4;
        public static final int Two_input_password = 0x7f0a03f5;
        public static final int Upload_the_log = 0x7f0a03f6;
        public static final int User_already_exists = 0x7f0a0036;
        public static final int User_name_cannot_be_empty = 0x7f0a03f7;
        public static final int Verification = 0x7f0a0037;
        public static final int Verification_error = 0x7f0a0038;
        public static final int Version_number_is_wrong = 0x7f0a03f8;
        public static final int Video_footage = 0x7f0a0039;
        public static final int Whether_the_public = 0x7f0a03f9;
        public static final int Whether_to_empty_all_chats = 0x7f0a003a;
        public static final int Whether_to_send = 0x7f0a03fa;
        public static final int about = 0x7f0a003b;
        public static final int about_check_setpassword = 0x7f0a003c;
        public static final int about_check_update_btn = 0x7f0a003d;
        public static final int about_feedback_btn = 0x7f0a003e;
        public static final int about_product_presentation_btn = 0x7f0a003f;
        public static final int about_search = 0x7f0a0040;
        public static final int about_search_faile = 0x7f0a0041;
        public static final int about_use_agreement = 0x7f0a0042;
        public static final int action_settings = 0x7f0a0043;
        public static final int activity_about = 0x7f0a0044;
        public static final int activity_about_chunshuitang = 0x7f0a0045;
        public static final int activity_about_version_text = 0x7f0a0046;
        public static final int activity_device_name = 0x7f0a0047;
        public static final int activity_device_name_edit = 0x7f0a0048;
        public static final int activity_device_name_edit_tip = 0x7f0a0049;
        public static final int activity_edit_device_name_commit_bt = 0x7f0a004a;
        public static final int activity_edit_device_name_lenght = 0x7f0a004b;
        public static final int activity_edit_headimage_back = 0x7f0a004c;
        public static final int activity_edit_headimage_item_touxiang = 0x7f0a004d;
        public static final int activity_edit_name_back = 0x7f0a004e;
        public static final int activity_edit_name_commit_bt = 0x7f0a004f;
        public static final int activity_edit_name_edit = 0x7f0a0050;
        public static final int activity_edit_name_edit_ = 0x7f0a0051;
        public static final int activity_edit_signature_title = 0x7f0a0052;
        public static final int activity_edit_signature_word = 0x7f0a0053;
        public static final int activity_edit_signature_word_tv = 0x7f0a0054;
        public static final int activity_exit = 0x7f0a0055;
        public static final int activity_feedback_back = 0x7f0a0056;
        public static final int activity_feedback_commit_bt = 0x7f0a0057;
        public static final int activity_feedback_contact_way = 0x7f0a0058;
        public static final int activity_feedback_contact_way_edit_text = 0x7f0a0059;
        public static final int activity_feedback_content = 0x7f0a005a;
        public static final int activity_feedback_content_ = 0x7f0a005b;
        public static final int activity_feedback_content_edit = 0x7f0a005c;
        public static final int activity_feedback_content_error = 0x7f0a005d;
        public static final int activity_feedback_fail = 0x7f0a005e;
        public static final int activity_feedback_success = 0x7f0a005f;
        public static final int activity_guide_loading_open = 0x7f0a0060;
        public static final int activity_help_back = 0x7f0a0061;
        public static final int activity_launch_title = 0x7f0a0062;
        public static final int activity_loading = 0x7f0a0063;
        /**
         * This holds 0x7f0a03ac, which begins a separate run. The activity_showselect entries for
         * banana, fly, gilly, kitty, tang, usexy and wow continue that run from 0x7f0a03ad to
         * 0x7f0a03b3, while their neighbours in the list use the low run.
         */
        public static final int activity_loading_more = 0x7f0a03ac;
        public static final int activity_message_voice_girl = 0x7f0a0064;
        public static final int activity_message_voice_man = 0x7f0a0065;
        public static final int activity_music_list_back = 0x7f0a0066;
        public static final int activity_music_list_isPlaying = 0x7f0a0067;
        public static final int activity_music_list_model = 0x7f0a0068;
        public static final int activity_music_list_model_one = 0x7f0a0069;
        public static final int activity_music_list_model_shuffle = 0x7f0a006a;
        public static final int activity_music_list_none = 0x7f0a006b;
        public static final int activity_music_list_total = 0x7f0a006c;
        public static final int activity_music_list_total_size = 0x7f0a006d;
        public static final int activity_music_retry_bt_text = 0x7f0a006e;
        public static final int activity_music_retry_text = 0x7f0a006f;
        public static final int activity_mysetting_agent = 0x7f0a0070;
        public static final int activity_mysetting_back = 0x7f0a0071;
        public static final int activity_mysetting_close_intelligence = 0x7f0a0072;
        public static final int activity_mysetting_improve = 0x7f0a0073;
        public static final int activity_mysetting_open_intelligence = 0x7f0a0074;
        public static final int activity_mysetting_protect = 0x7f0a0075;
        public static final int activity_mysetting_reset = 0x7f0a0076;
        public static final int activity_mysetting_reset_tip = 0x7f0a0077;
        public static final int activity_mysetting_reset_tip_cancel = 0x7f0a0078;
        public static final int activity_mysetting_reset_tip_commit = 0x7f0a0079;
        public static final int activity_mysetting_update_device = 0x7f0a007a;
        public static final int activity_mysetting_voice = 0x7f0a007b;
        public static final int activity_mysetting_voice_choose = 0x7f0a007c;
        public static final int activity_mysetting_voice_tv = 0x7f0a007d;
        public static final int activity_protect_back = 0x7f0a007e;
        public static final int activity_protect_labelTitle = 0x7f0a007f;
        public static final int activity_protect_labelTitle_again = 0x7f0a0080;
        public static final int activity_protect_labelTitle_ok = 0x7f0a0081;
        public static final int activity_protect_labelTitle_tip = 0x7f0a0082;
        public static final int activity_shop_back = 0x7f0a0083;
        public static final int activity_showselect_bala = 0x7f0a0084;
        /**
         * Between activity_showselect_bala (0x7f0a0084) and activity_showselect_hqs (0x7f0a0085),
         * this entry jumps to 0x7f0a03ad. Two adjacent names can therefore be more than 0x300
         * apart.
         */
        public static final int activity_showselect_banana = 0x7f0a03ad;
        public static final int activity_showselect_fly = 0x7f0a03ae;
        public static final int activity_showselect_gilly = 0x7f0a03af;
        public static final int activity_showselect_hqs = 0x7f0a0085;
        public static final int activity_showselect_ihole = 0x7f0a0086;
        public static final int activity_showselect_kitty = 0x7f0a03b0;
        public static final int activity_showselect_ladi = 0x7f0a0087;
        public static final int activity_showselect_ladi_fly = 0x7f0a0088;
        public static final int activity_showselect_lagi = 0x7f0a0089;
        public static final int activity_showselect_lava = 0x7f0a008a;
        public static final int activity_showselect_levo = 0x7f0a008b;
        public static final int activity_showselect_ninio = 0x7f0a008c;
        public static final int activity_showselect_papa = 0x7f0a008d;
        public static final int activity_showselect_rhino = 0x7f0a008e;
        public static final int activity_showselect_rigee = 0x7f0a008f;
        public static final int activity_showselect_tang = 0x7f0a03b1;
        public static final int activity_showselect_title = 0x7f0a0090;
        public static final int activity_showselect_usexy = 0x7f0a03b2;
        public static final int activity_showselect_venuzi = 0x7f0a0091;
        public static final int activity_showselect_vernuz_aima = 0x7f0a0092;
        public static final int activity_showselect_vernuz_amy = 0x7f0a0093;
        public static final int activity_showselect_vernuz_ann = 0x7f0a0094;
        public static final int activity_showselect_vernuz_ivy = 0x7f0a0095;
        public static final int activity_showselect_viroll = 0x7f0a0096;
        public static final int activity_showselect_wow = 0x7f0a03b3;
        public static final int activity_update_device_back = 0x7f0a0097;
        public static final int activity_update_device_cancel = 0x7f0a0098;
        public static final int activity_update_device_text = 0x7f0a0099;
        public static final int activity_upload_fail = 0x7f0a009a;
        public static final int activity_upload_success = 0x7f0a009b;
        public static final int activity_user = 0x7f0a009c;
        /**
         * The ad_* entries are numbered in the 0x7f0a0481 run. From here through ad_share the
         * values climb by one each line, 0x7f0a0481 to 0x7f0a0486, and the bdp_update_* entries
         * later pick up at 0x7f0a0487.
         */
        public static final int ad_check_land_page = 0x7f0a0481;
        public static final int ad_packet_out = 0x7f0a0482;
        public static final int ad_packet_share = 0x7f0a0483;
        public static final int ad_receive = 0x7f0a0484;
        public static final int ad_receive_change = 0x7f0a0485;
        public static final int ad_share = 0x7f0a0486;
        public static final int add_friend = 0x7f0a009d;
        public static final int add_public_chat_room = 0x7f0a03fb;
        public static final int add_public_group_chat = 0x7f0a03fc;
        public static final int address_book = 0x7f0a03fd;
        public static final int agree = 0x7f0a009e;
        public static final int agree_ed = 0x7f0a009f;
        public static final int agree_ed_fail = 0x7f0a00a0;
        public static final int agreement = 0x7f0a00a1;
        public static final int agreement_false = 0x7f0a00a2;
        public static final int agreement_text = 0x7f0a00a3;
        public static final int agreement_text_click = 0x7f0a00a4;
        public static final int aims = 0x7f0a00a5;
        public static final int all_members = 0x7f0a03fe;
        public static final int anim_emoj_title = 0x7f0a00a6;
        public static final int answer = 0x7f0a00a7;
        public static final int app_name = 0x7f0a00a8;
        public static final int are_empty_group_of_news = 0x7f0a03ff;
        /**
         * Likewise, the 32 in this name belongs to the name only. The field holds the id
         * 0x7f0a00a9.
         */
        public static final int at_most_32 = 0x7f0a00a9;
        public static final int attach_file = 0x7f0a00aa;
        public static final int attach_location = 0x7f0a00ab;
        public static final int attach_picture = 0x7f0a00ac;
        /**
         * This holds 0x7f0a0479, which falls in the high run, while every other attach_* entry
         * around it is in the low run (0x7f0a00aa to 0x7f0a00b1). Values from the same name prefix
         * cannot be assumed to be close together.
         */
        public static final int attach_red_packet = 0x7f0a0479;
        public static final int attach_smile = 0x7f0a00ad;
        public static final int attach_take_pic = 0x7f0a00ae;
        public static final int attach_video = 0x7f0a00af;
        public static final int attach_video_call = 0x7f0a00b0;
        public static final int attach_voice_call = 0x7f0a00b1;
        public static final int audio_cost_title = 0x7f0a00b2;
        public static final int audio_permission_prompt = 0x7f0a00b3;
        public static final int audio_video_cost_per_min = 0x7f0a00b4;
        public static final int audio_video_cost_title = 0x7f0a00b5;
        public static final int audit_pass = 0x7f0a00b6;
        public static final int audit_pass_sex = 0x7f0a00b7;
        public static final int audit_reject = 0x7f0a00b8;
        public static final int audit_reject_prompt = 0x7f0a00b9;
        public static final int audit_self = 0x7f0a00ba;
        public static final int audit_wait = 0x7f0a00bb;
        /**
         * This name is shared with no other entry, but its value 0x7f0a0400 lies in the run
         * starting at 0x7f0a03bf. Next to it, back_chat uses 0x7f0a00bc from the low run.
         */
        public static final int back = 0x7f0a0400;
        public static final int back_chat = 0x7f0a00bc;
        /**
         * The bdp_update_* strings run one after another from 0x7f0a0487 to 0x7f0a0499, and
         * best_luck continues at 0x7f0a049a. Each later name in this group is exactly one above
         * the previous, for example bdp_update_title_install 0x7f0a0499 after
         * bdp_update_title_download 0x7f0a0498.
         */
        public static final int bdp_update_action_download = 0x7f0a0487;
        public static final int bdp_update_action_install = 0x7f0a0488;
        public static final int bdp_update_as_action_cancel = 0x7f0a0489;
        public static final int bdp_update_as_action_install = 0x7f0a048a;
        public static final int bdp_update_as_download_complete = 0x7f0a048b;
        public static final int bdp_update_as_install_tip = 0x7f0a048c;
        public static final int bdp_update_as_notify_tip = 0x7f0a048d;
        public static final int bdp_update_as_notify_title = 0x7f0a048e;
        public static final int bdp_update_download_complete = 0x7f0a048f;
        public static final int bdp_update_download_main_tip = 0x7f0a0490;
        public static final int bdp_update_ignore = 0x7f0a0491;
        public static final int bdp_update_install_main_tip = 0x7f0a0492;
        public static final int bdp_update_minor_tip = 0x7f0a0493;
        public static final int bdp_update_new_download = 0x7f0a0494;
        public static final int bdp_update_not_now = 0x7f0a0495;
        public static final int bdp_update_request_net_error = 0x7f0a0496;
        public static final int bdp_update_title_as = 0x7f0a0497;
        public static final int bdp_update_title_download = 0x7f0a0498;
        public static final int bdp_update_title_install = 0x7f0a0499;
        public static final int be_removing = 0x7f0a0401;
        public static final int being_added = 0x7f0a0402;
        /**
         * This is the highest string value listed, 0x7f0a049a. Any entry added to this run without
         * recompiling the resources would still need a value that is not used anywhere else in
         * this class.
         */
        public static final int best_luck = 0x7f0a049a;
        public static final int black_item = 0x7f0a0403;
        public static final int blacklist = 0x7f0a0404;
    }
}
