package com.ai.deepsearch;

// Styleable resource index constants and their matching int arrays for the custom views.
public final class R {

    public static final class styleable {
        // horizontal scroll view
        public static final int[] AHHorizontalView = {2130968933};
        public static final int AHHorizontalView_dividerEnable = 0;

        // arc layout
        public static final int[] ArcLayout = {2130968758, 2130969046, 2130969608};
        public static final int ArcLayout_childSize = 0;
        public static final int ArcLayout_fromDegrees = 1;
        public static final int ArcLayout_toDegrees = 2;

        // button scale
        public static final int[] Base_State_Scale_Button = {2130969433};
        public static final int Base_State_Scale_Button_scalefactor = 0;

        // bounce back view pager
        public static final int[] BounceBackViewPager = {2130969348, 2130969349};
        public static final int BounceBackViewPager_overscroll_animation_duration = 0;
        public static final int BounceBackViewPager_overscroll_translation = 1;

        // circle image
        public static final int[] CircleImageView = {2130968782, 2130968783, 2130968784, 2130968785};
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int CircleImageView_civ_fill_color = 3;

        // color picker
        public static final int[] ColorPickerPreference = {2130968622, 2130968623, 2130968926,
                                                           2130969096, 2130969200, 2130969201,
                                                           2130969373, 2130969374, 2130969375,
                                                           2130969376, 2130969654};
        public static final int ColorPickerPreference_alphaSlider = 0;
        public static final int ColorPickerPreference_alphaSliderView = 1;
        public static final int ColorPickerPreference_density = 2;
        public static final int ColorPickerPreference_initialColor = 3;
        public static final int ColorPickerPreference_lightnessSlider = 4;
        public static final int ColorPickerPreference_lightnessSliderView = 5;
        public static final int ColorPickerPreference_pickerButtonCancel = 6;
        public static final int ColorPickerPreference_pickerButtonOk = 7;
        public static final int ColorPickerPreference_pickerColorEditTextColor = 8;
        public static final int ColorPickerPreference_pickerTitle = 9;
        public static final int ColorPickerPreference_wheelType = 10;

        // crop image
        public static final int[] CropImageView = {
                2130968874, 2130968875, 2130968876, 2130968877, 2130968878,
                2130968879, 2130968880, 2130968881, 2130968882, 2130968883,
                2130968884, 2130968885, 2130968886, 2130968887, 2130968888,
                2130968889, 2130968890, 2130968891, 2130968892, 2130968893,
                2130968894, 2130968895, 2130968896, 2130968897, 2130968898,
                2130968899, 2130968900, 2130968901, 2130968902
        };
        public static final int CropImageView_cropAspectRatioX = 0;
        public static final int CropImageView_cropAspectRatioY = 1;
        public static final int CropImageView_cropAutoZoomEnabled = 2;
        public static final int CropImageView_cropBackgroundColor = 3;
        public static final int CropImageView_cropBorderCornerColor = 4;
        public static final int CropImageView_cropBorderCornerLength = 5;
        public static final int CropImageView_cropBorderCornerOffset = 6;
        public static final int CropImageView_cropBorderCornerThickness = 7;
        public static final int CropImageView_cropBorderLineColor = 8;
        public static final int CropImageView_cropBorderLineThickness = 9;
        public static final int CropImageView_cropFixAspectRatio = 10;
        public static final int CropImageView_cropGuidelines = 11;
        public static final int CropImageView_cropGuidelinesColor = 12;
        public static final int CropImageView_cropGuidelinesThickness = 13;
        public static final int CropImageView_cropInitialCropWindowPaddingRatio = 14;
        public static final int CropImageView_cropMaxCropResultHeightPX = 15;
        public static final int CropImageView_cropMaxCropResultWidthPX = 16;
        public static final int CropImageView_cropMaxZoom = 17;
        public static final int CropImageView_cropMinCropResultHeightPX = 18;
        public static final int CropImageView_cropMinCropResultWidthPX = 19;
        public static final int CropImageView_cropMinCropWindowHeight = 20;
        public static final int CropImageView_cropMinCropWindowWidth = 21;
        public static final int CropImageView_cropMultiTouchEnabled = 22;
        public static final int CropImageView_cropScaleType = 23;
        public static final int CropImageView_cropShape = 24;
        public static final int CropImageView_cropShowCropOverlay = 25;
        public static final int CropImageView_cropShowProgressBar = 26;
        public static final int CropImageView_cropSnapRadius = 27;
        public static final int CropImageView_cropTouchRadius = 28;

        // deep search text view
        public static final int[] DeepSearchTextView = {
                2130968954, 2130968955, 2130968956, 2130968957, 2130968958
        };
        public static final int DeepSearchTextView_dstv_blueColor = 0;
        public static final int DeepSearchTextView_dstv_bluePart = 1;
        public static final int DeepSearchTextView_dstv_boldWeight = 2;
        public static final int DeepSearchTextView_dstv_text = 3;
        public static final int DeepSearchTextView_dstv_textSize = 4;

        // gradient border input view
        public static final int[] GradientBorderInputView = {
                2130969049, 2130969050, 2130969051, 2130969052, 2130969053
        };
        public static final int GradientBorderInputView_gbiv_borderWidth = 0;
        public static final int GradientBorderInputView_gbiv_cornerRadius = 1;
        public static final int GradientBorderInputView_gbiv_gradientColor1 = 2;
        public static final int GradientBorderInputView_gbiv_gradientColor2 = 3;
        public static final int GradientBorderInputView_gbiv_gradientColor3 = 4;

        // mark size view
        public static final int[] MarkSizeView = {
                2130968738, 2130968831, 2130969228, 2130969491,
                2130969492, 2130969638, 2130969642, 2130969643
        };
        public static final int MarkSizeView_cancleButtonRes = 0;
        public static final int MarkSizeView_confirmButtonRes = 1;
        public static final int MarkSizeView_markedColor = 2;
        public static final int MarkSizeView_strokeColor = 3;
        public static final int MarkSizeView_strokeWidth = 4;
        public static final int MarkSizeView_unMarkedColor = 5;
        public static final int MarkSizeView_vertexColor = 6;
        public static final int MarkSizeView_vertexWidth = 7;

        // neumorph styles
        public static final int[] NeumorphButton = {
                2130969318, 2130969325, 2130969326, 2130969327,
                2130969328, 2130969329, 2130969330, 2130969331,
                2130969332, 2130969333, 2130969334, 2130969335,
                2130969336, 2130969337
        };
        public static final int NeumorphButton_neumorph_backgroundColor = 0;
        public static final int NeumorphButton_neumorph_inset = 1;
        public static final int NeumorphButton_neumorph_insetBottom = 2;
        public static final int NeumorphButton_neumorph_insetEnd = 3;
        public static final int NeumorphButton_neumorph_insetStart = 4;
        public static final int NeumorphButton_neumorph_insetTop = 5;
        public static final int NeumorphButton_neumorph_lightSource = 6;
        public static final int NeumorphButton_neumorph_shadowColorDark = 7;
        public static final int NeumorphButton_neumorph_shadowColorLight = 8;
        public static final int NeumorphButton_neumorph_shadowElevation = 9;
        public static final int NeumorphButton_neumorph_shapeAppearance = 10;
        public static final int NeumorphButton_neumorph_shapeType = 11;
        public static final int NeumorphButton_neumorph_strokeColor = 12;
        public static final int NeumorphButton_neumorph_strokeWidth = 13;

        public static final int[] NeumorphCardView = {
                2130969318, 2130969325, 2130969326, 2130969327,
                2130969328, 2130969329, 2130969330, 2130969331,
                2130969332, 2130969333, 2130969334, 2130969335,
                2130969336, 2130969337
        };
        public static final int NeumorphCardView_neumorph_backgroundColor = 0;
        public static final int NeumorphCardView_neumorph_inset = 1;
        public static final int NeumorphCardView_neumorph_insetBottom = 2;
        public static final int NeumorphCardView_neumorph_insetEnd = 3;
        public static final int NeumorphCardView_neumorph_insetStart = 4;
        public static final int NeumorphCardView_neumorph_insetTop = 5;
        public static final int NeumorphCardView_neumorph_lightSource = 6;
        public static final int NeumorphCardView_neumorph_shadowColorDark = 7;
        public static final int NeumorphCardView_neumorph_shadowColorLight = 8;
        public static final int NeumorphCardView_neumorph_shadowElevation = 9;
        public static final int NeumorphCardView_neumorph_shapeAppearance = 10;
        public static final int NeumorphCardView_neumorph_shapeType = 11;
        public static final int NeumorphCardView_neumorph_strokeColor = 12;
        public static final int NeumorphCardView_neumorph_strokeWidth = 13;

        public static final int[] NeumorphFloatingActionButton = {
                2130969318, 2130969325, 2130969326, 2130969327,
                2130969328, 2130969329, 2130969330, 2130969331,
                2130969332, 2130969333, 2130969334, 2130969335,
                2130969336, 2130969337
        };
        public static final int NeumorphFloatingActionButton_neumorph_backgroundColor = 0;
        public static final int NeumorphFloatingActionButton_neumorph_inset = 1;
        public static final int NeumorphFloatingActionButton_neumorph_insetBottom = 2;
        public static final int NeumorphFloatingActionButton_neumorph_insetEnd = 3;
        public static final int NeumorphFloatingActionButton_neumorph_insetStart = 4;
        public static final int NeumorphFloatingActionButton_neumorph_insetTop = 5;
        public static final int NeumorphFloatingActionButton_neumorph_lightSource = 6;
        public static final int NeumorphFloatingActionButton_neumorph_shadowColorDark = 7;
        public static final int NeumorphFloatingActionButton_neumorph_shadowColorLight = 8;
        public static final int NeumorphFloatingActionButton_neumorph_shadowElevation = 9;
        public static final int NeumorphFloatingActionButton_neumorph_shapeAppearance = 10;
        public static final int NeumorphFloatingActionButton_neumorph_shapeType = 11;
        public static final int NeumorphFloatingActionButton_neumorph_strokeColor = 12;
        public static final int NeumorphFloatingActionButton_neumorph_strokeWidth = 13;

        public static final int[] NeumorphImageButton = {
                2130969318, 2130969325, 2130969326, 2130969327,
                2130969328, 2130969329, 2130969330, 2130969331,
                2130969332, 2130969333, 2130969334, 2130969335,
                2130969336, 2130969337
        };
        public static final int NeumorphImageButton_neumorph_backgroundColor = 0;
        public static final int NeumorphImageButton_neumorph_inset = 1;
        public static final int NeumorphImageButton_neumorph_insetBottom = 2;
        public static final int NeumorphImageButton_neumorph_insetEnd = 3;
        public static final int NeumorphImageButton_neumorph_insetStart = 4;
        public static final int NeumorphImageButton_neumorph_insetTop = 5;
        public static final int NeumorphImageButton_neumorph_lightSource = 6;
        public static final int NeumorphImageButton_neumorph_shadowColorDark = 7;
        public static final int NeumorphImageButton_neumorph_shadowColorLight = 8;
        public static final int NeumorphImageButton_neumorph_shadowElevation = 9;
        public static final int NeumorphImageButton_neumorph_shapeAppearance = 10;
        public static final int NeumorphImageButton_neumorph_shapeType = 11;
        public static final int NeumorphImageButton_neumorph_strokeColor = 12;
        public static final int NeumorphImageButton_neumorph_strokeWidth = 13;

        public static final int[] NeumorphImageView = {
                2130969318, 2130969325, 2130969326, 2130969327,
                2130969328, 2130969329, 2130969330, 2130969331,
                2130969332, 2130969333, 2130969334, 2130969335,
                2130969336, 2130969337
        };
        public static final int NeumorphImageView_neumorph_backgroundColor = 0;
        public static final int NeumorphImageView_neumorph_inset = 1;
        public static final int NeumorphImageView_neumorph_insetBottom = 2;
        public static final int NeumorphImageView_neumorph_insetEnd = 3;
        public static final int NeumorphImageView_neumorph_insetStart = 4;
        public static final int NeumorphImageView_neumorph_insetTop = 5;
        public static final int NeumorphImageView_neumorph_lightSource = 6;
        public static final int NeumorphImageView_neumorph_shadowColorDark = 7;
        public static final int NeumorphImageView_neumorph_shadowColorLight = 8;
        public static final int NeumorphImageView_neumorph_shadowElevation = 9;
        public static final int NeumorphImageView_neumorph_shapeAppearance = 10;
        public static final int NeumorphImageView_neumorph_shapeType = 11;
        public static final int NeumorphImageView_neumorph_strokeColor = 12;
        public static final int NeumorphImageView_neumorph_strokeWidth = 13;

        public static final int[] NeumorphShape = {2130969334};
        public static final int NeumorphShape_neumorph_shapeAppearance = 0;

        public static final int[] NeumorphShapeAppearance = {
                2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324
        };
        public static final int NeumorphShapeAppearance_neumorph_cornerFamily = 0;
        public static final int NeumorphShapeAppearance_neumorph_cornerSize = 1;
        public static final int NeumorphShapeAppearance_neumorph_cornerSizeBottomLeft = 2;
        public static final int NeumorphShapeAppearance_neumorph_cornerSizeBottomRight = 3;
        public static final int NeumorphShapeAppearance_neumorph_cornerSizeTopLeft = 4;
        public static final int NeumorphShapeAppearance_neumorph_cornerSizeTopRight = 5;

        public static final int[] NeumorphTextView = {2130969331, 2130969332, 2130969333};
        public static final int NeumorphTextView_neumorph_shadowColorDark = 0;
        public static final int NeumorphTextView_neumorph_shadowColorLight = 1;
        public static final int NeumorphTextView_neumorph_shadowElevation = 2;

        // tab
        public static final int[] PagerSlidingTabStrip = {
                2130969393, 2130969394, 2130969395, 2130969396, 2130969397,
                2130969398, 2130969399, 2130969400, 2130969401, 2130969402,
                2130969403, 2130969404, 2130969405
        };
        public static final int PagerSlidingTabStrip_pstsDividerColor = 0;
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 1;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 2;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        public static final int PagerSlidingTabStrip_pstsIndicatorOffset = 4;
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 5;
        public static final int PagerSlidingTabStrip_pstsSelectTextColor = 6;
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 7;
        public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 9;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 11;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 12;

        // power consumption rankings views
        public static final int[] PowerConsumptionRankingsBatteryView = {
                2130968661, 2130968662, 2130968663, 2130968664,
                2130968665, 2130968666, 2130968667, 2130968668,
                2130968669, 2130968670, 2130968671, 2130968672,
                2130968673
        };
        public static final int PowerConsumptionRankingsBatteryView_batteryGap = 0;
        public static final int PowerConsumptionRankingsBatteryView_batteryLevelMaxHeight = 1;
        public static final int PowerConsumptionRankingsBatteryView_batteryLevelWidth = 2;
        public static final int PowerConsumptionRankingsBatteryView_batteryLowerPowerColor = 3;
        public static final int PowerConsumptionRankingsBatteryView_batteryOfflineColor = 4;
        public static final int PowerConsumptionRankingsBatteryView_batteryOnlineColor = 5;
        public static final int PowerConsumptionRankingsBatteryView_batteryShellCornerRadius = 6;
        public static final int PowerConsumptionRankingsBatteryView_batteryShellHeadCornerRadius = 7;
        public static final int PowerConsumptionRankingsBatteryView_batteryShellHeadHeight = 8;
        public static final int PowerConsumptionRankingsBatteryView_batteryShellHeadWidth = 9;
        public static final int PowerConsumptionRankingsBatteryView_batteryShellHeight = 10;
        public static final int PowerConsumptionRankingsBatteryView_batteryShellStrokeWidth = 11;
        public static final int PowerConsumptionRankingsBatteryView_batteryShellWidth = 12;

        // pull refresh view
        public static final int[] RefreshableView = {2130968635, 2130969042};
        public static final int RefreshableView_autoLoadMoreEnabled = 0;
        public static final int RefreshableView_footerEnabled = 1;

        // round image
        public static final int[] RoundImageView = {
                2130968685, 2130968967, 2130969318, 2130969325,
                2130969326, 2130969327, 2130969328, 2130969329,
                2130969330, 2130969331, 2130969332, 2130969333,
                2130969334, 2130969335, 2130969336, 2130969337,
                2130969637
        };
        public static final int RoundImageView_borderRadius = 0;
        public static final int RoundImageView_enableNeumorphEffect = 1;
        public static final int RoundImageView_neumorph_backgroundColor = 2;
        public static final int RoundImageView_neumorph_inset = 3;
        public static final int RoundImageView_neumorph_insetBottom = 4;
        public static final int RoundImageView_neumorph_insetEnd = 5;
        public static final int RoundImageView_neumorph_insetStart = 6;
        public static final int RoundImageView_neumorph_insetTop = 7;
        public static final int RoundImageView_neumorph_lightSource = 8;
        public static final int RoundImageView_neumorph_shadowColorDark = 9;
        public static final int RoundImageView_neumorph_shadowColorLight = 10;
        public static final int RoundImageView_neumorph_shadowElevation = 11;
        public static final int RoundImageView_neumorph_shapeAppearance = 12;
        public static final int RoundImageView_neumorph_shapeType = 13;
        public static final int RoundImageView_neumorph_strokeColor = 14;
        public static final int RoundImageView_neumorph_strokeWidth = 15;
        public static final int RoundImageView_type = 16;

        // rounded progress
        public static final int[] RoundedProgressBar = {
                2130968642, 2130968686, 2130969047,
                2130969280, 2130969566, 2130969573
        };
        public static final int RoundedProgressBar_backColor = 0;
        public static final int RoundedProgressBar_borderWidth = 1;
        public static final int RoundedProgressBar_frontColor = 2;
        public static final int RoundedProgressBar_mode = 3;
        public static final int RoundedProgressBar_textColor = 4;
        public static final int RoundedProgressBar_textSize = 5;

        // swipe menu layout
        public static final int[] SwipeMenuLayout = {2130968853, 2130969197, 2130969428};
        public static final int SwipeMenuLayout_contentViewId = 0;
        public static final int SwipeMenuLayout_leftViewId = 1;
        public static final int SwipeMenuLayout_rightViewId = 2;

        // swipe to load
        public static final int[] SwipeToLoadLayout = {
                2130968922, 2130968923, 2130968940,
                2130969221, 2130969222, 2130969223,
                2130969224, 2130969225, 2130969416,
                2130969417, 2130969418, 2130969419,
                2130969420, 2130969425, 2130969426,
                2130969505, 2130969506, 2130969507
        };
        public static final int SwipeToLoadLayout_default_to_loading_more_scrolling_duration = 0;
        public static final int SwipeToLoadLayout_default_to_refreshing_scrolling_duration = 1;
        public static final int SwipeToLoadLayout_drag_ratio = 2;
        public static final int SwipeToLoadLayout_load_more_complete_delay_duration = 3;
        public static final int SwipeToLoadLayout_load_more_complete_to_default_scrolling_duration = 4;
        public static final int SwipeToLoadLayout_load_more_enabled = 5;
        public static final int SwipeToLoadLayout_load_more_final_drag_offset = 6;
        public static final int SwipeToLoadLayout_load_more_trigger_offset = 7;
        public static final int SwipeToLoadLayout_refresh_complete_delay_duration = 8;
        public static final int SwipeToLoadLayout_refresh_complete_to_default_scrolling_duration = 9;
        public static final int SwipeToLoadLayout_refresh_enabled = 10;
        public static final int SwipeToLoadLayout_refresh_final_drag_offset = 11;
        public static final int SwipeToLoadLayout_refresh_trigger_offset = 12;
        public static final int SwipeToLoadLayout_release_to_loading_more_scrolling_duration = 13;
        public static final int SwipeToLoadLayout_release_to_refreshing_scrolling_duration = 14;
        public static final int SwipeToLoadLayout_swipe_style = 15;
        public static final int SwipeToLoadLayout_swiping_to_load_more_to_default_scrolling_duration = 16;
        public static final int SwipeToLoadLayout_swiping_to_refresh_to_default_scrolling_duration = 17;

        // switch button
        public static final int[] SwitchButton = {
                2130968704, 2130968705, 2130968706, 2130968707, 2130968708,
                2130968709, 2130968710, 2130968711, 2130968712, 2130968713,
                2130968714, 2130968715, 2130968716, 2130968717, 2130968718,
                2130968719, 2130968720, 2130968721, 2130968722, 2130968723
        };
        public static final int SwitchButton_browserAnimationDuration = 0;
        public static final int SwitchButton_browserBackColor = 1;
        public static final int SwitchButton_browserBackDrawable = 2;
        public static final int SwitchButton_browserBackMeasureRatio = 3;
        public static final int SwitchButton_browserBackRadius = 4;
        public static final int SwitchButton_browserFadeBack = 5;
        public static final int SwitchButton_browserTextMarginH = 6;
        public static final int SwitchButton_browserTextOff = 7;
        public static final int SwitchButton_browserTextOn = 8;
        public static final int SwitchButton_browserThumbColor = 9;
        public static final int SwitchButton_browserThumbDrawable = 10;
        public static final int SwitchButton_browserThumbHeight = 11;
        public static final int SwitchButton_browserThumbMargin = 12;
        public static final int SwitchButton_browserThumbMarginBottom = 13;
        public static final int SwitchButton_browserThumbMarginLeft = 14;
        public static final int SwitchButton_browserThumbMarginRight = 15;
        public static final int SwitchButton_browserThumbMarginTop = 16;
        public static final int SwitchButton_browserThumbRadius = 17;
        public static final int SwitchButton_browserThumbWidth = 18;
        public static final int SwitchButton_browserTintColor = 19;

        // rating star
        public static final int[] ratingstar = {2130969414};
        public static final int ratingstar_ratingstar_text = 0;

        // camera preview
        public static final int[] zxing_camera_preview = {2130969669, 2130969670, 2130969672, 2130969675};
        public static final int zxing_camera_preview_zxing_framing_rect_height = 0;
        public static final int zxing_camera_preview_zxing_framing_rect_width = 1;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 2;
        public static final int zxing_camera_preview_zxing_use_texture_view = 3;

        // finder view
        public static final int[] zxing_finder = {2130969671, 2130969673, 2130969676, 2130969677, 2130969678};
        public static final int zxing_finder_zxing_possible_result_points = 0;
        public static final int zxing_finder_zxing_result_view = 1;
        public static final int zxing_finder_zxing_viewfinder_laser = 2;
        public static final int zxing_finder_zxing_viewfinder_laser_visibility = 3;
        public static final int zxing_finder_zxing_viewfinder_mask = 4;

        // zxing view
        public static final int[] zxing_view = {2130969674};
        public static final int zxing_view_zxing_scanner_layout = 0;

        private styleable() {}
    }
}
