/*
 * Holds layout resource ids as int constants, one per layout name, so code can name a layout
 * without going through R.layout. ColorListAdapter reads item_cp_color from here as its row
 * layout. The names run in alphabetical order and the values rise with them, but not always by
 * one. Each field is a static final int set from a literal, so Java copies its value into every
 * class that reads it at compile time.
 */
package app.colorpicker.res;

/**
 * Declared final with no constructor of its own, so it cannot be subclassed. It serves only as a
 * holder of constants.
 */
public final class LayoutIds {
    /**
     * The _xpopup_ names sort first because the underscore comes before lowercase letters in
     * character order. Their values start the table at 2131492864 and climb by one up to
     * 2131492880.
     */
    public static final int _xpopup_adapter_text = 2131492864;
    public static final int _xpopup_adapter_text_match = 2131492865;
    public static final int _xpopup_attach_impl_list = 2131492866;
    public static final int _xpopup_attach_popup_view = 2131492867;
    public static final int _xpopup_bottom_impl_list = 2131492868;
    public static final int _xpopup_bottom_popup_view = 2131492869;
    public static final int _xpopup_bubble_attach_popup_view = 2131492870;
    public static final int _xpopup_center_impl_confirm = 2131492871;
    public static final int _xpopup_center_impl_list = 2131492872;
    public static final int _xpopup_center_impl_loading = 2131492873;
    public static final int _xpopup_center_popup_view = 2131492874;
    public static final int _xpopup_divider = 2131492875;
    public static final int _xpopup_drawer_popup_view = 2131492876;
    public static final int _xpopup_fullscreen_popup_view = 2131492877;
    public static final int _xpopup_image_viewer_popup_view = 2131492878;
    public static final int _xpopup_partshadow_popup_view = 2131492879;
    public static final int _xpopup_position_popup_view = 2131492880;
    /**
     * The abc_ group continues the run without a gap, from 2131492881 here to 2131492908 at
     * abc_tooltip.
     */
    public static final int abc_action_bar_title_item = 2131492881;
    public static final int abc_action_bar_up_container = 2131492882;
    public static final int abc_action_menu_item_layout = 2131492883;
    public static final int abc_action_menu_layout = 2131492884;
    public static final int abc_action_mode_bar = 2131492885;
    public static final int abc_action_mode_close_item_material = 2131492886;
    public static final int abc_activity_chooser_view = 2131492887;
    public static final int abc_activity_chooser_view_list_item = 2131492888;
    public static final int abc_alert_dialog_button_bar_material = 2131492889;
    public static final int abc_alert_dialog_material = 2131492890;
    public static final int abc_alert_dialog_title_material = 2131492891;
    public static final int abc_cascading_menu_item_layout = 2131492892;
    public static final int abc_dialog_title_material = 2131492893;
    public static final int abc_expanded_menu_layout = 2131492894;
    public static final int abc_list_menu_item_checkbox = 2131492895;
    public static final int abc_list_menu_item_icon = 2131492896;
    public static final int abc_list_menu_item_layout = 2131492897;
    public static final int abc_list_menu_item_radio = 2131492898;
    public static final int abc_popup_menu_header_item_layout = 2131492899;
    public static final int abc_popup_menu_item_layout = 2131492900;
    public static final int abc_screen_content_include = 2131492901;
    public static final int abc_screen_simple = 2131492902;
    public static final int abc_screen_simple_overlay_action_mode = 2131492903;
    public static final int abc_screen_toolbar = 2131492904;
    public static final int abc_search_dropdown_item_icons_2line = 2131492905;
    public static final int abc_search_view = 2131492906;
    public static final int abc_select_dialog_material = 2131492907;
    public static final int abc_tooltip = 2131492908;
    /**
     * Here the sequence first skips a value: abc_tooltip is 2131492908 and this is 2131492910. The
     * next constant skips again, to 2131492912. An id therefore cannot be found by adding an
     * offset to a neighbour.
     */
    public static final int activity_base_splash = 2131492910;
    public static final int activity_common_base_tbar_fragment = 2131492912;
    /**
     * The widest early jump, from 2131492912 to 2131492925. Any lookup that assumes dense
     * numbering would land on a value no constant here holds.
     */
    public static final int brvah_quick_view_load_more = 2131492925;
    public static final int custom_dialog = 2131492926;
    /**
     * The design_ group runs from 2131492927 to 2131492941 in steps of one.
     */
    public static final int design_bottom_navigation_item = 2131492927;
    public static final int design_bottom_sheet_dialog = 2131492928;
    public static final int design_layout_snackbar = 2131492929;
    public static final int design_layout_snackbar_include = 2131492930;
    public static final int design_layout_tab_icon = 2131492931;
    public static final int design_layout_tab_text = 2131492932;
    public static final int design_menu_item_action_area = 2131492933;
    public static final int design_navigation_item = 2131492934;
    public static final int design_navigation_item_header = 2131492935;
    public static final int design_navigation_item_separator = 2131492936;
    public static final int design_navigation_item_subheader = 2131492937;
    public static final int design_navigation_menu = 2131492938;
    public static final int design_navigation_menu_item = 2131492939;
    public static final int design_text_input_end_icon = 2131492940;
    public static final int design_text_input_start_icon = 2131492941;
    /**
     * The numbered dialog_com_agreement names sort by their trailing digit, 0 through 7, and take
     * consecutive values. Within this run only, the digit plus 2131492943 gives the value: 3 gives
     * 2131492946.
     */
    public static final int dialog_com_agreement0 = 2131492943;
    public static final int dialog_com_agreement1 = 2131492944;
    public static final int dialog_com_agreement2 = 2131492945;
    public static final int dialog_com_agreement3 = 2131492946;
    public static final int dialog_com_agreement4 = 2131492947;
    public static final int dialog_com_agreement5 = 2131492948;
    public static final int dialog_com_agreement6 = 2131492949;
    public static final int dialog_com_agreement7 = 2131492950;
    public static final int dialog_com_base_event = 2131492951;
    public static final int dialog_com_def_exit_app = 2131492952;
    public static final int dialog_com_general_evt = 2131492953;
    /**
     * dialog_cp_picker and dialog_loading differ by two (2131492954 and 2131492956). The following
     * item_cp_color then jumps by fifteen, to 2131492971.
     */
    public static final int dialog_cp_picker = 2131492954;
    public static final int dialog_loading = 2131492956;
    /**
     * item_cp_color is the row layout used by the colour list adapter. It has to contain a view
     * with id R.id.tvColor, which the adapter looks up and casts to TextView.
     */
    public static final int item_cp_color = 2131492971;
    /**
     * After item_cp_color the table jumps ten, to 2131492981. layout_stk_adapter_load_more then
     * skips two values past layout_empty_container.
     */
    public static final int layout_common_no_data = 2131492981;
    public static final int layout_empty_container = 2131492982;
    public static final int layout_stk_adapter_load_more = 2131492985;
    /**
     * The material_ group is dense, from 2131492986 through 2131492999, and mtrl_ continues
     * straight on from 2131493000.
     */
    public static final int material_chip_input_combo = 2131492986;
    public static final int material_clock_display = 2131492987;
    public static final int material_clock_display_divider = 2131492988;
    public static final int material_clock_period_toggle = 2131492989;
    public static final int material_clock_period_toggle_land = 2131492990;
    public static final int material_clockface_textview = 2131492991;
    public static final int material_clockface_view = 2131492992;
    public static final int material_radial_view_group = 2131492993;
    public static final int material_textinput_timepicker = 2131492994;
    public static final int material_time_chip = 2131492995;
    public static final int material_time_input = 2131492996;
    public static final int material_timepicker = 2131492997;
    public static final int material_timepicker_dialog = 2131492998;
    public static final int material_timepicker_textinput_display = 2131492999;
    /**
     * mtrl_ names use the shorter prefix but sort after material_ because 't' follows 'a' at the
     * second letter. Their values run without gaps up to 2131493028.
     */
    public static final int mtrl_alert_dialog = 2131493000;
    public static final int mtrl_alert_dialog_actions = 2131493001;
    public static final int mtrl_alert_dialog_title = 2131493002;
    public static final int mtrl_alert_select_dialog_item = 2131493003;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493004;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493005;
    public static final int mtrl_calendar_day = 2131493006;
    public static final int mtrl_calendar_day_of_week = 2131493007;
    public static final int mtrl_calendar_days_of_week = 2131493008;
    public static final int mtrl_calendar_horizontal = 2131493009;
    public static final int mtrl_calendar_month = 2131493010;
    public static final int mtrl_calendar_month_labeled = 2131493011;
    public static final int mtrl_calendar_month_navigation = 2131493012;
    public static final int mtrl_calendar_months = 2131493013;
    public static final int mtrl_calendar_vertical = 2131493014;
    public static final int mtrl_calendar_year = 2131493015;
    public static final int mtrl_layout_snackbar = 2131493016;
    public static final int mtrl_layout_snackbar_include = 2131493017;
    public static final int mtrl_navigation_rail_item = 2131493018;
    public static final int mtrl_picker_actions = 2131493019;
    public static final int mtrl_picker_dialog = 2131493020;
    public static final int mtrl_picker_fullscreen = 2131493021;
    public static final int mtrl_picker_header_dialog = 2131493022;
    public static final int mtrl_picker_header_fullscreen = 2131493023;
    public static final int mtrl_picker_header_selection_text = 2131493024;
    public static final int mtrl_picker_header_title_text = 2131493025;
    public static final int mtrl_picker_header_toggle = 2131493026;
    public static final int mtrl_picker_text_input_date = 2131493027;
    public static final int mtrl_picker_text_input_date_range = 2131493028;
    /**
     * Among the notification_ names the values jump twice: from 2131493030 to 2131493037, and from
     * 2131493038 to 2131493042. Neighbours in this group are not one apart.
     */
    public static final int notification_action = 2131493029;
    public static final int notification_action_tombstone = 2131493030;
    public static final int notification_template_custom_big = 2131493037;
    public static final int notification_template_icon_group = 2131493038;
    public static final int notification_template_part_chronometer = 2131493042;
    public static final int notification_template_part_time = 2131493043;
    /**
     * The select_dialog_ entries resume at 2131493050, after a gap of seven from
     * notification_template_part_time.
     */
    public static final int select_dialog_item_material = 2131493050;
    public static final int select_dialog_multichoice_material = 2131493051;
    public static final int select_dialog_singlechoice_material = 2131493052;
    /**
     * From here the stk_ and support_ entries follow select_dialog_ in one unbroken run, up to
     * 2131493055.
     */
    public static final int stk_xpopup_image_viewer = 2131493053;
    public static final int stk_xpopup_ync_confirm = 2131493054;
    public static final int support_simple_spinner_dropdown_item = 2131493055;
    /**
     * The test_ names occupy 2131493056 to 2131493065. test_toolbar comes before
     * test_toolbar_custom_background because a name that is a prefix of a longer one sorts first.
     */
    public static final int test_action_chip = 2131493056;
    public static final int test_chip_zero_corner_radius = 2131493057;
    public static final int test_design_checkbox = 2131493058;
    public static final int test_design_radiobutton = 2131493059;
    public static final int test_navigation_bar_item_layout = 2131493060;
    public static final int test_reflow_chipgroup = 2131493061;
    public static final int test_toolbar = 2131493062;
    public static final int test_toolbar_custom_background = 2131493063;
    public static final int test_toolbar_elevation = 2131493064;
    public static final int test_toolbar_surface = 2131493065;
    /**
     * text_view_ entries sort after test_ because 'x' follows 's' at the third letter. They
     * continue the run up to 2131493070.
     */
    public static final int text_view_with_line_height_from_appearance = 2131493066;
    public static final int text_view_with_line_height_from_layout = 2131493067;
    public static final int text_view_with_line_height_from_style = 2131493068;
    public static final int text_view_with_theme_line_height = 2131493069;
    public static final int text_view_without_line_height = 2131493070;
    /**
     * The last constant jumps from 2131493070 to 2131493157, the largest gap in the table. This
     * makes it the highest value, and the constants do not form one contiguous block.
     */
    public static final int utils_toast_view = 2131493157;
}
