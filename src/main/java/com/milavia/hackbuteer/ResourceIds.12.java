package com.milavia.hackbuteer;

/**
 * Resource id constants: view ids and drawable ids.
 */
public final class ResourceIds {

    /**
     * Each field is a compile-time constant, so the Java compiler copies its value into every
     * class that reads it. After changing a number here, recompile every user, or old code will
     * keep the old id.
     */
    public static final class ViewIds {
        public static final int tvCommNum = 2131558674;
        public static final int tvComment = 2131558682;
        public static final int tvCommit = 2131558846;
        public static final int tvContent = 2131558496;
        public static final int tvCount = 2131558707;
        public static final int tvCurrentTime = 2131559200;
        public static final int tvDel = 2131558868;
        public static final int tvDynamic = 2131559547;
        public static final int tvEdit = 2131559560;
        public static final int tvEmail = 2131559150;
        public static final int tvEmailValue = 2131559151;
        public static final int tvEndTime = 2131558486;
        public static final int tvExplain = 2131558516;
        public static final int tvFans = 2131559532;
        public static final int tvFansNum = 2131558987;
        public static final int tvFocus = 2131559530;
        public static final int tvFocusCount = 2131558653;
        public static final int tvForbidPrompt = 2131558901;
        public static final int tvGiftRCharm = 2131559527;
        public static final int tvGiftRich = 2131559529;
        public static final int tvGirl = 2131559404;
        public static final int tvGoodRate = 2131559564;
        public static final int tvGreetCount = 2131558991;
        public static final int tvHot = 2131559878;
        public static final int tvIdCardPrompt = 2131558805;
        public static final int tvInfoStr = 2131559561;
        public static final int tvItem = 2131559632;
        public static final int tvLike = 2131558681;
        public static final int tvLikeNum = 2131558672;
        public static final int tvLikesArrow = 2131558677;
        public static final int tvMan = 2131559408;
        public static final int tvMic = 2131558761;
        public static final int tvModeGift = 2131558921;
        public static final int tvMoney = 2131558807;
        public static final int tvMoneyAvailable = 2131558784;
        public static final int tvMsg = 2131558907;
        public static final int tvMyFocus = 2131558545;
        public static final int tvName = 2131558477;
        public static final int tvNewDynamic = 2131558546;
        public static final int tvNick = 2131558498;
        public static final int tvNick1 = 2131559387;
        public static final int tvNick2 = 2131559391;
        public static final int tvNick3 = 2131559395;
        /**
         * This name and tvNickname below differ only in letter case. Java treats them as two
         * fields with two different values, so a typo in case picks a different view.
         */
        public static final int tvNickName = 2131559145;
        /**
         * This is a separate constant from tvNickName, with its own value.
         */
        public static final int tvNickname = 2131559414;
        public static final int tvNo = 2131558808;
        public static final int tvNormal = 2131558724;
        public static final int tvNotifyCount = 2131559221;
        public static final int tvOk = 2131559027;
        public static final int tvOk2 = 2131559029;
        public static final int tvOther = 2131559686;
        public static final int tvPea = 2131558478;
        public static final int tvPeas = 2131558824;
        public static final int tvPhone = 2131558787;
        public static final int tvPhonePrompt = 2131558611;
        public static final int tvProblem = 2131558793;
        public static final int tvPrompt = 2131559024;
        public static final int tvProtocol = 2131558831;
        public static final int tvPublish = 2131558697;
        public static final int tvRank = 2131559400;
        public static final int tvRealAdd = 2131558783;
        public static final int tvRealReduce = 2131558781;
        public static final int tvSave = 2131558513;
        public static final int tvSearch = 2131558725;
        public static final int tvSelect = 2131558508;
        public static final int tvSetting = 2131559552;
        public static final int tvSex = 2131559147;
        public static final int tvShake = 2131558532;
        public static final int tvShowAll = 2131558659;
        public static final int tvSign = 2131558691;
        public static final int tvSignature = 2131559155;
        public static final int tvSpeaker = 2131558529;
        public static final int tvStartTime = 2131558485;
        public static final int tvStatus = 2131558806;
        public static final int tvTaxAvailable = 2131558785;
        public static final int tvTime = 2131558557;
        public static final int tvTips = 2131558790;
        public static final int tvTitle = 2131558495;
        public static final int tvTk = 2131558893;
        public static final int tvTotal = 2131558780;
        public static final int tvUid = 2131558499;
        public static final int tvVer = 2131559178;
        public static final int tvVidoeCost = 2131558938;
        public static final int tvWoman = 2131559407;
        public static final int tvWx = 2131558826;
        /**
         * From here on the names switch from camelCase to underscore style. Names are looked up
         * exactly, so tv_name and tvName are two different ids.
         */
        public static final int tv_ack = 2131559090;
        public static final int tv_ad_hint = 2131559748;
        public static final int tv_ad_money = 2131559751;
        public static final int tv_ad_receive_greeting = 2131559750;
        public static final int tv_ad_sponsor_name = 2131559749;
        public static final int tv_ali_account_hint = 2131559832;
        public static final int tv_ali_account_name = 2131559834;
        public static final int tv_artist = 2131559199;
        public static final int tv_best_count = 2131559842;
        public static final int tv_best_icon = 2131559742;
        public static final int tv_bind_ali_account_hint = 2131559838;
        public static final int tv_call_state = 2131558904;
        public static final int tv_change_type = 2131559772;
        public static final int tv_chatcontent = 2131559079;
        public static final int tv_check_land = 2131559754;
        public static final int tv_check_lucky = 2131559805;
        public static final int tv_check_records = 2131559729;
        public static final int tv_check_share = 2131559755;
        public static final int tv_choose_received = 2131559727;
        public static final int tv_choose_send = 2131559728;
        public static final int tv_connect_errormsg = 2131558994;
        public static final int tv_count_unit = 2131559763;
        public static final int tv_dealer_name = 2131559852;
        public static final int tv_delivered = 2131559091;
        public static final int tv_error_hint = 2131559743;
        public static final int tv_error_retry = 2131559745;
        public static final int tv_exclusive_amount = 2131559799;
        public static final int tv_exclusive_greeting = 2131559793;
        public static final int tv_exclusive_title = 2131559798;
        public static final int tv_exclusive_username = 2131559797;
        public static final int tv_file_name = 2131559075;
        public static final int tv_file_size = 2131559076;
        public static final int tv_file_state = 2131559077;
        public static final int tv_greeting = 2131559733;
        public static final int tv_groupName = 2131559692;
        public static final int tv_group_count = 2131559765;
        public static final int tv_item_artist = 2131559519;
        public static final int tv_item_money_amount = 2131559741;
        public static final int tv_item_money_msg = 2131559845;
        public static final int tv_item_status = 2131559853;
        public static final int tv_item_title = 2131559521;
        public static final int tv_length = 2131559087;
        public static final int tv_loading_msg = 2131559848;
        public static final int tv_location = 2131559078;
        public static final int tv_man = 2131559038;
        public static final int tv_money = 2131559777;
        public static final int tv_money_amount = 2131559734;
        public static final int tv_money_count = 2131559762;
        public static final int tv_money_greeting = 2131559120;
        public static final int tv_money_sender = 2131559731;
        public static final int tv_money_status = 2131559737;
        public static final int tv_money_to_user = 2131559739;
        public static final int tv_money_type = 2131559851;
        public static final int tv_money_unit = 2131559769;
        public static final int tv_money_use = 2131559735;
        public static final int tv_msg = 2131559807;
        /**
         * This is distinct from tvName and tv_name1, and each has its own value.
         */
        public static final int tv_name = 2131559061;
        public static final int tv_name1 = 2131558735;
        /**
         * This is distinct from tvNick and tvNick1 to tvNick3.
         */
        public static final int tv_nick = 2131558905;
        public static final int tv_open_title = 2131559804;
        public static final int tv_packet_type = 2131559123;
        public static final int tv_picture = 2131559479;
        public static final int tv_popup_msg = 2131559779;
        public static final int tv_random_amount = 2131559827;
        public static final int tv_random_detail_amount = 2131559814;
        public static final int tv_random_detail_from_name = 2131559818;
        public static final int tv_random_detail_greeting = 2131559813;
        public static final int tv_random_detail_state = 2131559815;
        public static final int tv_random_detail_username = 2131559812;
        public static final int tv_random_greeting = 2131559826;
        public static final int tv_random_packet = 2131559822;
        public static final int tv_random_switch = 2131559828;
        public static final int tv_random_username = 2131559825;
        public static final int tv_receive = 2131559759;
        public static final int tv_receive_name = 2131559761;
        public static final int tv_received_count = 2131559840;
        public static final int tv_received_money_amount = 2131559831;
        public static final int tv_record_no_rp = 2131559843;
        public static final int tv_send_money_amount = 2131559849;
        public static final int tv_send_money_count = 2131559850;
        public static final int tv_sponsor_name = 2131559122;
        public static final int tv_status = 2131559119;
        public static final int tv_time = 2131559740;
        public static final int tv_title = 2131559130;
        public static final int tv_total_money = 2131559767;
        public static final int tv_turn_music_h5 = 2131558816;
        public static final int tv_type_info = 2131559771;
        public static final int tv_userid = 2131559073;
        public static final int tv_username = 2131559803;
        public static final int tv_widget_album = 2131559604;
        public static final int tv_widget_artist = 2131559605;
        public static final int tv_widget_duration = 2131559608;
        public static final int tv_widget_position = 2131559607;
        public static final int tv_widget_title = 2131559603;
        public static final int tv_women = 2131559039;
        public static final int tv_zhishu = 2131559017;
        public static final int txt_action_2 = 2131558980;
        public static final int txt_action_3 = 2131558981;
        public static final int txt_main_tip = 2131558976;
        public static final int txt_minor_tip = 2131558977;
        public static final int txt_title = 2131558975;
        public static final int uid = 2131558966;
        public static final int uid_delet = 2131558967;
        /**
         * These names match those used by the umeng social library's layouts. If one is renamed
         * here alone, it no longer refers to the id that library's views carry.
         */
        public static final int umeng_socialize_action_comment_im = 2131559897;
        public static final int umeng_socialize_action_comment_tv = 2131559898;
        public static final int umeng_socialize_action_like_tv = 2131559902;
        public static final int umeng_socialize_action_pv_im = 2131559910;
        public static final int umeng_socialize_action_pv_tv = 2131559911;
        public static final int umeng_socialize_action_share_im = 2131559905;
        public static final int umeng_socialize_action_share_tv = 2131559906;
        public static final int umeng_socialize_action_user_center_im = 2131559908;
        public static final int umeng_socialize_action_user_center_tv = 2131559909;
        public static final int umeng_socialize_alert_body = 2131559917;
        public static final int umeng_socialize_alert_button = 2131559919;
        public static final int umeng_socialize_alert_footer = 2131559918;
        public static final int umeng_socialize_avatar_imv = 2131559886;
        public static final int umeng_socialize_bind_cancel = 2131559926;
        public static final int umeng_socialize_bind_douban = 2131559924;
        public static final int umeng_socialize_bind_no_tip = 2131559925;
        public static final int umeng_socialize_bind_qzone = 2131559920;
        public static final int umeng_socialize_bind_renren = 2131559923;
        public static final int umeng_socialize_bind_sina = 2131559922;
        public static final int umeng_socialize_bind_tel = 2131559921;
        public static final int umeng_socialize_comment_avatar = 2131559929;
        public static final int umeng_socialize_comment_bt = 2131559896;
        public static final int umeng_socialize_comment_item = 2131559927;
        public static final int umeng_socialize_comment_item_content = 2131559931;
        public static final int umeng_socialize_comment_item_has_location = 2131559933;
        public static final int umeng_socialize_comment_item_name = 2131559930;
        public static final int umeng_socialize_comment_item_profile_gp = 2131559928;
        public static final int umeng_socialize_comment_item_time = 2131559932;
        public static final int umeng_socialize_comment_list = 2131559943;
        public static final int umeng_socialize_comment_list_progress = 2131559944;
        public static final int umeng_socialize_comment_more_root = 2131559937;
        public static final int umeng_socialize_comment_write = 2131559942;
        public static final int umeng_socialize_content = 2131559938;
        public static final int umeng_socialize_divider = 2131560006;
        public static final int umeng_socialize_first_area = 2131559948;
        public static final int umeng_socialize_first_area_title = 2131559947;
        public static final int umeng_socialize_follow = 2131559953;
        public static final int umeng_socialize_follow_check = 2131559954;
        public static final int umeng_socialize_follow_layout = 2131559970;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131559951;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131559888;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131559890;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131559889;
        public static final int umeng_socialize_funcation_area = 2131559895;
        public static final int umeng_socialize_ic = 2131559994;
        public static final int umeng_socialize_icon = 2131560003;
        public static final int umeng_socialize_info = 2131559936;
        public static final int umeng_socialize_like_bt = 2131559899;
        public static final int umeng_socialize_like_bt_progress = 2131559903;
        public static final int umeng_socialize_like_bt_show = 2131559900;
        public static final int umeng_socialize_like_icon = 2131559901;
        public static final int umeng_socialize_line_edit = 2131559941;
        public static final int umeng_socialize_line_serach = 2131559913;
        public static final int umeng_socialize_list_fds = 2131559883;
        public static final int umeng_socialize_list_fds_root = 2131559885;
        public static final int umeng_socialize_list_progress = 2131559884;
        public static final int umeng_socialize_list_recently_fds_root = 2131559882;
        public static final int umeng_socialize_load_error = 2131559992;
        public static final int umeng_socialize_location_ic = 2131559960;
        public static final int umeng_socialize_location_progressbar = 2131559961;
        public static final int umeng_socialize_loginAddr = 2131559999;
        public static final int umeng_socialize_loginButton = 2131559998;
        public static final int umeng_socialize_loginNm = 2131559996;
        public static final int umeng_socialize_login_switch = 2131559997;
        public static final int umeng_socialize_map = 2131559934;
        public static final int umeng_socialize_map_invisable = 2131559935;
        public static final int umeng_socialize_msg = 2131560004;
        public static final int umeng_socialize_pb = 2131559940;
        public static final int umeng_socialize_platforms_lv = 2131559893;
        public static final int umeng_socialize_platforms_lv_second = 2131559894;
        public static final int umeng_socialize_post_comment_bottom_area = 2131559957;
        public static final int umeng_socialize_post_comment_edittext = 2131559963;
        public static final int umeng_socialize_post_comment_fetch_img = 2131559964;
        public static final int umeng_socialize_post_comment_location = 2131559958;
        public static final int umeng_socialize_post_comment_previewImg = 2131559959;
        public static final int umeng_socialize_post_comment_titlebar = 2131559956;
        public static final int umeng_socialize_post_cws_ic = 2131559965;
        public static final int umeng_socialize_post_cws_selected = 2131559966;
        public static final int umeng_socialize_post_fetch_image = 2131559978;
        public static final int umeng_socialize_post_ws_area = 2131559962;
        public static final int umeng_socialize_progress = 2131559915;
        public static final int umeng_socialize_second_area = 2131559950;
        public static final int umeng_socialize_second_area_title = 2131559949;
        public static final int umeng_socialize_share_area = 2131560000;
        public static final int umeng_socialize_share_at = 2131559972;
        public static final int umeng_socialize_share_bottom_area = 2131559969;
        public static final int umeng_socialize_share_bt = 2131559904;
        public static final int umeng_socialize_share_config_area = 2131560002;
        public static final int umeng_socialize_share_edittext = 2131559976;
        public static final int umeng_socialize_share_info = 2131559892;
        public static final int umeng_socialize_share_location = 2131559971;
        public static final int umeng_socialize_share_previewImg = 2131559973;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131559975;
        public static final int umeng_socialize_share_previewImg_remove = 2131559974;
        public static final int umeng_socialize_share_root = 2131559967;
        public static final int umeng_socialize_share_titlebar = 2131559968;
        public static final int umeng_socialize_share_tv = 2131560001;
        public static final int umeng_socialize_share_word_num = 2131559977;
        public static final int umeng_socialize_shareboard_image = 2131559981;
        public static final int umeng_socialize_shareboard_pltform_name = 2131559982;
        public static final int umeng_socialize_spinner_img = 2131559983;
        public static final int umeng_socialize_spinner_txt = 2131559984;
        public static final int umeng_socialize_switcher = 2131559881;
        public static final int umeng_socialize_text = 2131559939;
        public static final int umeng_socialize_text_view = 2131559887;
        public static final int umeng_socialize_tipinfo = 2131559916;
        public static final int umeng_socialize_title = 2131559891;
        public static final int umeng_socialize_title_bar_leftBt = 2131559985;
        public static final int umeng_socialize_title_bar_middleTv = 2131559986;
        public static final int umeng_socialize_title_bar_middle_tab = 2131559987;
        public static final int umeng_socialize_title_bar_rightBt = 2131559990;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131559991;
        public static final int umeng_socialize_title_middle_left = 2131559988;
        public static final int umeng_socialize_title_middle_right = 2131559989;
        public static final int umeng_socialize_title_tv = 2131559995;
        public static final int umeng_socialize_titlebar = 2131559952;
        public static final int umeng_socialize_toggle = 2131560005;
        public static final int umeng_socialize_ucenter_info = 2131559993;
        public static final int umeng_socialize_user_center_bt = 2131559907;
        public static final int umeng_xp_ScrollView = 2131559946;
        public static final int unread_msg_number = 2131559064;
        public static final int update_blacklist = 2131560020;
        public static final int update_contacts = 2131560019;
        public static final int update_groups = 2131560021;
        public static final int use_agreement_loading = 2131558888;
        public static final int use_time_num_tv = 2131559006;
        public static final int use_time_rela = 2131559004;
        public static final int user_head_img = 2131558903;
        public static final int user_name = 2131559861;
        public static final int user_psd_text = 2131558737;
        public static final int user_refuse = 2131559688;
        /**
         * user_sate and user_state on the next line are two separate fields with different values.
         * Keep both names exactly as written.
         */
        public static final int user_sate = 2131559690;
        public static final int user_state = 2131559689;
        public static final int username = 2131558736;
        public static final int vGiftPager = 2131558479;
        public static final int vPager = 2131558578;
        public static final int v_dot1 = 2131559487;
        public static final int v_dot2 = 2131559488;
        public static final int verification = 2131558540;
        public static final int verification_code = 2131558650;
        /**
         * This name reads like an orientation word, but it is an id value only, not an orientation
         * flag.
         */
        public static final int vertical = 2131558425;
        public static final int video_data_area = 2131558926;
        public static final int video_icon = 2131558925;
        public static final int viewEnd = 2131558448;
        public static final int viewPager = 2131559485;
        public static final int viewStart = 2131558449;
        public static final int view_line = 2131559309;
        public static final int view_line_data = 2131559324;
        public static final int view_line_data2 = 2131559329;
        public static final int view_line_data3 = 2131559334;
        public static final int view_line_data4 = 2131559339;
        public static final int view_line_data5 = 2131559344;
        public static final int view_line_group = 2131559775;
        public static final int view_line_no_head = 2131559846;
        public static final int view_line_single = 2131559783;
        public static final int viewpager_line1 = 2131559666;
        public static final int viewpager_line2 = 2131559668;
        public static final int viewpager_root = 2131558856;
        public static final int viewpager_tv1 = 2131559665;
        public static final int viewpager_tv2 = 2131559664;
        /**
         * This name reads like a visibility word, but it is just another int id here. It is not a
         * View visibility flag, so do not pass it to setVisibility.
         */
        public static final int visible = 2131558423;
        public static final int voice_img = 2131558939;
        public static final int voice_recorder = 2131559054;
        public static final int voice_relat = 2131559187;
        public static final int voice_tv = 2131559188;
        public static final int vp = 2131559413;
        public static final int vp_picture = 2131559548;
        public static final int webView = 2131558943;
        public static final int webView_title = 2131558942;
        public static final int workout_list_item_iv_praise = 2131558949;
        public static final int workout_list_item_tv_gnum = 2131558951;
        public static final int workout_list_item_tv_hardnessNum = 2131558950;
        public static final int workout_list_item_tv_impactNum = 2131558952;
        public static final int workout_list_item_tv_time = 2131558947;
        public static final int workout_list_item_tv_title = 2131558948;
        public static final int xlistview_footer_content = 2131560010;
        public static final int xlistview_footer_hint_textview = 2131560012;
        public static final int xlistview_footer_progressbar = 2131560011;
        public static final int xlistview_header_content = 2131560013;
        public static final int xlistview_header_hint_textview = 2131560016;
        public static final int xlistview_header_progressbar = 2131560014;
        public static final int xlistview_header_text = 2131560015;
        public static final int xlistview_header_time = 2131560017;
        public static final int year = 2131559578;
        public static final int yes = 2131558451;
        public static final int ysh_middle_relative = 2131559315;
        public static final int zdy_frag_01 = 2131559245;
        public static final int zdy_frag_02 = 2131559248;
        public static final int zdy_frag_03 = 2131559253;
        public static final int zdy_frag_1 = 2131559244;
        public static final int zdy_frag_3 = 2131559254;
        public static final int zdy_image_1 = 2131559247;
        public static final int zdy_image_2 = 2131559250;
        public static final int zdy_image_3 = 2131559252;
        public static final int zdy_relayout_1 = 2131559246;
        public static final int zdy_relayout_2 = 2131559249;
        public static final int zdy_relayout_3 = 2131559251;
    }

    /**
     * Drawable ids live in their own nested class, apart from ViewIds, so a drawable number is
     * never mixed up with a view number of the same name.
     */
    public static final class Drawable2 {
        /**
         * The values in this class run one after another, starting here and rising by one per
         * entry. For example, activity_back_selector is this value plus 1 and
         * activity_next_vedio_selector is this value plus 9. If an entry is inserted, the later
         * numbers must still match the resource table; they do not shift by themselves.
         */
        public static final int actionbar_camera_icon = 2130837504;
        public static final int activity_back_selector = 2130837505;
        public static final int activity_commit_bt = 2130837506;
        public static final int activity_last_vedio_selector = 2130837507;
        public static final int activity_launch_btn_fail_bt1 = 2130837508;
        public static final int activity_launch_btn_fail_bt2 = 2130837509;
        public static final int activity_launch_btn_first_see_pressed = 2130837510;
        /**
         * The spelling "frist" is part of the name and must be used as it stands wherever this id
         * is referenced.
         */
        public static final int activity_launch_btn_frist_see_color = 2130837511;
        public static final int activity_launch_btn_search_press = 2130837512;
        /**
         * The spelling "vedio" is part of the name, matching activity_last_vedio_selector.
         */
        public static final int activity_next_vedio_selector = 2130837513;
    }
}
