package com.milavia.hackbuteer;

// Styleable attribute index constants and their id arrays, plus the XML resource id for the widget provider.
public final class ResourceIds {
    /**
     * Each int[] below lists attribute ids in the order a styled-attributes lookup returns them,
     * and each Name_attr constant is a position in that array, not an id. An index must stay below
     * its array's length, so adding or removing an id means renumbering every index of that group.
     */
    public static final class Styleable {
        /**
         * Indices are not assigned in declaration order: listSelector is 0 and drawSelectorOnTop
         * is 1 although the constants are listed alphabetically. An index has to be read against
         * the array, never inferred from where its constant sits in this file.
         */
        public static final int[] AbsListView = new int[]{2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980};
        /**
         * The AbsListView indices cover 0 through 10 with no gaps, matching the eleven ids in the
         * array.
         */
        public static final int AbsListView_cacheColorHint = 6;
        public static final int AbsListView_choiceMode = 9;
        public static final int AbsListView_drawSelectorOnTop = 1;
        public static final int AbsListView_fastScrollAlwaysVisible = 10;
        public static final int AbsListView_fastScrollEnabled = 7;
        public static final int AbsListView_listSelector = 0;
        public static final int AbsListView_scrollingCache = 3;
        public static final int AbsListView_smoothScrollbar = 8;
        public static final int AbsListView_stackFromBottom = 2;
        public static final int AbsListView_textFilterEnabled = 4;
        public static final int AbsListView_transcriptMode = 5;
        /**
         * Sixteen ids, so valid CalendarView indices run from 0 to 15. switch_choose takes the
         * last slot at 15.
         */
        public static final int[] CalendarView = new int[]{2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996};
        public static final int CalendarView_color_choose = 13;
        public static final int CalendarView_color_holiday = 12;
        public static final int CalendarView_color_lunar = 10;
        public static final int CalendarView_color_solar = 8;
        public static final int CalendarView_date_end = 5;
        public static final int CalendarView_date_init = 6;
        public static final int CalendarView_date_start = 4;
        public static final int CalendarView_day_bg = 14;
        public static final int CalendarView_disable_before = 7;
        public static final int CalendarView_show_holiday = 2;
        public static final int CalendarView_show_last_next = 1;
        public static final int CalendarView_show_lunar = 0;
        public static final int CalendarView_show_term = 3;
        public static final int CalendarView_size_lunar = 11;
        public static final int CalendarView_size_solar = 9;
        public static final int CalendarView_switch_choose = 15;
        /**
         * Three ids, so valid CircleImageView indices run from 0 to 2.
         */
        public static final int[] CircleImageView = new int[]{2130771997, 2130771998, 2130771999};
        public static final int CircleImageView_background = 2;
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        public static final int[] EaseChatExtendMenu = new int[]{2130772000};
        public static final int EaseChatExtendMenu_numColumns = 0;
        public static final int[] EaseChatMessageList = new int[]{2130772001, 2130772002, 2130772003, 2130772004};
        public static final int EaseChatMessageList_msgListMyBubbleBackground = 0;
        public static final int EaseChatMessageList_msgListOtherBubbleBackground = 1;
        public static final int EaseChatMessageList_msgListShowUserAvatar = 2;
        public static final int EaseChatMessageList_msgListShowUserNick = 3;
        public static final int[] EaseContactList = new int[]{2130772005, 2130772006, 2130772007, 2130772008, 2130772009};
        public static final int EaseContactList_ctsListInitialLetterBg = 3;
        public static final int EaseContactList_ctsListInitialLetterColor = 4;
        public static final int EaseContactList_ctsListPrimaryTextColor = 0;
        public static final int EaseContactList_ctsListPrimaryTextSize = 1;
        public static final int EaseContactList_ctsListShowSiderBar = 2;
        public static final int[] EaseConversationList = new int[]{2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015};
        public static final int EaseConversationList_cvsListPrimaryTextColor = 0;
        public static final int EaseConversationList_cvsListPrimaryTextSize = 3;
        public static final int EaseConversationList_cvsListSecondaryTextColor = 1;
        public static final int EaseConversationList_cvsListSecondaryTextSize = 4;
        public static final int EaseConversationList_cvsListTimeTextColor = 2;
        public static final int EaseConversationList_cvsListTimeTextSize = 5;
        public static final int[] EaseEmojiconMenu = new int[]{2130772016, 2130772017};
        public static final int EaseEmojiconMenu_bigEmojiconRows = 0;
        public static final int EaseEmojiconMenu_emojiconColumns = 1;
        public static final int[] EaseImageView = new int[]{2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023};
        public static final int EaseImageView_ease_border_color = 0;
        public static final int EaseImageView_ease_border_width = 1;
        public static final int EaseImageView_ease_press_alpha = 2;
        public static final int EaseImageView_ease_press_color = 3;
        public static final int EaseImageView_ease_radius = 4;
        public static final int EaseImageView_ease_shape_type = 5;
        public static final int[] EaseSwitchButton = new int[]{2130772024, 2130772025, 2130772026};
        public static final int EaseSwitchButton_switchCloseImage = 1;
        public static final int EaseSwitchButton_switchOpenImage = 0;
        public static final int EaseSwitchButton_switchStatus = 2;
        public static final int[] EaseTitleBar = new int[]{2130772027, 2130772028, 2130772029, 2130772030};
        public static final int EaseTitleBar_titleBarBackground = 3;
        public static final int EaseTitleBar_titleBarLeftImage = 1;
        public static final int EaseTitleBar_titleBarRightImage = 2;
        public static final int EaseTitleBar_titleBarTitle = 0;
        public static final int[] ListView = new int[]{2130772031, 2130772032, 2130772033, 2130772034, 2130772035};
        public static final int ListView_dividerHeight = 0;
        public static final int ListView_footerDividersEnabled = 2;
        public static final int ListView_headerDividersEnabled = 1;
        public static final int ListView_overScrollFooter = 4;
        public static final int ListView_overScrollHeader = 3;
        /**
         * Thirteen ids, so PagerSlidingTabStrip indices run from 0 to 12. The padding attributes
         * take 6, 7 and 8 in the order left-right, top, bottom.
         */
        public static final int[] PagerSlidingTabStrip = new int[]{2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048};
        public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 9;
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 11;
        public static final int PagerSlidingTabStrip_pstsTabBackground = 10;
        public static final int PagerSlidingTabStrip_pstsTabPaddingBottom = 8;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
        public static final int PagerSlidingTabStrip_pstsTabPaddingTop = 7;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 12;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
        /**
         * Nine ids, so PercentLayout_Layout indices run from 0 to 8. The general margin percent
         * sits at 2, ahead of the four edge margins and the start and end margins.
         */
        public static final int[] PercentLayout_Layout = new int[]{2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057};
        public static final int PercentLayout_Layout_layout_heightPercent = 1;
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 6;
        public static final int PercentLayout_Layout_layout_marginEndPercent = 8;
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 3;
        public static final int PercentLayout_Layout_layout_marginPercent = 2;
        public static final int PercentLayout_Layout_layout_marginRightPercent = 5;
        public static final int PercentLayout_Layout_layout_marginStartPercent = 7;
        public static final int PercentLayout_Layout_layout_marginTopPercent = 4;
        public static final int PercentLayout_Layout_layout_widthPercent = 0;
        public static final int[] PickerView_Library = new int[]{2130772058, 2130772059, 2130772060, 2130772061, 2130772062};
        public static final int PickerView_Library_pickerview_dividerColor = 4;
        public static final int PickerView_Library_pickerview_gravity = 0;
        public static final int PickerView_Library_pickerview_textColorCenter = 3;
        public static final int PickerView_Library_pickerview_textColorOut = 2;
        public static final int PickerView_Library_pickerview_textSize = 1;
        public static final int[] PinterestLikeAdapterView = new int[]{2130772063, 2130772064, 2130772065, 2130772066};
        public static final int PinterestLikeAdapterView_plaColumnNumber = 0;
        public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
        public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
        public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
        /**
         * Fourteen ids, so ProgressWheel indices run from 0 to 13.
         */
        public static final int[] ProgressWheel = new int[]{2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080};
        public static final int ProgressWheel_barColor = 3;
        public static final int ProgressWheel_barLength = 11;
        public static final int ProgressWheel_barWidth = 10;
        public static final int ProgressWheel_circleColor = 8;
        public static final int ProgressWheel_contourColor = 12;
        public static final int ProgressWheel_contourSize = 13;
        public static final int ProgressWheel_delayMillis = 7;
        public static final int ProgressWheel_radius = 9;
        public static final int ProgressWheel_rimColor = 4;
        public static final int ProgressWheel_rimWidth = 5;
        public static final int ProgressWheel_spinSpeed = 6;
        public static final int ProgressWheel_text = 0;
        public static final int ProgressWheel_textColor = 1;
        public static final int ProgressWheel_textSize = 2;
        public static final int[] PullToZoomView = new int[]{2130772081, 2130772082, 2130772083, 2130772084};
        public static final int PullToZoomView_contentView = 1;
        public static final int PullToZoomView_headerView = 0;
        public static final int PullToZoomView_isHeaderParallax = 3;
        public static final int PullToZoomView_zoomView = 2;
        /**
         * The first entry here is a platform attribute id, outside the app's own id block, and
         * RPRecyclerView_android_orientation points at it as index 0. The app's own attributes
         * follow from index 1, so the RP indices run from 1 to 4 rather than from 0.
         */
        public static final int[] RPRecyclerView = new int[]{16842948, 2130772085, 2130772086, 2130772087, 2130772088};
        public static final int RPRecyclerView_RPlayoutManager = 1;
        public static final int RPRecyclerView_RPreverseLayout = 3;
        public static final int RPRecyclerView_RPspanCount = 2;
        public static final int RPRecyclerView_RPstackFromEnd = 4;
        public static final int RPRecyclerView_android_orientation = 0;
        public static final int[] RPRoundCard = new int[]{2130772089, 2130772090, 2130772091, 2130772092};
        public static final int RPRoundCard_RPCardBgColor = 1;
        public static final int RPRoundCard_RPCardBgImg = 0;
        public static final int RPRoundCard_RPCardBgType = 3;
        public static final int RPRoundCard_RPCardRadius = 2;
        /**
         * The radius constant here carries a trailing underscore, and the code refers to it by
         * exactly that name.
         */
        public static final int[] RippleLayout = new int[]{2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098};
        public static final int RippleLayout_color = 0;
        public static final int RippleLayout_duration = 3;
        public static final int RippleLayout_radius_ = 2;
        public static final int RippleLayout_rippleNums = 4;
        public static final int RippleLayout_scale = 5;
        public static final int RippleLayout_strokeWidth = 1;
        /**
         * As with RPRecyclerView, index 0 holds a platform attribute, read through
         * RoundedImageView_android_scaleType, and the riv_ indices start at 1. A group mixing
         * platform and app attributes keeps the platform ids first because the array is sorted by
         * id value and platform ids are the smaller numbers.
         */
        public static final int[] RoundedImageView = new int[]{16843037, 2130772099, 2130772100, 2130772101, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110};
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_riv_border_color = 7;
        public static final int RoundedImageView_riv_border_width = 6;
        public static final int RoundedImageView_riv_corner_radius = 1;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static final int RoundedImageView_riv_corner_radius_top_left = 2;
        public static final int RoundedImageView_riv_corner_radius_top_right = 3;
        public static final int RoundedImageView_riv_mutate_background = 8;
        public static final int RoundedImageView_riv_oval = 9;
        public static final int RoundedImageView_riv_tile_mode = 10;
        public static final int RoundedImageView_riv_tile_mode_x = 11;
        public static final int RoundedImageView_riv_tile_mode_y = 12;
        /**
         * border_color2 is a separate name from CircleImageView_border_color. Each index applies
         * only to the array that shares its prefix.
         */
        public static final int[] ShapeImageView = new int[]{2130772111, 2130772112, 2130772113, 2130772114};
        public static final int ShapeImageView_border_color2 = 3;
        public static final int ShapeImageView_border_size = 2;
        public static final int ShapeImageView_round_radius = 1;
        public static final int ShapeImageView_shape = 0;
        /**
         * Sixty-seven ids, so View indices run from 0 to 66. accessibilityFocusable takes the last
         * slot at 66.
         */
        public static final int[] View = new int[]{2130772115, 2130772116, 2130772117, 2130772118, 2130772119, 2130772120, 2130772121, 2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139, 2130772140, 2130772141, 2130772142, 2130772143, 2130772144, 2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 2130772150, 2130772151, 2130772152, 2130772153, 2130772154, 2130772155, 2130772156, 2130772157, 2130772158, 2130772159, 2130772160, 2130772161, 2130772162, 2130772163, 2130772164, 2130772165, 2130772166, 2130772167, 2130772168, 2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176, 2130772177, 2130772178, 2130772179, 2130772180, 2130772181};
        public static final int View_accessibilityFocusable = 66;
        public static final int View_alpha = 50;
        public static final int View_clickable = 36;
        public static final int View_contentDescription = 47;
        public static final int View_drawingCacheQuality = 40;
        public static final int View_duplicateParentState = 42;
        public static final int View_fadeScrollbars = 18;
        public static final int View_fadingEdge = 28;
        public static final int View_fadingEdgeLength = 30;
        public static final int View_filterTouchesWhenObscured = 39;
        public static final int View_fitsSystemWindows = 14;
        public static final int View_focusable = 11;
        public static final int View_focusableInTouchMode = 12;
        public static final int View_hapticFeedbackEnabled = 46;
        public static final int View_id = 0;
        public static final int View_importantForAccessibility = 65;
        public static final int View_isScrollContainer = 17;
        public static final int View_keepScreenOn = 41;
        public static final int View_layerType = 61;
        public static final int View_layoutDirection = 62;
        public static final int View_longClickable = 37;
        public static final int View_minHeight = 43;
        public static final int View_minWidth = 44;
        public static final int View_nextFocusDown = 34;
        public static final int View_nextFocusForward = 35;
        public static final int View_nextFocusLeft = 31;
        public static final int View_nextFocusRight = 32;
        public static final int View_nextFocusUp = 33;
        public static final int View_onClick = 48;
        public static final int View_overScrollMode = 49;
        public static final int View_padding = 4;
        public static final int View_paddingBottom = 8;
        public static final int View_paddingEnd = 10;
        public static final int View_paddingLeft = 5;
        public static final int View_paddingRight = 7;
        public static final int View_paddingStart = 9;
        public static final int View_paddingTop = 6;
        public static final int View_requiresFadingEdge = 29;
        public static final int View_rotation = 55;
        public static final int View_rotationX = 56;
        public static final int View_rotationY = 57;
        public static final int View_saveEnabled = 38;
        public static final int View_scaleX = 58;
        public static final int View_scaleY = 59;
        public static final int View_scrollX = 2;
        public static final int View_scrollY = 3;
        public static final int View_scrollbarAlwaysDrawHorizontalTrack = 26;
        public static final int View_scrollbarAlwaysDrawVerticalTrack = 27;
        public static final int View_scrollbarDefaultDelayBeforeFade = 20;
        public static final int View_scrollbarFadeDuration = 19;
        public static final int View_scrollbarSize = 21;
        public static final int View_scrollbarStyle = 16;
        public static final int View_scrollbarThumbHorizontal = 22;
        public static final int View_scrollbarThumbVertical = 23;
        public static final int View_scrollbarTrackHorizontal = 24;
        public static final int View_scrollbarTrackVertical = 25;
        public static final int View_scrollbars = 15;
        public static final int View_soundEffectsEnabled = 45;
        public static final int View_tag = 1;
        public static final int View_textAlignment = 64;
        public static final int View_textDirection = 63;
        public static final int View_transformPivotX = 53;
        public static final int View_transformPivotY = 54;
        public static final int View_translationX = 51;
        public static final int View_translationY = 52;
        public static final int View_verticalScrollbarPosition = 60;
        public static final int View_visibility = 13;
        /**
         * Ten ids, so ViewGroup indices run from 0 to 9.
         */
        public static final int[] ViewGroup = new int[]{2130772182, 2130772183, 2130772184, 2130772185, 2130772186, 2130772187, 2130772188, 2130772189, 2130772190, 2130772191};
        public static final int ViewGroup_addStatesFromChildren = 7;
        public static final int ViewGroup_alwaysDrawnWithCache = 6;
        public static final int ViewGroup_animateLayoutChanges = 0;
        public static final int ViewGroup_animationCache = 4;
        public static final int ViewGroup_clipChildren = 1;
        public static final int ViewGroup_clipToPadding = 2;
        public static final int ViewGroup_descendantFocusability = 8;
        public static final int ViewGroup_layoutAnimation = 3;
        public static final int ViewGroup_persistentDrawingCache = 5;
        public static final int ViewGroup_splitMotionEvents = 9;
        public static final int[] WeekView = new int[]{2130772192, 2130772193, 2130772194};
        public static final int WeekView_week_color = 1;
        public static final int WeekView_week_size = 2;
        public static final int WeekView_week_str = 0;
        /**
         * Twelve ids, so indices in this group run from 0 to 11. The title background takes 11 and
         * sits after the title text size at 10.
         */
        public static final int[] app = new int[]{2130772195, 2130772196, 2130772197, 2130772198, 2130772199, 2130772200, 2130772201, 2130772202, 2130772203, 2130772204, 2130772205, 2130772206};
        public static final int app_RPleftImage = 1;
        public static final int app_RPmytitle = 0;
        public static final int app_RPrightImage = 2;
        public static final int app_RPrightText = 3;
        public static final int app_RPrightTextColor = 4;
        public static final int app_RPrightTextSize = 5;
        public static final int app_RPsubTitleText = 6;
        public static final int app_RPsubTitleTextColor = 7;
        public static final int app_RPsubTitleTextSize = 8;
        public static final int app_RPtitleBackground = 11;
        public static final int app_RPtitleTextColor = 9;
        public static final int app_RPtitleTextSize = 10;
    }

    /**
     * Holds an XML resource id, not a styleable index, so it is not checked against any array
     * above.
     */
    public static final class XmlResources {
        public static final int play_music_widget_provider = 2131099648;
    }
}
