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

// Excerpt of the ResourceIds class: the nested style and string classes, which declare
// resource identifier constants for styles and strings.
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

/**
 * Holder for nested id groups; it only serves as a namespace and has no state or behaviour.
 */
    // Holds a block of string resource identifiers.
    public static final class StringIds2 {
        /**
         * These are compile-time constants, so javac copies each value into every class that reads
         * it. Changing a value here has no effect on already-compiled callers until they are
         * rebuilt too.
         */
        public static final int bomb_comes = 2131361981;
        public static final int book_black = 2131362821;
        public static final int btn_bind_ali = 2131362971;
        public static final int btn_cancel = 2131362972;
        public static final int btn_immediately_received = 2131362973;
        public static final int btn_know = 2131362974;
        /**
         * The values do not follow the alphabetical order of the names; this one sits well apart
         * from its neighbours. Code must not derive one id from another by offset or assume the
         * ids form a contiguous range.
         */
        public static final int btn_music = 2131362740;
        public static final int btn_ok = 2131362975;
        public static final int btn_orientation = 2131361982;
        public static final int btn_put_money = 2131362976;
        public static final int btn_secretly_look = 2131362977;
        public static final int btn_silence_turn_off = 2131362978;
        public static final int btn_text_open_money = 2131362979;
        public static final int btn_unbind = 2131362980;
        public static final int button_add = 2131361983;
        public static final int button_cancel = 2131362822;
        public static final int button_logout = 2131362823;
        public static final int button_pushtotalk = 2131361984;
        public static final int button_save = 2131361985;
        public static final int button_search = 2131361986;
        public static final int button_send = 2131361987;
        public static final int button_uploadlog = 2131362824;
        public static final int call_dis_cost_promt = 2131361988;
        public static final int call_duration = 2131361989;
        public static final int call_need_pay = 2131361990;
        public static final int call_operate_exit_voice = 2131361991;
        public static final int call_operate_shake_off = 2131361992;
        public static final int call_operate_shake_on = 2131361993;
        public static final int call_operate_speak_off = 2131361994;
        public static final int call_operate_speak_on = 2131361995;
        public static final int call_pause_massage = 2131361996;
        public static final int call_pay = 2131361997;
        public static final int call_play_massage = 2131361998;
        public static final int can_not_connect_chat_server_connection = 2131362825;
        public static final int cancel = 2131361999;
        public static final int cannot_add_friend_my = 2131362000;
        public static final int canont_with_meaage_my = 2131362001;
        public static final int cant_find_pictures = 2131362002;
        public static final int change_psw = 2131362003;
        public static final int change_signature = 2131362004;
        public static final int change_signature_ed_error_1 = 2131362005;
        public static final int change_signature_ed_error_2 = 2131362006;
        public static final int change_signature_ed_error_3 = 2131362007;
        public static final int change_the_group_name_failed_please = 2131362826;
        public static final int charm_rich_c_add = 2131362008;
        public static final int charm_rich_get_gift = 2131362009;
        public static final int charm_rich_r_add = 2131362010;
        public static final int charm_rich_send_gift = 2131362011;
        public static final int charm_rich_title = 2131362012;
        public static final int charm_value = 2131362013;
        public static final int chat_add_black = 2131362014;
        public static final int chat_add_friend_dialig_text = 2131362015;
        public static final int chat_audio_call_cancel = 2131362016;
        public static final int chat_audio_calling = 2131362017;
        public static final int chat_blackname = 2131362018;
        public static final int chat_blackname_fail = 2131362019;
        public static final int chat_blackname_prompt = 2131362020;
        public static final int chat_blackname_succ = 2131362021;
        public static final int chat_forbid_prompt = 2131362022;
        public static final int chat_forbid_prompt2 = 2131362023;
        /**
         * A numbered series of names does not mean consecutive values. This entry is far from
         * chat_forbid_prompt and chat_forbid_prompt2, so each id has to be looked up by name.
         */
        public static final int chat_forbid_prompt3 = 2131362928;
        public static final int chat_friend_nofriend = 2131362024;
        public static final int chat_isfriend_dialog_cancel = 2131362025;
        public static final int chat_isfriend_dialog_commit = 2131362026;
        public static final int chat_isfriend_dialog_msg = 2131362027;
        public static final int chat_isfriend_dialog_title = 2131362028;
        public static final int chat_msg_select_video = 2131362029;
        public static final int chat_msg_send_gift = 2131362030;
        public static final int chat_msg_tk_video = 2131362031;
        public static final int chat_msg_video = 2131362032;
        public static final int chat_not_new_ver_prompt = 2131362033;
        public static final int chat_other_call_cancel = 2131362034;
        public static final int chat_recv_gift_promt = 2131362035;
        public static final int chat_room = 2131362827;
        public static final int chat_send_gift_promt = 2131362036;
        public static final int chat_sensitvie_word = 2131362037;
        public static final int chat_video_call_cancel = 2131362038;
        public static final int chat_video_calling = 2131362039;
        public static final int chatroom_allow_owner_leave = 2131362828;
        public static final int chatset = 2131362829;
        public static final int chatting_is_dissolution = 2131362830;
        public static final int check_lucky = 2131362981;
        public static final int check_money_records = 2131362982;
        public static final int check_red_packet = 2131362938;
        public static final int cheoose_instruction = 2131362040;
        public static final int choose_location = 2131362041;
        public static final int choose_sex = 2131362042;
        public static final int clear_all_records = 2131362831;
        public static final int clear_records = 2131362832;
        public static final int click_input_video = 2131362043;
        public static final int code_get_again = 2131362044;
        /**
         * Each id is only meaningful if it equals the identifier the resource table assigns to the
         * string of the same name. A value copied by hand goes stale silently when that table is
         * regenerated, and a lookup then fails or finds a different string.
         */
        public static final int com_facebook_choose_friends = 2131362983;
        public static final int com_facebook_dialogloginactivity_ok_button = 2131362984;
        public static final int com_facebook_internet_permission_error_message = 2131362985;
        public static final int com_facebook_internet_permission_error_title = 2131362986;
        public static final int com_facebook_loading = 2131362987;
        public static final int com_facebook_loginview_cancel_action = 2131362988;
        public static final int com_facebook_loginview_log_in_button = 2131362989;
        public static final int com_facebook_loginview_log_out_action = 2131362990;
        public static final int com_facebook_loginview_log_out_button = 2131362991;
        public static final int com_facebook_loginview_logged_in_as = 2131362992;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131362993;
        public static final int com_facebook_logo_content_description = 2131362994;
        public static final int com_facebook_nearby = 2131362995;
        public static final int com_facebook_picker_done_button_text = 2131362996;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131362997;
        public static final int com_facebook_placepicker_subtitle_format = 2131362998;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131362999;
        public static final int com_facebook_requesterror_password_changed = 2131363000;
        public static final int com_facebook_requesterror_permissions = 2131363001;
        public static final int com_facebook_requesterror_reconnect = 2131363002;
        public static final int com_facebook_requesterror_relogin = 2131363003;
        public static final int com_facebook_requesterror_web_login = 2131363004;
        public static final int com_facebook_usersettingsfragment_log_in_button = 2131363005;
        public static final int com_facebook_usersettingsfragment_logged_in = 2131363006;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 2131363007;
        public static final int committing = 2131362045;
        public static final int common_load_last_time = 2131362046;
        public static final int common_load_letgo = 2131362047;
        public static final int common_load_over = 2131362048;
        public static final int common_loading = 2131362049;
        public static final int common_operate = 2131362050;
        public static final int common_refresh_down = 2131362051;
        public static final int common_refresh_letgo = 2131362052;
        public static final int common_refreshing = 2131362053;
        public static final int common_up_load = 2131362054;
        public static final int confirm = 2131362055;
        public static final int confirm_forward_to = 2131362833;
        public static final int confirm_psw = 2131362056;
        public static final int confirm_resend = 2131362057;
        public static final int confirm_the_members = 2131362834;
        public static final int confirmpassword = 2131362058;
        public static final int connect_ble_succ = 2131362059;
        public static final int connect_conflict = 2131362060;
        public static final int connect_dialog_cancel = 2131362061;
        public static final int connect_dialog_commit = 2131362062;
        public static final int connect_dialog_text = 2131362063;
        public static final int connect_dialog_vertical_text = 2131362064;
        public static final int connect_failuer_toast = 2131362065;
        public static final int copy = 2131362835;
        public static final int copy_message = 2131362066;
        public static final int count_unit = 2131363008;
        public static final int course_aims_1 = 2131362067;
        public static final int course_aims_2 = 2131362068;
        public static final int course_aims_3 = 2131362069;
        public static final int course_aims_4 = 2131362070;
        public static final int course_aims_5 = 2131362071;
        public static final int course_aims_6 = 2131362072;
        public static final int course_help_title = 2131362073;
        public static final int course_method_1 = 2131362074;
        public static final int course_method_2 = 2131362075;
        public static final int course_method_3 = 2131362076;
        public static final int course_method_4 = 2131362077;
        public static final int course_method_5 = 2131362078;
        public static final int course_method_6 = 2131362079;
        public static final int course_title_1 = 2131362080;
        public static final int course_title_2 = 2131362081;
        public static final int course_title_3 = 2131362082;
        public static final int course_title_4 = 2131362083;
        public static final int course_title_5 = 2131362084;
        public static final int course_title_6 = 2131362085;
        public static final int custom = 2131362086;
        public static final int custom_mode_prompt1 = 2131362087;
        public static final int custom_mode_prompt2 = 2131362088;
        public static final int default_display_mode_list = 2131362089;
        public static final int default_mode_banana_list = 2131362090;
        public static final int default_mode_iv_list = 2131362091;
        public static final int default_mode_lava_list = 2131362092;
        public static final int default_mode_list = 2131362093;
        public static final int default_money_greeting = 2131363009;
        public static final int del_friend = 2131362094;
        public static final int delect_chat_message_tv = 2131362095;
        public static final int delete = 2131362096;
        public static final int delete_conversation = 2131362097;
        public static final int delete_conversation_messages = 2131362098;
        public static final int delete_message = 2131362099;
        public static final int delete_video = 2131362100;
        public static final int delete_voice = 2131362101;
        public static final int deleting = 2131362102;
        public static final int detail_money_sign = 2131363010;
        public static final int device_error_msg = 2131362103;
        public static final int diagnose = 2131362836;
        public static final int dialog_changeImg_btn_default = 2131362104;
        public static final int dialog_changeImg_btn_photo = 2131362105;
        public static final int dialog_workout_btn = 2131362106;
        public static final int did_not_answer = 2131362107;
        public static final int direct_call = 2131362108;
        public static final int dismiss_group = 2131362837;
        public static final int dissolution_group_hint = 2131362838;
        public static final int dl_cancel = 2131362839;
        public static final int dl_msg_local_upload = 2131362840;
        public static final int dl_msg_take_photo = 2131362841;
        public static final int dl_ok = 2131362842;
        public static final int dl_title_upload_photo = 2131362843;
        public static final int dl_update_nick = 2131362844;
        public static final int dl_update_photo = 2131362845;
        public static final int dl_waiting = 2131362846;
        public static final int do_fail = 2131362109;
        public static final int do_suessful = 2131362110;
        public static final int downwaiting = 2131362847;
        public static final int dynamic_expression = 2131362848;
        public static final int earth_person = 2131362111;
        public static final int easemob_red_packet = 2131362939;
        public static final int edit_location = 2131362112;
        public static final int email = 2131362113;
        public static final int email_error = 2131362114;
        public static final int email_null = 2131362115;
        public static final int ended = 2131362116;
        public static final int enter_psw = 2131362117;
        public static final int error = 2131362118;
        public static final int error_not_net_connect = 2131363011;
        public static final int error_send_invalid_content = 2131362119;
        public static final int error_send_not_in_the_group = 2131362120;
        public static final int exclusive_red_packet = 2131362940;
        public static final int exercise_disconnect = 2131362121;
        public static final int exercise_no_data_tv = 2131362122;
        public static final int exit_dialog_cancel = 2131362123;
        public static final int exit_dialog_commit = 2131362124;
        public static final int exit_dialog_title = 2131362125;
        public static final int exit_group = 2131362849;
        public static final int exit_group_hint = 2131362850;
        public static final int expandalelistview_item1 = 2131362126;
        public static final int expandalelistview_item2 = 2131362127;
        public static final int expandalelistview_item3 = 2131362128;
        public static final int expandalelistview_item4 = 2131362129;
        public static final int expandalelistview_item5 = 2131362130;
        public static final int expandalelistview_item6 = 2131362131;
        public static final int expandalelistview_item7 = 2131362132;
        public static final int expandalelistview_item8 = 2131362133;
        public static final int expression = 2131362851;
        public static final int faile = 2131362134;
        public static final int faile_login = 2131362135;
        public static final int failed_to_load_data = 2131362852;
        public static final int failed_to_move_into = 2131362853;
        public static final int fans = 2131362136;
        public static final int file = 2131362854;
        public static final int find_password_error_code = 2131362137;
        public static final int find_top_text = 2131362138;
        public static final int flickr_content = 2131363012;
        public static final int flickr_no_client = 2131363013;
        public static final int flickr_no_content = 2131363014;
        public static final int flickr_showword = 2131363015;
        public static final int focus = 2131362139;
        public static final int focus_add_focus = 2131362140;
        public static final int focus_add_focused = 2131362141;
        public static final int focus_add_focused_other = 2131362142;
        public static final int focus_cancel = 2131362143;
        public static final int focus_chat = 2131362144;
        public static final int focus_circle = 2131362145;
        public static final int focus_circle_detail = 2131362146;
        public static final int focus_comment = 2131362147;
        public static final int focus_del = 2131362148;
        public static final int focus_fans = 2131362149;
        public static final int focus_like = 2131362150;
        public static final int focus_like2 = 2131362151;
        public static final int focus_like22 = 2131362152;
        public static final int focus_like_list = 2131362153;
        public static final int focus_my = 2131362154;
        public static final int focus_new = 2131362155;
        public static final int focus_new_msg = 2131362156;
        public static final int focus_new_msg_clear = 2131362157;
        public static final int focus_new_msg_show = 2131362158;
        public static final int focus_publish = 2131362159;
        public static final int focus_publish_fail = 2131362160;
        public static final int focus_publish_input = 2131362161;
        public static final int focus_publish_pub = 2131362162;
        public static final int focus_publish_succ = 2131362163;
        public static final int focus_publish_title = 2131362164;
        public static final int focus_publishing = 2131362165;
        public static final int focus_time_monent = 2131362166;
        public static final int forbid_title = 2131362167;
        public static final int forward = 2131362855;
        public static final int fragment_upload_data_loading = 2131362168;
        public static final int fragmrnt_mine_commit_bt = 2131362169;
        public static final int fragmrnt_mine_deviceid_layout = 2131362170;
        public static final int fragmrnt_mine_devicename_layout = 2131362171;
        public static final int fragmrnt_mine_name_layout = 2131362172;
        public static final int fragmrnt_mine_sex_layout = 2131362173;
        public static final int fragmrnt_mine_user_name_layout = 2131362174;
        public static final int get_Verification = 2131362175;
        public static final int get_failed_please_check = 2131362856;
        public static final int gift = 2131362176;
        public static final int gift_get = 2131362177;
        public static final int gift_less_charm = 2131362178;
        public static final int gift_send = 2131362179;
        public static final int gnum = 2131362180;
        public static final int good_good = 2131362181;
        public static final int good_good_dis = 2131362182;
        public static final int good_hard = 2131362183;
        public static final int good_hard_dis = 2131362184;
        public static final int good_jia = 2131362185;
        public static final int good_jia_dis = 2131362186;
        public static final int good_un = 2131362187;
        public static final int gorup_not_found = 2131362857;
        public static final int group_change_normal = 2131363016;
        public static final int group_change_random = 2131363017;
        public static final int group_chat = 2131362188;
        public static final int group_choose_few_person = 2131363018;
        public static final int group_choose_few_person2 = 2131363019;
        public static final int group_id = 2131362858;
        public static final int group_is_blocked = 2131362859;
        public static final int group_member_count = 2131363020;
        public static final int group_money_available_receiver = 2131363021;
        public static final int group_money_available_sender = 2131363022;
        public static final int group_money_count = 2131363023;
        public static final int group_money_every = 2131363024;
        public static final int group_money_expired = 2131363025;
        public static final int group_money_total = 2131363026;
        public static final int group_money_unavailable_avg_receiver = 2131363027;
        public static final int group_money_unavailable_avg_sender = 2131363028;
        public static final int group_money_unavailable_rand_receiver = 2131363029;
        public static final int group_money_unavailable_rand_sender = 2131363030;
        public static final int group_name = 2131362860;
        public static final int group_not_existed = 2131362861;
        public static final int group_of_shielding = 2131362862;
        public static final int group_rule_tips_normal = 2131363031;
        public static final int group_rule_tips_random = 2131363032;
        public static final int group_search_failed = 2131362863;
        public static final int hang_up = 2131362189;
        public static final int hanging_up1 = 2131362190;
        public static final int has_friend = 2131362191;
        public static final int has_friends_ed = 2131362192;
        public static final int have_connected_with = 2131362193;
        public static final int have_you_removed = 2131362864;
        public static final int hb_activity_main_tab_text_interaction = 2131362194;
        public static final int hb_activity_main_tab_text_message = 2131362195;
        public static final int hb_activity_main_tab_text_mine = 2131362196;
        public static final int hb_activity_main_tab_text_mkfriend = 2131362197;
        public static final int hb_fragment__statistics_cocole = 2131362198;
        public static final int hb_fragment__statistics_cocole_ = 2131362199;
        public static final int hb_fragment__statistics_good = 2131362200;
        public static final int hb_fragment__statistics_good_dis = 2131362201;
        public static final int hb_fragment__statistics_good_state = 2131362202;
        public static final int hb_fragment__statistics_none = 2131362203;
        public static final int hb_fragment__statistics_wait = 2131362204;
        public static final int hb_fragment_chat_friends_tv = 2131362205;
        public static final int hb_fragment_chat_message_tv = 2131362206;
        public static final int hb_fragment_chat_title_left_tv = 2131362207;
        public static final int hb_fragment_fellcontrol_move = 2131362208;
        public static final int hb_fragment_fellcontrol_music = 2131362209;
        public static final int hb_fragment_massage_play_btn_bomb = 2131362210;
        public static final int hb_fragment_massage_play_btn_list = 2131362211;
        public static final int hb_fragment_massage_play_btn_model_circle = 2131362212;
        public static final int hb_fragment_massage_play_btn_model_only = 2131362213;
        public static final int hb_fragment_massage_play_btn_model_random = 2131362214;
        public static final int hb_fragment_massage_play_btn_orgasm = 2131362215;
        public static final int hb_fragment_music_btn_more = 2131362216;
        public static final int hb_fragment_music_decrease = 2131362217;
        public static final int hb_fragment_music_disconnect = 2131362218;
        public static final int hb_fragment_music_disconnect_conn = 2131362219;
        public static final int hb_fragment_music_disconnect_csfr = 2131362220;
        public static final int hb_fragment_music_disconnect_one_high = 2131362221;
        public static final int hb_fragment_music_disconnect_psdh = 2131362222;
        public static final int hb_fragment_music_disconnect_qymm = 2131362223;
        public static final int hb_fragment_music_disconnect_random_zhadan = 2131362224;
        public static final int hb_fragment_music_disconnect_xxmm = 2131362225;
        public static final int hb_fragment_music_loop = 2131362226;
        public static final int hb_fragment_music_loop_all = 2131362227;
        public static final int hb_fragment_music_repeat = 2131362228;
        public static final int hb_fragment_music_shuffle = 2131362229;
        public static final int hb_fragment_music_strengthen = 2131362230;
        public static final int hb_fragment_music_unconnect = 2131362231;
        public static final int hb_fragment_statistics_year = 2131362232;
        public static final int hb_fragmrnt_cub_statistics_layout_mydata = 2131362233;
        public static final int hb_fragmrnt_mine_about_layout_text = 2131362234;
        public static final int hb_fragmrnt_mine_courses_layout_text = 2131362235;
        public static final int hb_fragmrnt_mine_exercise_layout_text = 2131362236;
        public static final int hb_fragmrnt_mine_headImage_text = 2131362237;
        public static final int hb_fragmrnt_mine_help_layout_text = 2131362238;
        public static final int hb_fragmrnt_mine_setting_layout_text = 2131362239;
        /**
         * Names are kept as they stand, including their spelling and double underscores. Renaming
         * a field breaks every caller that refers to it, even though the value is unchanged.
         */
        public static final int hb_fragmrnt_mine_shake_layout_text = 2131362741;
        public static final int hb_fragmrnt_mine_shop_layout_text = 2131362240;
        public static final int hb_fragmrnt_mine_title_bar = 2131362241;
        public static final int hb_fragmrnt_mine_workoutList_layout_text = 2131362242;
        public static final int hb_fragmrnt_orientation_bottom_liner_text1 = 2131362243;
        public static final int hb_fragmrnt_orientation_bottom_liner_text2 = 2131362244;
        public static final int hb_fragmrnt_orientation_bottom_liner_text3 = 2131362245;
        public static final int hb_fragmrnt_orientation_bottom_liner_text4 = 2131362246;
        public static final int hb_fragmrnt_orientation_energy_value = 2131362247;
        public static final int hb_fragmrnt_orientation_energy_vibration = 2131362248;
        public static final int hb_fragmrnt_statistics_kilocalorie = 2131362249;
        public static final int hb_fragmrnt_statistics_kilocalorie_state = 2131362250;
        public static final int hb_fragmrnt_statistics_layout_cc = 2131362251;
        public static final int hb_fragmrnt_statistics_layout_chaoren = 2131362252;
        public static final int hb_fragmrnt_statistics_layout_cjlidu = 2131362253;
        public static final int hb_fragmrnt_statistics_layout_cjlidu2 = 2131362254;

/**
 * Resource ids of the application.
 */
    /**
     * Each constant must equal the id that the packaged resource table assigns to the string of
     * the same name. Looking a string up with an id that has been edited by hand finds some other
     * resource, or none at all. Because these are compile-time constant ints, Java copies each
     * value into every class that reads it. A changed value only reaches callers once those
     * callers are compiled again.
     */

        /**
         * The ids mostly rise by one from each entry to the next, but only as long as the names
         * sort together. A value is never to be inferred from its neighbour, because the table
         * assigns ids and the position of a line here does not.
         */
        public static final int hb_fragmrnt_statistics_layout_count = 2131362255;
        public static final int hb_fragmrnt_statistics_layout_count_times = 2131362256;
        public static final int hb_fragmrnt_statistics_layout_count_times_cjl = 2131362257;
        public static final int hb_fragmrnt_statistics_layout_cub_count = 2131362258;
        public static final int hb_fragmrnt_statistics_layout_cub_time = 2131362259;
        public static final int hb_fragmrnt_statistics_layout_gc = 2131362260;
        public static final int hb_fragmrnt_statistics_layout_gccount = 2131362261;
        public static final int hb_fragmrnt_statistics_layout_gcount = 2131362262;
        public static final int hb_fragmrnt_statistics_layout_mengnan = 2131362263;
        public static final int hb_fragmrnt_statistics_layout_mydata = 2131362264;
        public static final int hb_fragmrnt_statistics_layout_niulang = 2131362265;
        public static final int hb_fragmrnt_statistics_layout_sex_index = 2131362266;
        public static final int hb_fragmrnt_statistics_layout_time = 2131362267;
        public static final int hb_fragmrnt_statistics_layout_time_average = 2131362268;
        public static final int hb_fragmrnt_statistics_layout_time_chaoyue = 2131362269;
        public static final int hb_fragmrnt_statistics_layout_time_hour = 2131362270;
        public static final int hb_fragmrnt_statistics_layout_time_mill = 2131362271;
        public static final int hb_fragmrnt_statistics_layout_time_minute = 2131362272;
        public static final int hb_fragmrnt_statistics_layout_time_pingjia = 2131362273;
        public static final int hb_fragmrnt_statistics_layout_time_total = 2131362274;
        public static final int hb_fragmrnt_statistics_layout_try_it = 2131362275;
        public static final int hb_fragmrnt_statistics_layout_xiongban = 2131362276;
        public static final int hb_fragmrnt_statistics_layout_yinghan = 2131362277;
        public static final int hb_fragmrnt_statistics_loading = 2131362278;
        public static final int hb_fragmrnt_statistics_text = 2131362279;
        public static final int hb_fragmrnt_statistics_title_bar_text = 2131362280;
        public static final int hb_massage_bomb_dialog_cancel = 2131362281;
        public static final int hb_massage_bomb_dialog_no_play_toast = 2131362282;
        public static final int hb_massage_bomb_dialog_title = 2131362283;
        public static final int hb_massage_custom_list_add = 2131362284;
        public static final int hb_massage_custom_list_add_edit_success = 2131362285;
        public static final int hb_massage_custom_list_add_hint = 2131362286;
        public static final int hb_massage_custom_list_add_name_btn = 2131362287;
        public static final int hb_massage_custom_list_add_name_hint = 2131362288;
        public static final int hb_massage_custom_list_add_name_hint_btn = 2131362289;
        public static final int hb_massage_custom_list_add_name_hint_filter = 2131362290;
        public static final int hb_massage_custom_list_add_save_name_not_null = 2131362291;
        public static final int hb_massage_custom_list_add_save_success = 2131362292;
        public static final int hb_massage_custom_list_add_text = 2131362293;
        public static final int hb_massage_custom_list_delete_toast = 2131362294;
        public static final int hb_massage_custom_list_edit = 2131362295;
        public static final int hb_massage_custom_list_edit_complete = 2131362296;
        public static final int hb_massage_custom_motor1_null = 2131362297;
        public static final int hb_massage_custom_motor2_null = 2131362298;
        public static final int hb_massage_custom_motor3_null = 2131362299;
        public static final int hb_massage_draw_hint_text = 2131362300;
        public static final int hb_massage_draw_motor_1_text = 2131362301;
        public static final int hb_massage_draw_motor_2_text = 2131362302;
        public static final int hb_massage_draw_motor_3_text = 2131362303;
        public static final int hb_massage_draw_motor_no_same_size = 2131362304;
        public static final int hb_massage_model_draw_curve_experience = 2131362305;
        public static final int hb_massage_model_draw_curve_experience_stop = 2131362306;
        /**
         * This id is far above those of the lines around it, although the name sorts among them.
         * New constants belong where the name sorts, and they keep the value the resource table
         * gave them.
         */
        public static final int hb_massage_model_draw_curve_list = 2131362742;
        public static final int hb_massage_model_draw_curve_save = 2131362307;
        public static final int hb_massage_model_draw_curve_text = 2131362308;
        public static final int hb_massage_model_draw_curve_title = 2131362309;
        public static final int hb_massage_model_list_title = 2131362310;
        public static final int hb_massage_model_list_title2 = 2131362311;
        public static final int hb_statistic_chart_date_abscissa_hour = 2131362312;
        public static final int hb_statistic_chart_date_abscissa_month = 2131362313;
        public static final int hb_statistic_chart_date_abscissa_week = 2131362314;
        public static final int hb_statistic_chart_date_day = 2131362315;
        public static final int hb_statistic_chart_date_month = 2131362316;
        public static final int hb_statistic_chart_date_ordinate_minute = 2131362317;
        public static final int hb_statistic_chart_date_ordinate_num = 2131362318;
        public static final int hb_statistic_chart_date_ordinate_second = 2131362319;
        public static final int hb_statistic_chart_date_week = 2131362320;
        public static final int hb_statistic_chart_date_year = 2131362321;
        public static final int hb_statistic_chart_message = 2131362322;
        public static final int hb_statistic_chart_no = 2131362323;
        public static final int hb_statistic_chart_select_day = 2131362324;
        public static final int hb_statistic_chart_select_month = 2131362325;
        public static final int hb_statistic_chart_select_week = 2131362326;
        public static final int hb_statistic_chart_select_year = 2131362327;
        public static final int hb_statistic_chart_title = 2131362328;
        public static final int hb_statistic_chart_use_number = 2131362329;
        public static final int hb_statistic_chart_use_orgasm = 2131362330;
        public static final int hb_statistic_chart_use_time = 2131362331;
        public static final int hb_statistic_chart_yes = 2131362332;
        /**
         * Alphabetical order is kept here even though the values jump between separate ranges.
         * From here down, neighbouring lines can be hundreds apart.
         */
        public static final int hello_world = 2131362743;
        public static final int helps = 2131362333;
        public static final int heroism_value = 2131362334;
        /**
         * The hint_, input_money_, kakao_, line_ and money_ ids all come from a higher range than
         * the entries around them. Keep these values as they are and do not renumber them to fit
         * the sequence.
         */
        public static final int hint_money_amount = 2131363033;
        public static final int hint_money_count = 2131363034;
        public static final int hint_title = 2131363035;
        public static final int ignore = 2131362335;
        public static final int ignore_all_msg = 2131362336;
        public static final int ignore_ed = 2131362337;
        public static final int ignore_ed_fail = 2131362338;
        public static final int ignore_no_gift_msg = 2131362339;
        public static final int illegal_user_name = 2131362340;
        public static final int imm_register = 2131362341;
        public static final int input_money_amount = 2131363036;
        public static final int input_money_error = 2131363037;
        public static final int input_money_limited = 2131363038;
        public static final int input_money_limited_minimum = 2131363039;
        public static final int input_money_zero = 2131363040;
        public static final int input_new_nick_hint = 2131362865;
        public static final int input_user_name = 2131362342;
        public static final int interaction_alter_cancel = 2131362343;
        public static final int interaction_alter_message = 2131362344;
        public static final int interaction_alter_ok = 2131362345;
        public static final int interaction_alter_tile = 2131362346;
        public static final int interaction_help_title = 2131362347;
        public static final int is_down_please_wait = 2131362866;
        public static final int is_modify_the_group_name = 2131362867;
        public static final int is_quit_the_group_chat = 2131362868;
        public static final int is_receiving = 2131362348;
        public static final int join_public_group = 2131363041;
        public static final int joining = 2131362349;
        public static final int kakao_content = 2131363042;
        public static final int kakao_no_client = 2131363043;
        public static final int kakao_no_content = 2131363044;
        public static final int kakao_showword = 2131363045;
        public static final int kilocalorie_ap = 2131362350;
        public static final int kilocalorie_ba = 2131362351;
        public static final int kilocalorie_bao = 2131362352;
        public static final int kilocalorie_coclec = 2131362353;
        public static final int kilocalorie_dakanengliang = 2131362354;
        public static final int kilocalorie_drik = 2131362355;
        public static final int kilocalorie_egg = 2131362356;
        public static final int kilocalorie_gua = 2131362357;
        public static final int kilocalorie_hackb = 2131362358;
        public static final int kilocalorie_man = 2131362359;
        public static final int kilocalorie_mil = 2131362360;
        public static final int kilocalorie_rcod = 2131362361;
        public static final int kilocalorie_sba = 2131362362;
        public static final int kilocalorie_sba_h = 2131362363;
        public static final int kilocalorie_xbi = 2131362364;
        public static final int kilocalorie_xi = 2131362365;
        public static final int kilocalorie_xiaohaole = 2131362366;
        public static final int line_content = 2131363046;
        public static final int line_no_client = 2131363047;
        public static final int line_no_content = 2131363048;
        public static final int line_showword = 2131363049;
        public static final int linkedin_content = 2131363050;
        public static final int linkedin_no_client = 2131363051;
        public static final int linkedin_showword = 2131363052;
        public static final int list_is_for = 2131362869;
        public static final int loaction_open_dialog_cancel = 2131362367;
        public static final int loaction_open_dialog_msg = 2131362368;
        public static final int loaction_open_dialog_ok = 2131362369;
        public static final int loaction_open_dialog_title = 2131362370;
        public static final int loading_msg = 2131363053;
        public static final int location_message = 2131362870;
        public static final int location_prefix = 2131362871;
        public static final int location_recv = 2131362872;
        public static final int login = 2131362371;
        public static final int login_auth_begin = 2131362372;
        public static final int login_auth_cancel = 2131362373;
        public static final int login_auth_error = 2131362374;
        public static final int login_auth_fail = 2131362375;
        public static final int login_auth_sucess = 2131362376;
        public static final int login_error = 2131362377;
        public static final int login_error_social = 2131362378;
        public static final int login_failure_failed = 2131362873;
        public static final int login_froget_password = 2131362379;
        public static final int login_input_pro = 2131362380;
        public static final int login_mail = 2131362381;
        public static final int login_no_weixin = 2131362382;
        public static final int login_out = 2131362383;
        public static final int login_register_mail = 2131362384;
        public static final int login_social_tv = 2131362385;
        public static final int logning = 2131362386;
        public static final int logout = 2131362874;
        public static final int logout_hint = 2131362875;
        public static final int mall_error_msg = 2131362387;
        public static final int massage = 2131362388;
        public static final int massage_gaocao = 2131362389;
        public static final int massage_strong = 2131362390;
        public static final int massage_weak = 2131362391;
        public static final int max_impact = 2131362392;
        public static final int max_strength = 2131362393;
        public static final int meassage_iamge_tv = 2131362394;
        public static final int message_voice_shake = 2131362395;
        public static final int message_voice_shake_dialog_all = 2131362396;
        public static final int message_voice_shake_dialog_all_none = 2131362397;
        public static final int message_voice_shake_dialog_cancel = 2131362398;
        public static final int message_voice_shake_dialog_cancel_tv = 2131362399;
        public static final int message_voice_shake_dialog_girl = 2131362400;
        public static final int message_voice_shake_dialog_girl_none = 2131362401;
        public static final int message_voice_shake_dialog_have_no_voice = 2131362402;
        public static final int message_voice_shake_dialog_have_no_voice_canal = 2131362403;
        public static final int message_voice_shake_dialog_have_no_voice_ok = 2131362404;
        public static final int message_voice_shake_dialog_man = 2131362405;
        public static final int message_voice_shake_dialog_man_none = 2131362406;
        public static final int message_voice_shake_dialog_open = 2131362407;
        public static final int message_voice_shake_dialog_toast = 2131362408;
        public static final int message_voice_shake_dialog_toast_name = 2131362409;
        /**
         * This name differs from the line above only by a trailing underscore. The two are
         * separate strings with separate ids, and neither one can stand in for the other.
         */
        public static final int message_voice_shake_dialog_toast_name_ = 2131362410;
        public static final int method = 2131362411;
        public static final int mima_login_pl = 2131362412;
        public static final int mine = 2131362413;
        public static final int mine_chat = 2131362414;
        public static final int mine_man_1 = 2131362415;
        public static final int mine_man_2 = 2131362416;
        public static final int mine_man_3 = 2131362417;
        public static final int mine_man_4 = 2131362418;
        public static final int mine_man_5 = 2131362419;
        public static final int mine_man_6 = 2131362420;
        public static final int mine_man_7 = 2131362421;
        public static final int mine_my = 2131362422;
        public static final int mine_other = 2131362423;
        public static final int mine_pay = 2131362424;
        public static final int mine_update_pic_prompt = 2131362425;
        public static final int mine_video_voice_set = 2131362426;
        public static final int mine_woman_1 = 2131362427;
        public static final int mine_woman_2 = 2131362428;
        public static final int mine_woman_3 = 2131362429;
        public static final int mine_woman_4 = 2131362430;
        public static final int mine_woman_5 = 2131362431;
        public static final int mine_woman_6 = 2131362432;
        public static final int mine_woman_7 = 2131362433;
        public static final int mk_filter_all = 2131362434;
        public static final int mk_filter_man = 2131362435;
        public static final int mk_filter_woman = 2131362436;
        public static final int mk_ranklist = 2131362437;
        public static final int mk_recommend = 2131362438;
        public static final int mk_recommend_hot = 2131362439;
        public static final int mk_recommend_near = 2131362440;
        public static final int mk_recommend_new = 2131362441;
        public static final int mk_toy = 2131362442;
        public static final int mk_toy_b = 2131362443;
        public static final int mk_toy_g = 2131362444;
        public static final int mk_vip = 2131362445;
        public static final int mk_vip_b = 2131362446;
        public static final int mk_vip_g = 2131362447;
        public static final int mode = 2131362448;
        public static final int mode_list_all = 2131362449;
        public static final int mode_msg = 2131362450;
        public static final int money_amount = 2131363054;
        public static final int money_charm_available = 2131362451;
        public static final int money_charm_total = 2131362452;
        public static final int money_detail_money_unit = 2131363055;
        public static final int money_detail_use = 2131363056;
        public static final int money_expired_str = 2131363057;
        public static final int money_go = 2131362453;
        /**
         * These money_id_card_ entries take their values from a range separate from that of the
         * money_ entries around them.
         */
        public static final int money_id_card_hou = 2131362929;
        public static final int money_id_card_hou_pro = 2131362930;
        public static final int money_id_card_info = 2131362931;
        public static final int money_id_card_input = 2131362932;
        public static final int money_id_card_qian = 2131362933;
        public static final int money_id_card_qian_pro = 2131362934;
        public static final int money_is_out = 2131363058;
        public static final int money_is_out_avg = 2131363059;
        public static final int money_now = 2131362454;
        public static final int money_promt1 = 2131362455;
        public static final int money_promt2 = 2131362456;
        public static final int money_promt3 = 2131362457;
        public static final int money_received = 2131363060;
        public static final int money_received_text = 2131363061;
        public static final int money_record = 2131362458;
        public static final int money_record_status = 2131363062;
        public static final int money_record_status_all = 2131363063;
        public static final int money_rmb_available = 2131362459;
        public static final int money_send = 2131363064;
        public static final int money_send_text = 2131363065;
        public static final int money_servicer = 2131362460;
        public static final int money_servicer_copy_succ = 2131362461;
        public static final int money_sponsor_username_format = 2131363066;
        public static final int money_status_expired = 2131363067;
        public static final int money_status_no_taken = 2131363068;
        public static final int money_status_taken = 2131363069;
        public static final int money_title = 2131362462;
        public static final int money_trade_cancel = 2131362463;
        public static final int money_trade_conn = 2131362464;
        public static final int money_trade_succ = 2131362465;
        public static final int money_unit = 2131363070;
        public static final int money_user_ali = 2131362466;
        public static final int money_user_ali_input = 2131362467;
        public static final int money_user_charm = 2131362468;
        public static final int money_user_code = 2131362469;
        public static final int money_user_code_send = 2131362470;
        public static final int money_user_commit = 2131362471;
        public static final int money_user_confirm = 2131362472;
        public static final int money_user_get_money = 2131362473;
        public static final int money_user_info = 2131362474;
        public static final int money_user_info_title = 2131362475;
        public static final int money_user_name = 2131362476;
        public static final int money_user_name_input = 2131362477;
        public static final int money_user_no = 2131362478;
        public static final int money_user_phone = 2131362479;
        public static final int money_user_phone_input = 2131362480;
        public static final int money_user_pic_code = 2131362481;
        public static final int money_user_real_charm = 2131363071;
        public static final int money_user_real_rmb = 2131362935;
        public static final int money_user_rmb = 2131362482;
        public static final int money_username_format = 2131363072;
        public static final int move_out_backlist = 2131362483;
        public static final int move_up_to_cancel = 2131362484;
        /**
         * Here, too, the msg_ entries mix ids from different ranges. Each value stands on its own
         * and is not the result of a sequence.
         */
        public static final int msg_choose_few_person_red_packet = 2131363073;
        public static final int msg_comm_del = 2131362485;
        public static final int msg_comm_del_prompt = 2131362486;
        public static final int msg_commm = 2131362487;
        public static final int msg_del_conv = 2131362488;
        public static final int msg_error_page_hint = 2131363074;
        public static final int msg_error_retry = 2131363075;
        public static final int msg_greet = 2131362489;
        public static final int msg_greet_onekey = 2131362490;
        public static final int msg_greet_send_msg = 2131362491;
        public static final int msg_greet_send_msg_prompt = 2131362492;
        public static final int msg_greet_send_sel = 2131362493;
        public static final int msg_greet_send_succ = 2131362494;
        public static final int msg_someone_take_red_packet = 2131362941;
        public static final int msg_take_red_packet = 2131362942;
        public static final int msg_take_someone_red_packet = 2131362943;
        public static final int mute = 2131362744;
        public static final int my_dynamic = 2131362495;
        public static final int my_gift = 2131362496;
        public static final int my_money = 2131363076;
        public static final int my_setting = 2131362497;
        public static final int myseeting_app_password = 2131362498;
        public static final int mysetting_location_tv = 2131362499;
        public static final int mysetting_notify_tv = 2131362500;
        public static final int name_str_format_received = 2131363077;
        public static final int name_str_format_send = 2131363078;
        public static final int network_anomalies = 2131362501;
        /**
         * This constant and network_unavailable on the next line are separate resources with their
         * own ids, even though their names are close.
         */
        public static final int network_isnot_available = 2131362876;
        public static final int network_unavailable = 2131362502;
        public static final int new_friends_notify_tv = 2131362503;
        public static final int new_notification = 2131362504;
        public static final int new_old_psw_err = 2131362505;
        public static final int new_psw = 2131362506;
        public static final int newchat = 2131362507;
        public static final int newnotify = 2131362877;
        public static final int newpsw_null = 2131362508;
        public static final int next = 2131362509;
        public static final int nick_remark_input = 2131362510;
        public static final int nick_remark_title = 2131362511;
        public static final int nickname = 2131362878;
        public static final int nickname_description = 2131362879;
        public static final int no_more_messages = 2131362512;
        public static final int no_network_connected = 2131363079;
        public static final int not_add_myself = 2131362513;
        public static final int not_connect_to_server = 2131362514;
        public static final int not_delete_myself = 2131362880;
        public static final int not_download = 2131362515;
        public static final int notify = 2131362881;
        public static final int notify_audio = 2131362516;
        public static final int notify_img = 2131362517;
        public static final int notify_open_dialog_title = 2131362518;
        public static final int notify_video = 2131362519;
        public static final int now_refresh_list = 2131362882;
        public static final int ok = 2131362520;
        public static final int old_psw = 2131362521;
        public static final int onekey_agree = 2131362522;
        public static final int onekey_dispose = 2131362523;
        public static final int onekey_ignore = 2131362524;
        public static final int open_error = 2131362525;
        public static final int other_dynamic = 2131362526;
        public static final int password = 2131362527;
        public static final int password_login = 2131362745;
        public static final int paused = 2131362528;
        public static final int pay_ali = 2131362529;
        public static final int pay_cancel = 2131362530;
        public static final int pay_fail = 2131362531;
        public static final int pay_fail_prompt = 2131362532;
        public static final int pay_money = 2131362533;
        public static final int pay_money_loading = 2131362534;
        public static final int pay_money_peas = 2131362535;
        public static final int pay_my_peas = 2131362536;
        public static final int pay_protocol = 2131362537;
        public static final int pay_protocol_title = 2131362538;
        public static final int pay_record = 2131362539;
        public static final int pay_record_title = 2131362540;
        public static final int pay_succ = 2131362541;
        public static final int pay_title = 2131362542;
        public static final int pay_wx = 2131362543;
        public static final int pea = 2131362544;
        public static final int people = 2131362883;
        public static final int person_call_rate = 2131362545;
        public static final int person_delet_img_fail = 2131362546;
        public static final int person_delet_img_success = 2131362547;
        public static final int person_good_rate = 2131362548;
        public static final int person_more_charm = 2131362549;
        public static final int person_page_add_friend = 2131362550;
        public static final int person_page_change_img = 2131362551;
        public static final int person_page_edit = 2131362552;
        public static final int person_page_id_number = 2131362553;
        public static final int person_page_location = 2131362554;
        public static final int person_page_send_message = 2131362555;
        public static final int person_page_sign = 2131362556;
        public static final int person_page_toy = 2131362557;
        public static final int person_upload_img_fail = 2131362558;
        public static final int person_upload_img_success = 2131362559;
        public static final int personal_infomation = 2131362560;
        public static final int pic_dialog_text = 2131362561;
        public static final int pickPhotoBtn = 2131362562;
        /**
         * The pickerview_ ids continue the higher range seen with the money_ entries. They do not
         * continue the run of the entry just above.
         */
        public static final int pickerview_cancel = 2131363080;
        public static final int pickerview_day = 2131363081;
        public static final int pickerview_hours = 2131363082;
        public static final int pickerview_minutes = 2131363083;


	/**
	 * String IDs use type byte 0x0A, so the base is 0x7F0A0000 = 2131361792. For example, picture
	 * is 2131362884 - 2131361792 = 1092 = 0x444. Unlike the drawables, this class is not in
	 * ascending value order. It holds several separate runs, so code must not binary-search it or
	 * assume neighbouring fields have neighbouring values.
	 */

		/**
		 * This is the first run, from 0x444 (picture) to 0x45F (yangshengqi), ascending by one
		 * with names in alphabetical order.
		 */
		public static final int picture = 2131362884;

		public static final int please_check = 2131362885;

		public static final int please_set_the_current = 2131362886;

		public static final int push_nick = 2131362887;

		public static final int quiting_the_chat_room = 2131362888;

		public static final int recording_video = 2131362889;

		public static final int refreshing_group_list = 2131362890;

		public static final int remove_group_of = 2131362891;

		public static final int robot_chat = 2131362892;

		public static final int save = 2131362893;

		public static final int save_new_nickname = 2131362894;

		public static final int sd_card_does_not_exist = 2131362895;

		public static final int search_pubic_group = 2131362896;

		public static final int searching = 2131362897;

		public static final int select_contacts = 2131362898;

		public static final int send_the_request_is = 2131362899;

		public static final int set = 2131362900;

		public static final int setting = 2131362901;

		public static final int setting_nickname = 2131362902;

		public static final int shake = 2131362903;

		public static final int sure_to_empty_this = 2131362904;

		public static final int the_current_chat_room_destroyed = 2131362905;

		public static final int the_current_group_destroyed = 2131362906;

		public static final int the_current_network = 2131362907;

		public static final int title_user_profile = 2131362908;

		public static final int toast_nick_not_isnull = 2131362909;

		public static final int toast_no_support = 2131362910;

		public static final int toast_updatenick_fail = 2131362911;

		public static final int toast_updatenick_success = 2131362912;

		public static final int toast_updatephoto_fail = 2131362913;

		public static final int toast_updatephoto_success = 2131362914;

		public static final int unable_to_connect = 2131362915;

		public static final int unable_to_get_loaction = 2131362916;

		public static final int update_black_list_failed = 2131362917;

		public static final int update_contact_list_failed = 2131362918;

		public static final int update_groups_failed = 2131362919;

		public static final int user_name = 2131362920;

		public static final int video = 2131362921;

		public static final int video_call = 2131362922;

		public static final int voice = 2131362923;

		public static final int voice_call = 2131362924;

		public static final int voice_prefix = 2131362925;

		public static final int were_mentioned = 2131362926;

		public static final int yangshengqi = 2131362927;

		/**
		 * This value breaks the run. 2131362944 - 2131361792 = 1152 = 0x480, which is 0x21 past
		 * yangshengqi. The next field, update_new_ver, is lower again at 0x478.
		 */
		public static final int red_packet_record = 2131362944;

		/**
		 * 2131362936 - 2131361792 = 1144 = 0x478, eight below red_packet_record. Declaration order
		 * here says nothing about ID order.
		 */
		public static final int update_new_ver = 2131362936;

		/**
		 * This run of title_activity_ entries is 0x3BA to 0x3BE (2131362746 to 2131362750). It
		 * sits below every value declared above it.
		 */
		public static final int title_activity_course_help = 2131362746;

		public static final int title_activity_course_list = 2131362747;

		public static final int title_activity_interaction_help = 2131362748;

		public static final int title_activity_sys_video_list_view = 2131362749;

		public static final int title_activity_workout_list = 2131362750;

		/**
		 * This is the longest run, from play_code at 0x303 (2131362563) to you_are_group at 0x3CB
		 * (2131362731). It is contiguous and alphabetical, so an entry's position in it equals its
		 * value minus 2131362563.
		 */
		public static final int play_code = 2131362563;

		public static final int please_new_psw = 2131362564;

		/**
		 * The _4 suffix is part of the resource name as generated. It is kept verbatim because the
		 * name must match the string resource it points at.
		 */
		public static final int plugin_launch_bluetooth_not_support_4 = 2131362565;

		public static final int plugin_launch_btn_cancel = 2131362566;

		public static final int plugin_launch_btn_first_see = 2131362567;

		public static final int plugin_launch_btn_search_fail = 2131362568;

		public static final int plugin_launch_btn_searching = 2131362569;

		public static final int plugin_launch_btn_welcome = 2131362570;

		public static final int plugin_launch_connect_hint = 2131362571;

		public static final int plugin_launch_connect_service_list = 2131362572;

		public static final int plugin_launch_connect_status = 2131362573;

		public static final int plugin_launch_normal_hint = 2131362574;

		public static final int plugin_launch_normal_question = 2131362575;

		public static final int plugin_launch_normal_welcome = 2131362576;

		public static final int plugin_launch_open_bluetooth_4 = 2131362577;

		public static final int plugin_launch_research_hint = 2131362578;

		public static final int plugin_launch_research_question = 2131362579;

		public static final int plugin_launch_research_question_gps = 2131362580;

		public static final int plugin_launch_research_text = 2131362581;

		public static final int plugin_launch_search_connect_again = 2131362582;

		public static final int plugin_launch_search_hint = 2131362583;

		/**
		 * praise_language_1 to praise_language_5 hold consecutive IDs 2131362584 to 2131362588.
		 * Computing praise_language_1 + (n - 1) works only while these five stay adjacent in
		 * sorted order.
		 */
		public static final int praise_language_1 = 2131362584;

		public static final int praise_language_2 = 2131362585;

		public static final int praise_language_3 = 2131362586;

		public static final int praise_language_4 = 2131362587;

		public static final int praise_language_5 = 2131362588;

		public static final int prompt = 2131362589;

		public static final int psw = 2131362590;

		public static final int psw_error = 2131362591;

		public static final int qq_login = 2131362592;

		public static final int receive_mode = 2131362593;

		public static final int receive_mode_prompt = 2131362594;

		public static final int receive_the_passthrough = 2131362595;

		public static final int recoding_fail = 2131362596;

		public static final int redpacket = 2131362597;

		public static final int redpacket_record = 2131362598;

		public static final int refuse_link = 2131362599;

		public static final int register = 2131362600;

		public static final int register_choose_sex = 2131362601;

		public static final int register_faile = 2131362602;

		public static final int register_same = 2131362603;

		public static final int register_ws_header = 2131362604;

		public static final int register_ws_man = 2131362605;

		public static final int register_ws_nick = 2131362606;

		public static final int register_ws_phone_prompt = 2131362607;

		public static final int register_ws_sex_change = 2131362608;

		public static final int register_ws_title = 2131362609;

		public static final int register_ws_woman = 2131362610;

		public static final int registration_failed_without_permission = 2131362611;

		public static final int relay_call = 2131362612;

		public static final int release_to_cancel = 2131362613;

		public static final int report_con_img = 2131362614;

		public static final int report_reason = 2131362615;

		public static final int report_reason2 = 2131362616;

		public static final int report_reason3 = 2131362617;

		public static final int report_reason4 = 2131362618;

		public static final int report_reason5 = 2131362619;

		public static final int report_user_btn1 = 2131362620;

		public static final int report_user_btn2 = 2131362621;

		public static final int report_user_btn3 = 2131362622;

		public static final int report_user_btn4 = 2131362623;

		public static final int report_user_btn5 = 2131362624;

		public static final int report_user_item = 2131362625;

		public static final int report_user_no_ok = 2131362626;

		public static final int report_user_ok = 2131362627;

		public static final int resend = 2131362628;

		public static final int sdcarderror = 2131362629;

		public static final int search = 2131362630;

		public static final int search_friend_add = 2131362631;

		public static final int search_friend_liao = 2131362632;

		public static final int search_friends_tv = 2131362633;

		public static final int search_header = 2131362634;

		public static final int search_new = 2131362635;

		public static final int search_nofriend = 2131362636;

		public static final int search_running = 2131362637;

		public static final int search_title = 2131362638;

		public static final int search_tv = 2131362639;

		public static final int send_fail = 2131362640;

		public static final int send_failure_please = 2131362641;

		public static final int send_mode = 2131362642;

		public static final int send_mode_end = 2131362643;

		public static final int send_successful = 2131362644;

		public static final int session = 2131362645;

		public static final int setting_audio = 2131362646;

		public static final int setting_audio_prompt = 2131362647;

		public static final int setting_audio_prompt2 = 2131362648;

		public static final int setting_blackname_list = 2131362649;

		public static final int setting_blackname_remove = 2131362650;

		public static final int setting_video = 2131362651;

		public static final int setting_video_prompt = 2131362652;

		public static final int setting_video_prompt2 = 2131362653;

		public static final int sex_dialog_text = 2131362654;

		public static final int signature = 2131362655;

		public static final int signin_dialog = 2131362656;

		public static final int signin_error = 2131362657;

		public static final int signin_successful = 2131362658;

		public static final int sina_login = 2131362659;

		public static final int stopbutton = 2131362660;

		public static final int success = 2131362661;

		public static final int ta_gift = 2131362662;

		public static final int takePhotoBtn = 2131362663;

		public static final int temporary_does_not = 2131362664;

		public static final int textView_version = 2131362665;

		public static final int text_ack_msg = 2131362666;

		public static final int text_delivered_msg = 2131362667;

		public static final int time = 2131362668;

		public static final int title_name_in = 2131362669;

		public static final int toast_message_show = 2131362670;

		public static final int token_timeout = 2131362671;

		public static final int toy_activity_title = 2131362672;

		public static final int toy_activity_title2 = 2131362673;

		public static final int turn_h5_music = 2131362674;

		public static final int tv_man = 2131362675;

		public static final int tv_women = 2131362676;

		public static final int update_black_list = 2131362677;

		public static final int update_contact_list = 2131362678;

		public static final int update_groups = 2131362679;

		public static final int update_remind = 2131362680;

		public static final int user_card = 2131362681;

		public static final int user_email = 2131362682;

		public static final int user_psd = 2131362683;

		public static final int user_signature = 2131362684;

		public static final int user_signature_tv = 2131362685;

		/**
		 * Names here sort as text, not as numbers. v_approve_audio10 and v_approve_audio11 come
		 * straight after v_approve_audio1, and before v_approve_audio2. A value computed as
		 * v_approve_audio1 + (n - 1) therefore gives the wrong string for n of 2 or more.
		 */
		public static final int v_approve_audio1 = 2131362686;

		public static final int v_approve_audio10 = 2131362687;

		public static final int v_approve_audio11 = 2131362688;

		public static final int v_approve_audio2 = 2131362689;

		public static final int v_approve_audio3 = 2131362690;

		public static final int v_approve_audio4 = 2131362691;

		public static final int v_approve_audio5 = 2131362692;

		public static final int v_approve_audio6 = 2131362693;

		public static final int v_approve_audio7 = 2131362694;

		public static final int v_approve_audio8 = 2131362695;

		public static final int v_approve_audio9 = 2131362696;

		/**
		 * Text sorting applies here as well. v_approve_commit10 (2131362698) sits between
		 * v_approve_commit1 (2131362697) and v_approve_commit2 (2131362699).
		 */
		public static final int v_approve_commit1 = 2131362697;

		public static final int v_approve_commit10 = 2131362698;

		public static final int v_approve_commit2 = 2131362699;

		public static final int v_approve_commit3 = 2131362700;

		public static final int v_approve_commit4 = 2131362701;

		public static final int v_approve_commit5 = 2131362702;

		public static final int v_approve_commit6 = 2131362703;

		public static final int v_approve_commit7 = 2131362704;

		public static final int v_approve_commit8 = 2131362705;

		public static final int v_approve_commit9 = 2131362706;

		/**
		 * v_approve_f_1 to v_approve_f_6 are consecutive, 2131362707 to 2131362712.
		 * v_approve_f_next follows at 2131362713, because "n" sorts after the digits.
		 */
		public static final int v_approve_f_1 = 2131362707;

		public static final int v_approve_f_2 = 2131362708;

		public static final int v_approve_f_3 = 2131362709;

		public static final int v_approve_f_4 = 2131362710;

		public static final int v_approve_f_5 = 2131362711;

		public static final int v_approve_f_6 = 2131362712;

		public static final int v_approve_f_next = 2131362713;

		/**
		 * v_approve_pic1 to v_approve_pic6 are consecutive, 2131362714 to 2131362719. With
		 * single-digit suffixes, text order and numeric order agree.
		 */
		public static final int v_approve_pic1 = 2131362714;

		public static final int v_approve_pic2 = 2131362715;

		public static final int v_approve_pic3 = 2131362716;

		public static final int v_approve_pic4 = 2131362717;

		public static final int v_approve_pic5 = 2131362718;

		public static final int v_approve_pic6 = 2131362719;

		public static final int v_approve_title = 2131362720;

		public static final int verification_error = 2131362721;

		public static final int verification_null = 2131362722;

		public static final int version = 2131362723;

		public static final int vidoe_cost_title = 2131362724;

		public static final int wait_start = 2131362725;

		public static final int we_has_friend = 2131362726;

		public static final int weixin_login = 2131362727;

		public static final int yanzhengma_login_faile = 2131362728;

		public static final int yanzhengma_login_pl = 2131362729;

		/**
		 * This run ends at 0x3CB. The next field jumps to 0x50C, so the range between these runs
		 * holds string entries that are not declared in this class.
		 */
		public static final int yanzhengma_time = 2131362730;

		public static final int you_are_group = 2131362731;

		/**
		 * This is the last run, from pickerview_month at 0x50C (2131363084) to ynote_showword at
		 * 0x583 (2131363203). It is contiguous and alphabetical, and holds the highest string ID
		 * declared here.
		 */
		public static final int pickerview_month = 2131363084;

		public static final int pickerview_seconds = 2131363085;

		public static final int pickerview_submit = 2131363086;

		public static final int pickerview_year = 2131363087;

		public static final int pocket_content = 2131363088;

		public static final int pocket_no_client = 2131363089;

		public static final int pocket_showword = 2131363090;

		public static final int pull_to_refresh_pull_label = 2131363091;

		public static final int pull_to_refresh_refreshing_label = 2131363092;

		public static final int pull_to_refresh_release_label = 2131363093;

		public static final int pull_to_refresh_tap_label = 2131363094;

		public static final int random_from_username = 2131363095;

		public static final int random_status_no_taken = 2131363096;

		public static final int random_status_out = 2131363097;

		public static final int random_status_taken = 2131363098;

		public static final int random_status_taken_receive = 2131363099;

		public static final int random_to_username = 2131363100;

		public static final int red_money = 2131363101;

		/**
		 * rp_str_amount_zero (0x52E) and tip_money_count_zero (0x542, 2131363126) are separate
		 * entries. Reading one in place of the other shows different text.
		 */
		public static final int rp_str_amount_zero = 2131363102;

		public static final int rp_str_switch_amount = 2131363103;

		public static final int rp_str_switch_to_normal_packet = 2131363104;

		public static final int send_money_bottom_text = 2131363105;

		public static final int send_money_title = 2131363106;

		public static final int send_who_money = 2131363107;

		public static final int send_you_money = 2131363108;

		public static final int str_ali_auth_success = 2131363109;

		public static final int str_ali_cancel_pay_content = 2131363110;

		public static final int str_ali_cancel_pay_title = 2131363111;

		public static final int str_ali_pay_fail_content = 2131363112;

		public static final int str_ali_pay_fail_title = 2131363113;

		public static final int str_authorized = 2131363114;

		public static final int str_authorized_bind_ali_title = 2131363115;

		public static final int str_authorized_content = 2131363116;

		public static final int str_authorized_receive_rp = 2131363117;

		public static final int str_authorized_record_rp = 2131363118;

		public static final int str_authorized_success = 2131363119;

		public static final int str_check_ali_order_error_content = 2131363120;

		/**
		 * The identifier is used exactly as it is spelled in the resource name. Renaming the field
		 * alone breaks the link to the generated table, so the resource itself must be renamed
		 * too.
		 */
		public static final int str_heck_ali_order_error_title = 2131363121;

		public static final int str_receive_rp_auto_ali = 2131363122;

		public static final int str_your_not_rp = 2131363123;

		public static final int subtitle_content = 2131363124;

		public static final int tip_money_count_limit = 2131363125;

		public static final int tip_money_count_zero = 2131363126;

		public static final int tip_msg_unbind_ali = 2131363127;

		public static final int tip_title_unbind_ali = 2131363128;

		public static final int title_common_problem = 2131363129;

		public static final int title_random_money = 2131363130;

		public static final int title_send_group_money = 2131363131;

		public static final int tumblr_content = 2131363132;

		public static final int tumblr_no_client = 2131363133;

		public static final int tumblr_no_content = 2131363134;

		public static final int tumblr_showword = 2131363135;

		public static final int tv_all_person = 2131363136;

		public static final int tv_who_can_receive = 2131363137;

		public static final int umeng_example_home_btn_plus = 2131363138;

		public static final int umeng_socialize_back = 2131363139;

		public static final int umeng_socialize_cancel_btn_str = 2131363140;

		public static final int umeng_socialize_comment = 2131363141;

		public static final int umeng_socialize_comment_detail = 2131363142;

		public static final int umeng_socialize_content_hint = 2131363143;

		public static final int umeng_socialize_friends = 2131363144;

		public static final int umeng_socialize_img_des = 2131363145;

		public static final int umeng_socialize_laiwang_default_content = 2131363146;

		public static final int umeng_socialize_login = 2131363147;

		public static final int umeng_socialize_login_qq = 2131363148;

		public static final int umeng_socialize_msg_hor = 2131363149;

		public static final int umeng_socialize_msg_min = 2131363150;

		public static final int umeng_socialize_msg_sec = 2131363151;

		public static final int umeng_socialize_near_At = 2131363152;

		public static final int umeng_socialize_network_break_alert = 2131363153;

		public static final int umeng_socialize_send = 2131363154;

		public static final int umeng_socialize_send_btn_str = 2131363155;

		public static final int umeng_socialize_share = 2131363156;

		public static final int umeng_socialize_share_content = 2131363157;

		public static final int umeng_socialize_text_add_custom_platform = 2131363158;

		public static final int umeng_socialize_text_authorize = 2131363159;

		public static final int umeng_socialize_text_choose_account = 2131363160;

		public static final int umeng_socialize_text_comment_hint = 2131363161;

		public static final int umeng_socialize_text_douban_key = 2131363162;

		public static final int umeng_socialize_text_friend_list = 2131363163;

		public static final int umeng_socialize_text_laiwang_dynamic_key = 2131363164;

		public static final int umeng_socialize_text_laiwang_key = 2131363165;

		public static final int umeng_socialize_text_loading_message = 2131363166;

		public static final int umeng_socialize_text_login_fail = 2131363167;

		public static final int umeng_socialize_text_qq_key = 2131363168;

		public static final int umeng_socialize_text_qq_zone_key = 2131363169;

		public static final int umeng_socialize_text_renren_key = 2131363170;

		public static final int umeng_socialize_text_sina_key = 2131363171;

		public static final int umeng_socialize_text_tencent_key = 2131363172;

		public static final int umeng_socialize_text_tencent_no_connection = 2131363173;

		public static final int umeng_socialize_text_tencent_no_install = 2131363174;

		public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131363175;

		public static final int umeng_socialize_text_tencent_version_no_match = 2131363176;

		public static final int umeng_socialize_text_ucenter = 2131363177;

		public static final int umeng_socialize_text_unauthorize = 2131363178;

		public static final int umeng_socialize_text_visitor = 2131363179;

		public static final int umeng_socialize_text_waitting = 2131363180;

		public static final int umeng_socialize_text_waitting_message = 2131363181;

		public static final int umeng_socialize_text_waitting_qq = 2131363182;

		public static final int umeng_socialize_text_waitting_qzone = 2131363183;

		public static final int umeng_socialize_text_waitting_redirect = 2131363184;

		public static final int umeng_socialize_text_waitting_share = 2131363185;

		public static final int umeng_socialize_text_waitting_weixin = 2131363186;

		public static final int umeng_socialize_text_waitting_weixin_circle = 2131363187;

		public static final int umeng_socialize_text_waitting_yixin = 2131363188;

		public static final int umeng_socialize_text_waitting_yixin_circle = 2131363189;

		public static final int umeng_socialize_text_weixin_circle_key = 2131363190;

		public static final int umeng_socialize_text_weixin_key = 2131363191;

		public static final int umeng_socialize_tip_blacklist = 2131363192;

		public static final int umeng_socialize_tip_loginfailed = 2131363193;

		public static final int umeng_socialize_ucenter_login_title_guide = 2131363194;

		public static final int umeng_socialize_ucenter_login_title_platform = 2131363195;

		public static final int whatsapp_content = 2131363196;

		public static final int whatsapp_no_client = 2131363197;

		public static final int whatsapp_no_content = 2131363198;

		public static final int whatsapp_showword = 2131363199;

		public static final int ynote_content = 2131363200;

		public static final int ynote_no_client = 2131363201;

		public static final int ynote_no_content = 2131363202;

		/**
		 * 2131363203 - 2131361792 = 1411 = 0x583. This is the largest string entry index here,
		 * still well below the 0xFFFF limit of the 16-bit entry field.
		 */
		public static final int ynote_showword = 2131363203;
    }

/** aapt-generated file to provide stable identifiers for Android resources. */
  /**
   * Drawable IDs use type byte 0x03, so the base is 0x7F030000 = 2130903040. An entry's index is
   * its value minus that base. For example, call_shake is 2130903097 - 2130903040 = 57 = 0x39.
   */
  public static final class Drawable3 {

		/**
		 * Entry 0 of this type. The entries that follow run without gaps from 0x7F030000 to
		 * 0x7F030039, in alphabetical order of name.
		 */
		public static final int activity_commit_bt_press = 2130903040;

		public static final int activity_commit_bt_pressed = 2130903041;

		public static final int activity_edit_background = 2130903042;

		public static final int activity_feedback_image = 2130903043;

		public static final int activity_launch_background = 2130903044;

		public static final int activity_launch_btn_fail_bt1_press = 2130903045;

		public static final int activity_launch_btn_fail_bt1_pressed = 2130903046;

		public static final int activity_launch_btn_fail_bt2_press = 2130903047;

		public static final int activity_launch_btn_fail_bt2_pressed = 2130903048;

		public static final int activity_launch_btn_frist_see_press = 2130903049;

		public static final int activity_launch_btn_frist_see_pressed = 2130903050;

		public static final int activity_launch_btn_search_press = 2130903051;

		public static final int activity_launch_btn_search_pressed = 2130903052;

		public static final int activity_launch_connect_ble = 2130903053;

		public static final int activity_launch_connect_choose = 2130903054;

		public static final int activity_launch_connect_unchoose = 2130903055;

		public static final int activity_launch_connecting_background = 2130903056;

		public static final int activity_mine_arrow = 2130903057;

		public static final int activity_mine_text_background = 2130903058;

		public static final int activity_music_retry_image = 2130903059;

		public static final int activity_protect_password_background = 2130903060;

		public static final int activity_protect_password_image = 2130903061;

		public static final int activity_update_device_background = 2130903062;

		public static final int add_friend = 2130903063;

		public static final int add_pic = 2130903064;

		public static final int add_pic2 = 2130903065;

		public static final int album_choosed = 2130903066;

		public static final int audit_defalt = 2130903067;

		public static final int audit_delet = 2130903068;

		public static final int audit_girl = 2130903069;

		public static final int audit_man = 2130903070;

		public static final int audit_search = 2130903071;

		/**
		 * The value is 0x7F030020, entry index 32. The values keep increasing by one even where
		 * the name prefix changes from activity_ to add_, audit_ and back_. The index therefore
		 * follows the sorted name, not a grouping by prefix.
		 */
		public static final int back_press = 2130903072;

		public static final int bg = 2130903073;

		public static final int bg_man = 2130903074;

		public static final int bg_tab_leftoff = 2130903075;

		public static final int bg_tab_lefton = 2130903076;

		public static final int bg_tab_rightoff = 2130903077;

		public static final int bg_tab_righton = 2130903078;

		public static final int bg_woman = 2130903079;

		public static final int calender_last = 2130903080;

		public static final int calender_next = 2130903081;

		public static final int call_agree = 2130903082;

		public static final int call_back = 2130903083;

		public static final int call_end_normal = 2130903084;

		public static final int call_end_pre = 2130903085;

		public static final int call_exit = 2130903086;

		public static final int call_handsfree_normal = 2130903087;

		public static final int call_handsfree_pre = 2130903088;

		public static final int call_operate = 2130903089;

		public static final int call_operate_bg = 2130903090;

		public static final int call_pause_normal = 2130903091;

		public static final int call_pause_pre = 2130903092;

		public static final int call_play_normal = 2130903093;

		public static final int call_play_pre = 2130903094;

		public static final int call_refresh = 2130903095;

		public static final int call_send_mode = 2130903096;

		/**
		 * This is the highest drawable entry shown, at index 0x39. A new drawable whose name sorts
		 * into this list moves every later index when the table is rebuilt. Code must therefore
		 * refer to these by name, never by a stored number.
		 */
		public static final int call_shake = 2130903097;

// Generated resource identifiers.
    /**
     * The values run one apart in declaration order, which follows the sorted names:
     * call_shake_pause is 2130903098 and message_voice_unclick is 2130903444, so 347 entries
     * occupy 2130903098 through 2130903444 with no gaps. Adding or removing a name shifts every
     * later value, so edit the source resources and regenerate rather than inserting lines here.
     */
        /**
         * Each field is a static final int with a constant initializer, so the Java compiler
         * copies the number into every class that reads it. A class compiled against an older copy
         * of this file keeps the old number until it is recompiled too.
         */
        public static final int call_shake_pause = 2130903098;
        public static final int call_speaker = 2130903099;
        public static final int call_speaker_off = 2130903100;
        public static final int cam_light = 2130903101;
        public static final int change_skin = 2130903102;
        public static final int chat_blackname = 2130903103;
        public static final int chat_cancel = 2130903104;
        public static final int chat_file_normal = 2130903105;
        public static final int chat_file_pressed = 2130903106;
        public static final int chat_hot_img = 2130903107;
        public static final int chat_line_em = 2130903108;
        public static final int chat_line_gift = 2130903109;
        public static final int chat_line_more = 2130903110;
        public static final int chat_line_talk = 2130903111;
        public static final int chat_location_normal = 2130903112;
        public static final int chat_location_pressed = 2130903113;
        public static final int chat_pic = 2130903114;
        public static final int chat_report = 2130903115;
        public static final int chat_takepic = 2130903116;
        public static final int chat_video = 2130903117;
        public static final int chat_voi_vid_cost = 2130903118;
        public static final int chat_voice = 2130903119;
        public static final int chatting_setmode_keyboard_btn_normal = 2130903120;
        public static final int chatting_setmode_keyboard_btn_pressed = 2130903121;
        public static final int chatting_setmode_voice_btn_normal = 2130903122;
        public static final int chatting_setmode_voice_btn_pressed = 2130903123;
        public static final int check_new = 2130903124;
        public static final int choose_message_voice = 2130903125;
        public static final int connect_diaolg_music_left = 2130903126;
        public static final int connect_diaolg_music_middle = 2130903127;
        public static final int connect_diaolg_music_middle_ble = 2130903128;
        public static final int connect_diaolg_right = 2130903129;
        public static final int connect_diaolg_vertical_left = 2130903130;
        public static final int connect_diaolg_vertical_middle = 2130903131;
        public static final int connect_diaolg_vertical_right = 2130903132;
        /**
         * Because the values are compile-time constants, they can serve as case labels in a
         * switch. Every value here is distinct, so no two labels for these fields can collide.
         */
        public static final int curriculum = 2130903133;
        public static final int default_avatar = 2130903134;
        public static final int default_dvatar_b = 2130903135;
        public static final int default_dvatar_bg = 2130903136;
        public static final int default_dvatar_bw = 2130903137;
        public static final int default_dvatar_g = 2130903138;
        public static final int default_dvatar_g_no = 2130903139;
        public static final int default_dvatar_w_no = 2130903140;
        public static final int default_girl = 2130903141;
        public static final int default_man = 2130903142;
        public static final int del = 2130903143;
        public static final int dot1_w = 2130903144;
        public static final int dot2_w = 2130903145;
        public static final int download = 2130903146;
        public static final int feedback = 2130903147;
        public static final int fm_btn_play = 2130903148;
        public static final int focus_add = 2130903149;
        public static final int focus_added = 2130903150;
        public static final int focus_audit_nor = 2130903151;
        public static final int focus_audit_sel = 2130903152;
        public static final int focus_chat = 2130903153;
        public static final int focus_comment = 2130903154;
        public static final int focus_comment_2 = 2130903155;
        public static final int focus_comment_22 = 2130903156;
        public static final int focus_comment_sel = 2130903157;
        public static final int focus_each_other = 2130903158;
        public static final int focus_focus_2 = 2130903159;
        public static final int focus_focus_22 = 2130903160;
        public static final int focus_like_2 = 2130903161;
        public static final int focus_like_22 = 2130903162;
        public static final int focus_like_nor = 2130903163;
        public static final int focus_like_sel = 2130903164;
        public static final int focus_man = 2130903165;
        public static final int focus_woman = 2130903166;
        public static final int friend_fans = 2130903167;
        public static final int friend_focus = 2130903168;
        public static final int good_good = 2130903169;
        public static final int good_hard = 2130903170;
        public static final int good_jia = 2130903171;
        public static final int good_un = 2130903172;
        public static final int groups_icon = 2130903173;
        public static final int guidpage = 2130903174;
        public static final int guidpage_en = 2130903175;
        /**
         * Callers should pass these values to resource lookups and compare them only for equality.
         * Their order and spacing come from the sort order of the names, not from any meaning of
         * the drawables.
         */
        public static final int hackbuteer_icon = 2130903176;
        public static final int hb_activity_main_tab_content_bg = 2130903177;
        public static final int hb_activity_main_tab_feel_normal = 2130903178;
        public static final int hb_activity_main_tab_feel_select = 2130903179;
        public static final int hb_activity_main_tab_interaction_normal = 2130903180;
        public static final int hb_activity_main_tab_interaction_select = 2130903181;
        public static final int hb_activity_main_tab_massage_normal = 2130903182;
        public static final int hb_activity_main_tab_massage_select = 2130903183;
        public static final int hb_activity_main_tab_mine_normal = 2130903184;
        public static final int hb_activity_main_tab_mine_select = 2130903185;
        public static final int hb_activity_main_tab_statistics_normal = 2130903186;
        public static final int hb_activity_main_tab_statistics_normal_yc = 2130903187;
        public static final int hb_activity_main_tab_statistics_select = 2130903188;
        public static final int hb_activity_main_tab_statistics_selectyc = 2130903189;
        public static final int hb_activity_main_tab_statistics_selectyc1 = 2130903190;
        public static final int hb_activity_massage_orgasm_cloud = 2130903191;
        public static final int hb_activity_massage_orgasm_cloud_line = 2130903192;
        public static final int hb_activity_massage_orgasm_rocket = 2130903193;
        public static final int hb_activity_massage_orgasm_wake = 2130903194;
        public static final int hb_activity_title_bar_bg = 2130903195;
        public static final int hb_activity_title_bar_ed = 2130903196;
        public static final int hb_coil_report_btn = 2130903197;
        public static final int hb_drag_view_item_add = 2130903198;
        public static final int hb_drag_view_item_aifu = 2130903199;
        public static final int hb_drag_view_item_delete = 2130903200;
        public static final int hb_drag_view_item_diy = 2130903201;
        public static final int hb_drag_view_item_jiqing = 2130903202;
        public static final int hb_drag_view_item_lvdong = 2130903203;
        public static final int hb_drag_view_item_normal = 2130903204;
        public static final int hb_drag_view_item_osgm = 2130903205;
        public static final int hb_drag_view_item_play = 2130903206;
        public static final int hb_drag_view_item_select = 2130903207;
        public static final int hb_drag_view_item_strong = 2130903208;
        public static final int hb_drag_view_item_weak = 2130903209;
        public static final int hb_drag_view_item_wenrong = 2130903210;
        public static final int hb_drag_view_item_yongdong = 2130903211;
        public static final int hb_fragment__statistics_acount = 2130903212;
        public static final int hb_fragment__statistics_arrow = 2130903213;
        public static final int hb_fragment__statistics_cocole = 2130903214;
        public static final int hb_fragment__statistics_count_background = 2130903215;
        public static final int hb_fragment__statistics_count_line = 2130903216;
        public static final int hb_fragment__statistics_gccount = 2130903217;
        public static final int hb_fragment__statistics_good = 2130903218;
        public static final int hb_fragment__statistics_mydata = 2130903219;
        public static final int hb_fragment__statistics_record = 2130903220;
        public static final int hb_fragment__statistics_text_image = 2130903221;
        public static final int hb_fragment__statistics_time = 2130903222;
        public static final int hb_fragment__statistics_time_background = 2130903223;
        public static final int hb_fragment__statistics_time_line = 2130903224;
        public static final int hb_fragment__statistics_viewpager_background = 2130903225;
        public static final int hb_fragment_back_press = 2130903226;
        public static final int hb_fragment_back_pressed = 2130903227;
        public static final int hb_fragment_background = 2130903228;
        public static final int hb_fragment_bg = 2130903229;
        public static final int hb_fragment_music_icon = 2130903230;
        public static final int hb_fragment_music_incrent_off = 2130903231;
        public static final int hb_fragment_music_incrent_on = 2130903232;
        public static final int hb_fragment_music_list_delect = 2130903233;
        public static final int hb_fragment_music_list_paly = 2130903234;
        public static final int hb_fragment_music_list_puse = 2130903235;
        public static final int hb_fragment_music_low_off = 2130903236;
        public static final int hb_fragment_music_low_on = 2130903237;
        public static final int hb_fragment_music_mode_all = 2130903238;
        public static final int hb_fragment_music_mode_one = 2130903239;
        public static final int hb_fragment_music_mode_shuffle = 2130903240;
        public static final int hb_fragment_music_musiclist = 2130903241;
        public static final int hb_fragment_music_pusing = 2130903242;
        public static final int hb_fragment_music_text_background = 2130903243;
        public static final int hb_fragment_orientation_image1 = 2130903244;
        public static final int hb_fragment_orientation_image1_on = 2130903245;
        public static final int hb_fragment_orientation_image2 = 2130903246;
        public static final int hb_fragment_orientation_image2_on = 2130903247;
        public static final int hb_fragment_orientation_image3 = 2130903248;
        public static final int hb_fragment_orientation_image3_on = 2130903249;
        public static final int hb_fragment_orientation_image4 = 2130903250;
        public static final int hb_fragment_orientation_image4_on = 2130903251;
        public static final int hb_fragment_progressbar_background = 2130903252;
        public static final int hb_fragment_statistics_all_bg = 2130903253;
        public static final int hb_fragment_statistics_all_bg2 = 2130903254;
        public static final int hb_fragmrnt_mine_about = 2130903255;
        public static final int hb_fragmrnt_mine_about_image = 2130903256;
        public static final int hb_fragmrnt_mine_about_image_en = 2130903257;
        public static final int hb_fragmrnt_mine_edit_headimage = 2130903258;
        public static final int hb_fragmrnt_mine_edit_headimage_background = 2130903259;
        public static final int hb_fragmrnt_mine_headimage = 2130903260;
        public static final int hb_fragmrnt_mine_headimage_background = 2130903261;
        public static final int hb_fragmrnt_mine_help = 2130903262;
        public static final int hb_fragmrnt_mine_setting = 2130903263;
        public static final int hb_fragmrnt_mine_shop = 2130903264;
        public static final int hb_fragmrnt_orientation_top_image = 2130903265;
        public static final int hb_fragmrnt_statistics_up_image = 2130903266;
        public static final int hb_loading_dialog_picture = 2130903267;
        public static final int hb_massage_bomb_hint = 2130903268;
        public static final int hb_massage_bomb_normal = 2130903269;
        public static final int hb_massage_bomb_select = 2130903270;
        public static final int hb_massage_custom_list_add = 2130903271;
        public static final int hb_massage_custom_list_add_layout_bg = 2130903272;
        public static final int hb_massage_custom_list_edit = 2130903273;
        public static final int hb_massage_custom_list_edit_all = 2130903274;
        public static final int hb_massage_custom_list_normal = 2130903275;
        public static final int hb_massage_custom_list_press = 2130903276;
        public static final int hb_massage_draw_experience_bg_normal = 2130903277;
        public static final int hb_massage_draw_experience_bg_select = 2130903278;
        public static final int hb_massage_draw_experience_bg_select_gray = 2130903279;
        public static final int hb_massage_draw_motor_1_bg = 2130903280;
        public static final int hb_massage_draw_motor_1_edit_bg = 2130903281;
        public static final int hb_massage_draw_motor_1_edit_btn = 2130903282;
        public static final int hb_massage_draw_motor_1_index = 2130903283;
        public static final int hb_massage_draw_motor_1_top_bar = 2130903284;
        public static final int hb_massage_draw_motor_2_bg = 2130903285;
        public static final int hb_massage_draw_motor_2_edit_bg = 2130903286;
        public static final int hb_massage_draw_motor_2_edit_btn = 2130903287;
        public static final int hb_massage_draw_motor_2_index = 2130903288;
        public static final int hb_massage_draw_motor_2_top_bar = 2130903289;
        public static final int hb_massage_draw_motor_3_bg = 2130903290;
        public static final int hb_massage_draw_motor_3_edit_bg = 2130903291;
        public static final int hb_massage_draw_motor_3_edit_btn = 2130903292;
        public static final int hb_massage_draw_motor_3_index = 2130903293;
        public static final int hb_massage_draw_motor_3_top_bar = 2130903294;
        public static final int hb_massage_draw_motor_edit_bg = 2130903295;
        public static final int hb_massage_draw_motor_index = 2130903296;
        public static final int hb_massage_draw_name_bg = 2130903297;
        public static final int hb_massage_draw_name_text = 2130903298;
        public static final int hb_massage_draw_show_bg = 2130903299;
        /**
         * The numeric suffixes sort as text, not as numbers, so bg1 is followed by bg10 through
         * bg18 before bg2. Code that builds these identifiers by adding an offset to
         * hb_massage_draw_show_bg1 would therefore land on the wrong drawable. For example,
         * 2130903300 + 1 is 2130903301, which is bg10, not bg2.
         */
        public static final int hb_massage_draw_show_bg1 = 2130903300;
        public static final int hb_massage_draw_show_bg10 = 2130903301;
        public static final int hb_massage_draw_show_bg11 = 2130903302;
        public static final int hb_massage_draw_show_bg12 = 2130903303;
        public static final int hb_massage_draw_show_bg13 = 2130903304;
        public static final int hb_massage_draw_show_bg14 = 2130903305;
        public static final int hb_massage_draw_show_bg15 = 2130903306;
        public static final int hb_massage_draw_show_bg16 = 2130903307;
        public static final int hb_massage_draw_show_bg17 = 2130903308;
        public static final int hb_massage_draw_show_bg18 = 2130903309;
        public static final int hb_massage_draw_show_bg2 = 2130903310;
        public static final int hb_massage_draw_show_bg3 = 2130903311;
        public static final int hb_massage_draw_show_bg4 = 2130903312;
        public static final int hb_massage_draw_show_bg5 = 2130903313;
        public static final int hb_massage_draw_show_bg6 = 2130903314;
        public static final int hb_massage_draw_show_bg7 = 2130903315;
        public static final int hb_massage_draw_show_bg8 = 2130903316;
        public static final int hb_massage_draw_show_bg9 = 2130903317;
        public static final int hb_massage_draw_show_en_bg = 2130903318;
        /**
         * The same text ordering applies here: en_bg1 (2130903319) is followed by en_bg10 to
         * en_bg12 before en_bg2 (2130903323). Select these fields by name rather than by
         * arithmetic.
         */
        public static final int hb_massage_draw_show_en_bg1 = 2130903319;
        public static final int hb_massage_draw_show_en_bg10 = 2130903320;
        public static final int hb_massage_draw_show_en_bg11 = 2130903321;
        public static final int hb_massage_draw_show_en_bg12 = 2130903322;
        public static final int hb_massage_draw_show_en_bg2 = 2130903323;
        public static final int hb_massage_draw_show_en_bg3 = 2130903324;
        public static final int hb_massage_draw_show_en_bg4 = 2130903325;
        public static final int hb_massage_draw_show_en_bg5 = 2130903326;
        public static final int hb_massage_draw_show_en_bg6 = 2130903327;
        public static final int hb_massage_draw_show_en_bg7 = 2130903328;
        public static final int hb_massage_draw_show_en_bg8 = 2130903329;
        public static final int hb_massage_draw_show_en_bg9 = 2130903330;
        public static final int hb_massage_draw_show_image = 2130903331;
        public static final int hb_massage_list_normal = 2130903332;
        public static final int hb_massage_list_select = 2130903333;
        public static final int hb_massage_model_list_add_bg_normal = 2130903334;
        public static final int hb_massage_model_list_add_bg_select = 2130903335;
        public static final int hb_massage_model_list_add_image = 2130903336;
        public static final int hb_massage_model_list_content_change = 2130903337;
        public static final int hb_massage_model_list_content_play_normal = 2130903338;
        public static final int hb_massage_model_list_content_play_normal2 = 2130903339;
        public static final int hb_massage_model_list_content_play_normal3 = 2130903340;
        public static final int hb_massage_model_list_content_play_normal4 = 2130903341;
        public static final int hb_massage_model_list_content_play_normal5 = 2130903342;
        public static final int hb_massage_model_list_content_play_normal6 = 2130903343;
        public static final int hb_massage_model_list_content_play_select = 2130903344;
        public static final int hb_massage_model_list_content_select = 2130903345;
        /**
         * Both spellings are separate entries with their own values, 2130903346 and 2130903347, so
         * each one refers to its own drawable and neither stands in for the other.
         */
        public static final int hb_massage_model_list_item_select_lefg = 2130903346;
        public static final int hb_massage_model_list_item_select_left = 2130903347;
        public static final int hb_massage_model_list_menu_bg = 2130903348;
        public static final int hb_massage_model_list_menu_normal = 2130903349;
        public static final int hb_massage_model_list_menu_select = 2130903350;
        public static final int hb_massage_orgasm_normal = 2130903351;
        public static final int hb_massage_orgasm_select = 2130903352;
        public static final int hb_massage_play_bg_normal = 2130903353;
        public static final int hb_massage_play_bg_select = 2130903354;
        public static final int hb_massage_play_circle = 2130903355;
        public static final int hb_massage_play_circle_select = 2130903356;
        public static final int hb_massage_play_intensity_bg = 2130903357;
        public static final int hb_massage_play_intensity_btn = 2130903358;
        public static final int hb_massage_play_intensity_down = 2130903359;
        public static final int hb_massage_play_intensity_progress = 2130903360;
        public static final int hb_massage_play_intensity_up = 2130903361;
        public static final int hb_massage_play_one = 2130903362;
        public static final int hb_massage_play_orgasm_point = 2130903363;
        public static final int hb_massage_play_random = 2130903364;
        public static final int hb_massage_shake_normal = 2130903365;
        public static final int hb_massage_shake_select = 2130903366;
        public static final int hb_seek_bar_background = 2130903367;
        public static final int hb_seek_bar_btn_bitmap = 2130903368;
        public static final int hb_seek_bar_btn_focused = 2130903369;
        public static final int hb_seek_bar_btn_press = 2130903370;
        public static final int hb_seek_bar_progress = 2130903371;
        public static final int hb_selector_massage_model_draw_name_close_normal = 2130903372;
        public static final int hb_selector_massage_model_draw_name_close_press = 2130903373;
        public static final int hb_selector_statistics_next_off = 2130903374;
        public static final int hb_selector_statistics_next_on = 2130903375;
        public static final int hb_selector_statistics_prviuos_off = 2130903376;
        public static final int hb_selector_statistics_prviuos_on = 2130903377;
        public static final int hb_statistic_chart_date_day_normal = 2130903378;
        public static final int hb_statistic_chart_date_day_select = 2130903379;
        public static final int hb_statistic_chart_date_month_normal = 2130903380;
        public static final int hb_statistic_chart_date_month_select = 2130903381;
        public static final int hb_statistic_chart_date_week_normal = 2130903382;
        public static final int hb_statistic_chart_date_week_select = 2130903383;
        public static final int hb_statistic_chart_select_date_next_normal = 2130903384;
        public static final int hb_statistic_chart_select_date_next_press = 2130903385;
        public static final int hb_statistic_chart_select_date_previous_normal = 2130903386;
        public static final int hb_statistic_chart_select_date_previous_press = 2130903387;
        public static final int hb_statistic_chart_use_times_normal = 2130903388;
        public static final int hb_statistic_chart_use_times_select = 2130903389;
        public static final int hb_title_bar_change_normal = 2130903390;
        public static final int hb_title_bar_change_select = 2130903391;
        public static final int help = 2130903392;
        public static final int hi = 2130903393;
        public static final int ic_launcher = 2130903394;
        public static final int icon_account = 2130903395;
        public static final int icon_marka = 2130903396;
        public static final int icon_pwd = 2130903397;
        public static final int icon_yc_n = 2130903398;
        public static final int icon_yc_s = 2130903399;
        public static final int idcard = 2130903400;
        public static final int img_appwidget91_playmode_repeat_all = 2130903401;
        public static final int img_appwidget91_playmode_repeat_current = 2130903402;
        public static final int img_appwidget91_playmode_shuffle = 2130903403;
        public static final int interaction_arrow = 2130903404;
        public static final int interaction_download = 2130903405;
        public static final int interaction_downloading = 2130903406;
        public static final int interaction_suspend = 2130903407;
        public static final int interaction_videosystem = 2130903408;
        public static final int kilocalorie_ap = 2130903409;
        public static final int kilocalorie_ba = 2130903410;
        public static final int kilocalorie_bao = 2130903411;
        public static final int kilocalorie_coclec = 2130903412;
        public static final int kilocalorie_drik = 2130903413;
        public static final int kilocalorie_egg = 2130903414;
        public static final int kilocalorie_gua = 2130903415;
        public static final int kilocalorie_hackb = 2130903416;
        public static final int kilocalorie_man = 2130903417;
        public static final int kilocalorie_mil = 2130903418;
        public static final int kilocalorie_rcod = 2130903419;
        public static final int kilocalorie_sba = 2130903420;
        public static final int kilocalorie_xbi = 2130903421;
        public static final int kilocalorie_xi = 2130903422;
        public static final int kiloclorie_zero = 2130903423;
        /**
         * launch1 to launch4 happen to be consecutive (2130903424 to 2130903427) because no other
         * name sorts between them. That adjacency holds only while no new name falls between them
         * alphabetically.
         */
        public static final int launch1 = 2130903424;
        public static final int launch2 = 2130903425;
        public static final int launch3 = 2130903426;
        public static final int launch4 = 2130903427;
        public static final int link_on = 2130903428;
        public static final int loading_pic = 2130903429;
        public static final int locatoion_image_pic = 2130903430;
        public static final int login_back_image = 2130903431;
        public static final int login_bg = 2130903432;
        public static final int login_error_icon = 2130903433;
        public static final int login_qq = 2130903434;
        public static final int login_wechat = 2130903435;
        public static final int login_weibo = 2130903436;
        public static final int logo = 2130903437;
        public static final int main_screen_pause = 2130903438;
        public static final int main_screen_play = 2130903439;
        public static final int meaage_tip = 2130903440;
        public static final int message_tip_img = 2130903441;
        public static final int message_voice_click = 2130903442;
        public static final int message_voice_tip = 2130903443;
        public static final int message_voice_unclick = 2130903444;

    /**
     * The 228 values run from 2130903445 to 2130903672 (2130903672 - 2130903445 + 1 = 228) and
     * increase by exactly one per line. Lookups keyed on these numbers rely on each value
     * appearing once.
     */

        /**
         * This is the lowest value in this group. Every value here is below those in StringIds,
         * because 2130903672 < 2131689472, so the two groups cannot collide.
         */
        public static final int mine_approve_like = 2130903445;
        public static final int mine_approve_micro = 2130903446;
        public static final int mine_approve_privilege = 2130903447;
        public static final int mine_approve_video = 2130903448;
        public static final int mine_audio_micro = 2130903449;
        public static final int mine_audio_micro_nor = 2130903450;
        public static final int mine_audio_record = 2130903451;
        public static final int mine_audio_speak = 2130903452;
        /**
         * The numbered speak1 to speak3 entries hold consecutive values, 2130903453 to 2130903455.
         * Code that steps through them by adding to the first value depends on that spacing.
         */
        public static final int mine_audio_speak1 = 2130903453;
        public static final int mine_audio_speak2 = 2130903454;
        public static final int mine_audio_speak3 = 2130903455;
        public static final int mine_audio_speak_nor = 2130903456;
        public static final int mine_bottom_chat = 2130903457;
        public static final int mine_bottom_focus = 2130903458;
        public static final int mine_bottom_focus_gou = 2130903459;
        public static final int mine_bottom_video = 2130903460;
        public static final int mine_bottom_voice = 2130903461;
        public static final int mine_setting = 2130903462;
        public static final int mine_v_normal = 2130903463;
        public static final int mine_v_sel = 2130903464;
        public static final int mk_filter = 2130903465;
        public static final int mk_friend_tj_all = 2130903466;
        public static final int mk_friend_tj_man = 2130903467;
        public static final int mk_friend_tj_woman = 2130903468;
        public static final int mm_title_back = 2130903469;
        public static final int mm_title_remove = 2130903470;
        public static final int money_add = 2130903471;
        public static final int money_reduce = 2130903472;
        public static final int msg_focus = 2130903473;
        public static final int msg_greet = 2130903474;
        public static final int msg_state_fail_resend = 2130903475;
        public static final int my_rainging_setting = 2130903476;
        public static final int my_raining_records = 2130903477;
        public static final int my_raining_shake = 2130903478;
        public static final int my_raining_work = 2130903479;
        public static final int my_training_records = 2130903480;
        public static final int mysetting_audit = 2130903481;
        public static final int new_friends_icon = 2130903482;
        public static final int new_friends_notify = 2130903483;
        public static final int notify_image_pic = 2130903484;
        public static final int onswitch_bg_off = 2130903485;
        public static final int onswitch_bg_on = 2130903486;
        public static final int pay_ali = 2130903487;
        public static final int pay_code = 2130903488;
        public static final int pay_gou = 2130903489;
        public static final int pay_pea = 2130903490;
        public static final int pay_pen = 2130903491;
        public static final int pay_phone = 2130903492;
        public static final int pay_pig = 2130903493;
        public static final int pay_record_cha = 2130903494;
        public static final int pay_record_gou = 2130903495;
        public static final int pay_user = 2130903496;
        public static final int pay_wait = 2130903497;
        public static final int person_call_get_rate = 2130903498;
        public static final int person_good_rate = 2130903499;
        /**
         * pic_01 to pic_06 are consecutive (2130903500 to 2130903505), so pic_01 + n - 1 yields
         * pic_0n for n from 1 to 6.
         */
        public static final int pic_01 = 2130903500;
        public static final int pic_02 = 2130903501;
        public static final int pic_03 = 2130903502;
        public static final int pic_04 = 2130903503;
        public static final int pic_05 = 2130903504;
        public static final int pic_06 = 2130903505;
        public static final int play_btn_next = 2130903506;
        public static final int play_btn_next_prs = 2130903507;
        public static final int play_btn_prev = 2130903508;
        public static final int play_btn_prev_prs = 2130903509;
        public static final int play_left = 2130903510;
        public static final int play_lefted = 2130903511;
        public static final int play_nexted = 2130903512;
        public static final int play_pause = 2130903513;
        public static final int play_play = 2130903514;
        public static final int play_right = 2130903515;
        public static final int play_righted = 2130903516;
        public static final int play_vedio_bluethooh_press = 2130903517;
        public static final int play_vedio_bluethooh_pressed = 2130903518;
        public static final int playmovie_full = 2130903519;
        public static final int playmovie_min = 2130903520;
        public static final int playmovie_play = 2130903521;
        public static final int plugin_launch_connect_list_item_iv = 2130903522;
        public static final int plugin_launch_research_doc = 2130903523;
        public static final int plugin_launch_research_image = 2130903524;
        public static final int power = 2130903525;
        public static final int power_bg = 2130903526;
        public static final int power_bg_lay = 2130903527;
        /**
         * The praise entries alternate plain and "s" forms, so the plain and "s" ids for the same
         * number always differ by one. For example, praise1 is 2130903528 and praise1s is
         * 2130903529.
         */
        public static final int praise1 = 2130903528;
        public static final int praise1s = 2130903529;
        public static final int praise2 = 2130903530;
        public static final int praise2s = 2130903531;
        public static final int praise3 = 2130903532;
        public static final int praise3s = 2130903533;
        public static final int praise4 = 2130903534;
        public static final int praise4s = 2130903535;
        public static final int praise5 = 2130903536;
        public static final int praise5s = 2130903537;
        public static final int progress_bar_default = 2130903538;
        /**
         * record_animate_01 to _05 are consecutive (2130903539 to 2130903543), so they can be
         * walked as one frame sequence by offset.
         */
        public static final int record_animate_01 = 2130903539;
        public static final int record_animate_02 = 2130903540;
        public static final int record_animate_03 = 2130903541;
        public static final int record_animate_04 = 2130903542;
        public static final int record_animate_05 = 2130903543;
        public static final int redpacket = 2130903544;
        public static final int report_other = 2130903545;
        public static final int right_null = 2130903546;
        public static final int rightarrow = 2130903547;
        public static final int rocket_top = 2130903548;
        public static final int seabar_input = 2130903549;
        public static final int seach_progress_bar = 2130903550;
        public static final int search_bar_icon_normal = 2130903551;
        public static final int search_clear_normal = 2130903552;
        public static final int search_clear_pressed = 2130903553;
        public static final int search_friend_gril = 2130903554;
        public static final int search_friend_man = 2130903555;
        public static final int search_friend_qiandao = 2130903556;
        public static final int search_friends_arrow_right = 2130903557;
        public static final int search_friends_arrow_up = 2130903558;
        public static final int search_friends_img = 2130903559;
        public static final int seek = 2130903560;
        public static final int seek_bkg = 2130903561;
        public static final int send_message = 2130903562;
        public static final int set_message_voice = 2130903563;
        public static final int setting_about = 2130903564;
        public static final int setting_audit = 2130903565;
        public static final int setting_help = 2130903566;
        public static final int setting_lock = 2130903567;
        public static final int setting_massage_audio = 2130903568;
        public static final int setting_notify = 2130903569;
        public static final int setting_refactory = 2130903570;
        public static final int setting_show_self = 2130903571;
        public static final int setting_statistic = 2130903572;
        public static final int shang_cheng_pic_1_09 = 2130903573;
        public static final int shang_cheng_pic_1_17 = 2130903574;
        public static final int start_bt = 2130903575;
        public static final int to_group_details_normal = 2130903576;
        public static final int type_select_btn_nor = 2130903577;
        public static final int type_select_btn_pressed = 2130903578;
        public static final int unconnect_power = 2130903579;
        public static final int video_cam = 2130903580;
        public static final int video_list_default = 2130903581;
        public static final int video_vid = 2130903582;
        public static final int voice_bg = 2130903583;
        public static final int voice_default_avatar = 2130903584;
        public static final int voice_shake = 2130903585;
        public static final int ysh_bg_movie_play = 2130903586;
        public static final int ysh_forget_yanzhengma = 2130903587;
        public static final int ysh_hb_cub_pinjia_pic = 2130903588;
        public static final int ysh_hb_fragment_statistics_cub_gnum = 2130903589;
        public static final int ysh_hb_fragment_statistics_cub_mynum = 2130903590;
        public static final int ysh_hb_fragment_statistics_my_gaochao = 2130903591;
        public static final int ysh_hb_fragment_statistics_mydata = 2130903592;
        public static final int ysh_hb_fragment_statistics_mynum = 2130903593;
        public static final int ysh_hb_fragment_statistics_mytime = 2130903594;
        public static final int ysh_hb_fragment_statistics_record = 2130903595;
        public static final int ysh_hb_fragment_statistics_viewpager_background = 2130903596;
        public static final int ysh_login_mail = 2130903597;
        public static final int ysh_login_user = 2130903598;
        public static final int ysh_miusic_bg = 2130903599;
        public static final int ysh_modfity_select = 2130903600;
        public static final int ysh_modfity_select_btn = 2130903601;
        public static final int ysh_modifity_pasd = 2130903602;
        public static final int ysh_modifity_pasd_new = 2130903603;
        public static final int ysh_music_cycle = 2130903604;
        public static final int ysh_music_cycle_click = 2130903605;
        public static final int ysh_music_icon = 2130903606;
        public static final int ysh_music_list = 2130903607;
        public static final int ysh_music_list_click = 2130903608;
        public static final int ysh_music_minus = 2130903609;
        public static final int ysh_music_minus_click = 2130903610;
        public static final int ysh_music_moren_bg = 2130903611;
        public static final int ysh_music_player = 2130903612;
        public static final int ysh_music_random_click = 2130903613;
        public static final int ysh_music_seekbar_bg = 2130903614;
        public static final int ysh_music_seekbar_bg2 = 2130903615;
        public static final int ysh_music_single_click = 2130903616;
        public static final int ysh_mysetting_about_us = 2130903617;
        public static final int ysh_mysetting_canyu_gaijin = 2130903618;
        public static final int ysh_mysetting_headimage = 2130903619;
        public static final int ysh_mysetting_headimage_big = 2130903620;
        public static final int ysh_mysetting_help_use = 2130903621;
        public static final int ysh_mysetting_huifu_shezhi = 2130903622;
        public static final int ysh_mysetting_kongzhong_shengji = 2130903623;
        public static final int ysh_mysetting_money = 2130903624;
        public static final int ysh_mysetting_pay = 2130903625;
        public static final int ysh_mysetting_shop = 2130903626;
        public static final int ysh_mysetting_statistics = 2130903627;
        public static final int ysh_mysetting_yinsi_baohu = 2130903628;
        public static final int ysh_mysetting_zhinneng_moshi = 2130903629;
        public static final int ysh_register_gou = 2130903630;
        public static final int ysh_register_pwd = 2130903631;
        public static final int ysh_register_quan = 2130903632;
        /**
         * The order is by string, not by number, so select10 to select14 come right after select1
         * and select2 lands at 2130903642. Offsets from select1 therefore do not follow the
         * numeric suffix, and there is no select15 entry.
         */
        public static final int ysh_show_select1 = 2130903633;
        public static final int ysh_show_select10 = 2130903634;
        public static final int ysh_show_select11 = 2130903635;
        public static final int ysh_show_select12 = 2130903636;
        public static final int ysh_show_select13 = 2130903637;
        public static final int ysh_show_select14 = 2130903638;
        public static final int ysh_show_select16 = 2130903639;
        public static final int ysh_show_select17 = 2130903640;
        public static final int ysh_show_select18 = 2130903641;
        public static final int ysh_show_select2 = 2130903642;
        public static final int ysh_show_select3 = 2130903643;
        public static final int ysh_show_select4 = 2130903644;
        public static final int ysh_show_select5 = 2130903645;
        public static final int ysh_show_select6 = 2130903646;
        public static final int ysh_show_select7 = 2130903647;
        public static final int ysh_show_select8 = 2130903648;
        public static final int ysh_show_select9 = 2130903649;
        public static final int ysh_show_select_back = 2130903650;
        public static final int ysh_show_select_banana = 2130903651;
        public static final int ysh_show_select_bg = 2130903652;
        public static final int ysh_show_select_fly = 2130903653;
        public static final int ysh_show_select_gilly = 2130903654;
        public static final int ysh_show_select_hqs = 2130903655;
        public static final int ysh_show_select_ihole = 2130903656;
        public static final int ysh_show_select_ivaima = 2130903657;
        public static final int ysh_show_select_ivamy = 2130903658;
        public static final int ysh_show_select_ivann = 2130903659;
        public static final int ysh_show_select_ivivy = 2130903660;
        public static final int ysh_show_select_kitty = 2130903661;
        public static final int ysh_show_select_tang = 2130903662;
        public static final int ysh_show_select_usexy = 2130903663;
        public static final int ysh_show_select_vernuz = 2130903664;
        public static final int ysh_show_select_wow = 2130903665;
        public static final int ysh_static_left = 2130903666;
        public static final int ysh_static_left_click = 2130903667;
        public static final int ysh_static_right = 2130903668;
        public static final int ysh_static_right_click = 2130903669;
        public static final int ysh_vedio_icon = 2130903670;
        public static final int ysh_vedio_pause = 2130903671;
        /**
         * This is the highest value in the group: 2130903445 + 227 = 2130903672.
         */
        public static final int ysh_vedio_play = 2130903672;
    }

    /**
     * ID-type resources use type byte 0x07, so the base is 0x7F070000 = 2131165184. These two
     * constants are entries 0 and 1. They share the package byte with the drawables and strings
     * but not the type byte, so IDs of different types never collide.
     */
    public static final class Ids {
	    /**
	     * Entry 0 of type 0x07, exactly the type base 2131165184.
	     */
	    public static final int outgoing = 2131165184;
	    /**
	     * 2131165185 - 2131165184 = 1, so this is entry 1. It sorts after outgoing by name, which
	     * sets the order of the two.
	     */
	    public static final int shake_sound = 2131165185;
    }

/**
 * Holds int identifiers as compile-time constants, so any code that uses them copies the values in
 * when it is compiled. If a value here changes, every class that reads it must be recompiled, or
 * it keeps the old number.
 */
    /**
     * The nine values run from 2131689472 to 2131689480 with no gaps, one above the last in
     * declaration order. Names are in alphabetical order, so a new name slotted in alphabetically
     * would shift every value after it.
     */
    public static final class StringIds {

        /**
         * This is the lowest value in this group. Each entry after it is this value plus its
         * position, so remove_from_blacklist, ninth, is 2131689472 + 8 = 2131689480.
         */
        public static final int context_contact_list = 2131689472;
        public static final int context_tab_contact = 2131689473;
        public static final int delete_contact = 2131689474;
        public static final int delete_message = 2131689475;
        public static final int menu_course_help = 2131689476;
        public static final int menu_course_list = 2131689477;
        public static final int menu_interaction_help = 2131689478;
        public static final int menu_workout_list = 2131689479;
        public static final int remove_from_blacklist = 2131689480;
    }

/*
 * Android resource identifiers, grouped by resource type.
 */
	/**
	 * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f (the app's
	 * own package), type byte 0x04 (this layout group), then a 16-bit entry index. The IDs must
	 * match the compiled resource table packaged with the app. A value that drifts from that table
	 * makes inflation load a different layout, or fail to find one, at run time, and nothing
	 * catches it at compile time.
	 */
	public static final class Layout {
		/**
		 * Entry indices start at 0x0000 here and rise by exactly one per line in name order. No
		 * index is skipped or repeated, so the last entry at 0x0194 makes 405 layouts in all. Two
		 * names sharing a value would make both inflate the same layout.
		 */
		public static final int about_activity_layout = 0x7f040000;
		/**
		 * These fields are static final int constants, so Java copies each value into every class
		 * that reads it at compile time. After a value changes, every user must be recompiled, or
		 * it keeps the old number.
		 */
		public static final int act_grid = 0x7f040001;
		public static final int act_grid_item = 0x7f040002;
		public static final int act_grid_sendmode_item = 0x7f040003;
		public static final int act_personal_home_gift = 0x7f040004;
		public static final int act_youtuber = 0x7f040005;
		public static final int act_youtuber_grid_item = 0x7f040006;
		public static final int act_youtuber_item = 0x7f040007;
		public static final int activity_add_contact = 0x7f040008;
		public static final int activity_album = 0x7f040009;
		public static final int activity_album_item = 0x7f04000a;
		public static final int activity_audio_video_cost_set = 0x7f04000b;
		public static final int activity_audit = 0x7f04000c;
		public static final int activity_audit_dynamic = 0x7f04000d;
		public static final int activity_audit_dynamic_list_item = 0x7f04000e;
		public static final int activity_audit_vip = 0x7f04000f;
		public static final int activity_audit_vip_item = 0x7f040010;
		public static final int activity_blackname_list = 0x7f040011;
		public static final int activity_call_operate = 0x7f040012;
		public static final int activity_change_psw = 0x7f040013;
		public static final int activity_charm_rich = 0x7f040014;
		public static final int activity_charm_rich_item = 0x7f040015;
		public static final int activity_chat = 0x7f040016;
		public static final int activity_complete_user = 0x7f040017;
		public static final int activity_course_help = 0x7f040018;
		public static final int activity_course_list = 0x7f040019;
		public static final int activity_course_list_item = 0x7f04001a;
		public static final int activity_edit_device_name_layout = 0x7f04001b;
		public static final int activity_edit_name_layout = 0x7f04001c;
		public static final int activity_edit_signature_layout = 0x7f04001d;
		public static final int activity_feedback_layout = 0x7f04001e;
		public static final int activity_findpsw = 0x7f04001f;
		public static final int activity_focus = 0x7f040020;
		public static final int activity_focus_comment_list = 0x7f040021;
		public static final int activity_focus_comment_list_item = 0x7f040022;
		public static final int activity_focus_detail = 0x7f040023;
		public static final int activity_focus_detail_header = 0x7f040024;
		public static final int activity_focus_detail_item = 0x7f040025;
		public static final int activity_focus_dynamic_item = 0x7f040026;
		public static final int activity_focus_fans = 0x7f040027;
		public static final int activity_focus_fans_item = 0x7f040028;
		public static final int activity_focus_likes = 0x7f040029;
		public static final int activity_focus_likes_item = 0x7f04002a;
		public static final int activity_focus_pub_pop = 0x7f04002b;
		public static final int activity_focus_publish = 0x7f04002c;
		public static final int activity_focus_publish_item = 0x7f04002d;
		public static final int activity_gift_list = 0x7f04002e;
		public static final int activity_gift_listitem = 0x7f04002f;
		public static final int activity_greet_msg = 0x7f040030;
		public static final int activity_group_pick_contacts = 0x7f040031;
		public static final int activity_guide_loading_layout = 0x7f040032;
		public static final int activity_guide_page = 0x7f040033;
		public static final int activity_help_layout = 0x7f040034;
		public static final int activity_interaction_help = 0x7f040035;
		public static final int activity_launch = 0x7f040036;
		public static final int activity_login = 0x7f040037;
		public static final int activity_mall_web = 0x7f040038;
		public static final int activity_message_voice = 0x7f040039;
		public static final int activity_mine_record_audio = 0x7f04003a;
		public static final int activity_minilaunch = 0x7f04003b;
		public static final int activity_money_now = 0x7f04003c;
		public static final int activity_money_record = 0x7f04003d;
		public static final int activity_money_user_info = 0x7f04003e;
		public static final int activity_moneyrecord_item = 0x7f04003f;
		public static final int activity_msg_item = 0x7f040040;
		public static final int activity_msg_notify = 0x7f040041;
		public static final int activity_music_list_layout = 0x7f040042;
		public static final int activity_music_retry_layout = 0x7f040043;
		public static final int activity_new_friends_msg = 0x7f040044;
		public static final int activity_new_friends_onekey = 0x7f040045;
		public static final int activity_nickname_remark = 0x7f040046;
		public static final int activity_pay = 0x7f040047;
		public static final int activity_pay_item = 0x7f040048;
		public static final int activity_pay_record = 0x7f040049;
		public static final int activity_payrecord_item = 0x7f04004a;
		public static final int activity_personal_dynamic_item = 0x7f04004b;
		public static final int activity_product_list = 0x7f04004c;
		public static final int activity_product_presentation_layout = 0x7f04004d;
		public static final int activity_pull_to_zoom_scroll_view = 0x7f04004e;
		public static final int activity_register = 0x7f04004f;
		public static final int activity_report = 0x7f040050;
		public static final int activity_report_list_header = 0x7f040051;
		public static final int activity_report_list_item = 0x7f040052;
		public static final int activity_search_friends = 0x7f040053;
		public static final int activity_shop_layout = 0x7f040054;
		public static final int activity_show_big_image = 0x7f040055;
		public static final int activity_show_image = 0x7f040056;
		public static final int activity_show_image_gallery = 0x7f040057;
		public static final int activity_show_image_gallery_item = 0x7f040058;
		public static final int activity_show_video = 0x7f040059;
		public static final int activity_swipeback = 0x7f04005a;
		public static final int activity_sys_video_list_view = 0x7f04005b;
		public static final int activity_toy = 0x7f04005c;
		public static final int activity_update_device_layout = 0x7f04005d;
		public static final int activity_use_agreement_layout = 0x7f04005e;
		public static final int activity_v_approve_audio = 0x7f04005f;
		public static final int activity_v_approve_commit = 0x7f040060;
		public static final int activity_v_approve_first = 0x7f040061;
		public static final int activity_v_approve_pic = 0x7f040062;
		public static final int activity_video_call = 0x7f040063;
		public static final int activity_video_grid = 0x7f040064;
		public static final int activity_video_grid_item = 0x7f040065;
		public static final int activity_voice_call = 0x7f040066;
		public static final int activity_voice_video_set = 0x7f040067;
		public static final int activity_web = 0x7f040068;
		public static final int activity_workout_list = 0x7f040069;
		public static final int activity_workout_list_item = 0x7f04006a;
		/**
		 * This name differs from activity_pay only in spelling, and the two have separate IDs
		 * (0x7f04006b vs 0x7f040047). Code that picks one by name gets a different layout than the
		 * other.
		 */
		public static final int actvity_pay = 0x7f04006b;
		public static final int agreementweb = 0x7f04006c;
		public static final int alert_dialog = 0x7f04006d;
		public static final int apply_notify_bar = 0x7f04006e;
		public static final int audit_head = 0x7f04006f;
		public static final int audit_item_image = 0x7f040070;
		public static final int audit_list_item = 0x7f040071;
		public static final int bdp_update_activity_confirm_dialog = 0x7f040072;
		public static final int chat_firend_item = 0x7f040073;
		public static final int chat_friend_head = 0x7f040074;
		public static final int chat_message_head = 0x7f040075;
		public static final int chat_more_btn_item = 0x7f040076;
		public static final int chat_neterror_item = 0x7f040077;
		public static final int choose_griditem = 0x7f040078;
		public static final int commom_back_btn = 0x7f040079;
		public static final int connect_hackbuteer_horizontal_diaolg = 0x7f04007a;
		public static final int connect_hackbuteer_vertical_diaolg = 0x7f04007b;
		public static final int context_menu_for_image = 0x7f04007c;
		public static final int context_menu_for_text = 0x7f04007d;
		public static final int context_menu_for_video = 0x7f04007e;
		public static final int context_menu_for_voice = 0x7f04007f;
		public static final int cub_recorddetail_fragment_layout = 0x7f040080;
		public static final int demo_seek_power_bar = 0x7f040081;
		public static final int device_img_item = 0x7f040082;
		public static final int device_item = 0x7f040083;
		public static final int dialog_alert = 0x7f040084;
		public static final int dialog_alert_pic = 0x7f040085;
		public static final int dialog_change_img = 0x7f040086;
		public static final int dialog_pay_prompt = 0x7f040087;
		public static final int dialog_person_change_img = 0x7f040088;
		public static final int dialog_pic_input = 0x7f040089;
		public static final int dialog_select_sex = 0x7f04008a;
		public static final int dialog_workout = 0x7f04008b;
		/**
		 * The ease_ run continues without a gap in the index sequence. An entry added or removed
		 * anywhere before it would shift every later value by one, including every ID from here to
		 * the end.
		 */
		public static final int ease_activity_baidumap = 0x7f04008c;
		public static final int ease_activity_show_big_image = 0x7f04008d;
		public static final int ease_activity_show_file = 0x7f04008e;
		public static final int ease_alert_dialog = 0x7f04008f;
		public static final int ease_chat_menu_item = 0x7f040090;
		public static final int ease_chat_message_list = 0x7f040091;
		public static final int ease_commom_back_btn = 0x7f040092;
		public static final int ease_conversation_item = 0x7f040093;
		public static final int ease_emojicon = 0x7f040094;
		public static final int ease_expression_gridview = 0x7f040095;
		public static final int ease_fragment_chat = 0x7f040096;
		public static final int ease_fragment_contact_list = 0x7f040097;
		public static final int ease_fragment_conversation_list = 0x7f040098;
		public static final int ease_layout_chat_primary_menu = 0x7f040099;
		public static final int ease_layout_emojicon_menu = 0x7f04009a;
		public static final int ease_row_big_expression = 0x7f04009b;
		public static final int ease_row_chat_history = 0x7f04009c;
		public static final int ease_row_contact = 0x7f04009d;
		public static final int ease_row_expression = 0x7f04009e;
		public static final int ease_row_received_bigexpression = 0x7f04009f;
		public static final int ease_row_received_file = 0x7f0400a0;
		public static final int ease_row_received_location = 0x7f0400a1;
		public static final int ease_row_received_message = 0x7f0400a2;
		public static final int ease_row_received_picture = 0x7f0400a3;
		public static final int ease_row_received_video = 0x7f0400a4;
		public static final int ease_row_received_video_call = 0x7f0400a5;
		public static final int ease_row_received_voice = 0x7f0400a6;
		public static final int ease_row_received_voice_call = 0x7f0400a7;
		public static final int ease_row_sent_bigexpression = 0x7f0400a8;
		public static final int ease_row_sent_file = 0x7f0400a9;
		public static final int ease_row_sent_location = 0x7f0400aa;
		public static final int ease_row_sent_message = 0x7f0400ab;
		public static final int ease_row_sent_picture = 0x7f0400ac;
		public static final int ease_row_sent_video = 0x7f0400ad;
		public static final int ease_row_sent_video_call = 0x7f0400ae;
		public static final int ease_row_sent_voice = 0x7f0400af;
		public static final int ease_row_sent_voice_call = 0x7f0400b0;
		public static final int ease_scroll_tab_item = 0x7f0400b1;
		public static final int ease_search_bar = 0x7f0400b2;
		public static final int ease_search_bar_with_padding = 0x7f0400b3;
		public static final int ease_showvideo_activity = 0x7f0400b4;
		public static final int ease_widget_chat_input_menu = 0x7f0400b5;
		public static final int ease_widget_chat_primary_menu = 0x7f0400b6;
		public static final int ease_widget_contact_list = 0x7f0400b7;
		public static final int ease_widget_emojicon = 0x7f0400b8;
		public static final int ease_widget_emojicon_tab_bar = 0x7f0400b9;
		public static final int ease_widget_switch_button = 0x7f0400ba;
		public static final int ease_widget_title_bar = 0x7f0400bb;
		public static final int ease_widget_voice_recorder = 0x7f0400bc;
		public static final int em_recorder_activity = 0x7f0400bd;
		public static final int em_row_received_random_packet = 0x7f0400be;
		public static final int em_row_received_red_packet = 0x7f0400bf;
		public static final int em_row_red_packet_ack_message = 0x7f0400c0;
		public static final int em_row_sent_random_packet = 0x7f0400c1;
		public static final int em_row_sent_red_packet = 0x7f0400c2;
		public static final int emj_expression_gridview = 0x7f0400c3;
		public static final int exit_dialog = 0x7f0400c4;
		public static final int expression_gridview = 0x7f0400c5;
		public static final int forbid_item = 0x7f0400c6;
		public static final int forbid_lan_dialog = 0x7f0400c7;
		public static final int fragment_message_voice = 0x7f0400c8;
		public static final int fragment_mine_headimage_layout = 0x7f0400c9;
		public static final int fragment_mine_setting_layout = 0x7f0400ca;
		public static final int fragment_music = 0x7f0400cb;
		public static final int friend_item = 0x7f0400cc;
		public static final int friends_category_item = 0x7f0400cd;
		public static final int gift_container = 0x7f0400ce;
		public static final int gift_img_item = 0x7f0400cf;
		public static final int gift_page = 0x7f0400d0;
		public static final int gift_page_item = 0x7f0400d1;
		public static final int group_list = 0x7f0400d2;
		public static final int have_no_message_voice_dialog = 0x7f0400d3;
		public static final int hb_activity_main = 0x7f0400d4;
		public static final int hb_activity_massage_custom_list = 0x7f0400d5;
		public static final int hb_activity_massage_custom_list_item = 0x7f0400d6;
		public static final int hb_activity_massage_draw_curve = 0x7f0400d7;
		public static final int hb_activity_massage_draw_curve_dialog = 0x7f0400d8;
		public static final int hb_activity_massage_model_list = 0x7f0400d9;
		public static final int hb_activity_massage_model_list_content_item = 0x7f0400da;
		public static final int hb_activity_massage_model_list_menu_item = 0x7f0400db;
		public static final int hb_activity_massage_orgasm_rocket = 0x7f0400dc;
		public static final int hb_activity_statistic_chart_layout = 0x7f0400dd;
		public static final int hb_fragment_chat = 0x7f0400de;
		public static final int hb_fragment_chat_friend = 0x7f0400df;
		public static final int hb_fragment_cub_statistics = 0x7f0400e0;
		public static final int hb_fragment_feel = 0x7f0400e1;
		public static final int hb_fragment_interaction = 0x7f0400e2;
		public static final int hb_fragment_massage = 0x7f0400e3;
		public static final int hb_fragment_massage_item = 0x7f0400e4;
		public static final int hb_fragment_mine = 0x7f0400e5;
		public static final int hb_fragment_mine_new = 0x7f0400e6;
		public static final int hb_fragment_mk_ranklist = 0x7f0400e7;
		public static final int hb_fragment_mk_ranklist_header = 0x7f0400e8;
		public static final int hb_fragment_mk_ranklist_item = 0x7f0400e9;
		public static final int hb_fragment_mk_recommend = 0x7f0400ea;
		public static final int hb_fragment_mk_toy = 0x7f0400eb;
		public static final int hb_fragment_mk_vip = 0x7f0400ec;
		public static final int hb_fragment_mkfriend = 0x7f0400ed;
		public static final int hb_fragment_mkfriend_item = 0x7f0400ee;
		public static final int hb_fragment_orientation = 0x7f0400ef;
		public static final int hb_fragment_socialcontact = 0x7f0400f0;
		public static final int hb_fragment_statistics = 0x7f0400f1;
		public static final int hb_fragment_workout = 0x7f0400f2;
		public static final int hb_loading_dialog = 0x7f0400f3;
		public static final int image_grid_fragment = 0x7f0400f4;
		public static final int include_pickerview_topbar = 0x7f0400f5;
		public static final int include_viewpager = 0x7f0400f6;
		public static final int interaction_help_item = 0x7f0400f7;
		public static final int interaction_listview_item_layout = 0x7f0400f8;
		public static final int item_month_layout = 0x7f0400f9;
		public static final int item_picture = 0x7f0400fa;
		public static final int layout_basepickerview = 0x7f0400fb;
		public static final int layout_dialog_pic = 0x7f0400fc;
		public static final int layout_slideshow = 0x7f0400fd;
		public static final int link_userdiaolg = 0x7f0400fe;
		public static final int loading_layout = 0x7f0400ff;
		public static final int loadmore = 0x7f040100;
		public static final int mall_item = 0x7f040101;
		public static final int massage_bomb_dialog_view = 0x7f040102;
		public static final int massage_bomb_dialog_view_item = 0x7f040103;
		public static final int message_tip_dialog = 0x7f040104;
		public static final int message_voice_item = 0x7f040105;
		public static final int message_voice_shake_diaog = 0x7f040106;
		public static final int message_voice_tip_dialog = 0x7f040107;
		public static final int message_void_listview_head = 0x7f040108;
		public static final int mine_header_grid_item = 0x7f040109;
		public static final int movie_list_item = 0x7f04010a;
		public static final int music = 0x7f04010b;
		public static final int music_layout = 0x7f04010c;
		public static final int music_list_item = 0x7f04010d;
		public static final int person_content_view = 0x7f04010e;
		public static final int person_zoom_view = 0x7f04010f;
		public static final int personal_home_page_activty = 0x7f040110;
		/**
		 * The name stands as spelled, and code reaches this layout only through exactly this
		 * identifier. Renaming the field without renaming the resource, or the reverse, leaves the
		 * two out of step.
		 */
		public static final int personla_home_header = 0x7f040111;
		public static final int pickerview_options = 0x7f040112;
		public static final int pickerview_time = 0x7f040113;
		public static final int play_movie_layout = 0x7f040114;
		public static final int play_music_widget = 0x7f040115;
		public static final int play_view = 0x7f040116;
		public static final int plugin_launch_connect = 0x7f040117;
		public static final int plugin_launch_normal = 0x7f040118;
		public static final int plugin_launch_research = 0x7f040119;
		public static final int plugin_launch_search = 0x7f04011a;
		public static final int plugin_launch_search_list_item = 0x7f04011b;
		public static final int pop_list = 0x7f04011c;
		public static final int pop_list_item = 0x7f04011d;
		public static final int profile_content_view = 0x7f04011e;
		public static final int profile_zoom_view = 0x7f04011f;
		public static final int protect_activity_layout = 0x7f040120;
		public static final int protect_itemview_del_layout = 0x7f040121;
		public static final int protect_itemview_layout = 0x7f040122;
		public static final int push_notification = 0x7f040123;
		public static final int recorddetail_fragment_layout = 0x7f040124;
		public static final int refresh_footer = 0x7f040125;
		public static final int refresh_header = 0x7f040126;
		public static final int report_dialog = 0x7f040127;
		public static final int row_add_group = 0x7f040128;
		public static final int row_chat_history = 0x7f040129;
		public static final int row_contact = 0x7f04012a;
		public static final int row_contact_with_checkbox = 0x7f04012b;
		public static final int row_expression = 0x7f04012c;
		public static final int row_expression_emoj = 0x7f04012d;
		public static final int row_group = 0x7f04012e;
		public static final int row_invite_msg = 0x7f04012f;
		public static final int row_received_big_emoj = 0x7f040130;
		public static final int row_received_file = 0x7f040131;
		public static final int row_received_gift = 0x7f040132;
		public static final int row_received_location = 0x7f040133;
		public static final int row_received_menu = 0x7f040134;
		public static final int row_received_message = 0x7f040135;
		public static final int row_received_picture = 0x7f040136;
		public static final int row_received_push_msg = 0x7f040137;
		public static final int row_received_red_packet = 0x7f040138;
		public static final int row_received_video = 0x7f040139;
		public static final int row_received_video_call = 0x7f04013a;
		public static final int row_received_voice = 0x7f04013b;
		public static final int row_received_voice_call = 0x7f04013c;
		public static final int row_red_packet_ack_message = 0x7f04013d;
		public static final int row_robots = 0x7f04013e;
		public static final int row_send_gift = 0x7f04013f;
		public static final int row_sent_big_emoj = 0x7f040140;
		public static final int row_sent_file = 0x7f040141;
		public static final int row_sent_location = 0x7f040142;
		public static final int row_sent_message = 0x7f040143;
		public static final int row_sent_picture = 0x7f040144;
		public static final int row_sent_red_packet = 0x7f040145;
		public static final int row_sent_video = 0x7f040146;
		public static final int row_sent_video_call = 0x7f040147;
		public static final int row_sent_voice = 0x7f040148;
		public static final int row_sent_voice_call = 0x7f040149;
		public static final int rp_activity_group_member = 0x7f04014a;
		public static final int rp_activity_record = 0x7f04014b;
		public static final int rp_activity_red_packet = 0x7f04014c;
		public static final int rp_activity_red_packet_detail = 0x7f04014d;
		public static final int rp_choose_record_popup_layout = 0x7f04014e;
		public static final int rp_details_list_footer = 0x7f04014f;
		public static final int rp_details_list_header = 0x7f040150;
		public static final int rp_details_list_item = 0x7f040151;
		public static final int rp_error_page = 0x7f040152;
		public static final int rp_fragment_advert = 0x7f040153;
		public static final int rp_fragment_group_chat_packet = 0x7f040154;
		public static final int rp_fragment_group_packet_detail = 0x7f040155;
		public static final int rp_fragment_single_chat_packet = 0x7f040156;
		public static final int rp_fragment_single_packet_detail = 0x7f040157;
		public static final int rp_group_member_header = 0x7f040158;
		public static final int rp_group_member_item = 0x7f040159;
		public static final int rp_loading = 0x7f04015a;
		public static final int rp_open_exclusive_packet_dialog = 0x7f04015b;
		public static final int rp_open_packet_dialog = 0x7f04015c;
		public static final int rp_pay_tips_dialog = 0x7f04015d;
		public static final int rp_popup_layout = 0x7f04015e;
		public static final int rp_random_detail_dialog = 0x7f04015f;
		public static final int rp_random_dialog = 0x7f040160;
		public static final int rp_received_record_list_header = 0x7f040161;
		public static final int rp_received_record_list_item = 0x7f040162;
		public static final int rp_record_fragment = 0x7f040163;
		public static final int rp_record_list_footer = 0x7f040164;
		public static final int rp_send_record_list_header = 0x7f040165;
		public static final int rp_send_record_list_item = 0x7f040166;
		public static final int rp_widget_title_bar = 0x7f040167;
		public static final int search_bar = 0x7f040168;
		public static final int search_friend_head = 0x7f040169;
		public static final int search_friend_list_item = 0x7f04016a;
		public static final int shake_message_voice_dialog = 0x7f04016b;
		public static final int shake_umeng_socialize_scrshot_snapshot = 0x7f04016c;
		public static final int shake_umeng_socialize_share_dlg = 0x7f04016d;
		public static final int tab_item = 0x7f04016e;
		public static final int toy_item = 0x7f04016f;
		public static final int umeng_bak_at_list = 0x7f040170;
		public static final int umeng_bak_at_list_item = 0x7f040171;
		public static final int umeng_bak_platform_item_simple = 0x7f040172;
		public static final int umeng_bak_platform_selector_dialog = 0x7f040173;
		public static final int umeng_socialize_actionbar = 0x7f040174;
		public static final int umeng_socialize_at_item = 0x7f040175;
		public static final int umeng_socialize_at_overlay = 0x7f040176;
		public static final int umeng_socialize_at_view = 0x7f040177;
		public static final int umeng_socialize_base_alert_dialog = 0x7f040178;
		public static final int umeng_socialize_base_alert_dialog_button = 0x7f040179;
		public static final int umeng_socialize_bind_select_dialog = 0x7f04017a;
		public static final int umeng_socialize_comment_content = 0x7f04017b;
		public static final int umeng_socialize_comment_detail = 0x7f04017c;
		public static final int umeng_socialize_comment_detail_nomap = 0x7f04017d;
		public static final int umeng_socialize_comment_item = 0x7f04017e;
		public static final int umeng_socialize_comment_more = 0x7f04017f;
		public static final int umeng_socialize_comment_view = 0x7f040180;
		public static final int umeng_socialize_composer_header = 0x7f040181;
		public static final int umeng_socialize_facebook_login_activity_layout = 0x7f040182;
		public static final int umeng_socialize_failed_load_page = 0x7f040183;
		public static final int umeng_socialize_full_alert_dialog = 0x7f040184;
		public static final int umeng_socialize_full_alert_dialog_item = 0x7f040185;
		public static final int umeng_socialize_full_curtain = 0x7f040186;
		public static final int umeng_socialize_oauth_dialog = 0x7f040187;
		public static final int umeng_socialize_post_comment = 0x7f040188;
		public static final int umeng_socialize_post_comment_platform = 0x7f040189;
		public static final int umeng_socialize_post_share = 0x7f04018a;
		public static final int umeng_socialize_pull_to_refresh_header = 0x7f04018b;
		public static final int umeng_socialize_shareboard_item = 0x7f04018c;
		public static final int umeng_socialize_simple_spinner_item = 0x7f04018d;
		public static final int umeng_socialize_titile_bar = 0x7f04018e;
		public static final int umeng_socialize_titile_bar_comment = 0x7f04018f;
		public static final int umeng_socialize_ucenter = 0x7f040190;
		public static final int umeng_socialize_ucenter_platform_item = 0x7f040191;
		public static final int upadtaprogress_view = 0x7f040192;
		public static final int xlistview_footer = 0x7f040193;
		/**
		 * This is the highest entry index in the group, at 0x0194 = 404. The 16-bit entry field
		 * allows up to 0xFFFF, so the type byte 0x04 would stay the same even for a much longer
		 * list.
		 */
		public static final int xlistview_header = 0x7f040194;
    }

/**
 * Each constant mirrors an entry in the app's built resource table. A value here is only
 * meaningful while it equals the id the resource build assigned, so edit these only together with
 * the resources they name.
 */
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

/**
 * Holds integer ids that code passes where a view or resource id is expected. The class is final
 * and has only static members, so it is used through its constants and never extended.
 */
/**
 * Each field here is a static final int with a constant initializer, so Java inlines the value
 * into every class that reads it at compile time. After changing a value, recompile every class
 * that uses it, or those classes keep the old number. Two fields should not share a value, or a
 * lookup by one id could return the view meant for the other.
 */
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

/**
 * Holder for integer view identifiers, grouped in the nested ViewIds class. Every field is a
 * static final int with a constant initializer, so javac copies the value into each class that
 * reads it. Changing a value here has no effect on already compiled callers until they are
 * recompiled as well.
 */
    /**
     * Each constant names one view identifier. The numbers must stay equal to the identifiers in
     * the resource table the views are actually inflated from, or lookups by these ids will find a
     * different view or none. Because the fields are compile-time constants, they can also be used
     * as case labels in a switch. Two constants in that case must never hold the same value, or
     * the switch will not compile.
     */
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

/**
 * Resource id constants: view ids and drawable ids.
 */
    /**
     * Each field is a compile-time constant, so the Java compiler copies its value into every
     * class that reads it. After changing a number here, recompile every user, or old code will
     * keep the old id.
     */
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

/**
 * Holder for integer resource identifiers. Every field is a static final int with a constant
 * initializer, so Java inlines each value into any class that reads it at compile time. If a
 * number here changes, every class that uses it must be recompiled, or it keeps the old value.
 */
	/**
	 * Drawable identifiers. Each value is distinct and the set runs from 2130837514 to 2130837870
	 * with no gaps. Any lookup by identifier depends on each number matching exactly one name, so
	 * a duplicated value would make two names return the same drawable.
	 */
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

/**
 * Holds Android resource IDs as compile-time int constants. Java inlines static final ints into
 * every class that reads them, so changing a value here does not reach code compiled against the
 * old value until that code is rebuilt. Each value has to equal the ID that the packaged resource
 * table gives the same name, or lookups will load another drawable or fail.
 */
	/**
	 * Keeps the drawable entries in one run. Every value shares the 0x7f02 prefix and only the low
	 * 16 bits change, so they all sit in one resource type of one package.
	 */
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

/*
 * Resource ids, grouped into nested classes by resource type.
 */
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
     * 0x02 for every entry in this class, then a 16-bit entry index. A value is only valid while
     * it matches the entry in the resource table packaged with the app. Editing a number here
     * without changing that table makes lookups return a different drawable or fail with a
     * not-found error.
     */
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

/**
 * Holds integer identifiers for resources, grouped by resource kind in nested classes. The values
 * are static final int constants, so Java copies them into every class that reads them when that
 * class is compiled. Changing a number here has no effect on already compiled callers until they
 * are rebuilt.
 */
    /**
     * Color resource identifiers. Each value follows the Android packed id layout of package byte,
     * type byte and entry index. For example, 2131492864 is 0x7F0C0000: package 0x7F, type 0x0C,
     * entry 0. Every constant in this class shares the 0x7F0C prefix, so only the low entry index
     * differs between them.
     */
    public static final class Color2 {
        /**
         * The entry indices start at 0 here and rise by one per line in name order. This entry is
         * index 0, and the next line is index 1 (2131492865). Any value must stay unique within
         * the class, because a lookup by id resolves to exactly one resource.
         */
        public static final int activity_about_liner_item_color = 2131492864;
        public static final int activity_back_press = 2131492865;
        public static final int activity_back_pressed = 2131492866;
        public static final int activity_background = 2131492867;
        public static final int activity_edit_headimage_item_textcolor = 2131492868;
        public static final int activity_feedback_contact_way = 2131492869;
        public static final int activity_feedback_contact_way_edit_textcolor = 2131492870;
        public static final int activity_line = 2131492871;
        public static final int activity_music_retry_textcolor = 2131492872;
        public static final int activity_mysetting_item_line = 2131492873;
        public static final int activity_mysetting_item_textcolor = 2131492874;
        public static final int activity_title_background = 2131492875;
        public static final int activity_update_device_cancel = 2131492876;
        public static final int activity_update_device_myprogressbar_textcolor = 2131492877;
        public static final int bgColor_overlay = 2131492878;
        public static final int bg_color = 2131492879;
        public static final int black_deep = 2131492880;
        public static final int bottom_bar_normal_bg = 2131492881;
        public static final int bottom_text_color_normal = 2131492882;
        public static final int btn_answer_normal = 2131492883;
        public static final int btn_answer_pressed = 2131492884;
        public static final int btn_blue_normal = 2131492885;
        public static final int btn_blue_pressed = 2131492886;
        public static final int btn_gray_normal = 2131492887;
        public static final int btn_gray_pressed = 2131492888;
        public static final int btn_gray_pressed_status = 2131492889;
        public static final int btn_green_noraml = 2131492890;
        public static final int btn_green_pressed = 2131492891;
        public static final int btn_login_normal = 2131492892;
        public static final int btn_login_pressed = 2131492893;
        public static final int btn_logout_normal = 2131492894;
        public static final int btn_logout_pressed = 2131492895;
        public static final int btn_pressed_green_solid = 2131492896;
        public static final int btn_register_normal = 2131492897;
        public static final int btn_register_pressed = 2131492898;
        public static final int btn_white_normal = 2131492899;
        public static final int btn_white_pressed = 2131492900;
        public static final int changsheng_ling = 2131492901;
        public static final int code_btn = 2131492902;
        public static final int common_bg = 2131492903;
        public static final int common_bottom_bar_normal_bg = 2131492904;
        public static final int common_bottom_bar_selected_bg = 2131492905;
        public static final int common_botton_bar_blue = 2131492906;
        public static final int common_red = 2131492907;
        public static final int common_top_bar_blue = 2131492908;
        public static final int connect_dialog_text_textcolor = 2131492909;
        public static final int connect_hackbuteer_dialog_shape = 2131492910;
        public static final int default_text = 2131492911;
        public static final int divider_list = 2131492912;
        public static final int emojicon_tab_nomal = 2131492913;
        public static final int emojicon_tab_selected = 2131492914;
        public static final int error_item_color = 2131492915;
        public static final int exit_dialog_title_textcolor = 2131492916;
        public static final int fell_title_background = 2131492917;
        public static final int fragment_workout_bottom = 2131492918;
        public static final int fragment_workout_jindutiao = 2131492919;
        public static final int gitf_gray = 2131492920;
        public static final int gray = 2131492921;
        public static final int gray2 = 2131492922;
        public static final int gray3 = 2131492923;
        public static final int gray4 = 2131492924;
        public static final int gray5 = 2131492925;
        public static final int gray6 = 2131492926;
        public static final int gray_normal = 2131492927;
        public static final int gray_pressed = 2131492928;
        public static final int grid_state_focused = 2131492929;
        public static final int grid_state_pressed = 2131492930;
        public static final int gridview_item_tv_gray = 2131492931;
        public static final int gridview_item_tv_light = 2131492932;
        public static final int gridview_line = 2131492933;
        public static final int hb_activity_costom_title_text = 2131492934;
        public static final int hb_activity_main_tab_bg_checked_color = 2131492935;
        public static final int hb_activity_main_tab_bg_unchecked_color = 2131492936;
        public static final int hb_activity_main_tab_content_bg_color = 2131492937;
        public static final int hb_activity_main_tab_text_color_normal = 2131492938;
        public static final int hb_activity_main_tab_text_color_select = 2131492939;
        public static final int hb_activity_massage_custom_list_num = 2131492940;
        public static final int hb_activity_title_bar_bg = 2131492941;
        public static final int hb_drag_view_af = 2131492942;
        public static final int hb_drag_view_af_on = 2131492943;
        public static final int hb_drag_view_diy = 2131492944;
        public static final int hb_drag_view_diy_on = 2131492945;
        public static final int hb_drag_view_jq = 2131492946;
        public static final int hb_drag_view_jq_on = 2131492947;
        public static final int hb_drag_view_ld = 2131492948;
        public static final int hb_drag_view_ld_on = 2131492949;
        public static final int hb_drag_view_ly = 2131492950;
        public static final int hb_drag_view_ly_on = 2131492951;
        public static final int hb_drag_view_wr = 2131492952;
        public static final int hb_drag_view_wr_on = 2131492953;
        public static final int hb_fragment_massage_btn_text_gay = 2131492954;
        public static final int hb_fragment_massage_btn_text_pink = 2131492955;
        public static final int hb_fragment_massage_title_bar_color = 2131492956;
        public static final int hb_fragmrnt_mine_item_textcolor = 2131492957;
        public static final int hb_fragmrnt_statistics_item_textcolor = 2131492958;
        public static final int hb_massage_model_draw_motor_curve_1 = 2131492959;
        public static final int hb_massage_model_draw_motor_curve_2 = 2131492960;
        public static final int hb_massage_model_draw_motor_curve_3 = 2131492961;
        public static final int hb_massage_model_list_content_divider_color = 2131492962;
        public static final int hb_massage_model_list_menu_text_normal = 2131492963;
        public static final int hb_massage_model_list_menu_text_select = 2131492964;
        public static final int hb_plugin_title_bar_bg = 2131492965;
        public static final int hb_statistic_chart_bar_bg = 2131492966;
        public static final int hb_statistic_chart_coordinate_scale_text_color = 2131492967;
        public static final int hb_statistic_chart_date_text_color = 2131492968;
        public static final int holo_blue_bright = 2131492969;
        public static final int holo_green_light = 2131492970;
        public static final int holo_orange_light = 2131492971;
        public static final int holo_red_light = 2131492972;
        public static final int item_press_bg = 2131492973;
        public static final int line = 2131492974;
        public static final int list_itease_primary_color = 2131492975;
        public static final int list_itease_secondary_color = 2131492976;
        public static final int login_background = 2131492977;
        public static final int login_name_title = 2131492978;
        public static final int login_name_write = 2131492979;
        public static final int login_text_color = 2131492980;
        public static final int login_view_color = 2131492981;
        public static final int massage_bomb_dialog_list_divider = 2131492982;
        public static final int massage_bomb_dialog_title_color = 2131492983;
        public static final int massage_bomb_dialog_view_bg = 2131492984;
        public static final int massage_draw_curve_dialog_hint = 2131492985;
        public static final int message_voice_bakground = 2131492986;
        public static final int message_voice_item_line = 2131492987;
        public static final int message_voice_item_text = 2131492988;
        public static final int message_voice_line = 2131492989;
        public static final int music_list_item_artist = 2131492990;
        public static final int music_list_item_name = 2131492991;
        public static final int orange = 2131492992;
        public static final int pay_record_gray1 = 2131492993;
        public static final int pay_record_gray10 = 2131492994;
        public static final int pay_record_gray11 = 2131492995;
        public static final int pay_record_gray12 = 2131492996;
        public static final int pay_record_gray13 = 2131492997;
        public static final int pay_record_gray14 = 2131492998;
        public static final int pay_record_gray2 = 2131492999;
        public static final int pay_record_gray3 = 2131493000;
        public static final int pay_record_gray4 = 2131493001;
        public static final int pay_record_gray5 = 2131493002;
        public static final int pay_record_gray6 = 2131493003;
        public static final int pay_record_gray7 = 2131493004;
        public static final int pay_record_gray8 = 2131493005;
        public static final int pay_record_gray9 = 2131493006;
        public static final int pay_record_line = 2131493007;
        public static final int pic_dialog_bt_textcolor = 2131493008;
        public static final int pic_dialog_text_textcolor = 2131493009;
        public static final int pickerview_bg_topbar = 2131493010;
        public static final int pickerview_timebtn_nor = 2131493011;
        public static final int pickerview_timebtn_pre = 2131493012;
        public static final int pickerview_topbar_title = 2131493013;
        public static final int pickerview_wheelview_textcolor_center = 2131493014;
        public static final int pickerview_wheelview_textcolor_divider = 2131493015;
        public static final int pickerview_wheelview_textcolor_out = 2131493016;
        public static final int plugin_launch_connect_list_line_color = 2131493017;
        public static final int plugin_launch_normal_question = 2131493018;
        public static final int power_red = 2131493019;
        public static final int protect_item_highlight = 2131493020;
        public static final int protect_item_normal = 2131493021;
        public static final int register_bg = 2131493022;
        public static final int rp_background_white = 2131493023;
        public static final int rp_best_luck_yellow = 2131493024;
        public static final int rp_bg_light_grey = 2131493025;
        public static final int rp_button_blue = 2131493026;
        public static final int rp_check_blue = 2131493027;
        public static final int rp_divider_color = 2131493028;
        public static final int rp_half_transparent = 2131493029;
        public static final int rp_light_blue = 2131493030;
        public static final int rp_money_bg_color = 2131493031;
        public static final int rp_money_red_light = 2131493032;
        public static final int rp_money_white = 2131493033;
        public static final int rp_msg_red = 2131493034;
        public static final int rp_primary_dark = 2131493035;
        public static final int rp_switch_packet_red = 2131493036;
        public static final int rp_text_all_black = 2131493037;
        public static final int rp_text_black = 2131493038;
        public static final int rp_text_blue = 2131493039;
        public static final int rp_text_dark_grey = 2131493040;
        public static final int rp_text_grey = 2131493041;
        public static final int rp_text_light_black = 2131493042;
        public static final int rp_text_light_grey = 2131493043;
        public static final int rp_text_red_color = 2131493044;
        public static final int rp_text_transparent_black = 2131493045;
        public static final int rp_text_unselected = 2131493046;
        public static final int rp_text_yellow = 2131493047;
        public static final int rp_title_color = 2131493048;
        public static final int rp_title_red = 2131493049;
        public static final int rp_title_transparent_color = 2131493050;
        public static final int rp_top_red_color = 2131493051;
        public static final int rp_transparent_red_color = 2131493052;
        /**
         * This value breaks the name-ordered run. At 2131493087 (entry index 0xDF), it comes after
         * the last sequential entry, 2131493086, rather than between its alphabetical neighbours.
         * Code must not assume the ids are contiguous in name order or compute one id from another
         * by offset.
         */
        public static final int rp_tv_red_selector = 2131493087;
        /**
         * The sequence resumes here at 2131493053, one past rp_transparent_red_color. So the
         * numbering continues as if the entry above were absent.
         */
        public static final int selector_item = 2131493053;
        public static final int set_item_highlight = 2131493054;
        public static final int set_item_normal = 2131493055;
        public static final int sex_dialog_line = 2131493056;
        public static final int sex_dialog_text_textcolor = 2131493057;
        public static final int shangcheng = 2131493058;
        public static final int shangcheng_gay = 2131493059;
        public static final int statusbar_bg = 2131493060;
        public static final int subscribe_item_selected_stroke = 2131493061;
        /**
         * Like rp_tv_red_selector, this id is out of the alphabetical run. At 2131493088 it is the
         * highest value in the class. Its neighbours on either side are 2131493061 and 2131493062,
         * which are consecutive with each other.
         */
        public static final int subscribe_item_text_color = 2131493088;
        public static final int subscribe_item_text_color_normal = 2131493062;
        public static final int subscribe_item_text_color_pressed = 2131493063;
        public static final int system_color_transparent = 2131493064;
        public static final int system_color_white = 2131493065;
        public static final int textView_version = 2131493066;
        public static final int top_bar_normal_bg = 2131493067;
        public static final int tv_man = 2131493068;
        public static final int umeng_socialize_color_group = 2131493069;
        public static final int umeng_socialize_comments_bg = 2131493070;
        public static final int umeng_socialize_divider = 2131493071;
        public static final int umeng_socialize_edit_bg = 2131493072;
        public static final int umeng_socialize_grid_divider_line = 2131493073;
        public static final int umeng_socialize_list_item_bgcolor = 2131493074;
        public static final int umeng_socialize_list_item_textcolor = 2131493075;
        public static final int umeng_socialize_text_friends_list = 2131493076;
        public static final int umeng_socialize_text_share_content = 2131493077;
        public static final int umeng_socialize_text_time = 2131493078;
        public static final int umeng_socialize_text_title = 2131493079;
        public static final int umeng_socialize_text_ucenter = 2131493080;
        public static final int umeng_socialize_ucenter_bg = 2131493081;
        public static final int voip_interface_text_color = 2131493082;
        public static final int ysh_music_bg_main_red = 2131493083;
        public static final int zdy_motor1_bg = 2131493084;
        public static final int zdy_motor2_bg = 2131493085;
        /**
         * Highest of the name-ordered run, at entry index 0xDE. Only the two out-of-order ids,
         * 2131493087 and 2131493088, lie above it. The whole class spans 2131492864 through
         * 2131493088, which is 225 distinct values with no gaps.
         */
        public static final int zdy_motor3_bg = 2131493086;
    }

// Generated resource ids: view attributes, string arrays and animations.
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
