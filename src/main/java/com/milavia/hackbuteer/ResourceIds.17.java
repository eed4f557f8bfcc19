package com.milavia.hackbuteer;

// Generated resource ids: view attributes, string arrays and animations.
public final class ResourceIds {

    /**
     * Each id packs three fields: the top byte is the package (0x7F), the next byte is the
     * resource type, and the low 16 bits are the entry index. Every attribute here shares the type
     * byte 0x01. These numbers must match the compiled resource table exactly, or lookups by id
     * resolve to the wrong attribute or fail.
     */
    public static final class AttrRes {
        /**
         * Entries are listed by name, not by value, so neighbouring lines do not have neighbouring
         * ids. Do not renumber to make the list look sequential.
         */
        public static final int RPCardBgColor = 2130772090;
        public static final int RPCardBgImg = 2130772089;
        public static final int RPCardBgType = 2130772092;
        public static final int RPCardRadius = 2130772091;
        /**
         * Every value is a static final int, so the compiler inlines it into each class that reads
         * it. A changed value only takes effect in callers that are compiled again.
         */
        public static final int RPlayoutManager = 2130772085;
        /** 左图标 */
        public static final int RPleftImage = 2130772196;
        /** 设置标题内容 */
        public static final int RPmytitle = 2130772195;
        public static final int RPreverseLayout = 2130772087;
        /** 右图标 */
        public static final int RPrightImage = 2130772197;
        /** 右文字 */
        public static final int RPrightText = 2130772198;
        /** 右文字颜色 */
        public static final int RPrightTextColor = 2130772199;
        /** 右文字大小 */
        public static final int RPrightTextSize = 2130772200;
        /**
         * RPlayoutManager, RPspanCount, RPreverseLayout and RPstackFromEnd sit at consecutive ids
         * from 2130772085 to 2130772088. That matches their declaration order in the attribute
         * set.
         */
        public static final int RPspanCount = 2130772086;
        public static final int RPstackFromEnd = 2130772088;
        /** 副标题文字 */
        public static final int RPsubTitleText = 2130772201;
        /** 副标题文字颜色 */
        public static final int RPsubTitleTextColor = 2130772202;
        /** 副标题文字大小 */
        public static final int RPsubTitleTextSize = 2130772203;
        /** 标题栏背景 */
        public static final int RPtitleBackground = 2130772206;
        /** 标题文字颜色 */
        public static final int RPtitleTextColor = 2130772204;
        /** 标题文字大小  */
        public static final int RPtitleTextSize = 2130772205;
        /**
         * absListViewStyle is 2130771968, which is 0x7F010000, so it is entry 0 of the attribute
         * type. Any other attribute's index is its value minus 2130771968. For example,
         * RPtitleBackground is 2130772206 − 2130771968 = 238.
         */
        public static final int absListViewStyle = 2130771968;
        public static final int accessibilityFocusable = 2130772181;
        public static final int addStatesFromChildren = 2130772189;
        /**
         * Names that match platform view attributes, such as alpha, padding and visibility, are
         * still app-level ids in the 0x7F package. They are not the framework's own attribute ids,
         * so they cannot be swapped for those.
         */
        public static final int alpha = 2130772165;
        public static final int alwaysDrawnWithCache = 2130772188;
        public static final int animateLayoutChanges = 2130772182;
        public static final int animationCache = 2130772186;
        public static final int background = 2130771999;
        public static final int barColor = 2130772070;
        public static final int barLength = 2130772078;
        public static final int barWidth = 2130772077;
        public static final int bigEmojiconRows = 2130772016;
        public static final int border_color = 2130771998;
        public static final int border_color2 = 2130772114;
        public static final int border_size = 2130772113;
        public static final int border_width = 2130771997;
        public static final int cacheColorHint = 2130771976;
        public static final int choiceMode = 2130771979;
        public static final int circleColor = 2130772075;
        public static final int clickable = 2130772151;
        public static final int clipChildren = 2130772183;
        public static final int clipToPadding = 2130772184;
        public static final int color = 2130772093;
        public static final int color_choose = 2130771994;
        public static final int color_holiday = 2130771993;
        public static final int color_lunar = 2130771991;
        public static final int color_solar = 2130771989;
        public static final int contentDescription = 2130772162;
        public static final int contentView = 2130772082;
        public static final int contourColor = 2130772079;
        public static final int contourSize = 2130772080;
        public static final int ctsListInitialLetterBg = 2130772008;
        public static final int ctsListInitialLetterColor = 2130772009;
        public static final int ctsListPrimaryTextColor = 2130772005;
        public static final int ctsListPrimaryTextSize = 2130772006;
        public static final int ctsListShowSiderBar = 2130772007;
        public static final int cvsListPrimaryTextColor = 2130772010;
        public static final int cvsListPrimaryTextSize = 2130772013;
        public static final int cvsListSecondaryTextColor = 2130772011;
        public static final int cvsListSecondaryTextSize = 2130772014;
        public static final int cvsListTimeTextColor = 2130772012;
        public static final int cvsListTimeTextSize = 2130772015;
        public static final int date_end = 2130771986;
        public static final int date_init = 2130771987;
        public static final int date_start = 2130771985;
        public static final int day_bg = 2130771995;
        public static final int delayMillis = 2130772074;
        public static final int descendantFocusability = 2130772190;
        public static final int disable_before = 2130771988;
        public static final int dividerHeight = 2130772031;
        public static final int drawSelectorOnTop = 2130771971;
        public static final int drawingCacheQuality = 2130772155;
        public static final int duplicateParentState = 2130772157;
        public static final int duration = 2130772096;
        public static final int ease_border_color = 2130772018;
        public static final int ease_border_width = 2130772019;
        public static final int ease_press_alpha = 2130772020;
        public static final int ease_press_color = 2130772021;
        public static final int ease_radius = 2130772022;
        public static final int ease_shape_type = 2130772023;
        public static final int emojiconColumns = 2130772017;
        public static final int fadeScrollbars = 2130772133;
        public static final int fadingEdge = 2130772143;
        public static final int fadingEdgeLength = 2130772145;
        public static final int fastScrollAlwaysVisible = 2130771980;
        public static final int fastScrollEnabled = 2130771977;
        public static final int filterTouchesWhenObscured = 2130772154;
        public static final int fitsSystemWindows = 2130772129;
        public static final int focusable = 2130772126;
        public static final int focusableInTouchMode = 2130772127;
        public static final int footerDividersEnabled = 2130772033;
        public static final int hapticFeedbackEnabled = 2130772161;
        public static final int headerDividersEnabled = 2130772032;
        public static final int headerView = 2130772081;
        /**
         * The attribute named id has its own value here and is distinct from any view id. Two
         * constants with the same value would make their attributes indistinguishable.
         */
        public static final int id = 2130772115;
        public static final int importantForAccessibility = 2130772180;
        public static final int isHeaderParallax = 2130772084;
        public static final int isScrollContainer = 2130772132;
        public static final int keepScreenOn = 2130772156;
        public static final int layerType = 2130772176;
        public static final int layoutAnimation = 2130772185;
        public static final int layoutDirection = 2130772177;
        public static final int layout_heightPercent = 2130772050;
        public static final int layout_marginBottomPercent = 2130772055;
        public static final int layout_marginEndPercent = 2130772057;
        public static final int layout_marginLeftPercent = 2130772052;
        public static final int layout_marginPercent = 2130772051;
        public static final int layout_marginRightPercent = 2130772054;
        public static final int layout_marginStartPercent = 2130772056;
        public static final int layout_marginTopPercent = 2130772053;
        public static final int layout_widthPercent = 2130772049;
        public static final int listSelector = 2130771970;
        public static final int listViewStyle = 2130771969;
        public static final int longClickable = 2130772152;
        public static final int minHeight = 2130772158;
        public static final int minWidth = 2130772159;
        public static final int msgListMyBubbleBackground = 2130772001;
        public static final int msgListOtherBubbleBackground = 2130772002;
        public static final int msgListShowUserAvatar = 2130772003;
        public static final int msgListShowUserNick = 2130772004;
        public static final int nextFocusDown = 2130772149;
        public static final int nextFocusForward = 2130772150;
        public static final int nextFocusLeft = 2130772146;
        public static final int nextFocusRight = 2130772147;
        public static final int nextFocusUp = 2130772148;
        public static final int numColumns = 2130772000;
        public static final int onClick = 2130772163;
        public static final int overScrollFooter = 2130772035;
        public static final int overScrollHeader = 2130772034;
        public static final int overScrollMode = 2130772164;
        public static final int padding = 2130772119;
        public static final int paddingBottom = 2130772123;
        public static final int paddingEnd = 2130772125;
        public static final int paddingLeft = 2130772120;
        public static final int paddingRight = 2130772122;
        public static final int paddingStart = 2130772124;
        public static final int paddingTop = 2130772121;
        public static final int persistentDrawingCache = 2130772187;
        public static final int pickerview_dividerColor = 2130772062;
        public static final int pickerview_gravity = 2130772058;
        public static final int pickerview_textColorCenter = 2130772061;
        public static final int pickerview_textColorOut = 2130772060;
        public static final int pickerview_textSize = 2130772059;
        public static final int plaColumnNumber = 2130772063;
        public static final int plaColumnPaddingLeft = 2130772065;
        public static final int plaColumnPaddingRight = 2130772066;
        public static final int plaLandscapeColumnNumber = 2130772064;
        public static final int pstsDividerColor = 2130772038;
        public static final int pstsDividerPadding = 2130772041;
        public static final int pstsIndicatorColor = 2130772036;
        public static final int pstsIndicatorHeight = 2130772039;
        public static final int pstsScrollOffset = 2130772045;
        public static final int pstsShouldExpand = 2130772047;
        public static final int pstsTabBackground = 2130772046;
        public static final int pstsTabPaddingBottom = 2130772044;
        public static final int pstsTabPaddingLeftRight = 2130772042;
        public static final int pstsTabPaddingTop = 2130772043;
        public static final int pstsTextAllCaps = 2130772048;
        public static final int pstsUnderlineColor = 2130772037;
        public static final int pstsUnderlineHeight = 2130772040;
        public static final int radius = 2130772076;
        /**
         * radius_ and radius are separate attributes with different ids. The trailing underscore
         * is part of the name and must stay as it is.
         */
        public static final int radius_ = 2130772095;
        public static final int requiresFadingEdge = 2130772144;
        public static final int rimColor = 2130772071;
        public static final int rimWidth = 2130772072;
        public static final int rippleNums = 2130772097;
        public static final int riv_border_color = 2130772105;
        public static final int riv_border_width = 2130772104;
        public static final int riv_corner_radius = 2130772099;
        public static final int riv_corner_radius_bottom_left = 2130772102;
        public static final int riv_corner_radius_bottom_right = 2130772103;
        public static final int riv_corner_radius_top_left = 2130772100;
        public static final int riv_corner_radius_top_right = 2130772101;
        public static final int riv_mutate_background = 2130772106;
        public static final int riv_oval = 2130772107;
        public static final int riv_tile_mode = 2130772108;
        public static final int riv_tile_mode_x = 2130772109;
        public static final int riv_tile_mode_y = 2130772110;
        public static final int rotation = 2130772170;
        public static final int rotationX = 2130772171;
        public static final int rotationY = 2130772172;
        /**
         * round_radius, radius, radius_ and riv_corner_radius are four different entries. Reading
         * one in place of another fetches a different value.
         */
        public static final int round_radius = 2130772112;
        public static final int saveEnabled = 2130772153;
        public static final int scale = 2130772098;
        public static final int scaleX = 2130772173;
        public static final int scaleY = 2130772174;
        public static final int scrollX = 2130772117;
        public static final int scrollY = 2130772118;
        public static final int scrollbarAlwaysDrawHorizontalTrack = 2130772141;
        public static final int scrollbarAlwaysDrawVerticalTrack = 2130772142;
        public static final int scrollbarDefaultDelayBeforeFade = 2130772135;
        public static final int scrollbarFadeDuration = 2130772134;
        public static final int scrollbarSize = 2130772136;
        public static final int scrollbarStyle = 2130772131;
        public static final int scrollbarThumbHorizontal = 2130772137;
        public static final int scrollbarThumbVertical = 2130772138;
        public static final int scrollbarTrackHorizontal = 2130772139;
        public static final int scrollbarTrackVertical = 2130772140;
        public static final int scrollbars = 2130772130;
        public static final int scrollingCache = 2130771973;
        public static final int shape = 2130772111;
        public static final int show_holiday = 2130771983;
        public static final int show_last_next = 2130771982;
        public static final int show_lunar = 2130771981;
        public static final int show_term = 2130771984;
        public static final int size_lunar = 2130771992;
        public static final int size_solar = 2130771990;
        public static final int smoothScrollbar = 2130771978;
        public static final int soundEffectsEnabled = 2130772160;
        public static final int spinSpeed = 2130772073;
        public static final int splitMotionEvents = 2130772191;
        public static final int stackFromBottom = 2130771972;
        public static final int strokeWidth = 2130772094;
        public static final int switchCloseImage = 2130772025;
        public static final int switchOpenImage = 2130772024;
        public static final int switchStatus = 2130772026;
        public static final int switch_choose = 2130771996;
        public static final int tag = 2130772116;
        public static final int text = 2130772067;
        public static final int textAlignment = 2130772179;
        public static final int textColor = 2130772068;
        public static final int textDirection = 2130772178;
        public static final int textFilterEnabled = 2130771974;
        public static final int textSize = 2130772069;
        public static final int titleBarBackground = 2130772030;
        public static final int titleBarLeftImage = 2130772028;
        /** 用于更换标题栏右图标 */
        public static final int titleBarRightImage = 2130772029;
        public static final int titleBarTitle = 2130772027;
        public static final int transcriptMode = 2130771975;
        public static final int transformPivotX = 2130772168;
        public static final int transformPivotY = 2130772169;
        public static final int translationX = 2130772166;
        public static final int translationY = 2130772167;
        public static final int verticalScrollbarPosition = 2130772175;
        public static final int visibility = 2130772128;
        public static final int week_color = 2130772193;
        public static final int week_size = 2130772194;
        public static final int week_str = 2130772192;
        public static final int zoomView = 2130772083;
    }

    /**
     * String-array ids use the type byte 0x08. Entry 0 is 2131230720, which is 0x7F080000. So
     * massage_bomb_dialog_items is index 0 and greetings is index 7.
     */
    public static final class StringRes {
        /**
         * ConstAmount, ConstGreetings and greetings take the three highest indices, 5 to 7.
         * Alphabetical order here does not follow the index order.
         */
        public static final int ConstAmount = 2131230725;
        public static final int ConstGreetings = 2131230726;
        public static final int greetings = 2131230727;
        /**
         * The spelling massage is part of the generated name. Code that refers to this constant
         * must use it exactly as written.
         */
        public static final int massage_bomb_dialog_items = 2131230720;
        public static final int massage_mode_list_class = 2131230721;
        public static final int modename = 2131230722;
        public static final int statistic_chart_show_day = 2131230723;
        public static final int statistic_chart_show_week = 2131230724;
    }

    /**
     * Animation ids use the type byte 0x04, starting at 2131034112, which is 0x7F040000. Unlike
     * the other groups, these run in strictly increasing order with the names, from index 0 up to
     * index 39.
     */
    public static final class AnimRes {
        /**
         * The gap between the base of one type and the next is 65536, one full 16-bit index range.
         * Each type can therefore hold at most 65536 entries before its ids would run into the
         * next type.
         */
        public static final int base_slide_remain = 2131034112;
        public static final int base_slide_right_in = 2131034113;
        public static final int base_slide_right_out = 2131034114;
        public static final int fade_in = 2131034115;
        public static final int fade_out = 2131034116;
        /**
         * The hb_fragment transitions come in matching in and out pairs for each side. A
         * transition normally uses one of each, so renaming or dropping one half leaves its
         * partner unmatched.
         */
        public static final int hb_fragment_in_from_left = 2131034117;
        public static final int hb_fragment_in_from_right = 2131034118;
        public static final int hb_fragment_music_animation = 2131034119;
        public static final int hb_fragment_out_from_left = 2131034120;
        public static final int hb_fragment_out_from_right = 2131034121;
        public static final int hb_loading_dialog_animation = 2131034122;
        public static final int head_in = 2131034123;
        public static final int head_out = 2131034124;
        public static final int hold = 2131034125;
        public static final int push_bottom_in = 2131034126;
        public static final int push_bottom_out = 2131034127;
        public static final int push_top_in = 2131034128;
        /**
         * push_top_in2 and push_top_out2 are separate animations from push_top_in and
         * push_top_out, with their own ids. They are not aliases.
         */
        public static final int push_top_in2 = 2131034129;
        public static final int push_top_out = 2131034130;
        public static final int push_top_out2 = 2131034131;
        /**
         * The shake_umeng_socialize and umeng_socialize entries are animations for the
         * social-sharing screens. They are numbered in the same sequence as the app's own
         * animations, so adding one in the middle moves every later index.
         */
        public static final int shake_umeng_socialize_cycle_5 = 2131034132;
        public static final int shake_umeng_socialize_dlg_alpha = 2131034133;
        public static final int shake_umeng_socialize_dlg_scale = 2131034134;
        public static final int shake_umeng_socialize_edit_anim = 2131034135;
        public static final int shake_umeng_socialize_imageview_rotate = 2131034136;
        public static final int shake_umeng_socialize_scrshot_dlg = 2131034137;
        public static final int slide_in_bottom = 2131034138;
        public static final int slide_in_from_left = 2131034139;
        public static final int slide_in_from_right = 2131034140;
        public static final int slide_out_bottom = 2131034141;
        public static final int slide_out_to_left = 2131034142;
        public static final int slide_out_to_right = 2131034143;
        /**
         * umeng_socialize_fade_in and fade_in are different resources with different ids. Code
         * that passes one where the other is expected gets a different animation.
         */
        public static final int umeng_socialize_fade_in = 2131034144;
        public static final int umeng_socialize_fade_out = 2131034145;
        public static final int umeng_socialize_shareboard_animation_in = 2131034146;
        public static final int umeng_socialize_shareboard_animation_out = 2131034147;
        public static final int umeng_socialize_slide_in_from_bottom = 2131034148;
        public static final int umeng_socialize_slide_out_from_bottom = 2131034149;
        /**
         * voice_from_icon and voice_to_icon are the last two indices, 38 and 39, for this type.
         */
        public static final int voice_from_icon = 2131034150;
        public static final int voice_to_icon = 2131034151;
    }
}
