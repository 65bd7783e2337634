package androidx.viewpager;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 0x7f040031;

    public static final int font = 0x7f040201;

    public static final int fontProviderAuthority = 0x7f040203;

    public static final int fontProviderCerts = 0x7f040204;

    public static final int fontProviderFetchStrategy = 0x7f040206;

    public static final int fontProviderFetchTimeout = 0x7f040207;

    public static final int fontProviderPackage = 0x7f040208;

    public static final int fontProviderQuery = 0x7f040209;

    public static final int fontStyle = 0x7f04020b;

    public static final int fontVariationSettings = 0x7f04020c;

    public static final int fontWeight = 0x7f04020d;

    public static final int ttcIndex = 0x7f0404d5;

    private attr() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f06030d;

    public static final int notification_icon_bg_color = 0x7f06030e;

    public static final int ripple_material_light = 0x7f060320;

    public static final int secondary_text_default_material_light = 0x7f060322;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f07005a;

    public static final int compat_button_inset_vertical_material = 0x7f07005b;

    public static final int compat_button_padding_horizontal_material = 0x7f07005c;

    public static final int compat_button_padding_vertical_material = 0x7f07005d;

    public static final int compat_control_corner_material = 0x7f07005e;

    public static final int compat_notification_large_icon_max_height = 0x7f07005f;

    public static final int compat_notification_large_icon_max_width = 0x7f070060;

    public static final int notification_action_icon_size = 0x7f070313;

    public static final int notification_action_text_size = 0x7f070314;

    public static final int notification_big_circle_margin = 0x7f070315;

    public static final int notification_content_margin_start = 0x7f070316;

    public static final int notification_large_icon_height = 0x7f070317;

    public static final int notification_large_icon_width = 0x7f070318;

    public static final int notification_main_column_padding_top = 0x7f070319;

    public static final int notification_media_narrow_margin = 0x7f07031a;

    public static final int notification_right_icon_size = 0x7f07031b;

    public static final int notification_right_side_padding_top = 0x7f07031c;

    public static final int notification_small_icon_background_padding = 0x7f07031d;

    public static final int notification_small_icon_size_as_large = 0x7f07031e;

    public static final int notification_subtext_size = 0x7f07031f;

    public static final int notification_top_pad = 0x7f070320;

    public static final int notification_top_pad_large_text = 0x7f070321;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f08013f;

    public static final int notification_bg = 0x7f080140;

    public static final int notification_bg_low = 0x7f080141;

    public static final int notification_bg_low_normal = 0x7f080142;

    public static final int notification_bg_low_pressed = 0x7f080143;

    public static final int notification_bg_normal = 0x7f080144;

    public static final int notification_bg_normal_pressed = 0x7f080145;

    public static final int notification_icon_background = 0x7f080146;

    public static final int notification_template_icon_bg = 0x7f080148;

    public static final int notification_template_icon_low_bg = 0x7f080149;

    public static final int notification_tile_bg = 0x7f08014a;

    public static final int notify_panel_notification_icon_bg = 0x7f08014b;

    private drawable() {}
  }

  public static final class id {
    public static final int action_container = 0x7f0a003f;

    public static final int action_divider = 0x7f0a0041;

    public static final int action_image = 0x7f0a0042;

    public static final int action_text = 0x7f0a0049;

    public static final int actions = 0x7f0a004a;

    public static final int async = 0x7f0a005a;

    public static final int blocking = 0x7f0a006a;

    public static final int chronometer = 0x7f0a0091;

    public static final int forever = 0x7f0a0178;

    public static final int icon = 0x7f0a0192;

    public static final int icon_group = 0x7f0a0193;

    public static final int info = 0x7f0a01bc;

    public static final int italic = 0x7f0a01bf;

    public static final int line1 = 0x7f0a01c9;

    public static final int line3 = 0x7f0a01ca;

    public static final int normal = 0x7f0a022c;

    public static final int notification_background = 0x7f0a022e;

    public static final int notification_main_column = 0x7f0a022f;

    public static final int notification_main_column_container = 0x7f0a0230;

    public static final int right_icon = 0x7f0a027e;

    public static final int right_side = 0x7f0a027f;

    public static final int tag_transition_group = 0x7f0a02d0;

    public static final int tag_unhandled_key_event_manager = 0x7f0a02d1;

    public static final int tag_unhandled_key_listeners = 0x7f0a02d2;

    public static final int text = 0x7f0a02d4;

    public static final int text2 = 0x7f0a02d5;

    public static final int time = 0x7f0a02e5;

    public static final int title = 0x7f0a0306;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0b0045;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 0x7f0d0074;

    public static final int notification_action_tombstone = 0x7f0d0075;

    public static final int notification_template_custom_big = 0x7f0d007c;

    public static final int notification_template_icon_group = 0x7f0d007d;

    public static final int notification_template_part_chronometer = 0x7f0d0081;

    public static final int notification_template_part_time = 0x7f0d0082;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f1200e4;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f1301cf;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f1301d0;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1301d2;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f1301d5;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f1301d7;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f13034a;

    public static final int Widget_Compat_NotificationActionText = 0x7f13034b;

    private style() {}
  }

  public static final class styleable {
    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 4;

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFallbackQuery = 2;

    public static final int FontFamily_fontProviderFetchStrategy = 3;

    public static final int FontFamily_fontProviderFetchTimeout = 4;

    public static final int FontFamily_fontProviderPackage = 5;

    public static final int FontFamily_fontProviderQuery = 6;

    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    public static final int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040031, 0x7f040278 };

    public static final int[] FontFamily = { 0x7f040203, 0x7f040204, 0x7f040205, 0x7f040206, 0x7f040207, 0x7f040208, 0x7f040209, 0x7f04020a };

    public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040201, 0x7f04020b, 0x7f04020c, 0x7f04020d, 0x7f0404d5 };

    public static final int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };

    public static final int[] GradientColorItem = { 0x010101a5, 0x01010514 };

    private styleable() {}
  }
}
