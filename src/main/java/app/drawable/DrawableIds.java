/*
 * Holds named int identifiers as static final fields that other code reads by name; the class has
 * no methods and no instance state. Most fields are compile-time constants set where they are
 * declared. Six are blank finals assigned once in the static initializer at the end, so those six
 * only get their values when the class is initialized, and callers read them at run time instead
 * of having the number copied into their own code. Taken in declaration order, the values always
 * ascend, but with gaps.
 */
package app.drawable;

/**
 * Declares no constructor, so the default public constructor exists, but an instance carries
 * nothing; every member is static and is read through the class name.
 */
public final class DrawableIds {
    /**
     * Starts the ascending run, and each following field usually adds one, so
     * abc_action_bar_item_background_material below is 2131165265; the run breaks in several
     * places, so no value should be worked out from a neighbour.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165264;
    public static final int abc_action_bar_item_background_material = 2131165265;
    public static final int abc_btn_borderless_material = 2131165266;
    public static final int abc_btn_check_material = 2131165267;
    public static final int abc_btn_check_material_anim = 2131165268;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165269;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165270;
    public static final int abc_btn_colored_material = 2131165271;
    public static final int abc_btn_default_mtrl_shape = 2131165272;
    public static final int abc_btn_radio_material = 2131165273;
    public static final int abc_btn_radio_material_anim = 2131165274;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165275;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165276;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165277;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165278;
    public static final int abc_cab_background_internal_bg = 2131165279;
    public static final int abc_cab_background_top_material = 2131165280;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165281;
    public static final int abc_control_background_material = 2131165282;
    public static final int abc_dialog_material_background = 2131165283;
    public static final int abc_edit_text_material = 2131165284;
    public static final int abc_ic_ab_back_material = 2131165285;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165286;
    public static final int abc_ic_clear_material = 2131165287;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165288;
    public static final int abc_ic_go_search_api_material = 2131165289;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165290;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165291;
    public static final int abc_ic_menu_overflow_material = 2131165292;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165293;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165294;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165295;
    public static final int abc_ic_search_api_material = 2131165296;
    public static final int abc_ic_voice_search_api_material = 2131165297;
    public static final int abc_item_background_holo_dark = 2131165298;
    public static final int abc_item_background_holo_light = 2131165299;
    public static final int abc_list_divider_material = 2131165300;
    public static final int abc_list_divider_mtrl_alpha = 2131165301;
    public static final int abc_list_focused_holo = 2131165302;
    public static final int abc_list_longpressed_holo = 2131165303;
    public static final int abc_list_pressed_holo_dark = 2131165304;
    public static final int abc_list_pressed_holo_light = 2131165305;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165306;
    public static final int abc_list_selector_background_transition_holo_light = 2131165307;
    public static final int abc_list_selector_disabled_holo_dark = 2131165308;
    public static final int abc_list_selector_disabled_holo_light = 2131165309;
    public static final int abc_list_selector_holo_dark = 2131165310;
    public static final int abc_list_selector_holo_light = 2131165311;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165312;
    public static final int abc_popup_background_mtrl_mult = 2131165313;
    public static final int abc_ratingbar_indicator_material = 2131165314;
    public static final int abc_ratingbar_material = 2131165315;
    public static final int abc_ratingbar_small_material = 2131165316;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165317;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165318;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165319;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165320;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165321;
    public static final int abc_seekbar_thumb_material = 2131165322;
    public static final int abc_seekbar_tick_mark_material = 2131165323;
    public static final int abc_seekbar_track_material = 2131165324;
    public static final int abc_spinner_mtrl_am_alpha = 2131165325;
    public static final int abc_spinner_textfield_background_material = 2131165326;
    /**
     * Jumps from 2131165326 on the line above to 2131165329, so 2131165327 and 2131165328 belong
     * to no field in this class; adding an offset to abc_spinner_textfield_background_material
     * would yield a number with no name here.
     */
    public static final int abc_switch_thumb_material = 2131165329;
    public static final int abc_switch_track_mtrl_alpha = 2131165330;
    public static final int abc_tab_indicator_material = 2131165331;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165332;
    public static final int abc_text_cursor_material = 2131165333;
    /**
     * Another gap: 2131165333 above is followed by 2131165337, so three values in between have no
     * field here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165337;
    public static final int abc_textfield_default_mtrl_alpha = 2131165338;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165339;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165340;
    public static final int abc_textfield_search_material = 2131165341;
    public static final int abc_vector_test = 2131165342;
    /**
     * Resumes at 2131165346 after abc_vector_test at 2131165342, and the btn_ fields below resume
     * at 2131165365, so the sequence is sparse across this stretch.
     */
    public static final int avd_hide_password = 2131165346;
    public static final int avd_show_password = 2131165347;
    public static final int btn_checkbox_checked_mtrl = 2131165365;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165366;
    public static final int btn_checkbox_unchecked_mtrl = 2131165367;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165368;
    public static final int btn_radio_off_mtrl = 2131165369;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165370;
    public static final int btn_radio_on_mtrl = 2131165371;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165372;
    public static final int design_fab_background = 2131165377;
    public static final int design_ic_visibility = 2131165378;
    public static final int design_ic_visibility_off = 2131165379;
    /**
     * Declared without an initializer, so it is not a constant variable: the compiler cannot
     * inline it into other classes, it cannot be used as a switch case label, and the static block
     * must assign it exactly once or compilation fails.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131165381;
    /**
     * Here the values skip widely, from 2131165381 to 2131165387 and then to 2131165418 on the
     * next line, so these fields are far from contiguous.
     */
    public static final int ic_clock_black_24dp = 2131165387;
    public static final int ic_keyboard_black_24dp = 2131165418;
    public static final int ic_mtrl_checked_circle = 2131165435;
    public static final int ic_mtrl_chip_checked_black = 2131165436;
    public static final int ic_mtrl_chip_checked_circle = 2131165437;
    public static final int ic_mtrl_chip_close_circle = 2131165438;
    public static final int material_cursor_drawable = 2131165442;
    /**
     * Blank final like design_password_eye; the static block gives it 2131165443, between
     * 2131165442 above and 2131165444 below, so declaration order still matches value order.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131165444;
    /**
     * Receives 2131165445 from the static block, which fills the gap between its neighbours'
     * 2131165444 and 2131165446.
     */
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165446;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165447;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165448;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165449;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165450;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165451;
    public static final int mtrl_dialog_background = 2131165453;
    /**
     * Assigned 2131165454 in the static block, between mtrl_dialog_background's 2131165453 and
     * mtrl_ic_arrow_drop_down's 2131165455.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = 2131165455;
    public static final int mtrl_ic_arrow_drop_up = 2131165456;
    /**
     * Gets 2131165457 in the static block, the value between 2131165456 above and 2131165458
     * below.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 2131165458;
    public static final int mtrl_navigation_bar_item_background = 2131165459;
    public static final int mtrl_popupmenu_background = 2131165460;
    public static final int mtrl_popupmenu_background_dark = 2131165461;
    public static final int mtrl_tabs_default_indicator = 2131165462;
    /**
     * The last blank final; the static block sets it to 2131165463, just before
     * notification_action_background's 2131165464.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 2131165464;
    public static final int notification_bg = 2131165465;
    public static final int notification_bg_low = 2131165466;
    public static final int notification_bg_low_normal = 2131165467;
    public static final int notification_bg_low_pressed = 2131165468;
    public static final int notification_bg_normal = 2131165469;
    public static final int notification_bg_normal_pressed = 2131165470;
    public static final int notification_icon_background = 2131165471;
    public static final int notification_template_icon_bg = 2131165472;
    public static final int notification_template_icon_low_bg = 2131165473;
    public static final int notification_tile_bg = 2131165474;
    public static final int notify_panel_notification_icon_bg = 2131165475;
    /**
     * Jumps from 2131165475 on the line above to 2131165494, so the nineteen values in between
     * have no field here.
     */
    public static final int test_custom_background = 2131165494;
    public static final int tooltip_frame_dark = 2131165495;
    /**
     * Holds the largest value in the class, 2131165496.
     */
    public static final int tooltip_frame_light = 2131165496;

    static {
        // Runs once, when the class is first initialized, for example on the first read of one of
        // these six fields from other code; after that the values never change, and a second
        // assignment to any of them would not compile.
        design_password_eye = 2131165380;
        material_ic_calendar_black_24dp = 2131165443;
        material_ic_edit_black_24dp = 2131165445;
        mtrl_dropdown_arrow = 2131165454;
        mtrl_ic_cancel = 2131165457;
        // Ends the assignments, so all six blank finals now hold values, each different from every
        // other field's value in the class.
        navigation_empty_icon = 2131165463;
    }
}
