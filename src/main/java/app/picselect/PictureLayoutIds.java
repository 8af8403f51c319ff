/*
 * Holds integer layout resource IDs as static int constants, one per layout name, which the
 * adapters pass to LayoutInflater.inflate to build item views. Most are compile-time constants
 * written in their declarations. Eight are blank finals set once in the static initializer, which
 * makes them ordinary static fields read at run time rather than values inlined into the classes
 * that use them. Across both groups the values are distinct, and they rise in the alphabetical
 * order of the names.
 */
package app.picselect;

/**
 * Every member is a static int, so callers read the IDs through the class name without an
 * instance. Reading one of the eight blank finals also causes this class to be initialized before
 * the value is returned, which reading a constant field does not.
 */
public final class PictureLayoutIds {
    /**
     * The literal values step by one from here through abc_tooltip at 0x2c, with the names in
     * alphabetical order. An underscore sorts before lowercase letters, so these
     * underscore-prefixed names come first.
     */
    public static final int _xpopup_adapter_text = 0x7f0c0000;
    public static final int _xpopup_adapter_text_match = 0x7f0c0001;
    public static final int _xpopup_attach_impl_list = 0x7f0c0002;
    public static final int _xpopup_attach_popup_view = 0x7f0c0003;
    public static final int _xpopup_bottom_impl_list = 0x7f0c0004;
    public static final int _xpopup_bottom_popup_view = 0x7f0c0005;
    public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;
    public static final int _xpopup_center_impl_confirm = 0x7f0c0007;
    public static final int _xpopup_center_impl_list = 0x7f0c0008;
    public static final int _xpopup_center_impl_loading = 0x7f0c0009;
    public static final int _xpopup_center_popup_view = 0x7f0c000a;
    public static final int _xpopup_divider = 0x7f0c000b;
    public static final int _xpopup_drawer_popup_view = 0x7f0c000c;
    public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;
    public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;
    public static final int _xpopup_position_popup_view = 0x7f0c0010;
    public static final int abc_action_bar_title_item = 0x7f0c0011;
    public static final int abc_action_bar_up_container = 0x7f0c0012;
    public static final int abc_action_menu_item_layout = 0x7f0c0013;
    public static final int abc_action_menu_layout = 0x7f0c0014;
    public static final int abc_action_mode_bar = 0x7f0c0015;
    public static final int abc_action_mode_close_item_material = 0x7f0c0016;
    public static final int abc_activity_chooser_view = 0x7f0c0017;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;
    public static final int abc_alert_dialog_material = 0x7f0c001a;
    public static final int abc_alert_dialog_title_material = 0x7f0c001b;
    public static final int abc_cascading_menu_item_layout = 0x7f0c001c;
    public static final int abc_dialog_title_material = 0x7f0c001d;
    public static final int abc_expanded_menu_layout = 0x7f0c001e;
    public static final int abc_list_menu_item_checkbox = 0x7f0c001f;
    public static final int abc_list_menu_item_icon = 0x7f0c0020;
    public static final int abc_list_menu_item_layout = 0x7f0c0021;
    public static final int abc_list_menu_item_radio = 0x7f0c0022;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;
    public static final int abc_popup_menu_item_layout = 0x7f0c0024;
    public static final int abc_screen_content_include = 0x7f0c0025;
    public static final int abc_screen_simple = 0x7f0c0026;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;
    public static final int abc_screen_toolbar = 0x7f0c0028;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;
    public static final int abc_search_view = 0x7f0c002a;
    public static final int abc_select_dialog_material = 0x7f0c002b;
    public static final int abc_tooltip = 0x7f0c002c;
    /**
     * Gaps begin here: no literal takes 0x2d or 0x2f, nor 0x31 to 0x35, 0x37 to 0x39 or 0x3b to
     * 0x3c. Two of those slots, 0x36 and 0x3a, go to the activity_ fields assigned in the static
     * block, which keeps them in name order between this entry and brvah_quick_view_load_more.
     */
    public static final int activity_base_splash = 0x7f0c002e;
    public static final int activity_common_base_tbar_fragment = 0x7f0c0030;
    public static final int brvah_quick_view_load_more = 0x7f0c003d;
    public static final int custom_dialog = 0x7f0c003e;
    /**
     * From here through design_text_input_start_icon the values are consecutive again, 0x3f to
     * 0x4d.
     */
    public static final int design_bottom_navigation_item = 0x7f0c003f;
    public static final int design_bottom_sheet_dialog = 0x7f0c0040;
    public static final int design_layout_snackbar = 0x7f0c0041;
    public static final int design_layout_snackbar_include = 0x7f0c0042;
    public static final int design_layout_tab_icon = 0x7f0c0043;
    public static final int design_layout_tab_text = 0x7f0c0044;
    public static final int design_menu_item_action_area = 0x7f0c0045;
    public static final int design_navigation_item = 0x7f0c0046;
    public static final int design_navigation_item_header = 0x7f0c0047;
    public static final int design_navigation_item_separator = 0x7f0c0048;
    public static final int design_navigation_item_subheader = 0x7f0c0049;
    public static final int design_navigation_menu = 0x7f0c004a;
    public static final int design_navigation_menu_item = 0x7f0c004b;
    public static final int design_text_input_end_icon = 0x7f0c004c;
    public static final int design_text_input_start_icon = 0x7f0c004d;
    /**
     * The eight numbered agreement entries take consecutive values 0x4f to 0x56, in the same order
     * as their suffixes 0 to 7.
     */
    public static final int dialog_com_agreement0 = 0x7f0c004f;
    public static final int dialog_com_agreement1 = 0x7f0c0050;
    public static final int dialog_com_agreement2 = 0x7f0c0051;
    public static final int dialog_com_agreement3 = 0x7f0c0052;
    public static final int dialog_com_agreement4 = 0x7f0c0053;
    public static final int dialog_com_agreement5 = 0x7f0c0054;
    public static final int dialog_com_agreement6 = 0x7f0c0055;
    public static final int dialog_com_agreement7 = 0x7f0c0056;
    public static final int dialog_com_base_event = 0x7f0c0057;
    public static final int dialog_com_def_exit_app = 0x7f0c0058;
    public static final int dialog_com_general_evt = 0x7f0c0059;
    /**
     * After dialog_loading at 0x5c the literals jump to 0x68. fragment_select_video at 0x69 and
     * handler_video_dialog_layout at 0x6a, both set in the static block, take the next two slots.
     */
    public static final int dialog_loading = 0x7f0c005c;
    public static final int fragment_select_photo = 0x7f0c0068;
    public static final int layout_empty_container = 0x7f0c0076;
    public static final int layout_stk_adapter_load_more = 0x7f0c0079;
    /**
     * The material_ and mtrl_ entries run consecutively from 0x7a to 0xa4 and stay in alphabetical
     * order across the prefix change, since material sorts before mtrl.
     */
    public static final int material_chip_input_combo = 0x7f0c007a;
    public static final int material_clock_display = 0x7f0c007b;
    public static final int material_clock_display_divider = 0x7f0c007c;
    public static final int material_clock_period_toggle = 0x7f0c007d;
    public static final int material_clock_period_toggle_land = 0x7f0c007e;
    public static final int material_clockface_textview = 0x7f0c007f;
    public static final int material_clockface_view = 0x7f0c0080;
    public static final int material_radial_view_group = 0x7f0c0081;
    public static final int material_textinput_timepicker = 0x7f0c0082;
    public static final int material_time_chip = 0x7f0c0083;
    public static final int material_time_input = 0x7f0c0084;
    public static final int material_timepicker = 0x7f0c0085;
    public static final int material_timepicker_dialog = 0x7f0c0086;
    public static final int material_timepicker_textinput_display = 0x7f0c0087;
    public static final int mtrl_alert_dialog = 0x7f0c0088;
    public static final int mtrl_alert_dialog_actions = 0x7f0c0089;
    public static final int mtrl_alert_dialog_title = 0x7f0c008a;
    public static final int mtrl_alert_select_dialog_item = 0x7f0c008b;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c008c;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c008d;
    public static final int mtrl_calendar_day = 0x7f0c008e;
    public static final int mtrl_calendar_day_of_week = 0x7f0c008f;
    public static final int mtrl_calendar_days_of_week = 0x7f0c0090;
    public static final int mtrl_calendar_horizontal = 0x7f0c0091;
    public static final int mtrl_calendar_month = 0x7f0c0092;
    public static final int mtrl_calendar_month_labeled = 0x7f0c0093;
    public static final int mtrl_calendar_month_navigation = 0x7f0c0094;
    public static final int mtrl_calendar_months = 0x7f0c0095;
    public static final int mtrl_calendar_vertical = 0x7f0c0096;
    public static final int mtrl_calendar_year = 0x7f0c0097;
    public static final int mtrl_layout_snackbar = 0x7f0c0098;
    public static final int mtrl_layout_snackbar_include = 0x7f0c0099;
    public static final int mtrl_navigation_rail_item = 0x7f0c009a;
    public static final int mtrl_picker_actions = 0x7f0c009b;
    public static final int mtrl_picker_dialog = 0x7f0c009c;
    public static final int mtrl_picker_fullscreen = 0x7f0c009d;
    public static final int mtrl_picker_header_dialog = 0x7f0c009e;
    public static final int mtrl_picker_header_fullscreen = 0x7f0c009f;
    public static final int mtrl_picker_header_selection_text = 0x7f0c00a0;
    public static final int mtrl_picker_header_title_text = 0x7f0c00a1;
    public static final int mtrl_picker_header_toggle = 0x7f0c00a2;
    public static final int mtrl_picker_text_input_date = 0x7f0c00a3;
    public static final int mtrl_picker_text_input_date_range = 0x7f0c00a4;
    public static final int notification_action = 0x7f0c00a5;
    public static final int notification_action_tombstone = 0x7f0c00a6;
    /**
     * The notification_ values skip from 0xa6 to 0xad here and from 0xae to 0xb2 below. No field
     * in this class holds the skipped values.
     */
    public static final int notification_template_custom_big = 0x7f0c00ad;
    public static final int notification_template_icon_group = 0x7f0c00ae;
    public static final int notification_template_part_chronometer = 0x7f0c00b2;
    public static final int notification_template_part_time = 0x7f0c00b3;
    /**
     * The four values 0xb6 to 0xb9 after the pager entries belong to the picture_, preview_ and
     * progress_ fields assigned in the static block. The literal run therefore resumes at 0xba
     * with select_dialog_item_material.
     */
    public static final int pager_navigator_layout = 0x7f0c00b4;
    public static final int pager_navigator_layout_no_scroll = 0x7f0c00b5;
    public static final int select_dialog_item_material = 0x7f0c00ba;
    public static final int select_dialog_multichoice_material = 0x7f0c00bb;
    public static final int select_dialog_singlechoice_material = 0x7f0c00bc;
    public static final int stk_xpopup_image_viewer = 0x7f0c00bd;
    public static final int stk_xpopup_ync_confirm = 0x7f0c00be;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c00bf;
    /**
     * The test_ and text_view_ entries run consecutively from 0xc0 to 0xce.
     */
    public static final int test_action_chip = 0x7f0c00c0;
    public static final int test_chip_zero_corner_radius = 0x7f0c00c1;
    public static final int test_design_checkbox = 0x7f0c00c2;
    public static final int test_design_radiobutton = 0x7f0c00c3;
    public static final int test_navigation_bar_item_layout = 0x7f0c00c4;
    public static final int test_reflow_chipgroup = 0x7f0c00c5;
    public static final int test_toolbar = 0x7f0c00c6;
    public static final int test_toolbar_custom_background = 0x7f0c00c7;
    public static final int test_toolbar_elevation = 0x7f0c00c8;
    public static final int test_toolbar_surface = 0x7f0c00c9;
    public static final int text_view_with_line_height_from_appearance = 0x7f0c00ca;
    public static final int text_view_with_line_height_from_layout = 0x7f0c00cb;
    public static final int text_view_with_line_height_from_style = 0x7f0c00cc;
    public static final int text_view_with_theme_line_height = 0x7f0c00cd;
    public static final int text_view_without_line_height = 0x7f0c00ce;
    /**
     * The last literal jumps from 0xce to 0x125, and no field here takes any value in between.
     */
    public static final int utils_toast_view = 0x7f0c0125;

    /**
     * These are blank finals, so Java requires each to be assigned exactly once in the static
     * initializer below. Because they are not constant expressions, they cannot be used as case
     * labels in a switch.
     */
    public static final int activity_material_preview;
    public static final int activity_picture_select;
    public static final int fragment_select_video;
    public static final int handler_video_dialog_layout;
    public static final int picture_bottom_preview_item_layout;
    public static final int picture_select_item_layout;
    public static final int preview_material_item_layout;
    public static final int progress_dialog_layout;

    static {
        // Assignment order need not follow declaration order; for example,
        // picture_select_item_layout is set before picture_bottom_preview_item_layout. This is
        // allowed because each field is written exactly once.
        activity_material_preview = 0x7f0c0036;
        activity_picture_select = 0x7f0c003a;
        fragment_select_video = 0x7f0c0069;
        handler_video_dialog_layout = 0x7f0c006a;
        // SelectAdapter inflates picture_select_item_layout for each grid cell, and PreviewAdapter
        // inflates picture_bottom_preview_item_layout for each row. The layouts behind these IDs
        // must contain the view IDs that those view holders look up.
        picture_select_item_layout = 0x7f0c00b7;
        picture_bottom_preview_item_layout = 0x7f0c00b6;
        progress_dialog_layout = 0x7f0c00b9;
        preview_material_item_layout = 0x7f0c00b8;
    }
}
