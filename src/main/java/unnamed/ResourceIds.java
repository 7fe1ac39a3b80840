/*
 * Holds fixed int identifiers as named constants in two nested holder classes, so other code can
 * pass a name instead of a raw number to whatever lookup consumes it. Neither the outer class nor
 * the nested classes have methods, instance fields or mutable state, and each member is a static
 * final int set by a literal. Because every initializer is a constant expression, Java treats each
 * member as a compile-time constant: using code copies the number in when it is compiled, and
 * reading a member does not initialize its class. A changed value therefore reaches only the
 * classes that are recompiled along with this one. Values in DrawableIds all lie between
 * 0x7f080007 and 0x7f08023c and values in StringIds all lie between 0x7f110001 and 0x7f1100cd, so
 * no number appears in both groups.
 */
package unnamed;

/**
 * Only the two nested classes carry values; the outer class declares no fields of its own and acts
 * as a namespace, so callers write ResourceIds.DrawableIds.name or ResourceIds.StringIds.name.
 */
public final class ResourceIds {
    /**
     * Constants here are declared in strictly increasing numeric order, from 0x7f080007 up to
     * 0x7f08023c, so every value is distinct and all of them can serve as case labels in one
     * switch without clashing. The sequence has gaps, for example from 0x7f080059 straight to
     * 0x7f0800d7, so a number picked by arithmetic between two constants need not have a name in
     * this class.
     */
    public static final class DrawableIds {
        /**
         * The abc_ entries from here through abc_vector_test run without a gap from 0x7f080007 to
         * 0x7f080059, which is 83 values, one per line, so within this run the declaration order
         * and the numeric order match exactly.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
        public static final int abc_action_bar_item_background_material = 0x7f080008;
        public static final int abc_btn_borderless_material = 0x7f080009;
        public static final int abc_btn_check_material = 0x7f08000a;
        /**
         * Only the _000 and _015 entries of this pair are declared, and they take adjacent
         * numbers, so abc_btn_check_to_on_mtrl_000 + 1 yields the _015 entry, not one suffixed
         * _001; the radio pair at 0x7f080010 and 0x7f080011 behaves the same way.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
        public static final int abc_btn_colored_material = 0x7f08000d;
        public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
        public static final int abc_btn_radio_material = 0x7f08000f;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;
        /**
         * The two switch entries, suffixes _00001 and _00012, are likewise adjacent at 0x7f080012
         * and 0x7f080013, so the numeric distance between them says nothing about the distance
         * between their suffixes.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;
        public static final int abc_cab_background_internal_bg = 0x7f080014;
        public static final int abc_cab_background_top_material = 0x7f080015;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;
        public static final int abc_control_background_material = 0x7f080017;
        public static final int abc_dialog_material_background = 0x7f080018;
        public static final int abc_edit_text_material = 0x7f080019;
        public static final int abc_ic_ab_back_material = 0x7f08001a;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;
        public static final int abc_ic_clear_material = 0x7f08001c;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;
        public static final int abc_ic_go_search_api_material = 0x7f08001e;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;
        public static final int abc_ic_menu_overflow_material = 0x7f080021;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;
        public static final int abc_ic_search_api_material = 0x7f080025;
        /**
         * The three full-star sizes 16dp, 36dp and 48dp take consecutive values 0x7f080026 to
         * 0x7f080028, and the half-star set repeats the same size order at 0x7f080029 to
         * 0x7f08002b. A half-star value is therefore its full-star counterpart plus 3; for 36dp,
         * 0x7f080027 + 3 = 0x7f08002a.
         */
        public static final int abc_ic_star_black_16dp = 0x7f080026;
        public static final int abc_ic_star_black_36dp = 0x7f080027;
        public static final int abc_ic_star_black_48dp = 0x7f080028;
        public static final int abc_ic_star_half_black_16dp = 0x7f080029;
        public static final int abc_ic_star_half_black_36dp = 0x7f08002a;
        public static final int abc_ic_star_half_black_48dp = 0x7f08002b;
        public static final int abc_ic_voice_search_api_material = 0x7f08002c;
        /**
         * From here through abc_list_selector_holo_light, each dark entry is followed directly by
         * its light twin, so light = dark + 1 for these pairs; for example,
         * abc_list_pressed_holo_dark 0x7f080032 is followed by its light twin 0x7f080033.
         */
        public static final int abc_item_background_holo_dark = 0x7f08002d;
        public static final int abc_item_background_holo_light = 0x7f08002e;
        public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
        public static final int abc_list_focused_holo = 0x7f080030;
        public static final int abc_list_longpressed_holo = 0x7f080031;
        public static final int abc_list_pressed_holo_dark = 0x7f080032;
        public static final int abc_list_pressed_holo_light = 0x7f080033;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
        public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
        public static final int abc_list_selector_holo_dark = 0x7f080038;
        public static final int abc_list_selector_holo_light = 0x7f080039;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
        public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
        /**
         * The three rating bar entries, indicator, normal and small, occupy 0x7f08003c to
         * 0x7f08003e in that order.
         */
        public static final int abc_ratingbar_indicator_material = 0x7f08003c;
        public static final int abc_ratingbar_material = 0x7f08003d;
        public static final int abc_ratingbar_small_material = 0x7f08003e;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
        public static final int abc_seekbar_thumb_material = 0x7f080044;
        public static final int abc_seekbar_tick_mark_material = 0x7f080045;
        public static final int abc_seekbar_track_material = 0x7f080046;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
        public static final int abc_spinner_textfield_background_material = 0x7f080048;
        public static final int abc_switch_thumb_material = 0x7f080049;
        public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
        public static final int abc_tab_indicator_material = 0x7f08004b;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
        public static final int abc_text_cursor_material = 0x7f08004d;
        /**
         * The text selection handles come as left, middle and right, each a dark value followed by
         * its light value, covering 0x7f08004e to 0x7f080053 with no gap.
         */
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
        public static final int abc_textfield_search_material = 0x7f080058;
        public static final int abc_vector_test = 0x7f080059;
        /**
         * After abc_vector_test the numbering jumps to 0x7f0800d7. The audiotrack pair is
         * adjacent, but the next constant starts at 0x7f0800da, so 0x7f0800d9 has no name here.
         */
        public static final int ic_audiotrack_dark = 0x7f0800d7;
        public static final int ic_audiotrack_light = 0x7f0800d8;
        public static final int ic_dialog_close_dark = 0x7f0800da;
        public static final int ic_dialog_close_light = 0x7f0800db;
        /**
         * ic_group_collapse_00 through _15 are sixteen consecutive values from 0x7f0800dc to
         * 0x7f0800eb, so the entry with suffix n equals ic_group_collapse_00 + n for n from 0 to
         * 15. For n = 5, 0x7f0800dc + 5 = 0x7f0800e1, which is ic_group_collapse_05. Going one
         * past 15 gives 0x7f0800ec, which is ic_group_expand_00 rather than a further collapse
         * entry.
         */
        public static final int ic_group_collapse_00 = 0x7f0800dc;
        public static final int ic_group_collapse_01 = 0x7f0800dd;
        public static final int ic_group_collapse_02 = 0x7f0800de;
        public static final int ic_group_collapse_03 = 0x7f0800df;
        public static final int ic_group_collapse_04 = 0x7f0800e0;
        public static final int ic_group_collapse_05 = 0x7f0800e1;
        public static final int ic_group_collapse_06 = 0x7f0800e2;
        public static final int ic_group_collapse_07 = 0x7f0800e3;
        public static final int ic_group_collapse_08 = 0x7f0800e4;
        public static final int ic_group_collapse_09 = 0x7f0800e5;
        public static final int ic_group_collapse_10 = 0x7f0800e6;
        public static final int ic_group_collapse_11 = 0x7f0800e7;
        public static final int ic_group_collapse_12 = 0x7f0800e8;
        public static final int ic_group_collapse_13 = 0x7f0800e9;
        public static final int ic_group_collapse_14 = 0x7f0800ea;
        public static final int ic_group_collapse_15 = 0x7f0800eb;
        /**
         * ic_group_expand_00 through _15 follow the same rule, from 0x7f0800ec to 0x7f0800fb:
         * suffix 12 gives 0x7f0800ec + 12 = 0x7f0800f8, which matches ic_group_expand_12.
         */
        public static final int ic_group_expand_00 = 0x7f0800ec;
        public static final int ic_group_expand_01 = 0x7f0800ed;
        public static final int ic_group_expand_02 = 0x7f0800ee;
        public static final int ic_group_expand_03 = 0x7f0800ef;
        public static final int ic_group_expand_04 = 0x7f0800f0;
        public static final int ic_group_expand_05 = 0x7f0800f1;
        public static final int ic_group_expand_06 = 0x7f0800f2;
        public static final int ic_group_expand_07 = 0x7f0800f3;
        public static final int ic_group_expand_08 = 0x7f0800f4;
        public static final int ic_group_expand_09 = 0x7f0800f5;
        public static final int ic_group_expand_10 = 0x7f0800f6;
        public static final int ic_group_expand_11 = 0x7f0800f7;
        public static final int ic_group_expand_12 = 0x7f0800f8;
        public static final int ic_group_expand_13 = 0x7f0800f9;
        public static final int ic_group_expand_14 = 0x7f0800fa;
        public static final int ic_group_expand_15 = 0x7f0800fb;
        /**
         * Pause, play and stop each come as a dark value followed directly by its light value,
         * covering 0x7f0800fe to 0x7f080103 with no gap; the two values after the expand set,
         * 0x7f0800fc and 0x7f0800fd, have no name here.
         */
        public static final int ic_media_pause_dark = 0x7f0800fe;
        public static final int ic_media_pause_light = 0x7f0800ff;
        public static final int ic_media_play_dark = 0x7f080100;
        public static final int ic_media_play_light = 0x7f080101;
        public static final int ic_media_stop_dark = 0x7f080102;
        public static final int ic_media_stop_light = 0x7f080103;
        /**
         * The connected set holds 31 dark/light pairs, suffixes 00 to 30, interleaved so that the
         * dark entry for suffix n is 0x7f080104 + 2n and the light entry is one more. For n = 30,
         * 0x7f080104 + 60 = 0x7f080140 is the dark entry and 0x7f080141 the light entry, which
         * matches the last pair of the set.
         */
        public static final int ic_mr_button_connected_00_dark = 0x7f080104;
        public static final int ic_mr_button_connected_00_light = 0x7f080105;
        public static final int ic_mr_button_connected_01_dark = 0x7f080106;
        public static final int ic_mr_button_connected_01_light = 0x7f080107;
        public static final int ic_mr_button_connected_02_dark = 0x7f080108;
        public static final int ic_mr_button_connected_02_light = 0x7f080109;
        public static final int ic_mr_button_connected_03_dark = 0x7f08010a;
        public static final int ic_mr_button_connected_03_light = 0x7f08010b;
        public static final int ic_mr_button_connected_04_dark = 0x7f08010c;
        public static final int ic_mr_button_connected_04_light = 0x7f08010d;
        public static final int ic_mr_button_connected_05_dark = 0x7f08010e;
        public static final int ic_mr_button_connected_05_light = 0x7f08010f;
        public static final int ic_mr_button_connected_06_dark = 0x7f080110;
        public static final int ic_mr_button_connected_06_light = 0x7f080111;
        public static final int ic_mr_button_connected_07_dark = 0x7f080112;
        public static final int ic_mr_button_connected_07_light = 0x7f080113;
        public static final int ic_mr_button_connected_08_dark = 0x7f080114;
        public static final int ic_mr_button_connected_08_light = 0x7f080115;
        public static final int ic_mr_button_connected_09_dark = 0x7f080116;
        public static final int ic_mr_button_connected_09_light = 0x7f080117;
        public static final int ic_mr_button_connected_10_dark = 0x7f080118;
        public static final int ic_mr_button_connected_10_light = 0x7f080119;
        public static final int ic_mr_button_connected_11_dark = 0x7f08011a;
        public static final int ic_mr_button_connected_11_light = 0x7f08011b;
        public static final int ic_mr_button_connected_12_dark = 0x7f08011c;
        public static final int ic_mr_button_connected_12_light = 0x7f08011d;
        public static final int ic_mr_button_connected_13_dark = 0x7f08011e;
        public static final int ic_mr_button_connected_13_light = 0x7f08011f;
        public static final int ic_mr_button_connected_14_dark = 0x7f080120;
        public static final int ic_mr_button_connected_14_light = 0x7f080121;
        public static final int ic_mr_button_connected_15_dark = 0x7f080122;
        public static final int ic_mr_button_connected_15_light = 0x7f080123;
        public static final int ic_mr_button_connected_16_dark = 0x7f080124;
        public static final int ic_mr_button_connected_16_light = 0x7f080125;
        public static final int ic_mr_button_connected_17_dark = 0x7f080126;
        public static final int ic_mr_button_connected_17_light = 0x7f080127;
        public static final int ic_mr_button_connected_18_dark = 0x7f080128;
        public static final int ic_mr_button_connected_18_light = 0x7f080129;
        public static final int ic_mr_button_connected_19_dark = 0x7f08012a;
        public static final int ic_mr_button_connected_19_light = 0x7f08012b;
        public static final int ic_mr_button_connected_20_dark = 0x7f08012c;
        public static final int ic_mr_button_connected_20_light = 0x7f08012d;
        public static final int ic_mr_button_connected_21_dark = 0x7f08012e;
        public static final int ic_mr_button_connected_21_light = 0x7f08012f;
        public static final int ic_mr_button_connected_22_dark = 0x7f080130;
        public static final int ic_mr_button_connected_22_light = 0x7f080131;
        public static final int ic_mr_button_connected_23_dark = 0x7f080132;
        public static final int ic_mr_button_connected_23_light = 0x7f080133;
        public static final int ic_mr_button_connected_24_dark = 0x7f080134;
        public static final int ic_mr_button_connected_24_light = 0x7f080135;
        public static final int ic_mr_button_connected_25_dark = 0x7f080136;
        public static final int ic_mr_button_connected_25_light = 0x7f080137;
        public static final int ic_mr_button_connected_26_dark = 0x7f080138;
        public static final int ic_mr_button_connected_26_light = 0x7f080139;
        public static final int ic_mr_button_connected_27_dark = 0x7f08013a;
        public static final int ic_mr_button_connected_27_light = 0x7f08013b;
        public static final int ic_mr_button_connected_28_dark = 0x7f08013c;
        public static final int ic_mr_button_connected_28_light = 0x7f08013d;
        public static final int ic_mr_button_connected_29_dark = 0x7f08013e;
        public static final int ic_mr_button_connected_29_light = 0x7f08013f;
        public static final int ic_mr_button_connected_30_dark = 0x7f080140;
        public static final int ic_mr_button_connected_30_light = 0x7f080141;
        /**
         * The connecting set continues straight after the connected set with the same
         * interleaving: the dark entry for suffix n is 0x7f080142 + 2n and the light entry is one
         * more. For n = 17, 0x7f080142 + 34 = 0x7f080164, which is
         * ic_mr_button_connecting_17_dark. The set ends at 0x7f08017f, directly before
         * ic_mr_button_disabled_dark.
         */
        public static final int ic_mr_button_connecting_00_dark = 0x7f080142;
        public static final int ic_mr_button_connecting_00_light = 0x7f080143;
        public static final int ic_mr_button_connecting_01_dark = 0x7f080144;
        public static final int ic_mr_button_connecting_01_light = 0x7f080145;
        public static final int ic_mr_button_connecting_02_dark = 0x7f080146;
        public static final int ic_mr_button_connecting_02_light = 0x7f080147;
        public static final int ic_mr_button_connecting_03_dark = 0x7f080148;
        public static final int ic_mr_button_connecting_03_light = 0x7f080149;
        public static final int ic_mr_button_connecting_04_dark = 0x7f08014a;
        public static final int ic_mr_button_connecting_04_light = 0x7f08014b;
        public static final int ic_mr_button_connecting_05_dark = 0x7f08014c;
        public static final int ic_mr_button_connecting_05_light = 0x7f08014d;
        public static final int ic_mr_button_connecting_06_dark = 0x7f08014e;
        public static final int ic_mr_button_connecting_06_light = 0x7f08014f;
        public static final int ic_mr_button_connecting_07_dark = 0x7f080150;
        public static final int ic_mr_button_connecting_07_light = 0x7f080151;
        public static final int ic_mr_button_connecting_08_dark = 0x7f080152;
        public static final int ic_mr_button_connecting_08_light = 0x7f080153;
        public static final int ic_mr_button_connecting_09_dark = 0x7f080154;
        public static final int ic_mr_button_connecting_09_light = 0x7f080155;
        public static final int ic_mr_button_connecting_10_dark = 0x7f080156;
        public static final int ic_mr_button_connecting_10_light = 0x7f080157;
        public static final int ic_mr_button_connecting_11_dark = 0x7f080158;
        public static final int ic_mr_button_connecting_11_light = 0x7f080159;
        public static final int ic_mr_button_connecting_12_dark = 0x7f08015a;
        public static final int ic_mr_button_connecting_12_light = 0x7f08015b;
        public static final int ic_mr_button_connecting_13_dark = 0x7f08015c;
        public static final int ic_mr_button_connecting_13_light = 0x7f08015d;
        public static final int ic_mr_button_connecting_14_dark = 0x7f08015e;
        public static final int ic_mr_button_connecting_14_light = 0x7f08015f;
        public static final int ic_mr_button_connecting_15_dark = 0x7f080160;
        public static final int ic_mr_button_connecting_15_light = 0x7f080161;
        public static final int ic_mr_button_connecting_16_dark = 0x7f080162;
        public static final int ic_mr_button_connecting_16_light = 0x7f080163;
        public static final int ic_mr_button_connecting_17_dark = 0x7f080164;
        public static final int ic_mr_button_connecting_17_light = 0x7f080165;
        public static final int ic_mr_button_connecting_18_dark = 0x7f080166;
        public static final int ic_mr_button_connecting_18_light = 0x7f080167;
        public static final int ic_mr_button_connecting_19_dark = 0x7f080168;
        public static final int ic_mr_button_connecting_19_light = 0x7f080169;
        public static final int ic_mr_button_connecting_20_dark = 0x7f08016a;
        public static final int ic_mr_button_connecting_20_light = 0x7f08016b;
        public static final int ic_mr_button_connecting_21_dark = 0x7f08016c;
        public static final int ic_mr_button_connecting_21_light = 0x7f08016d;
        public static final int ic_mr_button_connecting_22_dark = 0x7f08016e;
        public static final int ic_mr_button_connecting_22_light = 0x7f08016f;
        public static final int ic_mr_button_connecting_23_dark = 0x7f080170;
        public static final int ic_mr_button_connecting_23_light = 0x7f080171;
        public static final int ic_mr_button_connecting_24_dark = 0x7f080172;
        public static final int ic_mr_button_connecting_24_light = 0x7f080173;
        public static final int ic_mr_button_connecting_25_dark = 0x7f080174;
        public static final int ic_mr_button_connecting_25_light = 0x7f080175;
        public static final int ic_mr_button_connecting_26_dark = 0x7f080176;
        public static final int ic_mr_button_connecting_26_light = 0x7f080177;
        public static final int ic_mr_button_connecting_27_dark = 0x7f080178;
        public static final int ic_mr_button_connecting_27_light = 0x7f080179;
        public static final int ic_mr_button_connecting_28_dark = 0x7f08017a;
        public static final int ic_mr_button_connecting_28_light = 0x7f08017b;
        public static final int ic_mr_button_connecting_29_dark = 0x7f08017c;
        public static final int ic_mr_button_connecting_29_light = 0x7f08017d;
        public static final int ic_mr_button_connecting_30_dark = 0x7f08017e;
        public static final int ic_mr_button_connecting_30_light = 0x7f08017f;
        /**
         * The disabled and disconnected pairs keep the dark-then-light order at 0x7f080180 to
         * 0x7f080183, while ic_mr_button_grey at 0x7f080184 has no dark or light twin.
         */
        public static final int ic_mr_button_disabled_dark = 0x7f080180;
        public static final int ic_mr_button_disabled_light = 0x7f080181;
        public static final int ic_mr_button_disconnected_dark = 0x7f080182;
        public static final int ic_mr_button_disconnected_light = 0x7f080183;
        public static final int ic_mr_button_grey = 0x7f080184;
        /**
         * Unlike most pairs in this class, the speaker dark and light values are not adjacent:
         * ic_vol_type_speaker_dark is 0x7f08018f and ic_vol_type_speaker_light is 0x7f080192, with
         * the two speaker_group entries between them, so light cannot be derived as dark + 1 here.
         * The tv pair at 0x7f080193 and 0x7f080194 does follow the dark-then-light order.
         */
        public static final int ic_vol_type_speaker_dark = 0x7f08018f;
        public static final int ic_vol_type_speaker_group_dark = 0x7f080190;
        public static final int ic_vol_type_speaker_group_light = 0x7f080191;
        public static final int ic_vol_type_speaker_light = 0x7f080192;
        public static final int ic_vol_type_tv_dark = 0x7f080193;
        public static final int ic_vol_type_tv_light = 0x7f080194;
        /**
         * The mr_ entries start at 0x7f0801da, and each dark value here is again directly followed
         * by its light value, up through mr_dialog_material_background_light at 0x7f0801e3.
         */
        public static final int mr_button_connected_dark = 0x7f0801da;
        public static final int mr_button_connected_light = 0x7f0801db;
        public static final int mr_button_connecting_dark = 0x7f0801dc;
        public static final int mr_button_connecting_light = 0x7f0801dd;
        public static final int mr_button_dark = 0x7f0801de;
        public static final int mr_button_light = 0x7f0801df;
        public static final int mr_dialog_close_dark = 0x7f0801e0;
        public static final int mr_dialog_close_light = 0x7f0801e1;
        public static final int mr_dialog_material_background_dark = 0x7f0801e2;
        public static final int mr_dialog_material_background_light = 0x7f0801e3;
        /**
         * This value and the next are written in decimal rather than hex. 2131231204 equals
         * 0x7f0801e4 and 2131231205 equals 0x7f0801e5, so they fill the positions between
         * mr_dialog_material_background_light (0x7f0801e3) and mr_media_pause_dark (0x7f0801e6),
         * and the strictly increasing order of this class still holds.
         */
        public static final int mr_group_collapse = 2131231204;
        public static final int mr_group_expand = 2131231205;
        /**
         * The media pause, play and stop pairs and the audiotrack pair run without a gap from
         * 0x7f0801e6 to 0x7f0801ed, dark before light in each pair.
         */
        public static final int mr_media_pause_dark = 0x7f0801e6;
        public static final int mr_media_pause_light = 0x7f0801e7;
        public static final int mr_media_play_dark = 0x7f0801e8;
        public static final int mr_media_play_light = 0x7f0801e9;
        public static final int mr_media_stop_dark = 0x7f0801ea;
        public static final int mr_media_stop_light = 0x7f0801eb;
        public static final int mr_vol_type_audiotrack_dark = 0x7f0801ec;
        public static final int mr_vol_type_audiotrack_light = 0x7f0801ed;
        /**
         * The notification entries are twelve consecutive values from 0x7f0801f0 to 0x7f0801fb and
         * have no dark/light split, so none of the pairing arithmetic used above applies to them.
         */
        public static final int notification_action_background = 0x7f0801f0;
        public static final int notification_bg = 0x7f0801f1;
        public static final int notification_bg_low = 0x7f0801f2;
        public static final int notification_bg_low_normal = 0x7f0801f3;
        public static final int notification_bg_low_pressed = 0x7f0801f4;
        public static final int notification_bg_normal = 0x7f0801f5;
        public static final int notification_bg_normal_pressed = 0x7f0801f6;
        public static final int notification_icon_background = 0x7f0801f7;
        public static final int notification_template_icon_bg = 0x7f0801f8;
        public static final int notification_template_icon_low_bg = 0x7f0801f9;
        public static final int notification_tile_bg = 0x7f0801fa;
        public static final int notify_panel_notification_icon_bg = 0x7f0801fb;
        /**
         * The tooltip pair holds the two highest values in this class, 0x7f08023b and 0x7f08023c,
         * after a jump from 0x7f0801fb.
         */
        public static final int tooltip_frame_dark = 0x7f08023b;
        public static final int tooltip_frame_light = 0x7f08023c;
    }

    /**
     * Values here are written in decimal and are strictly increasing, from 2131820545 (0x7f110001)
     * to 2131820749 (0x7f1100cd), so each is distinct. All of them are larger than any value in
     * DrawableIds, whose highest is 0x7f08023c, so a single int cannot be mistaken for a member of
     * both classes.
     */
    public static final class StringIds {
        /**
         * These 29 abc_ entries are consecutive, from 2131820545 to 2131820573, so their order in
         * this list matches their numeric order one to one.
         */
        public static final int abc_action_bar_home_description = 2131820545;
        public static final int abc_action_bar_up_description = 2131820546;
        public static final int abc_action_menu_overflow_description = 2131820547;
        public static final int abc_action_mode_done = 2131820548;
        public static final int abc_activity_chooser_view_see_all = 2131820549;
        public static final int abc_activitychooserview_choose_application = 2131820550;
        /**
         * The off and on entries are adjacent at 2131820551 and 2131820552, with off taking the
         * lower number.
         */
        public static final int abc_capital_off = 2131820551;
        public static final int abc_capital_on = 2131820552;
        /**
         * The twelve font family entries run consecutively from 2131820553 (body_1) to 2131820564
         * (title); display_1 through display_4 sit at 2131820557 to 2131820560, so display_k
         * equals abc_font_family_display_1_material + k - 1.
         */
        public static final int abc_font_family_body_1_material = 2131820553;
        public static final int abc_font_family_body_2_material = 2131820554;
        public static final int abc_font_family_button_material = 2131820555;
        public static final int abc_font_family_caption_material = 2131820556;
        public static final int abc_font_family_display_1_material = 2131820557;
        public static final int abc_font_family_display_2_material = 2131820558;
        public static final int abc_font_family_display_3_material = 2131820559;
        public static final int abc_font_family_display_4_material = 2131820560;
        public static final int abc_font_family_headline_material = 2131820561;
        public static final int abc_font_family_menu_material = 2131820562;
        public static final int abc_font_family_subhead_material = 2131820563;
        public static final int abc_font_family_title_material = 2131820564;
        /**
         * The search hint and the five searchview_description entries form one unbroken run from
         * 2131820565 to 2131820570.
         */
        public static final int abc_search_hint = 2131820565;
        public static final int abc_searchview_description_clear = 2131820566;
        public static final int abc_searchview_description_query = 2131820567;
        public static final int abc_searchview_description_search = 2131820568;
        public static final int abc_searchview_description_submit = 2131820569;
        public static final int abc_searchview_description_voice = 2131820570;
        public static final int abc_shareactionprovider_share_with = 2131820571;
        public static final int abc_shareactionprovider_share_with_application = 2131820572;
        public static final int abc_toolbar_collapse_description = 2131820573;
        /**
         * The mr_ entries jump from 2131820573 to 2131820705, a difference of 132, and then run
         * consecutively for 21 values up to 2131820725.
         */
        public static final int mr_button_content_description = 2131820705;
        /**
         * The three cast button states take 2131820706, 2131820707 and 2131820708 in the order
         * connected, connecting, disconnected.
         */
        public static final int mr_cast_button_connected = 2131820706;
        public static final int mr_cast_button_connecting = 2131820707;
        public static final int mr_cast_button_disconnected = 2131820708;
        public static final int mr_chooser_searching = 2131820709;
        public static final int mr_chooser_title = 2131820710;
        public static final int mr_controller_album_art = 2131820711;
        public static final int mr_controller_casting_screen = 2131820712;
        public static final int mr_controller_close_description = 2131820713;
        /**
         * The collapse and expand group entries are not adjacent: mr_controller_disconnect at
         * 2131820715 sits between 2131820714 and 2131820716.
         */
        public static final int mr_controller_collapse_group = 2131820714;
        public static final int mr_controller_disconnect = 2131820715;
        public static final int mr_controller_expand_group = 2131820716;
        public static final int mr_controller_no_info_available = 2131820717;
        public static final int mr_controller_no_media_selected = 2131820718;
        /**
         * Pause, play and stop are consecutive at 2131820719 to 2131820721, with
         * mr_controller_stop_casting directly after at 2131820722.
         */
        public static final int mr_controller_pause = 2131820719;
        public static final int mr_controller_play = 2131820720;
        public static final int mr_controller_stop = 2131820721;
        public static final int mr_controller_stop_casting = 2131820722;
        public static final int mr_controller_volume_slider = 2131820723;
        public static final int mr_system_route_name = 2131820724;
        public static final int mr_user_route_category_name = 2131820725;
        /**
         * The last two string values skip a number: search_menu_title is 2131820747 and
         * status_bar_notification_info_overflow is 2131820749, so 2131820748 has no name in this
         * class.
         */
        public static final int search_menu_title = 2131820747;
        public static final int status_bar_notification_info_overflow = 2131820749;
    }
}
