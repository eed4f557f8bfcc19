package com.milavia.hackbuteer;

/**
 * Holds integer ids that code passes where a view or resource id is expected. The class is final
 * and has only static members, so it is used through its constants and never extended.
 */
public final class ResourceIds {

/**
 * Each field here is a static final int with a constant initializer, so Java inlines the value
 * into every class that reads it at compile time. After changing a value, recompile every class
 * that uses it, or those classes keep the old number. Two fields should not share a value, or a
 * lookup by one id could return the view meant for the other.
 */
public static final class ViewIds {
    /**
     * Every id in this table starts with the same 0x7f0d prefix and differs only in the low 16
     * bits. Keep that prefix when adding or editing an entry so the new id stays in the same range
     * as the rest.
     */
    public static final int half_textview = 0x7f0d05ba;
    public static final int hardware = 0x7f0d0025;
    public static final int has_friends_ed = 0x7f0d032b;
    public static final int have_no_message = 0x7f0d01a4;
    public static final int hb_activity_main_content = 0x7f0d032f;
    public static final int hb_activity_massage_custom_list_add_btn = 0x7f0d0342;
    public static final int hb_activity_massage_custom_list_add_hint = 0x7f0d0341;
    public static final int hb_activity_massage_custom_list_add_layout = 0x7f0d033f;
    public static final int hb_activity_massage_custom_list_add_text = 0x7f0d0340;
    public static final int hb_activity_massage_custom_list_back = 0x7f0d033d;
    public static final int hb_activity_massage_custom_list_edit = 0x7f0d033e;
    public static final int hb_activity_massage_custom_list_item_edit = 0x7f0d0346;
    public static final int hb_activity_massage_custom_list_item_play_icon = 0x7f0d0344;
    public static final int hb_activity_massage_custom_list_item_title = 0x7f0d0345;
    public static final int hb_activity_massage_custom_list_view = 0x7f0d0343;
    public static final int hb_activity_massage_draw_curve_back = 0x7f0d0347;
    public static final int hb_activity_massage_draw_curve_dialog_close = 0x7f0d0366;
    public static final int hb_activity_massage_draw_curve_dialog_name = 0x7f0d0363;
    public static final int hb_activity_massage_draw_curve_dialog_sure = 0x7f0d0364;
    public static final int hb_activity_massage_draw_curve_dialog_sure_hint = 0x7f0d0365;
    /**
     * The numbered draw buttons and views take values in descending order as the suffix rises.
     * Code that loops over them must use each field by name, not compute one id from another by
     * adding an offset.
     */
    public static final int hb_activity_massage_draw_curve_draw_btn_1 = 0x7f0d035e;
    public static final int hb_activity_massage_draw_curve_draw_btn_2 = 0x7f0d035b;
    public static final int hb_activity_massage_draw_curve_draw_btn_3 = 0x7f0d0358;
    public static final int hb_activity_massage_draw_curve_draw_view_1 = 0x7f0d035f;
    public static final int hb_activity_massage_draw_curve_draw_view_2 = 0x7f0d035c;
    public static final int hb_activity_massage_draw_curve_draw_view_3 = 0x7f0d0359;
    public static final int hb_activity_massage_draw_curve_list = 0x7f0d0349;
    public static final int hb_activity_massage_draw_curve_save = 0x7f0d0362;
    public static final int hb_activity_massage_draw_curve_scroll_view = 0x7f0d034a;
    public static final int hb_activity_massage_model_add_btn = 0x7f0d0369;
    public static final int hb_activity_massage_model_list_back = 0x7f0d0367;
    public static final int hb_activity_massage_model_list_content = 0x7f0d036b;
    public static final int hb_activity_massage_model_list_content_btn_change = 0x7f0d036d;
    public static final int hb_activity_massage_model_list_content_btn_select = 0x7f0d036e;
    public static final int hb_activity_massage_model_list_content_title = 0x7f0d036c;
    public static final int hb_activity_massage_model_list_menu = 0x7f0d036a;
    public static final int hb_activity_massage_model_list_menu_item_text = 0x7f0d036f;
    public static final int hb_activity_massage_orgasm_rocket_cloud = 0x7f0d0372;
    public static final int hb_activity_massage_orgasm_rocket_rocket = 0x7f0d0370;
    public static final int hb_activity_massage_orgasm_rocket_wake = 0x7f0d0371;
    public static final int hb_activity_statistic_chart_back = 0x7f0d0373;
    public static final int hb_activity_statistic_chart_cc_num2 = 0x7f0d0386;
    public static final int hb_activity_statistic_chart_gnum = 0x7f0d0382;
    public static final int hb_activity_statistic_chart_gnum2 = 0x7f0d0387;
    public static final int hb_activity_statistic_chart_select_date_btn_day = 0x7f0d0375;
    public static final int hb_activity_statistic_chart_select_date_btn_month = 0x7f0d0377;
    public static final int hb_activity_statistic_chart_select_date_btn_week = 0x7f0d0376;
    public static final int hb_activity_statistic_chart_select_date_group = 0x7f0d0374;
    public static final int hb_activity_statistic_chart_select_date_next = 0x7f0d037a;
    public static final int hb_activity_statistic_chart_select_date_previous = 0x7f0d0378;
    public static final int hb_activity_statistic_chart_select_date_text = 0x7f0d0379;
    public static final int hb_activity_statistic_chart_use_num = 0x7f0d0380;
    public static final int hb_activity_statistic_chart_use_orgasm = 0x7f0d0381;
    public static final int hb_activity_statistic_chart_use_time = 0x7f0d037e;
    public static final int hb_activity_statistic_chart_use_time1 = 0x7f0d037d;
    public static final int hb_activity_statistic_chart_use_time2 = 0x7f0d037f;
    public static final int hb_activity_statistic_chart_usetime2 = 0x7f0d0385;
    public static final int hb_activity_statistic_chart_view = 0x7f0d037b;
    public static final int hb_activity_statistic_chongjili = 0x7f0d0383;
    public static final int hb_activity_statistic_chongjili2 = 0x7f0d0388;
    public static final int hb_chat_content = 0x7f0d038e;
    public static final int hb_feel_content = 0x7f0d03b7;
    /**
     * Some field names contain a double underscore, and that spelling is part of the identifier.
     * Code that refers to these fields must use the name exactly as declared here.
     */
    public static final int hb_fragment__statistics_good_dis = 0x7f0d0410;
    public static final int hb_fragment__statistics_good_img = 0x7f0d040e;
    public static final int hb_fragment__statistics_good_text = 0x7f0d040f;
    public static final int hb_fragment__statistics_kilocalorie_about = 0x7f0d040c;
    public static final int hb_fragment__statistics_kilocalorie_dis = 0x7f0d040d;
    public static final int hb_fragment__statistics_kilocalorie_img = 0x7f0d040a;
    public static final int hb_fragment_fell_title_bar = 0x7f0d0160;
    public static final int hb_fragment_massage_grid_view = 0x7f0d03bc;
    public static final int hb_fragment_massage_intensity_down = 0x7f0d03bf;
    public static final int hb_fragment_massage_intensity_layout = 0x7f0d03bd;
    public static final int hb_fragment_massage_intensity_seek_bar = 0x7f0d03c1;
    public static final int hb_fragment_massage_intensity_up = 0x7f0d03c0;
    public static final int hb_fragment_massage_item_img = 0x7f0d03cc;
    public static final int hb_fragment_massage_item_text = 0x7f0d03cd;
    public static final int hb_fragment_massage_play_btn_bomb = 0x7f0d03c7;
    public static final int hb_fragment_massage_play_btn_bomb_hint = 0x7f0d03c9;
    public static final int hb_fragment_massage_play_btn_bomb_text = 0x7f0d03c8;
    public static final int hb_fragment_massage_play_btn_list = 0x7f0d03ca;
    public static final int hb_fragment_massage_play_btn_list_text = 0x7f0d03cb;
    public static final int hb_fragment_massage_play_btn_model = 0x7f0d03c2;
    public static final int hb_fragment_massage_play_btn_model_text = 0x7f0d03c3;
    public static final int hb_fragment_massage_play_btn_orgasm = 0x7f0d03c4;
    public static final int hb_fragment_massage_play_btn_orgasm_anim = 0x7f0d03c5;
    public static final int hb_fragment_massage_play_btn_orgasm_text = 0x7f0d03c6;
    /**
     * The play-button ids are not contiguous with their text and hint ids. Do not assume that a
     * label's id is its button's id plus one.
     */
    public static final int hb_fragment_massage_play_btn_s = 0x7f0d03be;
    public static final int hb_fragment_massage_power_lay = 0x7f0d03b1;
    public static final int hb_fragment_massage_title_bar_title = 0x7f0d0348;
    public static final int hb_fragment_music_iv_player = 0x7f0d031c;
    public static final int hb_fragment_music_pusing_image = 0x7f0d04c0;
    public static final int hb_fragment_rela_top_image = 0x7f0d0391;
    public static final int hb_fragment_statistics_record = 0x7f0d0392;
    /**
     * Field names in this group use the spelling shown here. Renaming a field changes the
     * identifier every caller compiles against, even if its value stays the same.
     */
    public static final int hb_fragmrnt_mine_about_layout = 0x7f0d03d7;
    public static final int hb_fragmrnt_mine_audit_layout = 0x7f0d04d4;
    public static final int hb_fragmrnt_mine_audit_line = 0x7f0d04d5;
    public static final int hb_fragmrnt_mine_headImage = 0x7f0d03cf;
    public static final int hb_fragmrnt_mine_headImage_name = 0x7f0d03d0;
    public static final int hb_fragmrnt_mine_help_layout = 0x7f0d03d5;
    public static final int hb_fragmrnt_mine_line_about = 0x7f0d04df;
    public static final int hb_fragmrnt_mine_line_help = 0x7f0d04de;
    public static final int hb_fragmrnt_mine_line_setting = 0x7f0d04d3;
    public static final int hb_fragmrnt_mine_line_shake = 0x7f0d04d9;
    public static final int hb_fragmrnt_mine_line_shop = 0x7f0d04dd;
    public static final int hb_fragmrnt_mine_line_statics = 0x7f0d04d6;
    public static final int hb_fragmrnt_mine_line_work_record = 0x7f0d04dc;
    public static final int hb_fragmrnt_mine_name_layout = 0x7f0d03ce;
    public static final int hb_fragmrnt_mine_pay_layout = 0x7f0d04d1;
    public static final int hb_fragmrnt_mine_setting_layout = 0x7f0d03d9;
    public static final int hb_fragmrnt_mine_shake_layout = 0x7f0d04d7;
    public static final int hb_fragmrnt_mine_shop_layout = 0x7f0d03d3;
    public static final int hb_fragmrnt_mine_shop_layout_view = 0x7f0d03d2;
    public static final int hb_fragmrnt_mine_statistics_layout = 0x7f0d03d1;
    public static final int hb_fragmrnt_mine_work_layout = 0x7f0d04da;
    public static final int hb_fragmrnt_mine_work_record_layout = 0x7f0d04db;
    public static final int hb_fragmrnt_mine_wrokout_line = 0x7f0d0492;
    public static final int hb_fragmrnt_orientation_image = 0x7f0d03fb;
    public static final int hb_fragmrnt_orientation_probar = 0x7f0d03fd;
    public static final int hb_fragmrnt_orientation_text2 = 0x7f0d03fc;
    public static final int hb_fragmrnt_statistics_kilocalorie = 0x7f0d040b;
    public static final int hb_fragmrnt_statistics_layout__mydata = 0x7f0d039b;
    public static final int hb_fragmrnt_statistics_layout_count = 0x7f0d039d;
    public static final int hb_fragmrnt_statistics_layout_g = 0x7f0d03ac;
    public static final int hb_fragmrnt_statistics_layout_gccount = 0x7f0d03a7;
    public static final int hb_fragmrnt_statistics_layout_middle = 0x7f0d0409;
    public static final int hb_fragmrnt_statistics_layout_time = 0x7f0d03a2;
    public static final int hb_fragmrnt_statistics_line1 = 0x7f0d039a;
    public static final int hb_fragmrnt_statistics_text = 0x7f0d0408;
    public static final int hb_fragmrnt_statistics_text_liner = 0x7f0d0407;
    public static final int hb_fragmrnt_statistics_title_bar = 0x7f0d0390;
    public static final int hb_fragmrnt_statistics_up_image = 0x7f0d0406;
    public static final int hb_fragmrnt_statistics_viewpager = 0x7f0d0399;
    public static final int hb_fragmrnt_statistics_viewpager_date = 0x7f0d0395;
    public static final int hb_fragmrnt_statistics_viewpager_date_next = 0x7f0d0398;
    public static final int hb_fragmrnt_statistics_viewpager_date_previous = 0x7f0d0396;
    public static final int hb_fragmrnt_statistics_viewpager_date_text = 0x7f0d0397;
    public static final int hb_fragmrnt_statistics_viewpager_layout = 0x7f0d0394;
    public static final int hb_friend = 0x7f0d0330;
    public static final int hb_img_inter = 0x7f0d0338;
    public static final int hb_img_message = 0x7f0d0334;
    public static final int hb_img_mine = 0x7f0d033b;
    public static final int hb_img_mkfriend = 0x7f0d0331;
    public static final int hb_inter = 0x7f0d0337;
    public static final int hb_massage_draw_canvas_experience_btn = 0x7f0d0360;
    public static final int hb_massage_draw_canvas_experience_btn_suspension = 0x7f0d0361;
    public static final int hb_message = 0x7f0d0333;
    public static final int hb_message_voice_content = 0x7f0d0166;
    public static final int hb_message_voice_line = 0x7f0d0165;
    public static final int hb_mine = 0x7f0d033a;
    public static final int hb_orientation_btn1 = 0x7f0d03fe;
    public static final int hb_orientation_btn2 = 0x7f0d0400;
    public static final int hb_orientation_btn3 = 0x7f0d0402;
    public static final int hb_orientation_btn4 = 0x7f0d0404;
    public static final int hb_orientation_name1 = 0x7f0d03ff;
    public static final int hb_orientation_name2 = 0x7f0d0401;
    public static final int hb_orientation_name3 = 0x7f0d0403;
    public static final int hb_orientation_name4 = 0x7f0d0405;
    public static final int hb_tv_inter = 0x7f0d0339;
    public static final int hb_tv_message = 0x7f0d0336;
    public static final int hb_tv_mine = 0x7f0d033c;
    public static final int hb_tv_mkfriend = 0x7f0d0332;
    /**
     * headImage, head_img and hb_fragmrnt_mine_headImage are separate fields with different
     * values. Pick the one whose value matches the view being looked up, since a similar name does
     * not mean the same id.
     */
    public static final int headImage = 0x7f0d0465;
    public static final int head_frame = 0x7f0d0464;
    public static final int head_img = 0x7f0d05b3;
    public static final int head_img_frame = 0x7f0d05b2;
    public static final int head_item_image = 0x7f0d0523;
    public static final int head_item_name = 0x7f0d0524;
    public static final int head_progressBar = 0x7f0d0456;
    public static final int head_tipsTextView = 0x7f0d0457;
    public static final int header = 0x7f0d029d;
    public static final int high = 0x7f0d001f;
    public static final int horizontal = 0x7f0d0018;
    public static final int horizontalScrollView1 = 0x7f0d00b8;
    public static final int hour = 0x7f0d049d;
    public static final int ib_widget_next = 0x7f0d04bd;
    public static final int ib_widget_play = 0x7f0d04bc;
    public static final int ib_widget_previous = 0x7f0d04bb;
    public static final int id_number = 0x7f0d0077;
    public static final int ifContentScrolls = 0x7f0d0022;
    public static final int ignore_unread = 0x7f0d0389;
    public static final int image = 0x7f0d01d2;
    public static final int imageView = 0x7f0d020c;
    public static final int imageView2 = 0x7f0d01ca;
    public static final int imageView3 = 0x7f0d01b0;
    public static final int image_liner = 0x7f0d0076;
    public static final int image_pic4 = 0x7f0d0214;
    public static final int image_pic5 = 0x7f0d0306;
    public static final int image_pic6 = 0x7f0d0217;
    public static final int image_video_icon = 0x7f0d03b9;
    public static final int imageview3 = 0x7f0d01ce;
    public static final int img = 0x7f0d0425;
    public static final int imgAddFocus = 0x7f0d011c;
    public static final int imgApplyLeft = 0x7f0d0230;
    public static final int imgAudio = 0x7f0d007d;
    public static final int imgBack = 0x7f0d01f4;
    public static final int imgBottomFocus = 0x7f0d0484;
    public static final int imgCC = 0x7f0d01d7;
    public static final int imgCode = 0x7f0d0276;
    public static final int imgCom = 0x7f0d0105;
    public static final int imgComNum = 0x7f0d01b1;
    public static final int imgComment = 0x7f0d0117;
    public static final int imgContent = 0x7f0d0106;
    public static final int imgFial = 0x7f0d04c8;
    public static final int imgFilter = 0x7f0d03f3;
    public static final int imgGift = 0x7f0d009e;
    public static final int imgGiftAnim = 0x7f0d020b;
    public static final int imgGou = 0x7f0d006e;
    public static final int imgHeader = 0x7f0d0061;
    public static final int imgHot = 0x7f0d05c5;
    public static final int imgIdCardBack = 0x7f0d0194;
    public static final int imgIdCardFore = 0x7f0d0192;
    public static final int imgLike = 0x7f0d0118;
    public static final int imgMan = 0x7f0d00c8;
    public static final int imgMic = 0x7f0d0168;
    public static final int imgMode = 0x7f0d01f0;
    public static final int imgOperate = 0x7f0d0205;
    public static final int imgOther = 0x7f0d0505;
    public static final int imgPhb = 0x7f0d03e7;
    public static final int imgPic = 0x7f0d01c0;
    public static final int imgPic1 = 0x7f0d010a;
    public static final int imgPic2 = 0x7f0d010b;
    public static final int imgPic3 = 0x7f0d010c;
    public static final int imgRecord = 0x7f0d016c;
    public static final int imgReport = 0x7f0d047f;
    public static final int imgSelect = 0x7f0d0122;
    public static final int imgSendMode = 0x7f0d0202;
    public static final int imgSex = 0x7f0d0097;
    public static final int imgSex1 = 0x7f0d03de;
    public static final int imgSex2 = 0x7f0d03e2;
    public static final int imgSex3 = 0x7f0d03e6;
    public static final int imgShake = 0x7f0d0083;
    public static final int imgSpeaker = 0x7f0d0080;
    public static final int imgTk = 0x7f0d01ec;
    public static final int imgToy = 0x7f0d0109;
    public static final int imgToy1 = 0x7f0d03dd;
    public static final int imgToy2 = 0x7f0d03e1;
    public static final int imgToy3 = 0x7f0d03e5;
    public static final int imgV = 0x7f0d004c;
    public static final int imgV1 = 0x7f0d01c3;
    public static final int imgVAli_gou = 0x7f0d01ad;
    public static final int imgVWX_gou = 0x7f0d01ab;
    public static final int imgVip = 0x7f0d0098;
    public static final int imgVip1 = 0x7f0d03dc;
    public static final int imgVip2 = 0x7f0d03e0;
    public static final int imgVip3 = 0x7f0d03e4;
    public static final int imgWoman = 0x7f0d00ca;
    public static final int img_man = 0x7f0d01bc;
    public static final int img_obj = 0x7f0d003f;
    public static final int img_won = 0x7f0d01bb;
    public static final int imgv = 0x7f0d012d;
    public static final int imgv_top_pic = 0x7f0d034b;
    public static final int indicator = 0x7f0d032a;
    public static final int indicator_view = 0x7f0d02c0;
    public static final int inherit = 0x7f0d0027;
    public static final int input_menu = 0x7f0d028c;
    public static final int insideInset = 0x7f0d001a;
    public static final int insideOverlay = 0x7f0d001b;
    public static final int interaction_help_text = 0x7f0d042c;
    public static final int interaction_help_webview = 0x7f0d0141;
    public static final int interaction_video_downloding = 0x7f0d0432;
    public static final int interaction_video_dwon_uri = 0x7f0d0434;
    public static final int interaction_video_help_back = 0x7f0d0140;
    public static final int interaction_video_icon = 0x7f0d042d;
    public static final int interaction_video_msg_text = 0x7f0d0430;
    public static final int interaction_video_name_text = 0x7f0d042f;
    public static final int invisible = 0x7f0d0016;
    public static final int item_image = 0x7f0d056c;
    public static final int item_line = 0x7f0d056e;
    public static final int item_name = 0x7f0d056d;
    /**
     * This is the smallest value in the table, ending in 0x0000. Zero is a valid low half here, so
     * code must not treat a zero low half as "no id".
     */
    public static final int item_touch_helper_previous_elevation = 0x7f0d0000;
    public static final int iv_advert_bg = 0x7f0d0542;
    public static final int iv_advert_icon = 0x7f0d054c;
    public static final int iv_arrow = 0x7f0d0550;
    public static final int iv_avatar = 0x7f0d0532;
    public static final int iv_call_icon = 0x7f0d02ad;
    public static final int iv_detail_bg = 0x7f0d0569;
    public static final int iv_expression = 0x7f0d0294;
    public static final int iv_face_checked = 0x7f0d02be;
    public static final int iv_face_normal = 0x7f0d02bd;
    public static final int iv_group_random = 0x7f0d0534;
    public static final int iv_icon = 0x7f0d02b5;
    public static final int iv_img_emoj = 0x7f0d050d;
    public static final int iv_item_avatar_icon = 0x7f0d053a;
    public static final int iv_money_icon = 0x7f0d02d1;
    public static final int iv_neterror = 0x7f0d0251;
    public static final int iv_open_bg = 0x7f0d056f;
    public static final int iv_random_avatar = 0x7f0d0590;
    public static final int iv_random_detail_avatar = 0x7f0d0583;
    public static final int iv_random_detail_from_icon = 0x7f0d0589;
    public static final int iv_random_icon = 0x7f0d0558;
    public static final int iv_receive_avatar = 0x7f0d0573;
    public static final int iv_record_avatar_icon = 0x7f0d05a4;
    public static final int iv_sendPicture = 0x7f0d0518;
    public static final int iv_send_avatar = 0x7f0d0574;
    public static final int iv_switch_close = 0x7f0d02c5;
    public static final int iv_switch_open = 0x7f0d02c4;
    public static final int iv_unbind_ali_account = 0x7f0d059b;
    public static final int iv_unread_voice = 0x7f0d02b0;
    public static final int iv_userhead = 0x7f0d029f;
    public static final int iv_voice = 0x7f0d02ae;
    public static final int iv_widget_image = 0x7f0d04b2;
    public static final int keyboard_gridview = 0x7f0d04ec;
    public static final int labelTip = 0x7f0d04eb;
    public static final int labelTitle = 0x7f0d04e4;
    public static final int launch_rela_look = 0x7f0d0143;
    public static final int lay1 = 0x7f0d01c2;
    public static final int layAdd = 0x7f0d012e;
    public static final int layAddFocus = 0x7f0d011b;
    public static final int layAddress = 0x7f0d046d;
    public static final int layAgreeAll = 0x7f0d01a6;
    public static final int layAli = 0x7f0d01ac;
    public static final int layApplyNotify = 0x7f0d022f;
    public static final int layAud = 0x7f0d02f9;
    public static final int layAudio = 0x7f0d0216;
    public static final int layAudioCost = 0x7f0d021c;
    public static final int layAudit = 0x7f0d010d;
    public static final int layAuditDynamic = 0x7f0d02fb;
    public static final int layAuditVIP = 0x7f0d02fd;
    public static final int layAuditYoutu = 0x7f0d02ff;
    public static final int layBg = 0x7f0d004b;
    public static final int layBlackName = 0x7f0d0307;
    public static final int layBottom = 0x7f0d0107;
    public static final int layBoy = 0x7f0d03ed;
    public static final int layCRFF = 0x7f0d048d;
    public static final int layCalendat = 0x7f0d005a;
    public static final int layCallGoodRate = 0x7f0d048a;
    public static final int layChangePwd = 0x7f0d02f0;
    public static final int layCharm = 0x7f0d0130;
    public static final int layChat = 0x7f0d0108;
    public static final int layCheck = 0x7f0d0309;
    public static final int layCode = 0x7f0d018c;
    public static final int layComment = 0x7f0d0111;
    public static final int layCommit = 0x7f0d0188;
    public static final int layContent = 0x7f0d0520;
    public static final int layDan = 0x7f0d00b9;
    public static final int layDone = 0x7f0d006b;
    public static final int layEmail = 0x7f0d02ed;
    public static final int layEmailPwd = 0x7f0d01b8;
    public static final int layExit = 0x7f0d007e;
    public static final int layFans = 0x7f0d046b;
    public static final int layFeedback = 0x7f0d0308;
    public static final int layFilter = 0x7f0d03f2;
    public static final int layFocus = 0x7f0d024c;
    public static final int layFriendFans = 0x7f0d024a;
    public static final int layFriendFocus = 0x7f0d0249;
    public static final int layGWork = 0x7f0d048f;
    public static final int layGift = 0x7f0d0203;
    public static final int layGiftBottom = 0x7f0d0482;
    public static final int layGiftCharm = 0x7f0d0466;
    public static final int layGiftRich = 0x7f0d0468;
    public static final int layGirl = 0x7f0d03eb;
    public static final int layGreet = 0x7f0d024e;
    public static final int layHeader = 0x7f0d00c6;
    public static final int layHelp = 0x7f0d0316;
    public static final int layIdCardBack = 0x7f0d0193;
    public static final int layIdCardFore = 0x7f0d0191;
    public static final int layIgnoreAll = 0x7f0d01a7;
    public static final int layKeybg = 0x7f0d01a5;
    public static final int layLike = 0x7f0d010f;
    public static final int layLikeBg = 0x7f0d0113;
    public static final int layLikes = 0x7f0d0114;
    public static final int layLikesScroll = 0x7f0d0116;
    public static final int layLocatoion = 0x7f0d02ec;
    public static final int layLock = 0x7f0d030b;
    public static final int layMall = 0x7f0d047a;
    public static final int layMan = 0x7f0d00c7;
    public static final int layMassage = 0x7f0d00a3;
    public static final int layMic = 0x7f0d0167;
    public static final int layModeGift = 0x7f0d0208;
    public static final int layModeGiftBottom = 0x7f0d0207;
    public static final int layMoney = 0x7f0d0479;
    public static final int layMore = 0x7f0d00b0;
    public static final int layMsg = 0x7f0d0483;
    public static final int layNewComm = 0x7f0d00fc;
}
}
