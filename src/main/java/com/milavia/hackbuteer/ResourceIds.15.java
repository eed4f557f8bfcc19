package com.milavia.hackbuteer;

/*
 * Resource ids, grouped into nested classes by resource type.
 */
public final class ResourceIds {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
     * 0x02 for every entry in this class, then a 16-bit entry index. A value is only valid while
     * it matches the entry in the resource table packaged with the app. Editing a number here
     * without changing that table makes lookups return a different drawable or fail with a
     * not-found error.
     */
    public static final class Drawable2 {
        /**
         * The indices here run one after another from 0x02d0 to 0x02d9 in name order. A new
         * drawable needs an index not already used under type 0x02, or two names will resolve to
         * the same resource.
         */
        public static final int ysh_hb_select_press = 0x7f0202d0;

        /**
         * These are compile-time constants, so javac copies the number into every class that reads
         * it. After a change, every caller has to be recompiled, or it keeps the old id.
         */
        public static final int ysh_layout_corner_bg = 0x7f0202d1;

        /**左边圆角按钮*/
        public static final int ysh_left_rbtn_corner_bg = 0x7f0202d2;
        /**左边圆角按钮点击*/
        public static final int ysh_left_rbtn_corner_click_bg = 0x7f0202d3;

        /**中间圆角按钮*/
        public static final int ysh_midd_rbtn_corner_bg = 0x7f0202d4;
        /**中间圆角按钮点击*/
        public static final int ysh_midd_rbtn_corner_click_bg = 0x7f0202d5;

        /**
         * The name is used as it stands; the id only picks a resource entry and says nothing about
         * the image itself.
         */
        public static final int ysh_motor_rbtn_image_zdy_bg = 0x7f0202d6;

        public static final int ysh_music_seekbar_bg = 0x7f0202d7;

        /**右边圆角按钮*/
        public static final int ysh_right_rbtn_corner_bg = 0x7f0202d8;

        /**右边圆角按钮点击*/
        public static final int ysh_right_rbtn_corner_click_bg = 0x7f0202d9;
    }
    /**
     * Dimension ids all carry type byte 0x09. The entry indices shown span 0x0000 to 0x0147, and
     * no two names share a value. Keep them distinct, because a duplicate would make two names
     * resolve to the same dimension.
     */
    public static final class Dimen {
        /**
         * The number in a sizeNNpx name is part of the identifier only. The actual length lives in
         * the resource table, and getDimension or getDimensionPixelSize return it scaled for the
         * device, so size102px is not guaranteed to yield 102.
         */
        public static final int size102px=0x7f090112;
        public static final int size105px=0x7f090113;
        public static final int size108px=0x7f090114;
        public static final int size114px=0x7f090115;
        public static final int size117px=0x7f090116;
        public static final int size120px=0x7f090117;
        public static final int size129px=0x7f090118;
        /**
         * The ids in this block follow string order of the names, not numeric order. That is why
         * size12px (0x0119) comes right after size129px (0x0118), and size9px sits last at 0x0145.
         */
        public static final int size12px=0x7f090119;
        public static final int size132px=0x7f09011a;
        public static final int size135px=0x7f09011b;
        public static final int size138px=0x7f09011c;
        public static final int size141px=0x7f09011d;
        public static final int size144px=0x7f09011e;
        public static final int size15px=0x7f09011f;
        public static final int size165px=0x7f090120;
        public static final int size174px=0x7f090121;
        public static final int size180px=0x7f090122;
        public static final int size186px=0x7f090123;
        public static final int size18px=0x7f090124;
        public static final int size192px=0x7f090125;
        public static final int size198px=0x7f090126;
        public static final int size201px=0x7f090127;
        public static final int size204px=0x7f090128;
        public static final int size210px=0x7f090129;
        public static final int size216px=0x7f09012a;
        public static final int size21px=0x7f09012b;
        public static final int size225px=0x7f09012c;
        public static final int size24px=0x7f09012d;
        public static final int size27px=0x7f09012e;
        public static final int size303px=0x7f09012f;
        public static final int size30px=0x7f090130;
        public static final int size36px=0x7f090131;
        public static final int size39px=0x7f090132;
        public static final int size42px=0x7f090133;
        public static final int size45px=0x7f090134;
        public static final int size48px=0x7f090135;
        public static final int size51px=0x7f090136;
        public static final int size54px=0x7f090137;
        public static final int size57px=0x7f090138;
        public static final int size60px=0x7f090139;
        public static final int size63px=0x7f09013a;
        public static final int size66px=0x7f09013b;
        public static final int size69px=0x7f09013c;
        public static final int size72px=0x7f09013d;
        public static final int size75px=0x7f09013e;
        public static final int size81px=0x7f09013f;
        public static final int size84px=0x7f090140;
        public static final int size90px=0x7f090141;
        public static final int size93px=0x7f090142;
        public static final int size96px=0x7f090143;
        public static final int size99px=0x7f090144;
        /**
         * The highest index in this block is 0x0145. The only larger indices in the class are the
         * two umeng_socialize entries at 0x0146 and 0x0147.
         */
        public static final int size9px=0x7f090145;

        /**
         * Java identifiers cannot start with a digit, so names like _100 carry a leading
         * underscore. Their indices 0x00e8 to 0x00ea fall between the older activity_ and hb_
         * ranges, so the numeric order cannot be used to infer a name.
         */
        public static final int _100=0x7f0900e8;
        public static final int _200=0x7f0900e9;
        public static final int _30=0x7f0900ea;
        /**
         * From here on, the ids are listed alphabetically, but indices jump between ranges. For
         * example, activity_mysetting_item_textsize_tv is 0x00e7, while its neighbours are near
         * 0x002c. Look a name up by its value, never by its position in the list.
         */
        public static final int activity_about_liner_item_height=0x7f090000;
        public static final int activity_about_liner_item_textsize=0x7f090001;
        public static final int activity_about_liner_marginTop=0x7f090002;
        public static final int activity_device_name_marginleft=0x7f090003;
        public static final int activity_device_name_marginright=0x7f090004;
        public static final int activity_edit_device_name_commit_bt_height=0x7f090005;
        public static final int activity_edit_device_name_commit_bt_marginTop=0x7f090006;
        public static final int activity_edit_device_name_commit_bt_textsize=0x7f090007;
        public static final int activity_edit_device_name_edit_height=0x7f090008;
        public static final int activity_edit_device_name_edit_marginTop=0x7f090009;
        public static final int activity_feedback_contact_way_edit_height=0x7f09000a;
        public static final int activity_feedback_contact_way_edit_marginTop=0x7f09000b;
        public static final int activity_feedback_contact_way_edit_textsize=0x7f09000c;
        public static final int activity_feedback_contact_way_marginTop=0x7f09000d;
        public static final int activity_feedback_contact_way_textsize=0x7f09000e;
        public static final int activity_feedback_content_edit_height=0x7f09000f;
        public static final int activity_feedback_content_edit_marginTop=0x7f090010;
        public static final int activity_feedback_content_edit_textsize=0x7f090011;
        public static final int activity_guide_loading_dot_contain_marginbottom=0x7f090012;
        public static final int activity_guide_loading_open_height=0x7f090013;
        public static final int activity_guide_loading_open_marginbottom=0x7f090014;
        public static final int activity_guide_loading_open_textsize=0x7f090015;
        public static final int activity_guide_loading_open_width=0x7f090016;
        public static final int activity_horizontal_margin=0x7f090017;
        public static final int activity_launch_btn_fail_height=0x7f090018;
        public static final int activity_launch_btn_fail_width=0x7f090019;
        public static final int activity_launch_btn_search_height=0x7f09001a;
        public static final int activity_launch_btn_search_width=0x7f09001b;
        public static final int activity_launch_connect_height=0x7f09001c;
        public static final int activity_launch_connecting_progress_textsize=0x7f09001d;
        public static final int activity_launch_connecting_progress_width=0x7f09001e;
        public static final int activity_launch_plugin_between_margin=0x7f09001f;
        public static final int activity_launch_plugin_child_between_margin=0x7f090020;
        public static final int activity_launch_title=0x7f090021;
        public static final int activity_launch_title_top_margin=0x7f090022;
        public static final int activity_music_retry_bt_height=0x7f090023;
        public static final int activity_music_retry_bt_marginTop=0x7f090024;
        public static final int activity_music_retry_bt_textsize=0x7f090025;
        public static final int activity_music_retry_bt_width=0x7f090026;
        public static final int activity_music_retry_image_marginTop=0x7f090027;
        public static final int activity_music_retry_text_marginTop=0x7f090028;
        public static final int activity_music_retry_textsize=0x7f090029;
        public static final int activity_mysetting_item_height=0x7f09002a;
        public static final int activity_mysetting_item_marginLeft=0x7f09002b;
        public static final int activity_mysetting_item_textsize=0x7f09002c;
        /**
         * This index is out of sequence with the surrounding 0x002x values. Check it against the
         * resource table rather than assuming it is the next consecutive index.
         */
        public static final int activity_mysetting_item_textsize_tv=0x7f0900e7;
        public static final int activity_mysetting_pic_size=0x7f09002d;
        public static final int activity_protect_pwd_btn_height=0x7f09002e;
        public static final int activity_protect_pwd_btn_width=0x7f09002f;
        public static final int activity_update_device_linerlayout_marginTop=0x7f090030;
        public static final int activity_update_device_myprogressbar_height=0x7f090031;
        /**
         * The name says textcolor, but the constant is declared under Dimen with type byte 0x09.
         * Read it as a dimension; reading it as a color resource would fail to resolve.
         */
        public static final int activity_update_device_myprogressbar_textcolor=0x7f090032;
        public static final int activity_update_device_myprogressbar_textsize=0x7f090033;
        public static final int activity_update_device_myprogressbar_width=0x7f090034;
        public static final int activity_update_device_text_textsize=0x7f090035;
        public static final int activity_vertical_margin=0x7f090036;
        public static final int alphabet_size=0x7f0900eb;
        public static final int call_button_padding_left=0x7f090037;
        public static final int call_button_padding_right=0x7f090038;
        public static final int call_button_padding_vertical=0x7f090039;
        public static final int call_operate_offy=0x7f0900ec;
        public static final int call_operate_wid=0x7f0900ed;
        public static final int chat_nick_margin_left=0x7f0900ee;
        public static final int chat_nick_text_size=0x7f0900ef;
        public static final int connect_dialog_commit_height=0x7f09003a;
        public static final int connect_dialog_commit_marginLeft=0x7f09003b;
        public static final int connect_dialog_commit_marginRight=0x7f09003c;
        public static final int connect_dialog_commit_textsize=0x7f09003d;
        public static final int connect_dialog_text_textsize=0x7f09003e;
        public static final int connect_dialog_view_liner=0x7f09003f;
        public static final int connect_dialog_view_marginLeft=0x7f090040;
        public static final int connect_dialog_view_marginRight=0x7f090041;
        public static final int connect_dialog_view_marginTop=0x7f090042;
        public static final int dialogHeight=0x7f0900f0;
        public static final int dialogWidth=0x7f0900f1;
        public static final int dimen50=0x7f0900f2;
        public static final int dynamic_cla_wh=0x7f0900f3;
        public static final int exit_dialog_bt_height=0x7f090043;
        public static final int exit_dialog_bt_marginLeft=0x7f090044;
        public static final int exit_dialog_bt_marginRight=0x7f090045;
        public static final int exit_dialog_bt_textsize=0x7f090046;
        public static final int exit_dialog_liner_height=0x7f090047;
        public static final int exit_dialog_title_textsize=0x7f090048;
        public static final int field_margin_right=0x7f090049;
        public static final int field_textsize=0x7f09004a;
        /**
         * Like the sizeNNpx names, the number in fontNNpx is only part of the identifier. The
         * value read at runtime comes from the resource table and is scaled for the device.
         */
        public static final int font105px=0x7f0900f4;
        public static final int font108px=0x7f0900f5;
        public static final int font129px=0x7f0900f6;
        public static final int font132px=0x7f0900f7;
        public static final int font33px=0x7f0900f8;
        public static final int font36px=0x7f0900f9;
        public static final int font39px=0x7f0900fa;
        public static final int font42px=0x7f0900fb;
        public static final int font45px=0x7f0900fc;
        public static final int font48px=0x7f0900fd;
        public static final int font51px=0x7f0900fe;
        public static final int font54px=0x7f0900ff;
        public static final int font63px=0x7f090100;
        public static final int font69px=0x7f090101;
        public static final int font78px=0x7f090102;
        public static final int font90px=0x7f090103;
        public static final int font_tv_content=0x7f090104;
        public static final int font_tv_content_small=0x7f090105;
        /**
         * The spelling fragmrnt is part of the identifier. Any rename must match the resource name
         * exactly, or the generated id no longer lines up with it.
         */
        public static final int fragmrnt_mine_commit_bt_marginLeft=0x7f09004b;
        public static final int fragmrnt_mine_commit_bt_marginRight=0x7f09004c;
        public static final int fragmrnt_mine_commit_bt_marginTop=0x7f09004d;
        public static final int fragmrnt_mine_commit_bt_textsize=0x7f09004e;
        public static final int fragmrnt_mine_headImage_height=0x7f09004f;
        public static final int fragmrnt_mine_headImage_item_marginLeft=0x7f090050;
        public static final int fragmrnt_mine_headImage_item_textsize=0x7f090051;
        public static final int fragmrnt_mine_headImage_marginTop=0x7f090052;
        public static final int fragmrnt_mine_headImage_width=0x7f090053;
        public static final int fragmrnt_mine_headimage_layout_height=0x7f090054;
        public static final int gift_point=0x7f090106;
        public static final int hb_activity_custom_ed_btn=0x7f090055;
        public static final int hb_activity_main_tab_text_size=0x7f090056;
        public static final int hb_activity_title_bar_back_text_size=0x7f090057;
        public static final int hb_activity_title_bar_height=0x7f090058;
        public static final int hb_activity_title_bar_leftMargin=0x7f090059;
        public static final int hb_activity_title_bar_left_padding=0x7f09005a;
        public static final int hb_activity_title_bar_rightMargin=0x7f09005b;
        public static final int hb_activity_title_bar_title_text_size=0x7f09005c;
        public static final int hb_bottom_bar_height=0x7f09005d;
        public static final int hb_fragemt_meassge_btn=0x7f09005e;
        public static final int hb_fragment__statistics_kilocalorie_dis=0x7f09005f;
        public static final int hb_fragment_fell_radioButton_height=0x7f090060;
        public static final int hb_fragment_fell_radioButton_textsize=0x7f090061;
        public static final int hb_fragment_fell_radioButton_width=0x7f090062;
        public static final int hb_fragment_fell_radioGroup_height=0x7f090063;
        public static final int hb_fragment_fell_radioGroup_marginTop=0x7f090064;
        public static final int hb_fragment_fell_radioGroup_width=0x7f090065;
        public static final int hb_fragment_massage_bomb_hint_margin=0x7f090066;
        public static final int hb_fragment_massage_bomb_hint_size=0x7f090067;
        public static final int hb_fragment_massage_bomb_hint_text_size=0x7f090068;
        public static final int hb_fragment_massage_btn_layout=0x7f090069;
        public static final int hb_fragment_massage_btn_margin=0x7f09006a;
        public static final int hb_fragment_massage_intensity_bar_height=0x7f09006b;
        public static final int hb_fragment_massage_intensity_between=0x7f09006c;
        public static final int hb_fragment_massage_intensity_bottom=0x7f09006d;
        public static final int hb_fragment_massage_intensity_margin=0x7f09006e;
        public static final int hb_fragment_mine_max_height=0x7f09006f;
        public static final int hb_fragment_mine_min_height=0x7f090070;
        public static final int hb_fragment_mine_mini_height=0x7f090071;
        public static final int hb_fragment_music_progressBar_padding=0x7f090072;
        public static final int hb_fragment_music_progressBar_width_height=0x7f090073;
        public static final int hb_fragment_music_pusing_image_width_height=0x7f090074;
        public static final int hb_fragment_music_tv_title=0x7f090075;
        public static final int hb_fragment_titleBar_btn_margin_left=0x7f090076;
        public static final int hb_fragment_titleBar_height=0x7f090077;
        /**
         * These two hb_fragment_workout entries use 0x00e5 and 0x00e6, which sit just below _100
         * (0x00e8) and after the ysh_ entries (up to 0x00e4).
         */
        public static final int hb_fragment_workout_bottom_num=0x7f0900e5;
        public static final int hb_fragment_workout_bottom_wenzi=0x7f0900e6;
        public static final int hb_fragmrnt_mine_item_marginLeft=0x7f090078;
        public static final int hb_fragmrnt_mine_item_textsize=0x7f090079;
        public static final int hb_fragmrnt_mine_name_layout_height=0x7f09007a;
        public static final int hb_fragmrnt_orientation_bottom_liner_marginBottom=0x7f09007b;
        public static final int hb_fragmrnt_orientation_energy_value_marginLeft=0x7f09007c;
        public static final int hb_fragmrnt_orientation_energy_value_marginTop=0x7f09007d;
        public static final int hb_fragmrnt_orientation_energy_value_textsize=0x7f09007e;
        public static final int hb_fragmrnt_orientation_image_marginLeft=0x7f09007f;
        public static final int hb_fragmrnt_orientation_image_marginRight=0x7f090080;
        public static final int hb_fragmrnt_orientation_image_marginTop=0x7f090081;
        public static final int hb_fragmrnt_orientation_probar_height=0x7f090082;
        public static final int hb_fragmrnt_orientation_probar_width=0x7f090083;
        public static final int hb_fragmrnt_statistics_item_height=0x7f090084;
        public static final int hb_fragmrnt_statistics_layout_time=0x7f090085;
        public static final int hb_fragmrnt_statistics_text_liner_height=0x7f090086;
        public static final int hb_fragmrnt_statistics_text_liner_textsize=0x7f090087;
        public static final int hb_fragmrnt_statistics_thrusting_times=0x7f090088;
        public static final int hb_fragmrnt_statistics_top_count_width_height=0x7f090089;
        public static final int hb_fragmrnt_statistics_top_time_width_height=0x7f09008a;
        public static final int hb_fragmrnt_statistics_viewpager_layout_height=0x7f09008b;
        public static final int hb_massage_custom_list_add_btn_margin=0x7f09008c;
        public static final int hb_massage_custom_list_add_btn_size=0x7f09008d;
        public static final int hb_massage_custom_list_add_hint=0x7f09008e;
        public static final int hb_massage_custom_list_add_text=0x7f09008f;
        public static final int hb_massage_custom_list_item_name_left_margin=0x7f090090;
        public static final int hb_massage_custom_list_play_icon_height=0x7f090091;
        public static final int hb_massage_custom_list_play_icon_width=0x7f090092;
        public static final int hb_massage_draw_canvas_bar_height=0x7f090093;
        public static final int hb_massage_draw_canvas_canvas_height=0x7f090094;
        public static final int hb_massage_draw_canvas_experience_bottom_margin=0x7f090095;
        public static final int hb_massage_draw_canvas_experience_height=0x7f090096;
        public static final int hb_massage_draw_canvas_experience_top_margin=0x7f090097;
        public static final int hb_massage_draw_canvas_layout_height=0x7f090098;
        public static final int hb_massage_draw_canvas_left_margin=0x7f090099;
        public static final int hb_massage_draw_canvas_name_btn_top_margin=0x7f09009a;
        public static final int hb_massage_draw_canvas_name_close_size=0x7f09009b;
        public static final int hb_massage_draw_canvas_name_hint_size=0x7f09009c;
        public static final int hb_massage_draw_canvas_name_layout_margin=0x7f09009d;
        public static final int hb_massage_draw_canvas_name_text_height=0x7f09009e;
        public static final int hb_massage_draw_canvas_name_text_left_margin=0x7f09009f;
        public static final int hb_massage_draw_canvas_name_text_padding=0x7f0900a0;
        public static final int hb_massage_draw_canvas_name_text_top_margin=0x7f0900a1;
        public static final int hb_massage_draw_hint_text_size=0x7f0900a2;
        public static final int hb_massage_draw_image_top_margin=0x7f0900a3;
        public static final int hb_massage_draw_index_layout_bottom_btn=0x7f0900a4;
        public static final int hb_massage_draw_index_layout_width=0x7f0900a5;
        public static final int hb_massage_draw_motor_text_size=0x7f0900a6;
        public static final int hb_massage_model_add_btn_image_left_margin=0x7f0900a7;
        public static final int hb_massage_model_add_btn_text_drawable_padding=0x7f0900a8;
        public static final int hb_massage_model_list_item_content_height=0x7f0900a9;
        public static final int hb_massage_model_list_item_content_left_margin=0x7f0900aa;
        public static final int hb_massage_model_list_item_menu_height=0x7f0900ab;
        public static final int hb_massage_model_list_item_menu_text=0x7f0900ac;
        public static final int hb_music_fragment_avatar_width_height=0x7f0900ad;
        public static final int hb_selector_statistics_top_text=0x7f0900ae;
        public static final int hb_selector_statistics_top_text_marginLeft=0x7f0900af;
        public static final int hb_selector_statistics_top_text_marginRight=0x7f0900b0;
        public static final int hb_selector_statistics_top_text_right=0x7f0900b1;
        public static final int hb_statistic_chart_coordinate_arrows_height=0x7f0900b2;
        public static final int hb_statistic_chart_coordinate_arrows_width=0x7f0900b3;
        public static final int hb_statistic_chart_coordinate_canvas_bar_first_left_margin=0x7f0900b4;
        public static final int hb_statistic_chart_coordinate_canvas_bar_width=0x7f0900b5;
        public static final int hb_statistic_chart_coordinate_canvas_height=0x7f0900b6;
        public static final int hb_statistic_chart_coordinate_canvas_left_right_margin=0x7f0900b7;
        public static final int hb_statistic_chart_coordinate_scale_text_size=0x7f0900b8;
        public static final int hb_statistic_chart_coordinate_scale_top_margin=0x7f0900b9;
        public static final int hb_statistic_chart_date_layout_height=0x7f0900ba;
        public static final int hb_statistic_chart_date_layout_margin=0x7f0900bb;
        public static final int hb_statistic_chart_select_date_layout_bottom_margin=0x7f0900bc;
        public static final int hb_statistic_chart_select_date_layout_left_margin=0x7f0900bd;
        public static final int hb_statistic_chart_use_times_layout_left_margin=0x7f0900be;
        public static final int hb_statistic_chart_use_times_layout_top_margin=0x7f0900bf;
        public static final int hb_statistic_chart_use_times_text_size=0x7f0900c0;
        public static final int height_row_weixin=0x7f0900c1;
        public static final int height_top_bar=0x7f0900c2;
        public static final int image_thumbnail_size=0x7f0900c3;
        public static final int image_thumbnail_spacing=0x7f0900c4;
        public static final int img_header_wh=0x7f090107;
        /**
         * Code that reads this dimension uses it as an upper bound on drag scrolling per frame.
         * Its value has to be non-negative for that bound to make sense.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f090108;
        public static final int loading_dialog=0x7f0900c5;
        public static final int login_email=0x7f0900c6;
        public static final int margin_chat_activity=0x7f0900c7;
        public static final int massage_dialog_view_item_height=0x7f0900c8;
        public static final int massage_dialog_view_item_text_size=0x7f0900c9;
        public static final int massage_dialog_view_left_margin=0x7f0900ca;
        public static final int message_voice_item_height=0x7f0900cb;
        public static final int message_voice_item_text_size=0x7f0900cc;
        public static final int mine_grid_hei=0x7f090109;
        public static final int mine_grid_hei_sigle=0x7f09010a;
        public static final int padding_search_bar=0x7f0900cd;
        public static final int person_point=0x7f09010b;
        public static final int pic_dialog_item_height=0x7f0900ce;
        public static final int pic_dialog_text_textsize=0x7f0900cf;
        public static final int pickerview_textsize=0x7f09010c;
        public static final int pickerview_topbar_btn_textsize=0x7f09010d;
        public static final int pickerview_topbar_height=0x7f09010e;
        public static final int pickerview_topbar_paddingleft=0x7f09010f;
        public static final int pickerview_topbar_paddingright=0x7f090110;
        public static final int pickerview_topbar_title_textsize=0x7f090111;
        public static final int plugin_launch_btn_frist_see_height=0x7f0900d0;
        public static final int plugin_launch_btn_frist_see_width=0x7f0900d1;
        public static final int plugin_launch_connect_list_item_height=0x7f0900d2;
        public static final int plugin_launch_connect_list_item_image=0x7f0900d3;
        public static final int plugin_launch_connect_list_item_margin=0x7f0900d4;
        public static final int plugin_launch_connect_list_item_text_size=0x7f0900d5;
        public static final int plugin_launch_connect_list_top_margin=0x7f0900d6;
        public static final int plugin_launch_normal_hint=0x7f0900d7;
        public static final int plugin_launch_normal_question=0x7f0900d8;
        public static final int plugin_launch_normal_question_margin_right=0x7f0900d9;
        public static final int plugin_launch_normal_welcome=0x7f0900da;
        public static final int sex_dialog_item_height=0x7f0900db;
        public static final int sex_dialog_text_textsize=0x7f0900dc;
        public static final int sidebar_text_size=0x7f0900dd;
        public static final int size_avatar=0x7f0900de;
        public static final int textView_version=0x7f0900df;
        public static final int two_dimension_code_marginTop=0x7f0900e0;
        /**
         * The two largest indices in the class, 0x0146 and 0x0147, come after the whole sizeNNpx
         * range. Adding a dimension means taking an index not already in use, not just the next
         * one after the last line.
         */
        public static final int umeng_socialize_pad_window_height=0x7f090146;
        public static final int umeng_socialize_pad_window_width=0x7f090147;
        /**
         * The ysh_ dimension entries take 0x00e1 to 0x00e4, directly before the
         * hb_fragment_workout pair.
         */
        public static final int ysh_bottom_btn_image_size=0x7f0900e1;
        public static final int ysh_bottom_btn_jianju=0x7f0900e2;
        public static final int ysh_show_image_back_height=0x7f0900e3;
        public static final int ysh_show_image_back_width=0x7f0900e4;
    }

}
