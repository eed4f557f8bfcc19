package com.milavia.hackbuteer;

/**
 * Each constant mirrors an entry in the app's built resource table. A value here is only
 * meaningful while it equals the id the resource build assigned, so edit these only together with
 * the resources they name.
 */
public final class ResourceIds {

  /**
   * Holder for animation ids. It is kept separate from ViewIds because each resource type has its
   * own id range.
   */
  public static final class AnimationIds {
    /**
     * 2131623936 is 0x7F0E0000: package byte 0x7F, type byte 0x0E, entry 0. Every id in this
     * holder must keep type 0x0E, so it cannot collide with a view id.
     */
    public static final int animation_default_duration = 2131623936;
  }

  /**
   * Holder for view ids. Every value below has the form 0x7F0Dxxxx, and no two share an entry. A
   * repeated value would make lookups by id resolve to whichever view is found first.
   */
  public static final class ViewIds {
    /**
     * These are static final int constants, so the compiler copies the number into every class
     * that reads it. Changing a value here has no effect on classes compiled earlier until they
     * are rebuilt, and a stale copy then points at a different view.
     */
    public static final int Hardware_listview = 2131558859;
    public static final int Hardware_root = 2131558857;
    public static final int RelativeLayout_top_ysh = 2131559416;
    public static final int _pull_scroll_view = 2131558839;
    public static final int about_check_update_btn = 2131558468;
    public static final int about_feedback_btn = 2131558471;
    public static final int about_product_presentation_btn = 2131558470;
    public static final int about_product_presentation_btn_view = 2131558469;
    public static final int about_use_agreement = 2131558473;
    public static final int about_use_agreement_view = 2131558472;
    public static final int action_settings = 2131560024;
    public static final int activity_about_back = 2131558460;
    public static final int activity_about_line = 2131558461;
    public static final int activity_about_liner = 2131558467;
    public static final int activity_about_liner_line = 2131558466;
    public static final int activity_about_title_bar = 2131558459;
    public static final int activity_agreement_back = 2131558954;
    public static final int activity_agreement_line = 2131558955;
    public static final int activity_agreement_title_bar = 2131558953;
    public static final int activity_back = 2131558639;
    public static final int activity_change_back = 2131558534;
    public static final int activity_choose_voice_line = 2131559189;
    public static final int activity_course_back = 2131558618;
    public static final int activity_course_help = 2131558620;
    public static final int activity_course_help_back = 2131558615;
    public static final int activity_course_help_webview = 2131558616;
    public static final int activity_course_list_item_aims = 2131558627;
    public static final int activity_course_list_item_iv = 2131558623;
    public static final int activity_course_list_item_layout = 2131558622;
    public static final int activity_course_list_item_method = 2131558625;
    public static final int activity_course_list_item_time = 2131558626;
    public static final int activity_course_list_item_title = 2131558624;
    public static final int activity_course_list_lv = 2131558621;
    public static final int activity_course_title = 2131558619;
    public static final int activity_device_name_back = 2131558629;
    public static final int activity_device_name_line = 2131558630;
    public static final int activity_edit_device_name_commit_bt = 2131558632;
    public static final int activity_edit_device_name_edit = 2131558631;
    public static final int activity_edit_device_name_titlebar = 2131558628;
    public static final int activity_edit_headimage_back = 2131559140;
    public static final int activity_edit_headimage_title_bar = 2131558481;
    public static final int activity_edit_name_back = 2131558634;
    public static final int activity_edit_name_commit_bt = 2131558638;
    public static final int activity_edit_name_name = 2131558637;
    public static final int activity_edit_name_titlebar = 2131558633;
    public static final int activity_feedback_back = 2131558644;
    public static final int activity_feedback_commit_bt = 2131558647;
    public static final int activity_feedback_contact_way_edit = 2131558645;
    public static final int activity_feedback_content_edit = 2131558646;
    public static final int activity_feedback_line = 2131558636;
    public static final int activity_feedback_titlebar = 2131558643;
    public static final int activity_find_back = 2131558648;
    public static final int activity_find_line = 2131558535;
    public static final int activity_find_title_bar = 2131558533;
    public static final int activity_guide_loading_contentPager = 2131558711;
    public static final int activity_guide_loading_cur_dot = 2131558713;
    public static final int activity_guide_loading_dot_contain = 2131558712;
    public static final int activity_guide_loading_open = 2131558714;
    public static final int activity_help_back = 2131558716;
    public static final int activity_help_line = 2131558717;
    public static final int activity_help_titlebar = 2131558715;
    public static final int activity_help_webView = 2131558718;
    public static final int activity_launch_btn_cancel = 2131558773;
    public static final int activity_launch_btn_fail = 2131558774;
    public static final int activity_launch_btn_fail_bt1 = 2131558775;
    public static final int activity_launch_btn_fail_bt2 = 2131558776;
    public static final int activity_launch_btn_first_see = 2131558772;
    public static final int activity_launch_btn_search = 2131558770;
    public static final int activity_launch_connect = 2131558726;
    public static final int activity_launch_connect_ble = 2131559618;
    public static final int activity_launch_connecting_RippleLayout = 2131558730;
    public static final int activity_launch_connecting_progress = 2131558732;
    public static final int activity_launch_connecting_progress_btn = 2131558771;
    public static final int activity_launch_normal = 2131558767;
    public static final int activity_launch_research = 2131558769;
    public static final int activity_launch_search = 2131558768;
    public static final int activity_launch_title = 2131558728;
    public static final int activity_message_voice = 2131558754;
    public static final int activity_message_voice_girl = 2131558755;
    public static final int activity_message_voice_man = 2131558756;
    public static final int activity_music_list_model = 2131558812;
    public static final int activity_music_list_model_image = 2131558814;
    public static final int activity_music_list_total = 2131558813;
    public static final int activity_music_retry_bt = 2131558811;
    public static final int activity_mysetting_back = 2131558777;
    public static final int activity_mysetting_title_bar = 2131558511;
    public static final int activity_protect_back = 2131559649;
    public static final int activity_protect_line = 2131559650;
    public static final int activity_protect_title_bar = 2131558514;
    public static final int activity_register_back = 2131558596;
    public static final int activity_register_line = 2131558597;
    public static final int activity_register_title_bar = 2131558595;
    public static final int activity_search_friends_back = 2131558852;
    public static final int activity_shop_line = 2131558749;
    public static final int activity_shop_title_bar = 2131558747;
    public static final int activity_shop_webview = 2131558750;
    public static final int activity_update_device_back = 2131558880;
    public static final int activity_update_device_linerlayout = 2131558881;
    public static final int activity_update_device_myprogressbar = 2131558883;
    public static final int activity_update_device_text = 2131558882;
    public static final int activity_update_device_title_bar = 2131558879;
    public static final int activity_use_agreement_back = 2131558748;
    public static final int activity_use_agreement_titlebar = 2131558886;
    public static final int activity_use_agreement_webView = 2131558887;
    public static final int activity_workout_back = 2131558944;
    public static final int activity_workout_list_lv = 2131558945;
    public static final int ad_ll_extra = 2131559753;
    public static final int add_friend = 2131559860;
    public static final int add_list_friends = 2131558501;
    public static final int add_pic = 2131559480;
    /**
     * Names such as afterDescendants, always, anyRtl and gone are ordinary view ids in this
     * holder. Code that reads them gets an int id, not the attribute value the word might suggest.
     */
    public static final int afterDescendants = 2131558455;
    public static final int agreement_check = 2131558613;
    public static final int agreement_text = 2131558614;
    public static final int agreement_webview = 2131558956;
    public static final int alert_message = 2131558957;
    public static final int all = 2131558452;
    public static final int always = 2131558433;
    public static final int alwaysScroll = 2131558401;
    public static final int animation = 2131558453;
    public static final int anyRtl = 2131558443;
    public static final int arrayfragment_item_choucha_num = 2131559667;
    public static final int arrayfragment_item_gc_num = 2131559669;
    public static final int arrayfragment_item_use_time = 2131559662;
    public static final int arrayfragment_item_use_time_text = 2131559663;
    public static final int audio_delet = 2131558970;
    public static final int audit_commit = 2131558517;
    public static final int auto = 2131558430;
    public static final int avatar = 2131558983;
    public static final int avatar_container = 2131559063;
    public static final int avatar_frame = 2131558982;
    public static final int back = 2131558482;
    public static final int back_layout = 2131558617;
    public static final int bar_bottom = 2131558565;
    public static final int beforeDescendants = 2131558456;
    public static final int bg = 2131559615;
    public static final int bg_img = 2131558964;
    public static final int bg_img_delet = 2131558965;
    public static final int blocksDescendants = 2131558457;
    public static final int bmapView = 2131559047;
    /**
     * The numbers do not follow the names. btn5 (2131558521) lies between btn1 (2131558520) and
     * btn2 (2131558522), so code must not derive one button's id from another by adding an offset.
     */
    public static final int btn1 = 2131558520;
    public static final int btn2 = 2131558522;
    public static final int btn3 = 2131558523;
    public static final int btn4 = 2131558524;
    public static final int btn5 = 2131558521;
    public static final int btnAdd = 2131559204;
    public static final int btnAgain = 2131558765;
    public static final int btnAlbum = 2131558694;
    public static final int btnCamera = 2131558693;
    public static final int btnCancel = 2131558695;
    public static final int btnCheck = 2131558487;
    public static final int btnCircle = 2131558731;
    public static final int btnCommit = 2131558894;
    public static final int btnFirstSee = 2131558733;
    public static final int btnLight = 2131559116;
    public static final int btnList = 2131559206;
    public static final int btnMassage = 2131559348;
    public static final int btnMusic = 2131559350;
    public static final int btnNext = 2131558766;
    public static final int btnOk = 2131559034;
    public static final int btnPlay = 2131558562;
    public static final int btnPlayMode = 2131559203;
    public static final int btnPublish = 2131558654;
    public static final int btnRegister = 2131558612;
    public static final int btnRocket = 2131559402;
    public static final int btnSearch = 2131558729;
    public static final int btnSearchFail = 2131559625;
    public static final int btnSearchFailResearch = 2131559626;
    public static final int btnSearchFailSee = 2131559627;
    public static final int btnSend = 2131558689;
    public static final int btnSign = 2131559401;
    public static final int btnSubmit = 2131559465;
    public static final int btnSubtract = 2131559205;
    public static final int btnVideo = 2131559349;
    public static final int btn_action_1 = 2131558978;
    public static final int btn_answer_call = 2131558912;
    public static final int btn_bind_ali_account = 2131559837;
    public static final int btn_cancel = 2131558958;
    public static final int btn_click_received = 2131559752;
    public static final int btn_decrease = 2131559517;
    public static final int btn_exclusive_open_money = 2131559800;
    public static final int btn_group_put_money = 2131559778;
    public static final int btn_layout = 2131559774;
    public static final int btn_location_send = 2131559046;
    public static final int btn_loop = 2131559515;
    public static final int btn_more = 2131558574;
    public static final int btn_next = 2131559198;
    public static final int btn_ok = 2131559048;
    public static final int btn_open_money = 2131559806;
    public static final int btn_play_pause = 2131559512;
    public static final int btn_press_to_speak = 2131558568;
    public static final int btn_previous = 2131559197;
    public static final int btn_random = 2131559829;
    public static final int btn_refuse_call = 2131558911;
    public static final int btn_send = 2131558575;
    public static final int btn_set_mode_em = 2131558571;
    public static final int btn_set_mode_gift = 2131558567;
    public static final int btn_set_mode_keyboard = 2131558573;
    public static final int btn_set_mode_voice = 2131558572;
    public static final int btn_single_put_money = 2131559784;
    public static final int btn_strengthen = 2131559516;
    public static final int bubble = 2131559072;
    public static final int button = 2131558895;
    public static final int calendar = 2131558494;
    public static final int calendarLast = 2131558491;
    public static final int calendarNext = 2131558493;
    public static final int cancelBtn = 2131559869;
    public static final int cancelTv = 2131559214;
    public static final int cbLoopViewPager = 2131559466;
    public static final int center = 2131558412;
    public static final int centerImage = 2131558885;
    public static final int change_title_strip = 2131559412;
    public static final int chat_addfriend_agree = 2131558593;
    public static final int chat_addfriend_colse = 2131558594;
    public static final int chat_addfriend_frame = 2131558591;
    public static final int chat_addfriend_ignore = 2131558592;
    public static final int chat_menu_container = 2131559095;
    public static final int chat_swipe_layout = 2131558583;
    public static final int chatting_click_area = 2131559709;
    public static final int chatting_content_iv = 2131559082;
    public static final int chatting_length_iv = 2131558928;
    public static final int chatting_size_iv = 2131558927;
    public static final int chatting_status_btn = 2131559084;
    public static final int chatting_video_data_area = 2131559083;
    public static final int checkbox = 2131559687;
    public static final int chongjili_num_tv = 2131559014;
    public static final int chongjili_num_tv_g = 2131559012;
    public static final int chongjili_rela = 2131559013;
    public static final int chongjili_rela_g = 2131559011;
    public static final int choucha_num_rela = 2131559009;
    public static final int choucha_num_rela_g = 2131559007;
    public static final int choucha_num_tv = 2131559010;
    public static final int choucha_num_tv_g = 2131559008;
    public static final int chronometer = 2131558908;
    public static final int circle = 2131558418;
    /**
     * ck_btn0 through ck_btn4 happen to be consecutive (2131559677 to 2131559681). Code that steps
     * through them by arithmetic depends on the build keeping that order, so looking each one up
     * by name is the dependable choice.
     */
    public static final int ck_btn0 = 2131559677;
    public static final int ck_btn1 = 2131559678;
    public static final int ck_btn2 = 2131559679;
    public static final int ck_btn3 = 2131559680;
    public static final int ck_btn4 = 2131559681;
    public static final int clamp = 2131558415;
    public static final int close = 2131558410;
    /**
     * This id belongs to a view supplied by the Facebook login library's layout. It must keep
     * matching that library's resources.
     */
    public static final int com_facebook_login_activity_progress_bar = 2131559945;
    public static final int commom_back_btn = 2131558995;
    public static final int confirm = 2131558651;
    public static final int confirm_psw = 2131558543;
    public static final int connect_dialog_cancel = 2131558998;
    public static final int connect_dialog_commit = 2131558999;
    public static final int connect_dialog_text = 2131558996;
    public static final int connect_dialog_vertical_cancel = 2131559002;
    public static final int connect_dialog_vertical_commit = 2131559003;
    public static final int connect_dialog_vertical_text = 2131559000;
    public static final int connect_dialog_vertical_view = 2131559001;
    public static final int connect_dialog_view = 2131558997;
    public static final int contact_dialog = 2131559719;
    public static final int contact_list = 2131558708;
    public static final int contact_member = 2131559718;
    public static final int contact_sidebar = 2131559720;
    public static final int container_status_btn = 2131559710;
    public static final int container_to_group = 2131558564;
    public static final int contentBtnLayout = 2131559868;
    public static final int contentEdit = 2131559876;
    public static final int contentLayout = 2131559867;
    public static final int contentPager = 2131558836;
    public static final int content_container = 2131559056;
    public static final int content_view_image = 2131560007;
    public static final int content_view_progress = 2131560009;
    public static final int content_view_text1 = 2131560008;
    public static final int cur_dot = 2131558838;
    public static final int day = 2131559580;
    public static final int defaultPosition = 2131558436;
    public static final int delete_contact = 2131560018;
    public static final int delete_conversation = 2131560022;
    public static final int delete_message = 2131560023;
    public static final int detail_fragment_container = 2131559726;
    public static final int detail_loading_target = 2131559780;
    public static final int device_image = 2131559879;
    public static final int device_img = 2131558561;
    public static final int device_item_img = 2131559022;
    public static final int device_name_text = 2131559023;
    public static final int device_tv = 2131559880;
    public static final int dialog_changeImg_btn_close = 2131559033;
    public static final int dialog_changeImg_btn_default = 2131559032;
    public static final int dialog_changeImg_btn_photo = 2131559031;
    public static final int dialog_changeImg_btn_take_photo = 2131559035;
    public static final int dialog_delet = 2131559036;
    public static final int dialog_hint_divider = 2131559808;
    public static final int dialog_view = 2131559460;
    public static final int dialog_workout_btn = 2131559045;
    public static final int dialog_workout_iv_praise = 2131559040;
    public static final int dialog_workout_tv_gNum = 2131559043;
    public static final int dialog_workout_tv_impactNum = 2131559044;
    public static final int dialog_workout_tv_praise = 2131559041;
    public static final int dialog_workout_tv_strengthNum = 2131559042;
    public static final int disabled = 2131558402;
    public static final int dotLayout = 2131559486;
    public static final int dot_contain = 2131558837;
    public static final int dot_layout = 2131559550;
    public static final int ease_tv_money_msg = 2131559124;
    public static final int edit = 2131558688;
    public static final int editAli = 2131558798;
    public static final int editArticle = 2131558698;
    public static final int editAudio = 2131558515;
    public static final int editCode = 2131558607;
    public static final int editIdCard = 2131558800;
    public static final int editNick = 2131558603;
    public static final int editPhone = 2131558606;
    public static final int editPwd = 2131558610;
    public static final int editReason = 2131558849;
    public static final int editText = 2131559037;
    public static final int editUid = 2131558484;
    public static final int editUser = 2131558799;
    public static final int edit_content = 2131558641;
    public static final int edit_note = 2131558503;
    public static final int edit_word_tv = 2131558642;
    public static final int edittext_layout = 2131558569;
    public static final int email = 2131558649;
    public static final int email_text = 2131558604;
    public static final int emojQQ = 2131558579;
    public static final int emojRabbit = 2131558580;
    public static final int emojicon = 2131559059;
    public static final int emojicon_menu_container = 2131559099;
    public static final int empty_cart_view = 2131558458;
    public static final int et_greetings = 2131559776;
    public static final int et_money_amount = 2131559770;
    public static final int et_money_count = 2131559764;
    public static final int et_sendmessage = 2131558570;
    public static final int exit_dialog = 2131559125;
    public static final int exit_dialog_cancel = 2131559128;
    public static final int exit_dialog_commit = 2131559127;
    public static final int exit_dialog_title = 2131559126;
    public static final int extend_menu = 2131559098;
    public static final int extend_menu_container = 2131559097;
    public static final int firend_listview = 2131558506;
    public static final int firstStrong = 2131558444;
    public static final int fl_error_item = 2131559057;
    public static final int floating_header = 2131558710;
    public static final int fragmen_chat_rbtn_friends = 2131559308;
    public static final int fragmen_chat_rbtn_message = 2131559307;
    public static final int fragmen_chat_rg = 2131559306;
    public static final int fragmen_fell_rg = 2131559347;
    public static final int fragment_fell_power = 2131559346;
    public static final int fragment_music_iv_avatar = 2131559195;
    public static final int fragment_music_layout_bottom = 2131559193;
    public static final int fragment_music_layout_top = 2131559194;
    public static final int fragment_statistics_ccnum_chaoyue = 2131559328;
    public static final int fragment_statistics_ccnum_pinjia = 2131559327;
    public static final int fragment_statistics_ccnum_total = 2131559326;
    public static final int fragment_statistics_chijiuli_chaoyue = 2131559333;
    public static final int fragment_statistics_chijiuli_pinjia = 2131559332;
    public static final int fragment_statistics_chijiuli_total = 2131559331;
    public static final int fragment_statistics_chongjili_chaoyue = 2131559338;
    public static final int fragment_statistics_chongjili_pinjia = 2131559337;
    public static final int fragment_statistics_chongjili_total = 2131559336;
    public static final int fragment_statistics_g_chaoyue = 2131559343;
    public static final int fragment_statistics_g_pinjia = 2131559342;
    public static final int fragment_statistics_g_total = 2131559341;
    public static final int fragment_statistics_gcnum_avrg = 2131559446;
    public static final int fragment_statistics_gcnum_total = 2131559445;
    public static final int fragment_statistics_timenum_avrg = 2131559444;
    public static final int fragment_statistics_timenum_total = 2131559443;
    public static final int fragment_statistics_usetime_avrg = 2131559442;
    public static final int fragment_statistics_usetime_total = 2131559441;
    public static final int fragment_workout_btn_changeImg = 2131559451;
    public static final int fragment_workout_btn_course = 2131559447;
    public static final int fragment_workout_btn_time = 2131559452;
    public static final int fragment_workout_layout_bg = 2131559448;
    public static final int fragment_workout_spring_progress_view = 2131559453;
    public static final int fragment_workout_tv_addG = 2131559455;
    public static final int fragment_workout_tv_addImpact = 2131559456;
    public static final int fragment_workout_tv_addStrength = 2131559454;
    public static final int fragment_workout_tv_gNum = 2131559458;
    public static final int fragment_workout_tv_impactNum = 2131559459;
    public static final int fragment_workout_tv_strengthNum = 2131559457;
    public static final int fragment_workout_tv_timer = 2131559449;
    public static final int fragment_workout_tv_title = 2131559450;
    public static final int fragmrnt_mine_deviceid = 2131559160;
    public static final int fragmrnt_mine_deviceid_layout = 2131559158;
    public static final int fragmrnt_mine_deviceid_layout_deviceid = 2131559159;
    public static final int fragmrnt_mine_devicename_layout = 2131559156;
    public static final int fragmrnt_mine_headImage_main = 2131559139;
    public static final int fragmrnt_mine_headimage_commit_bt = 2131559141;
    public static final int fragmrnt_mine_name_devicename = 2131559157;
    public static final int fragmrnt_mine_user_name = 2131559143;
    public static final int fragmrnt_mine_user_name_layout = 2131559142;
    public static final int friend_avatar = 2131559209;
    public static final int friend_avatar_frame = 2131559208;
    public static final int g_num_rela = 2131559015;
    public static final int g_num_tv = 2131559016;
    public static final int getcode_btn = 2131558539;
    public static final int giftCount = 2131559698;
    public static final int giftImgV = 2131559696;
    public static final int giftLayPoints = 2131558480;
    public static final int giftName = 2131559697;
    public static final int giftPrompt = 2131559699;
    public static final int gift_horizon = 2131559536;
    public static final int gift_liner = 2131559538;
    public static final int gone = 2131558421;
    public static final int gravity = 2131558445;
    public static final int greeting_layout = 2131559773;
    public static final int gridMode = 2131558918;
    public static final int gridMore = 2131558581;
    public static final int gridV = 2131558509;
    public static final int gridView = 2131559463;
    public static final int gridView1 = 2131558474;
    public static final int gridView2 = 2131558699;
    public static final int gridViewHeader = 2131559558;
    public static final int gridview = 2131559050;
    public static final int group_main = 2131559757;
    public static final int group_progressBar = 2131559722;
  }
}
