package com.milavia.hackbuteer;

/**
 * Holder for integer view identifiers, grouped in the nested ViewIds class. Every field is a
 * static final int with a constant initializer, so javac copies the value into each class that
 * reads it. Changing a value here has no effect on already compiled callers until they are
 * recompiled as well.
 */
public final class ResourceIds {

    /**
     * Each constant names one view identifier. The numbers must stay equal to the identifiers in
     * the resource table the views are actually inflated from, or lookups by these ids will find a
     * different view or none. Because the fields are compile-time constants, they can also be used
     * as case labels in a switch. Two constants in that case must never hold the same value, or
     * the switch will not compile.
     */
    public static final class ViewIds {
        public static final int layNickName = 2131559144;
        public static final int layNotify = 2131559181;
        public static final int layOne = 2131559028;
        /**
         * layOneKey and layOnekey differ only in letter case. They are separate fields with
         * different values, so a rename that merges them changes which view callers reach.
         */
        public static final int layOneKey = 2131558686;
        /**
         * This is the lowercase "key" twin of layOneKey. Keep the casing exact when referring to
         * it.
         */
        public static final int layOnekey = 2131558818;
        public static final int layOperate = 2131558916;
        public static final int layOther = 2131559684;
        public static final int layPay = 2131558922;
        public static final int layPayMoney = 2131559544;
        public static final int layPhonePwd = 2131558605;
        public static final int layPic = 2131558847;
        public static final int layPlayfull = 2131559599;
        public static final int layPoints = 2131558870;
        public static final int layPopListBg = 2131559631;
        public static final int layProtocol = 2131559191;
        public static final int layPwd = 2131558609;
        public static final int layPwdline = 2131558608;
        public static final int layRecord = 2131558763;
        public static final int layRefactory = 2131559173;
        public static final int layRight = 2131558984;
        public static final int layRoot = 2131558544;
        public static final int laySearch = 2131558962;
        public static final int laySearchFail = 2131558727;
        public static final int laySend = 2131558687;
        public static final int laySex = 2131559146;
        public static final int layShake = 2131558530;
        public static final int laySignature = 2131559153;
        public static final int laySpeak = 2131558527;
        public static final int laySpeaker = 2131558762;
        public static final int layStatistic = 2131559171;
        public static final int layThird = 2131558743;
        public static final int layTk = 2131558891;
        public static final int layTop = 2131558655;
        public static final int layTopBg = 2131558902;
        public static final int layTopHeader = 2131559559;
        public static final int layToy = 2131559540;
        public static final int layToyline = 2131559539;
        public static final int layTwo = 2131559025;
        public static final int layType = 2131559409;
        public static final int layUserInfo = 2131558786;
        public static final int layUserInfoInput = 2131558791;
        public static final int layVideo = 2131558931;
        public static final int layVideoAudioMsg = 2131559553;
        public static final int layVideoCost = 2131558937;
        public static final int layVideoSys = 2131559352;
        public static final int layVoiceBar = 2131558913;
        public static final int layVoiceVideoSet = 2131559566;
        public static final int layWX = 2131558825;
        public static final int layWoman = 2131558601;
        public static final int layWork = 2131559568;
        public static final int layWorkRecord = 2131559571;
        public static final int layZoomView = 2131559648;
        /**
         * Names here mix camelCase and underscore styles. Callers refer to them exactly as
         * spelled, so normalising a name is a source-breaking rename for every user.
         */
        public static final int lay_call_hang_up = 2131558909;
        public static final int layout_ad_bottom = 2131559747;
        public static final int layout_avatar = 2131559802;
        public static final int layout_best = 2131559841;
        public static final int layout_closed = 2131559801;
        public static final int layout_error_retry = 2131559744;
        public static final int layout_exclusive_avatar = 2131559794;
        public static final int layout_exclusive_closed = 2131559792;
        public static final int layout_group_member = 2131559717;
        public static final int layout_group_member_head = 2131559714;
        public static final int layout_item = 2131559787;
        public static final int layout_members = 2131559758;
        public static final int layout_random_avatar = 2131559823;
        public static final int layout_random_detail_avatar = 2131559810;
        public static final int layout_receive = 2131559839;
        public static final int layout_top = 2131559786;
        public static final int left = 2131558413;
        public static final int left_image = 2131559111;
        public static final int left_layout = 2131559110;
        public static final int lin_other_btns = 2131558979;
        public static final int lineCode = 2131558845;
        public static final int lineFocus = 2131558989;
        public static final int lineLocation = 2131559185;
        public static final int lineNotify = 2131559183;
        public static final int lineUser = 2131558789;
        public static final int line_ysh_bottom = 2131559417;
        public static final int line_ysh_top_layout = 2131559620;
        public static final int linear_1 = 2131559292;
        public static final int linear_2 = 2131559300;
        public static final int liner = 2131558865;
        public static final int ling = 2131558860;
        public static final int ling2 = 2131558863;
        public static final int list = 2131558489;
        public static final int listMyFocus = 2131558548;
        public static final int listNew = 2131558550;
        public static final int listView = 2131558658;
        public static final int listView1 = 2131558795;
        public static final int listView2 = 2131559131;
        public static final int listView3 = 2131558830;
        public static final int list_itease_layout = 2131559062;
        public static final int list_item_layout = 2131559683;
        /**
         * listview and listView (above) are distinct constants with distinct values. Java
         * identifiers are case-sensitive.
         */
        public static final int listview = 2131558815;
        public static final int listview_interaction = 2131559355;
        public static final int listview_interaction_video = 2131558878;
        public static final int ll_bind_ali = 2131559836;
        public static final int ll_bottom = 2131559132;
        public static final int ll_btns = 2131558899;
        public static final int ll_chatcontent = 2131559701;
        public static final int ll_click_area = 2131559708;
        public static final int ll_coming_call = 2131558910;
        public static final int ll_face_container = 2131558577;
        public static final int ll_file_container = 2131559694;
        public static final int ll_gift_container = 2131559212;
        public static final int ll_group = 2131559691;
        public static final int ll_layout = 2131559702;
        public static final int ll_loading = 2131559080;
        public static final int ll_location = 2131559713;
        public static final int ll_main_content = 2131559675;
        public static final int ll_random_detail = 2131559819;
        public static final int ll_random_detail_switch = 2131559816;
        public static final int ll_random_loading = 2131559830;
        public static final int ll_random_title = 2131559820;
        public static final int ll_show_ali = 2131559833;
        public static final int ll_user = 2131559207;
        public static final int loPageTurningPoint = 2131559467;
        public static final int loading_lay = 2131559489;
        public static final int loading_layout = 2131558872;
        public static final int loading_tv = 2131559490;
        public static final int local_surface = 2131558898;
        public static final int locale = 2131558440;
        public static final int location = 2131559534;
        public static final int login_btn = 2131558739;
        public static final int login_froget_password = 2131558741;
        public static final int login_out = 2131559192;
        public static final int login_qq = 2131558745;
        public static final int login_register = 2131558742;
        public static final int login_top_img = 2131558734;
        public static final int login_wechat = 2131558744;
        public static final int login_weibo = 2131558746;
        public static final int low = 2131558432;
        public static final int ltr = 2131558441;
        public static final int lunar_day = 2131559478;
        public static final int lvGroup = 2131559213;
        public static final int mVideoView = 2131559114;
        public static final int mall_item_img = 2131559492;
        public static final int mall_root_layout = 2131559021;
        public static final int massage_bomb_dialog_view_bg = 2131559495;
        public static final int massage_bomb_dialog_view_cancel = 2131559497;
        public static final int massage_bomb_dialog_view_item_text = 2131559498;
        public static final int massage_bomb_dialog_view_time_list = 2131559496;
        public static final int mentioned = 2131559067;
        public static final int message = 2131559068;
        public static final int message_list = 2131559053;
        public static final int message_tip = 2131559500;
        public static final int message_voice_downloding = 2131559503;
        public static final int message_voice_help = 2131558753;
        public static final int message_voice_item_img = 2131559501;
        public static final int message_voice_item_title = 2131559502;
        public static final int message_voice_listview = 2131559138;
        public static final int message_voice_progress = 2131559504;
        public static final int message_voice_shake_dialog_all = 2131559507;
        public static final int message_voice_shake_dialog_girl = 2131559505;
        public static final int message_voice_shake_dialog_man = 2131559506;
        public static final int message_voice_shake_img = 2131559135;
        public static final int message_voice_shake_open = 2131559508;
        public static final int message_voice_shake_relat = 2131559134;
        public static final int message_voice_shake_rightarrow = 2131559137;
        public static final int message_voice_shake_tv = 2131559136;
        public static final int message_voice_tip = 2131559509;
        public static final int message_voice_tip_layout = 2131559499;
        public static final int mic_image = 2131558587;
        public static final int middle_relative = 2131558462;
        public static final int min = 2131559582;
        public static final int mini_root = 2131558722;
        public static final int mirror = 2131558416;
        public static final int money_amount_layout = 2131559766;
        public static final int money_detail_list = 2131559781;
        public static final int money_fragment_container = 2131559725;
        public static final int money_layout = 2131559782;
        public static final int month = 2131559579;
        public static final int moreButton = 2131559491;
        public static final int motor_linalayout_1 = 2131559261;
        public static final int motor_linalayout_2 = 2131559258;
        public static final int motor_linalayout_3 = 2131559255;
        public static final int msgPic = 2131559707;
        public static final int msgTitle = 2131559706;
        public static final int msg_state = 2131559066;
        public static final int msg_status = 2131559089;
        public static final int msg_text = 2131559494;
        public static final int multipleChoice = 2131558404;
        public static final int multipleChoiceModal = 2131558405;
        public static final int music_layout = 2131558809;
        public static final int music_list_item_delect = 2131559520;
        public static final int music_list_item_number = 2131559518;
        public static final int music_retry_layout = 2131558810;
        public static final int name = 2131558968;
        public static final int name_delet = 2131558969;
        public static final int name_text = 2131559493;
        public static final int never = 2131558435;
        /**
         * The same name may also exist as a layout attribute elsewhere. Only the value assigned
         * here is what code using ViewIds.new_psw_ed receives.
         */
        public static final int new_psw_ed = 2131558541;
        public static final int new_text = 2131558542;
        public static final int no = 2131558450;
        public static final int no_data = 2131558946;
        public static final int none = 2131558406;
        public static final int normal = 2131558403;
        public static final int not_find_video = 2131558876;
        public static final int old_psw = 2131558538;
        public static final int open = 2131558411;
        public static final int opposite_surface = 2131558897;
        public static final int options1 = 2131559574;
        public static final int options2 = 2131559575;
        public static final int options3 = 2131559576;
        public static final int optionspicker = 2131559573;
        public static final int outmost_container = 2131559481;
        public static final int outsideInset = 2131558428;
        public static final int outsideOverlay = 2131558429;
        public static final int oval = 2131558419;
        public static final int pager = 2131558869;
        public static final int pager_view = 2131559103;
        public static final int password = 2131558738;
        public static final int payMoney = 2131558703;
        public static final int payRecord = 2131558778;
        public static final int pb_load_local = 2131558867;
        public static final int pb_load_more = 2131558582;
        public static final int pb_sending = 2131559695;
        public static final int percentage = 2131559081;
        public static final int person_page = 2131559522;
        public static final int person_page_gift_rightarrow = 2131559537;
        public static final int person_page_toy_rightarrow = 2131559542;
        public static final int person_sign = 2131559535;
        public static final int pickPhotoBtn = 2131559483;
        public static final int platform_btn1 = 2131559870;
        public static final int platform_btn2 = 2131559871;
        public static final int platform_btn3 = 2131559872;
        public static final int platform_btn4 = 2131559873;
        public static final int platform_btn5 = 2131559874;
        public static final int play_full = 2131559600;
        public static final int play_movie_img_next = 2131559598;
        public static final int play_movie_img_pause = 2131559584;
        public static final int play_movie_img_pause_or_play = 2131559597;
        public static final int play_movie_img_pre = 2131559596;
        public static final int play_movie_lay_back = 2131559586;
        public static final int play_movie_lay_bottom_bar = 2131559590;
        public static final int play_movie_power_lay = 2131559588;
        public static final int play_movie_seekbar_play = 2131559593;
        public static final int play_movie_surface = 2131559583;
        public static final int play_movie_top_bar = 2131559585;
        public static final int play_movie_tv_all_time = 2131559594;
        public static final int play_movie_tv_play_time = 2131559592;
        public static final int play_movie_tv_title = 2131559587;
        public static final int playmovie_fell_power = 2131559589;
        public static final int plugin_launch_connect_list_item_choose = 2131559630;
        public static final int plugin_launch_connect_list_item_iv = 2131559628;
        public static final int plugin_launch_connect_list_item_name = 2131559629;
        public static final int plugin_launch_connect_list_view = 2131559617;
        public static final int plugin_launch_normal_welcome = 2131559619;
        public static final int plugin_launch_research_hint = 2131559622;
        public static final int plugin_launch_research_question = 2131559623;
        public static final int plugin_launch_research_text = 2131559621;
        public static final int popBg = 2131558692;
        public static final int pop_layout = 2131559482;
        public static final int primary_menu = 2131559058;
        public static final int primary_menu_container = 2131559096;
        public static final int progress = 2131559475;
        public static final int progressBar = 2131558873;
        public static final int progressBar1 = 2131559724;
        public static final int progressBar_is_top = 2131559470;
        public static final int progress_bar = 2131559074;
        /**
         * This value is among the highest in the group. Values are not ordered by declaration, so
         * nothing may assume the fields are sorted or contiguous.
         */
        public static final int progress_bar_parent = 2131559955;
        public static final int prow_bar = 2131559019;
        public static final int pullRefresh = 2131558488;
        public static final int pullRefreshMy = 2131558547;
        public static final int pullRefreshNew = 2131558549;
        public static final int pull_to_load_progress = 2131559671;
        public static final int pull_to_load_text = 2131559672;
        public static final int pull_to_refresh_header = 2131559670;
        public static final int pull_to_refresh_image = 2131559979;
        public static final int pull_to_refresh_progress = 2131559673;
        public static final int pull_to_refresh_text = 2131559674;
        public static final int pull_to_refresh_updated_at = 2131559980;
        public static final int pwd_btn_1 = 2131559654;
        public static final int pwd_btn_2 = 2131559655;
        public static final int pwd_btn_3 = 2131559656;
        public static final int pwd_btn_4 = 2131559657;
        public static final int query = 2131559094;
        public static final int radioButton = 2131558700;
        public static final int radioGroup = 2131558841;
        public static final int radioGroup1 = 2131559676;
        public static final int re_bottom = 2131558740;
        public static final int recommend_listview = 2131558864;
        public static final int recommend_root = 2131558861;
        public static final int record_fragment_container = 2131559723;
        public static final int record_list = 2131559847;
        public static final int recorder_start = 2131559117;
        public static final int recorder_stop = 2131559118;
        public static final int recording_container = 2131558586;
        public static final int recording_hint = 2131558588;
        public static final int rect = 2131558420;
        public static final int rectangle = 2131558408;
        public static final int red = 2131559170;
        public static final int rela_id1 = 2131559591;
        public static final int rela_viewpager_tongji1 = 2131559005;
        public static final int rela_ysh_show_title = 2131558834;
        public static final int relativeLayout = 2131559595;
        /**
         * remove holds the largest value in this class. Ids are not sequential, so never compute
         * one id from another by adding offsets.
         */
        public static final int remove = 2131560025;
        public static final int repeat = 2131558417;
        public static final int report_btn_cancel = 2131559133;
        public static final int report_other = 2131559549;
        public static final int report_yuancheng_lay = 2131559311;
        public static final int right = 2131558414;
        public static final int rightDownload = 2131559473;
        public static final int right_image = 2131559113;
        public static final int right_layout = 2131559112;
        public static final int right_text = 2131559856;
        public static final int right_text_layout = 2131559855;
        public static final int ripple_layout = 2131558884;
        public static final int rl_bottom = 2131558566;
        public static final int rl_error_item = 2131558992;
        public static final int rl_face = 2131559100;
        public static final int rl_group = 2131559682;
        public static final int rl_loading = 2131558751;
        public static final int rl_picture = 2131559092;
        public static final int rl_player_control = 2131559610;
        public static final int rl_player_info = 2131559601;
        public static final int rl_player_progress = 2131559606;
        public static final int rl_random_closed = 2131559821;
        public static final int rl_random_detail_closed = 2131559809;
        public static final int rl_title = 2131559129;
        public static final int rlt_head_view = 2131559464;
        public static final int root = 2131558696;
        public static final int root_layout = 2131558559;
        public static final int root_play_view = 2131559614;
        public static final int round = 2131558409;
        public static final int row_rec_location = 2131559700;
        public static final int row_recv_pic = 2131559703;
        public static final int row_recv_push = 2131559705;
        public static final int row_video_audio_call = 2131559711;
        public static final int rtl = 2131558442;
        public static final int save_btn = 2131558536;
        public static final int save_tv = 2131558640;
        public static final int sb_widget_progress = 2131559609;
        public static final int screen_snapshot_imageview = 2131559863;
        public static final int scrollView = 2131558779;
        public static final int scrollView2 = 2131558890;
        public static final int scrollView3 = 2131558930;
        public static final int scrollView4 = 2131558889;
        public static final int scroll_view = 2131559106;
        public static final int scrolling = 2131558454;
        public static final int scrshot_previewImg = 2131559864;
        public static final int search = 2131558963;
        public static final int search_bar_view = 2131559055;
        public static final int search_clear = 2131558504;
        public static final int search_friends_arrow = 2131558854;
        public static final int search_friends_list = 2131558855;
        public static final int search_friends_list_tv = 2131558853;
        public static final int search_friends_relat = 2131559857;
        public static final int search_running = 2131558505;
        public static final int search_text = 2131558502;
        public static final int section = 2131559912;
        public static final int seekBar = 2131559018;
        public static final int seekbar_time = 2131559202;
        public static final int sendBtn = 2131559875;
        public static final int setting_redpacket_records = 2131559169;
        public static final int sex_img = 2131558973;
        public static final int sex_img_delet = 2131558974;
        public static final int shake_message_voice_name = 2131559862;
        public static final int shake_power_progressbar = 2131559415;
        public static final int sidebar = 2131558709;
        public static final int signature = 2131558971;
        public static final int signature_delet = 2131558972;
        public static final int singleChoice = 2131558407;
        public static final int slideBar = 2131559914;
        public static final int software = 2131558438;
        public static final int solar_day = 2131559477;
        public static final int status_layout = 2131559736;
        public static final int subtitle = 2131559854;
        public static final int swing_card = 2131558929;
        public static final int switchImageAduio = 2131558936;
        public static final int switchImageLocation = 2131559184;
        public static final int switchImageNotify = 2131559182;
        public static final int switchImageProtect = 2131559180;
        public static final int switchImageVideo = 2131558933;
        public static final int switchImageVoice = 2131559186;
        public static final int switch_btn = 2131559115;
        public static final int system_video_title = 2131558719;
        public static final int system_video_view_visibility = 2131558877;
        /**
         * The spelling sysytem_video_back is part of the field name and must be used exactly as
         * written.
         */
        public static final int sysytem_video_back = 2131558874;
        public static final int tab_bar = 2131559105;
        public static final int tab_container = 2131559107;
        public static final int takePhotoBtn = 2131559484;
        public static final int target_layout = 2131559721;
        public static final int text = 2131559049;
        public static final int textEnd = 2131558446;
        public static final int textStart = 2131558447;
        public static final int textView = 2131558537;
        public static final int textView2 = 2131558842;
        public static final int textView3 = 2131559154;
        public static final int textView4 = 2131558817;
        public static final int textView5 = 2131558819;
        public static final int textView_msg = 2131558465;
        public static final int textView_version = 2131558464;
        public static final int text_endtime = 2131559514;
        public static final int text_item = 2131559661;
        public static final int text_item_audit = 2131559162;
        public static final int text_item_audit1 = 2131559164;
        public static final int text_item_audit2 = 2131559166;
        public static final int text_item_audit3 = 2131559168;
        public static final int text_item_pay = 2131559634;
        public static final int text_item_pic01 = 2131559386;
        public static final int text_item_pic02 = 2131559380;
        public static final int text_item_pic03 = 2131559382;
        public static final int text_item_pic04 = 2131559384;
        public static final int text_item_pic06 = 2131559572;
        public static final int text_item_pic_gcup = 2131559569;
        public static final int text_item_pic_shake = 2131559640;
        public static final int text_item_statistics = 2131559172;
        public static final int text_starttime = 2131559513;
        public static final int text_title_zdy = 2131559272;
        public static final int textview_name = 2131559418;
        public static final int time = 2131559065;
        public static final int timepicker = 2131559577;
        public static final int timestamp = 2131559070;
        public static final int tipTextView = 2131559462;
        public static final int title = 2131558500;
        public static final int title_bar = 2131559051;
        public static final int title_heng = 2131559354;
        public static final int title_heng1 = 2131558875;
        public static final int toolbar_layout = 2131559865;
        public static final int topLayout = 2131559523;
        public static final int topLine = 2131558657;
        /**
         * These three top__ names contain a double underscore. They must be referenced with both
         * underscores.
         */
        public static final int top__pwd_relative = 2131559653;
        public static final int top__tip_relative = 2131559658;
        public static final int top__title_relative = 2131559651;
        public static final int top_bar = 2131558560;
        public static final int top_text = 2131558635;
        public static final int toy_gridview = 2131558706;
        public static final int toy_horizon = 2131559541;
        public static final int toy_img = 2131559020;
        public static final int toy_liner = 2131559543;
        public static final int toy_title = 2131558483;
        public static final int tv = 2131558512;
        public static final int tv1 = 2131558553;
        public static final int tv2 = 2131558554;
        public static final int tv3 = 2131558555;
        public static final int tv4 = 2131558556;
        public static final int tvAddFocus = 2131558685;
        public static final int tvAli = 2131558788;
        public static final int tvAllTime = 2131559201;
        public static final int tvApplyNotifyCount = 2131558961;
        public static final int tvAudioCost = 2131558941;
        public static final int tvAudit = 2131558670;
        public static final int tvBack = 2131558835;
        public static final int tvBottomFocus = 2131559557;
        public static final int tvBoy = 2131559406;
        public static final int tvCalendarTitle = 2131558492;
        public static final int tvCallPrompt = 2131558906;
        public static final int tvCallRate = 2131559563;
        public static final int tvCancel = 2131559026;
        public static final int tvCharm = 2131558705;
        public static final int tvCharmAvailable = 2131558782;
        public static final int tvChatForbid = 2131558589;
        public static final int tvChatForbid2 = 2131558590;
        public static final int tvClear = 2131558656;
        public static final int tvClick = 2131558794;
        public static final int tvCode = 2131558797;
        /**
         * The list ends here. Adding a new id means adding a field whose value matches the
         * resource table, then recompiling every class that reads it.
         */
        public static final int tvCom = 2131558660;
    }
}
