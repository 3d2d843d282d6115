/*
 * Holds fixed integer ids as public static final constants, grouped into five nested classes. The
 * only shown reader is StickerCatalog, which copies DrawableIds values into its sticker arrays;
 * nothing here computes or checks a value. Each field is a compile-time constant, so Java inlines
 * its value into every class that reads it, and a changed number reaches a caller only after that
 * caller is recompiled. Reach a value by its name only, since neither declaration order nor value
 * order reliably follows the names.
 */
package com.prironex.gallery;

/**
 * The outer class declares no fields or methods of its own; every value is read through a nested
 * class, as in ResourceIds.DrawableIds.animal1.
 */
public final class ResourceIds {

    /**
     * All values in this group are distinct; the first twenty, from 2131034112 to 2131034131, rise
     * by one per line in declaration order.
     */
    public static final class StringIds {
        public static final int common_google_play_services_enable_button = 2131034112;
        public static final int common_google_play_services_enable_text = 2131034113;
        public static final int common_google_play_services_enable_title = 2131034114;
        public static final int common_google_play_services_install_button = 2131034115;
        public static final int common_google_play_services_install_text_phone = 2131034116;
        public static final int common_google_play_services_install_text_tablet = 2131034117;
        public static final int common_google_play_services_install_title = 2131034118;
        public static final int common_google_play_services_notification_ticker = 2131034119;
        public static final int common_google_play_services_unknown_issue = 2131034120;
        public static final int common_google_play_services_unsupported_text = 2131034121;
        public static final int common_google_play_services_unsupported_title = 2131034122;
        public static final int common_google_play_services_update_button = 2131034123;
        public static final int common_google_play_services_update_text = 2131034124;
        public static final int common_google_play_services_update_title = 2131034125;
        public static final int common_google_play_services_updating_text = 2131034126;
        public static final int common_google_play_services_updating_title = 2131034127;
        public static final int common_google_play_services_wear_update_text = 2131034128;
        public static final int common_open_on_phone = 2131034129;
        public static final int common_signin_button_text = 2131034130;
        public static final int common_signin_button_text_long = 2131034131;
        /**
         * From here on, declaration order no longer matches value order: this entry is 2131034139
         * yet sits before app_name at 2131034133, so no entry can be found by stepping from its
         * neighbour.
         */
        public static final int interstitial_add_id = 2131034139;
        public static final int app_name = 2131034133;
        public static final int accept = 2131034132;
        public static final int banner_add_id = 2131034134;
        /**
         * In each title and message pair the message value is one below the title, 2131034135
         * under 2131034136 here and 2131034141 under 2131034142 below, even though the title is
         * declared first.
         */
        public static final int create_calendar_title = 2131034136;
        public static final int create_calendar_message = 2131034135;
        public static final int decline = 2131034137;
        public static final int store_picture_title = 2131034142;
        public static final int store_picture_message = 2131034141;
        /**
         * This is the largest value in the group; 2131034138 and 2131034140 fall inside the range
         * but are held by no name here.
         */
        public static final int textdata = 2131034143;
    }

    //
    //  Layout ids
    //
    public static final class LayoutIds {
        /**
         * Two runs of five consecutive values: 2130903051 to 2130903055 for the editor_gallery
         * names and 2130903065 to 2130903069 for the sticker names, each declared in ascending
         * order.
         */
        public static final int editor_gallery_gallery_folder_view = 2130903051;
        public static final int editor_gallery_grid_item_folder = 2130903052;
        public static final int editor_gallery_grid_item_folder_images = 2130903053;
        public static final int editor_gallery_view_selected_images = 2130903054;
        public static final int editor_gallery_view_selected_items = 2130903055;

        /**
         * Each entry here is exactly 14 above the editor_gallery entry declared in the same
         * position of the first run, e.g. 2130903066 against 2130903052 for the grid_item_folder
         * pair.
         */
        public static final int sticker_gallery_folder_screen = 2130903065;
        public static final int sticker_grid_item_folder = 2130903066;
        public static final int sticker_grid_item_folder_images = 2130903067;
        public static final int sticker_view_selected_images = 2130903068;
        public static final int sticker_view_selected_items = 2130903069;

    }

    //
    //  Drawable Ids
    //
    public static final class DrawableIds {
        /**
         * The common_ entries rise by one per line, from 2130837557 here to 2130837598 at the last
         * plus_signin entry: 42 consecutive values in declaration order.
         */
        public static final int common_full_open_on_phone = 2130837557;
        public static final int common_google_signin_btn_icon_dark = 2130837558;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837559;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837560;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837561;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837562;
        public static final int common_google_signin_btn_icon_light = 2130837563;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837564;
        public static final int common_google_signin_btn_icon_light_focused = 2130837565;
        public static final int common_google_signin_btn_icon_light_normal = 2130837566;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837567;
        public static final int common_google_signin_btn_text_dark = 2130837568;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837569;
        public static final int common_google_signin_btn_text_dark_focused = 2130837570;
        public static final int common_google_signin_btn_text_dark_normal = 2130837571;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837572;
        public static final int common_google_signin_btn_text_light = 2130837573;
        public static final int common_google_signin_btn_text_light_disabled = 2130837574;
        public static final int common_google_signin_btn_text_light_focused = 2130837575;
        public static final int common_google_signin_btn_text_light_normal = 2130837576;
        public static final int common_google_signin_btn_text_light_pressed = 2130837577;
        public static final int common_ic_googleplayservices = 2130837578;
        public static final int common_plus_signin_btn_icon_dark = 2130837579;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837580;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837581;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837582;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837583;
        public static final int common_plus_signin_btn_icon_light = 2130837584;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837585;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837586;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837587;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837588;
        public static final int common_plus_signin_btn_text_dark = 2130837589;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837590;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837591;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837592;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837593;
        public static final int common_plus_signin_btn_text_light = 2130837594;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837595;
        public static final int common_plus_signin_btn_text_light_focused = 2130837596;
        public static final int common_plus_signin_btn_text_light_normal = 2130837597;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837598;
        /**
         * The five editor_ entries take the consecutive values 2130837602 to 2130837606, above the
         * common_ run and below the gift run.
         */
        public static final int editor_circle_1 = 2130837602;
        public static final int editor_circle_2 = 2130837603;
        public static final int editor_circle_selector = 2130837604;
        public static final int editor_gallery_border = 2130837605;
        public static final int editor_ic_delete = 2130837606;
        /**
         * Values rise in the text order of the names, not their numeric order: animal1 is
         * 2130837511, animal10 is 2130837512 and animal2 is 2130837522, so animal1 plus one gives
         * animal10, not animal2.
         */
        public static final int animal1 = 2130837511;
        public static final int animal10 = 2130837512;
        public static final int animal11 = 2130837513;
        public static final int animal12 = 2130837514;
        public static final int animal13 = 2130837515;
        public static final int animal14 = 2130837516;
        public static final int animal15 = 2130837517;
        public static final int animal16 = 2130837518;
        public static final int animal17 = 2130837519;
        public static final int animal18 = 2130837520;
        public static final int animal19 = 2130837521;
        public static final int animal2 = 2130837522;
        public static final int animal20 = 2130837523;
        public static final int animal3 = 2130837524;
        public static final int animal4 = 2130837525;
        public static final int animal5 = 2130837526;
        public static final int animal6 = 2130837527;
        public static final int animal7 = 2130837528;
        public static final int animal8 = 2130837529;
        /**
         * animal9 closes the run at 2130837530; the twenty animal values are consecutive from
         * 2130837511.
         */
        public static final int animal9 = 2130837530;

        /**
         * Same text ordering as the animal run: candy1 is 2130837537, candy10 is 2130837538 and
         * candy2 only comes at 2130837545; the sixteen values end at 2130837552.
         */
        public static final int candy1 = 2130837537;
        public static final int candy10 = 2130837538;
        public static final int candy11 = 2130837539;
        public static final int candy12 = 2130837540;
        public static final int candy13 = 2130837541;
        public static final int candy14 = 2130837542;
        public static final int candy15 = 2130837543;
        public static final int candy16 = 2130837544;
        public static final int candy2 = 2130837545;
        public static final int candy3 = 2130837546;
        public static final int candy4 = 2130837547;
        public static final int candy5 = 2130837548;
        public static final int candy6 = 2130837549;
        public static final int candy7 = 2130837550;
        public static final int candy8 = 2130837551;
        public static final int candy9 = 2130837552;
        /**
         * gift1 to gift18 fill 2130837610 to 2130837627 in text order, so gift2 is 2130837620, ten
         * above gift1, because gift10 to gift18 come between them.
         */
        public static final int gift1 = 2130837610;
        public static final int gift10 = 2130837611;
        public static final int gift11 = 2130837612;
        public static final int gift12 = 2130837613;
        public static final int gift13 = 2130837614;
        public static final int gift14 = 2130837615;
        public static final int gift15 = 2130837616;
        public static final int gift16 = 2130837617;
        public static final int gift17 = 2130837618;
        public static final int gift18 = 2130837619;
        public static final int gift2 = 2130837620;
        public static final int gift3 = 2130837621;
        public static final int gift4 = 2130837622;
        public static final int gift5 = 2130837623;
        public static final int gift6 = 2130837624;
        public static final int gift7 = 2130837625;
        public static final int gift8 = 2130837626;
        public static final int gift9 = 2130837627;
        /**
         * With single-digit suffixes text order and number order agree, so lips1 to lips6 are
         * simply 2130837673 to 2130837678.
         */
        public static final int lips1 = 2130837673;
        public static final int lips2 = 2130837674;
        public static final int lips3 = 2130837675;
        public static final int lips4 = 2130837676;
        public static final int lips5 = 2130837677;
        public static final int lips6 = 2130837678;
        /**
         * loader sits at 2130837679, between lips6 and makeup1, and no shown sticker array
         * includes it.
         */
        public static final int loader = 2130837679;
        /**
         * makeup1 to makeup20 fill 2130837680 to 2130837699 in text order; makeup2 is 2130837691
         * and makeup20 is 2130837692.
         */
        public static final int makeup1 = 2130837680;
        public static final int makeup10 = 2130837681;
        public static final int makeup11 = 2130837682;
        public static final int makeup12 = 2130837683;
        public static final int makeup13 = 2130837684;
        public static final int makeup14 = 2130837685;
        public static final int makeup15 = 2130837686;
        public static final int makeup16 = 2130837687;
        public static final int makeup17 = 2130837688;
        public static final int makeup18 = 2130837689;
        public static final int makeup19 = 2130837690;
        public static final int makeup2 = 2130837691;
        public static final int makeup20 = 2130837692;
        public static final int makeup3 = 2130837693;
        public static final int makeup4 = 2130837694;
        public static final int makeup5 = 2130837695;
        public static final int makeup6 = 2130837696;
        public static final int makeup7 = 2130837697;
        public static final int makeup8 = 2130837698;
        public static final int makeup9 = 2130837699;
        /**
         * No text14 is declared, and the values close up around its absence: text13 is 2130837718
         * and text15 is 2130837719, so the seventeen text entries are consecutive from 2130837714
         * to 2130837730.
         */
        public static final int text1 = 2130837714;
        public static final int text10 = 2130837715;
        public static final int text11 = 2130837716;
        public static final int text12 = 2130837717;
        public static final int text13 = 2130837718;
        public static final int text15 = 2130837719;
        public static final int text16 = 2130837720;
        public static final int text17 = 2130837721;
        public static final int text18 = 2130837722;
        public static final int text2 = 2130837723;
        public static final int text3 = 2130837724;
        public static final int text4 = 2130837725;
        public static final int text5 = 2130837726;
        public static final int text6 = 2130837727;
        public static final int text7 = 2130837728;
        public static final int text8 = 2130837729;
        public static final int text9 = 2130837730;
        /**
         * water1 to water13 fill 2130837734 to 2130837746 in text order, so water2 is 2130837739,
         * five above water1, with water10 to water13 between them.
         */
        public static final int water1 = 2130837734;
        public static final int water10 = 2130837735;
        public static final int water11 = 2130837736;
        public static final int water12 = 2130837737;
        public static final int water13 = 2130837738;
        public static final int water2 = 2130837739;
        public static final int water3 = 2130837740;
        public static final int water4 = 2130837741;
        public static final int water5 = 2130837742;
        public static final int water6 = 2130837743;
        public static final int water7 = 2130837744;
        public static final int water8 = 2130837745;
        public static final int water9 = 2130837746;
    }


    //
    //  Dimension Ids
    //
    public static final class DimenIds {
        /**
         * Declared out of value order: circle_height at 2131099652 and circle_width at 2131099653
         * are the lowest, then height at 2131099655, selected_image_item_padding at 2131099657 and
         * width at 2131099660; 2131099654, 2131099656, 2131099658 and 2131099659 have no name
         * here.
         */
        public static final int height = 2131099655;
        public static final int circle_height = 2131099652;
        public static final int circle_width = 2131099653;
        public static final int selected_image_item_padding = 2131099657;
        public static final int width = 2131099660;
    }

    //
    //      View Ids
    //
    public static final class ViewIds {
        /**
         * Two complete runs with no gaps: 2131427328 to 2131427336 for the nine names
         * adjust_height through light, and 2131427387 to 2131427398 for the twelve gallery view
         * names. Declaration is by name, so values jump around, e.g.
         * gallery_layout_selected_images at 2131427396 is followed by gridview_folders at
         * 2131427387.
         */
        public static final int adjust_height = 2131427328;
        public static final int adjust_width = 2131427329;
        public static final int auto = 2131427334;
        public static final int dark = 2131427335;
        public static final int gallery_layout_selected_images = 2131427396;
        public static final int gridview_folders = 2131427387;
        public static final int gridview_images = 2131427388;
        public static final int horizontal_view = 2131427395;
        public static final int icon_only = 2131427331;
        public static final int imageview_border = 2131427391;
        public static final int imageview_close = 2131427398;
        public static final int imageview_folder_item = 2131427390;
        public static final int imageview_image = 2131427397;
        public static final int imageview_image_item = 2131427393;
        public static final int light = 2131427336;
        public static final int none = 2131427330;
        public static final int standard = 2131427332;
        public static final int textview_folder_name = 2131427392;
        public static final int textview_status = 2131427394;
        public static final int view_selected_images = 2131427389;
        /**
         * wide closes the list but sits at 2131427333, inside the first run, between standard at
         * 2131427332 and auto at 2131427334.
         */
        public static final int wide = 2131427333;
    }
}
