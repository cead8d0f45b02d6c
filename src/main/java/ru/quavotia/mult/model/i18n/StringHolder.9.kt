/*
 * Holds one set of display strings as nullable, mutable properties, one per text key, and uses
 * refreshEmpty to give every still-null property it checks a marker made of a question mark and
 * that key's own name. Values come in by direct property assignment and go out by property reads.
 * refreshEmpty is the only logic: it reads and writes those same fields in place and returns
 * nothing, so assignments are meant to come first and the refresh after. The class implements
 * java.io.Serializable, so an instance passes through an object stream with whatever values it
 * holds when written, whether real text or markers.
 */
package ru.quavotia.mult.model.i18n

import java.io.Serializable

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or renaming any property changes that ID, and a stream written before the change then fails to
 * read with InvalidClassException. The class is final by Kotlin default, so new keys cannot come
 * from a subclass and must be added here. It is not a data class and overrides neither equals nor
 * hashCode, so two instances holding identical strings still compare unequal with ==. With no
 * constructor parameters, a new instance starts with every property null.
 */
class StringHolder : Serializable {
    /**
     * Declarations are sorted in ASCII order of their names, in which the underscore sorts before
     * lowercase letters. So add_to_bookmarks and add_to_hidden come before added_to_hiden, and
     * download_quality comes before downloaded_sort_by_number. A new key inserted by that rule
     * lands beside the keys that share its prefix. Every property here is a String? defaulting to
     * null, and null is the one value refreshEmpty treats as missing.
     */
    var about_app: String? = null
    var add_to_bookmarks: String? = null
    var add_to_hidden: String? = null
    var added_to_hiden: String? = null
    /**
     * If this value is passed to String.format as a pattern, note that the marker refreshEmpty may
     * write, "?added_to_playlist_format", contains no % conversions. String.format then returns it
     * unchanged and ignores any arguments rather than throwing, so a missing pattern shows up as
     * marker text instead of an exception.
     */
    var added_to_playlist_format: String? = null
    var adults_only_section: String? = null
    var album_add_to_bookmarks: String? = null
    var album_cancel_download: String? = null
    var album_download_all: String? = null
    var album_download_caption: String? = null
    var album_download_caption_action: String? = null
    var alphabetical: String? = null
    /**
     * Five app_review_request_* keys are declared from here on. refreshEmpty checks the same five
     * as its last five checks, so a grep for this prefix finds them in two separate places.
     */
    var app_review_request_btn_dont_ask_again: String? = null
    var app_review_request_btn_no: String? = null
    var app_review_request_btn_yes: String? = null
    var app_review_request_message: String? = null
    var app_review_request_title: String? = null
    var auto: String? = null
    var best_foreign_movies: String? = null
    var bookmarks: String? = null
    var by_popularity: String? = null
    var cancel: String? = null
    var cast_introduction_text: String? = null
    var choose_playlist: String? = null
    var clear_data: String? = null
    /**
     * This class treats clear_data_confirm, clear_data_confirm_cancel and clear_data_confirm_ok as
     * unrelated fields and never requires them to be set together. If a source supplies only
     * clear_data_confirm, refreshEmpty keeps that text and turns the other two into
     * "?clear_data_confirm_cancel" and "?clear_data_confirm_ok". Anything built from all three
     * would then show real text beside two markers.
     */
    var clear_data_confirm: String? = null
    var clear_data_confirm_cancel: String? = null
    var clear_data_confirm_ok: String? = null
    var close: String? = null
    /**
     * collapsingbutton_line1_offer is its own property, not a variant derived from
     * collapsingbutton_line1 at run time. Each needs its own value and gets its own marker, and
     * setting one never fills the other.
     */
    var collapsingbutton_line1: String? = null
    var collapsingbutton_line1_offer: String? = null
    var collapsingbutton_line2: String? = null
    var content_is_not_available: String? = null
    var create: String? = null
    var default_order: String? = null
    var delete: String? = null
    /**
     * Several keys follow the same three-part shape of a text plus _cancel and _ok:
     * delete_downloaded_confirm, delete_episode_bookmark_confirm, delete_from_playlist_confirm and
     * delete_playlist_confirm here, and also clear_data_confirm, my_delete_movie_confirm and
     * profile_fill_logout_confirm. The class enforces nothing about that shape. A new group of
     * this kind needs all three properties declared by hand and all three checked in refreshEmpty.
     */
    var delete_downloaded_confirm: String? = null
    var delete_downloaded_confirm_cancel: String? = null
    var delete_downloaded_confirm_ok: String? = null
    var delete_episode_bookmark_confirm: String? = null
    var delete_episode_bookmark_confirm_cancel: String? = null
    var delete_episode_bookmark_confirm_ok: String? = null
    var delete_from_bookmarks: String? = null
    var delete_from_playlist_confirm: String? = null
    var delete_from_playlist_confirm_cancel: String? = null
    var delete_from_playlist_confirm_ok: String? = null
    var delete_playlist_confirm: String? = null
    var delete_playlist_confirm_cancel: String? = null
    var delete_playlist_confirm_ok: String? = null
    var deleted_from_hiden: String? = null
    /**
     * dowload_wifi_only and download_options_wifi_only are two different properties. Each marker
     * repeats its own property's name, so the two never share a value, and assigning one leaves
     * the other as it was.
     */
    var dowload_wifi_only: String? = null
    var download_all_confirmation: String? = null
    var download_all_confirmation_cancel: String? = null
    var download_all_confirmation_ok: String? = null
    var download_in_progress: String? = null
    /**
     * The four download_options_ keys with a number in the name are independent strings. This
     * class stores no number alongside them and nothing here ties one to another.
     */
    var download_options_1080: String? = null
    var download_options_360: String? = null
    var download_options_480: String? = null
    var download_options_720: String? = null
    var download_options_download_button: String? = null
    var download_options_downloads_button: String? = null
    var download_options_downloads_caption: String? = null
    var download_options_free_space_caption: String? = null
    var download_options_quality_caption: String? = null
    var download_options_wifi_only: String? = null
    var download_quality: String? = null
    var downloaded_sort_by_number: String? = null
    var downloaded_sort_default: String? = null
    var downloads: String? = null
    var eight: String? = null
    var enter_access_code: String? = null
    var enter_correct_email: String? = null
    var episodes: String? = null
    /**
     * The text is stored exactly as assigned. This class never substitutes a count into it or
     * looks inside it, and the marker "?episodes_count" that refreshEmpty may put here has nothing
     * to substitute either.
     */
    var episodes_count: String? = null
    var episodes_subscription_button: String? = null
    var error: String? = null
    var failed_to_send_feedback: String? = null
    var faq_title: String? = null
    var feedback: String? = null
    var feedback_email_hint: String? = null
    var feedback_email_title: String? = null
    var feedback_message_hint: String? = null
    var feedback_message_title: String? = null
    var feedback_send_log: String? = null
    var feedback_send_success: String? = null
    var feedback_title: String? = null
    var fill_all_fields: String? = null
    var five: String? = null
    var foreign: String? = null
    var four: String? = null
    var gb: String? = null
    var good: String? = null
    var help_faq: String? = null
    var help_feedback_improvement: String? = null
    var help_feedback_problem: String? = null
    var help_subscription_cancel: String? = null
    var help_subscription_cancel_no_option_selected: String? = null
    var help_subscription_cancel_one_button: String? = null
    var help_subscription_cancel_one_title: String? = null
    var help_subscription_cancel_option_four: String? = null
    var help_subscription_cancel_option_one: String? = null
    var help_subscription_cancel_option_three: String? = null
    var help_subscription_cancel_option_two: String? = null
    var help_subscription_cancel_two_answer: String? = null
    var help_subscription_cancel_two_button_one: String? = null
    var help_subscription_cancel_two_button_two: String? = null
    var help_subscription_cancel_two_caption: String? = null
    var help_subscription_cancel_two_title: String? = null
    var help_title: String? = null
    /**
     * After refreshEmpty, a null icon_url becomes the text "?icon_url", which is non-null and has
     * content. A caller that decides whether an icon exists by testing this property for null must
     * do so before refreshEmpty runs; afterwards the marker looks like a supplied value.
     */
    var icon_url: String? = null
    var interface_mobile: String? = null
    var interface_title: String? = null
    var interface_tv: String? = null
    var introduction_catalog_text: String? = null
    var introduction_catalog_title: String? = null
    var introduction_rubrics_text: String? = null
    var introduction_rubrics_title: String? = null
    var language: String? = null
    var license_agreement: String? = null
    var load_all: String? = null
    var low_or_no_network: String? = null
    var main_audio_label: String? = null
    var main_double_back_hint: String? = null
    var main_editorial_label: String? = null
    var main_hispanic_label: String? = null
    var main_history_label: String? = null
    var main_row7_label: String? = null
    var main_row8_label: String? = null
    var main_row9_label: String? = null
    var main_screen_label: String? = null
    var main_streams_label: String? = null
    var mb: String? = null
    /**
     * No check that the value is a usable link is made here. refreshEmpty may fill this property
     * with "?missing_file_url", which is plain marker text and not a link, so anything opening it
     * has to cope with that text.
     */
    var missing_file_url: String? = null
    var movie_add_to_hidden_confirmation: String? = null
    var movie_add_to_hidden_confirmation_cancel: String? = null
    var movie_add_to_hidden_confirmation_ok: String? = null
    var movie_added_to_bookmarks: String? = null
    var movie_cancel_download: String? = null
    var movie_deleted_from_bookmarks: String? = null
    var movie_download_caption: String? = null
    var movie_download_caption_action: String? = null
    var movie_downloads_button_text: String? = null
    var movie_downloads_empty_caption: String? = null
    var movie_offline_empty_caption: String? = null
    var movie_order_asc: String? = null
    var movie_order_by_published_date: String? = null
    var movie_order_desc: String? = null
    var movie_order_downloads: String? = null
    var movie_promo_button_line1: String? = null
    var movie_promo_button_line1_offer: String? = null
    var movie_promo_button_line2: String? = null
    var movies: String? = null
    var mult: String? = null
    var music_section1_label: String? = null
    var music_section2_label: String? = null
    var music_section3_label: String? = null
    var music_section4_label: String? = null
    var music_section5_label: String? = null
    var music_title: String? = null
    /**
     * The twelve music_vote_* properties include separate _cancel, _ok and _feedback members for
     * the two dialog sets. refreshEmpty checks all twelve as one consecutive block, which makes
     * that block the place to compare against when a vote key is added.
     */
    var music_vote_fairytales: String? = null
    var music_vote_lullabies: String? = null
    var music_vote_music: String? = null
    var music_vote_my_option: String? = null
    var music_vote_not_interested: String? = null
    var music_vote_not_interested_dialog_cancel: String? = null
    var music_vote_not_interested_dialog_feedback: String? = null
    var music_vote_not_interested_dialog_text: String? = null
    var music_vote_option_dialog_cancel: String? = null
    var music_vote_option_dialog_ok: String? = null
    var music_vote_option_dialog_text: String? = null
    var music_vote_text: String? = null
    var my_bookmarks_albums: String? = null
    var my_bookmarks_movies: String? = null
    var my_delete_movie_confirm: String? = null
    var my_delete_movie_confirm_cancel: String? = null
    var my_delete_movie_confirm_ok: String? = null
    var my_downloads_empty_caption: String? = null
    var my_downloads_episodes_label: String? = null
    var my_downloads_tracks_count: String? = null
    var my_downloads_tracks_label: String? = null
    var my_episodes_empty_caption: String? = null
    var my_movies_empty_caption: String? = null
    var my_playlists_episodes_label: String? = null
    var my_playlists_tracks_label: String? = null
    var nav_catalog_label: String? = null
    var nav_main_label: String? = null
    var nav_music_label: String? = null
    var nav_my_label: String? = null
    var nav_profile_label: String? = null
    var nav_settings_label: String? = null
    var network_timeout: String? = null
    var new_first: String? = null
    var new_movies: String? = null
    var newest: String? = null
    var news: String? = null
    var next: String? = null
    var nine: String? = null
    var no: String? = null
    var no_episodes_found: String? = null
    var no_movies_found: String? = null
    var no_network: String? = null
    var not_subscribed_dialog_cancel: String? = null
    var not_subscribed_dialog_ok: String? = null
    var not_subscribed_dialog_text: String? = null
    var now_available_movies: String? = null
    var of_episodes: String? = null
    var ok: String? = null
    /**
     * Because of the alphabetical order, the ten number-word keys one to nine and zero are
     * scattered through the declarations. refreshEmpty nevertheless checks them as one block, in
     * the order one to nine and then zero, which makes that block the quickest place to confirm
     * all ten are covered.
     */
    var one: String? = null
    var os_not_supported: String? = null
    var parent_control: String? = null
    var permissions_request_message: String? = null
    var play_all: String? = null
    var player_intro_lock: String? = null
    var player_intro_quality: String? = null
    var player_intro_timer: String? = null
    var player_screen_lock: String? = null
    var player_screen_unlock: String? = null
    var playlist_name: String? = null
    var playlist_name_is_too_short: String? = null
    var playlist_need_select_elements_info: String? = null
    var playlists: String? = null
    var privacy_policy_title: String? = null
    /**
     * The 61 profile_* properties, declared from here through profile_visit_our_site_button, form
     * the largest prefix group. The tv_profile_* keys further down are separate fields and never
     * share values with these.
     */
    var profile_about_caption: String? = null
    var profile_about_license_button: String? = null
    var profile_about_privacy_button: String? = null
    var profile_about_subtitle: String? = null
    var profile_about_title: String? = null
    var profile_button: String? = null
    var profile_contact_us_button: String? = null
    var profile_email_code_caption: String? = null
    var profile_email_code_title: String? = null
    var profile_enter_promocode: String? = null
    var profile_fill_logout_confirm: String? = null
    var profile_fill_logout_confirm_cancel: String? = null
    var profile_fill_logout_confirm_ok: String? = null
    var profile_greeting: String? = null
    var profile_help: String? = null
    var profile_help_subtitle: String? = null
    var profile_login_or_register: String? = null
    var profile_logout: String? = null
    var profile_logout_subtitle: String? = null
    var profile_network_required: String? = null
    var profile_no_subscription_caption: String? = null
    var profile_promocode: String? = null
    var profile_promocode_already_subscribed: String? = null
    var profile_promocode_button: String? = null
    var profile_promocode_caption: String? = null
    var profile_promocode_error: String? = null
    var profile_promocode_hint: String? = null
    var profile_promocode_subtitle: String? = null
    var profile_promocode_title: String? = null
    var profile_promocode_unauthorized_button: String? = null
    var profile_promocode_unauthorized_caption: String? = null
    var profile_promocode_wrong: String? = null
    var profile_reg_agree: String? = null
    var profile_reg_agree_error: String? = null
    var profile_reg_button: String? = null
    var profile_reg_caption: String? = null
    var profile_reg_caption_email: String? = null
    var profile_reg_code_empty: String? = null
    var profile_reg_code_error: String? = null
    var profile_reg_email_hint: String? = null
    var profile_reg_error_wrong_email: String? = null
    var profile_reg_login_by_email: String? = null
    var profile_reg_login_by_phone: String? = null
    var profile_reg_or: String? = null
    var profile_reg_phone_error: String? = null
    var profile_reg_step_breadcrumb: String? = null
    var profile_reg_step_continue: String? = null
    var profile_reg_step_description: String? = null
    var profile_reg_step_phone_label: String? = null
    var profile_reg_step_title: String? = null
    var profile_reg_title: String? = null
    var profile_restore_subscription: String? = null
    var profile_settings_subtitle: String? = null
    var profile_sms_code_button: String? = null
    var profile_sms_code_caption: String? = null
    var profile_sms_code_title: String? = null
    var profile_sms_resend_code: String? = null
    var profile_subscription_restore_error: String? = null
    var profile_subscription_subtitle: String? = null
    var profile_title: String? = null
    var profile_visit_our_site_button: String? = null
    var purchase_cancel_notification_text: String? = null
    var purchase_cancel_notification_title: String? = null
    var purchase_cancel_poll_button_text: String? = null
    /**
     * Each marker repeats its property name character for character. Searching the source for a
     * marker seen at run time, such as "?purchase_cancel_poll_fifth_next_queston", therefore leads
     * straight to this declaration and to its check in refreshEmpty.
     */
    var purchase_cancel_poll_fifth_next_queston: String? = null
    var purchase_cancel_poll_fifth_option: String? = null
    var purchase_cancel_poll_first_next_queston: String? = null
    var purchase_cancel_poll_first_option: String? = null
    var purchase_cancel_poll_fourth_next_queston: String? = null
    var purchase_cancel_poll_fourth_option: String? = null
    var purchase_cancel_poll_main_question: String? = null
    var purchase_cancel_poll_second_next_queston: String? = null
    var purchase_cancel_poll_second_option: String? = null
    var purchase_cancel_poll_third_next_queston: String? = null
    var purchase_cancel_poll_third_option: String? = null
    var purchase_cancel_poll_title: String? = null
    var purchase_cancel_purchase_button: String? = null
    var purchase_cancel_purchase_cancel_hint: String? = null
    var purchase_cancel_purchase_offer_label: String? = null
    var purchase_cancel_purchase_period: String? = null
    var purchase_cancel_purchase_text: String? = null
    var purchase_cancel_purchase_title: String? = null
    var purchase_cancel_second_button: String? = null
    var purchase_cancel_second_hint: String? = null
    var purchase_failed: String? = null
    var quality: String? = null
    var rate: String? = null
    var rate_dislike: String? = null
    var rate_like: String? = null
    var rate_text: String? = null
    var rate_title: String? = null
    var recommended: String? = null
    var remove_from_hidden: String? = null
    var rubrics_sort_default: String? = null
    var russian: String? = null
    var search: String? = null
    var search_albums: String? = null
    var search_hint: String? = null
    var select_all: String? = null
    var send: String? = null
    var set: String? = null
    var set_access_code: String? = null
    var settings: String? = null
    var seven: String? = null
    var show_hiden: String? = null
    var six: String? = null
    var splash_purchases_restored: String? = null
    var stop_timer: String? = null
    var streams: String? = null
    var subscription: String? = null
    var subscription_active: String? = null
    var subscription_additional_info: String? = null
    var subscription_billing_error: String? = null
    var subscription_billing_error_feedback: String? = null
    var subscription_billing_error_ok: String? = null
    /**
     * The subscription_left_* and subscription_right_* keys are not symmetric. Both sides have
     * after, offer_introductory, offer_trial and period, but subscription_left_highlighted has no
     * subscription_right_ counterpart. Code that builds names or screens assuming matching pairs
     * has to allow for that one unmatched key.
     */
    var subscription_left_after: String? = null
    var subscription_left_highlighted: String? = null
    var subscription_left_offer_introductory: String? = null
    var subscription_left_offer_trial: String? = null
    var subscription_left_period: String? = null
    var subscription_license_btn: String? = null
    var subscription_needed_for_watch: String? = null
    var subscription_privacy_btn: String? = null
    var subscription_promo1: String? = null
    var subscription_promo2: String? = null
    var subscription_promo3: String? = null
    var subscription_promo4: String? = null
    var subscription_purchases_restored: String? = null
    var subscription_right_after: String? = null
    var subscription_right_offer_introductory: String? = null
    var subscription_right_offer_trial: String? = null
    var subscription_right_period: String? = null
    var subscription_text: String? = null
    var subscription_text_huawei_cp: String? = null
    var subscription_trial_info_text: String? = null
    var subscription_web_button_text: String? = null
    var thanks: String? = null
    var themes: String? = null
    var three: String? = null
    var timer: String? = null
    var timer_cancel_message: String? = null
    var timer_hours: String? = null
    var timer_lock_button: String? = null
    var timer_lock_text: String? = null
    var timer_minutes: String? = null
    var timer_set_message: String? = null
    var timer_subtitle: String? = null
    var timer_title: String? = null
    var try_later: String? = null
    var tutorial_four_button_month: String? = null
    var tutorial_four_button_year: String? = null
    var tutorial_one_button: String? = null
    var tutorial_one_description: String? = null
    var tutorial_one_title: String? = null
    var tutorial_three_button: String? = null
    var tutorial_three_description: String? = null
    var tutorial_three_title: String? = null
    var tutorial_two_button: String? = null
    var tutorial_two_description: String? = null
    var tutorial_two_title: String? = null
    /**
     * The tv_ keys are distinct from similarly named keys without the prefix. For example,
     * tv_subscription_left_period and subscription_left_period are separate fields, so assigning
     * one leaves the other untouched, and refreshEmpty marks each on its own.
     */
    var tv_channel_favorites: String? = null
    var tv_channel_new: String? = null
    var tv_channel_recommended: String? = null
    var tv_channel_themes: String? = null
    var tv_profile_enter_code_label: String? = null
    var tv_profile_enter_email_code_label: String? = null
    var tv_profile_enter_email_label: String? = null
    var tv_profile_enter_phone_label: String? = null
    var tv_profile_login: String? = null
    var tv_profile_login_by_email: String? = null
    var tv_profile_login_cancel: String? = null
    var tv_profile_login_ok: String? = null
    var tv_profile_login_success: String? = null
    var tv_profile_logout: String? = null
    var tv_profile_reg_code_error: String? = null
    var tv_profile_reg_email_code_error: String? = null
    var tv_profile_reg_phone_error: String? = null
    var tv_subscription_active: String? = null
    var tv_subscription_after: String? = null
    var tv_subscription_cancel_in_play: String? = null
    /**
     * In the tv_subscription_ group the side comes last for the offer keys
     * (tv_subscription_offer_trial_left, tv_subscription_offer_introductory_right), but in the
     * middle for tv_subscription_left_highlighted, tv_subscription_left_period and
     * tv_subscription_right_period. Code that builds these names has to follow each pattern as it
     * stands.
     */
    var tv_subscription_left_highlighted: String? = null
    var tv_subscription_left_period: String? = null
    var tv_subscription_offer_introductory_left: String? = null
    var tv_subscription_offer_introductory_right: String? = null
    var tv_subscription_offer_trial_left: String? = null
    var tv_subscription_offer_trial_right: String? = null
    var tv_subscription_right_period: String? = null
    var tv_subscription_status_buy: String? = null
    var two: String? = null
    var type_playlist_name: String? = null
    var update: String? = null
    var update_required: String? = null
    var view_quality: String? = null
    var watch: String? = null
    var you_already_have_subscription: String? = null
    var you_bought_subscription: String? = null
    /**
     * zero is the last declared property, but new keys still go into their alphabetical place
     * above. Each new key needs a matching null check in refreshEmpty; otherwise it stays null
     * after that method returns, and a !! read of it throws NullPointerException.
     */
    var zero: String? = null

    // Fills every unset string with a "?name" placeholder.
    fun refreshEmpty() {
        // Each check reads one property and assigns it only when that read gives null, so any
        // non-null value survives whatever its content. Example: with album_cancel_download null
        // and album_download_all holding text, this check sets the former to
        // "?album_cancel_download", and the check for the latter a few lines below leaves it
        // unchanged. Running the whole method a second time changes nothing, because every
        // property it checks is by then non-null.
        if (album_cancel_download == null) album_cancel_download = "?album_cancel_download"
        // The checks run in an order unrelated to the declarations. Here
        // album_download_caption_action comes before album_download_caption, while the
        // declarations list them the other way round. No check depends on another, so the order
        // has no effect on the result, and a new check may go anywhere in the method.
        if (album_download_caption_action == null) album_download_caption_action = "?album_download_caption_action"
        if (album_download_caption == null) album_download_caption = "?album_download_caption"
        // The method has exactly as many checks as the class has declared properties, 419 of each.
        // That gives a quick count to compare after adding or removing a key.
        if (my_bookmarks_albums == null) my_bookmarks_albums = "?my_bookmarks_albums"
        if (my_bookmarks_movies == null) my_bookmarks_movies = "?my_bookmarks_movies"
        if (album_add_to_bookmarks == null) album_add_to_bookmarks = "?album_add_to_bookmarks"
        if (album_download_all == null) album_download_all = "?album_download_all"
        if (my_playlists_episodes_label == null) my_playlists_episodes_label = "?my_playlists_episodes_label"
        if (my_playlists_tracks_label == null) my_playlists_tracks_label = "?my_playlists_tracks_label"
        if (my_downloads_tracks_count == null) my_downloads_tracks_count = "?my_downloads_tracks_count"
        // Each check must name the same property in its test, in its assignment and inside the
        // marker literal. The compiler verifies the two property references but not the string. A
        // rename refactoring of music_title would update the references and leave the literal
        // "?music_title" showing the old name unless it is edited too.
        if (music_title == null) music_title = "?music_title"
        if (search_albums == null) search_albums = "?search_albums"
        if (music_section1_label == null) music_section1_label = "?music_section1_label"
        if (music_section2_label == null) music_section2_label = "?music_section2_label"
        if (music_section3_label == null) music_section3_label = "?music_section3_label"
        if (music_section4_label == null) music_section4_label = "?music_section4_label"
        if (music_section5_label == null) music_section5_label = "?music_section5_label"
        if (movie_cancel_download == null) movie_cancel_download = "?movie_cancel_download"
        // A check that tested one property but assigned another would still compile, and the
        // tested property would stay null after the method returns. When copying a check such as
        // this one to add a key, all three occurrences of the name must be changed.
        if (player_intro_lock == null) player_intro_lock = "?player_intro_lock"
        if (player_intro_timer == null) player_intro_timer = "?player_intro_timer"
        if (player_intro_quality == null) player_intro_quality = "?player_intro_quality"
        if (player_screen_lock == null) player_screen_lock = "?player_screen_lock"
        if (player_screen_unlock == null) player_screen_unlock = "?player_screen_unlock"
        // The method works in place and returns nothing, so the same instance now holds the
        // markers. Everyone holding a reference to it sees the filled values, and there is no
        // separate copy that needs refreshing.
        if (timer_cancel_message == null) timer_cancel_message = "?timer_cancel_message"
        if (timer_set_message == null) timer_set_message = "?timer_set_message"
        if (timer_title == null) timer_title = "?timer_title"
        if (timer_subtitle == null) timer_subtitle = "?timer_subtitle"
        if (timer_hours == null) timer_hours = "?timer_hours"
        if (timer_minutes == null) timer_minutes = "?timer_minutes"
        if (timer_lock_button == null) timer_lock_button = "?timer_lock_button"
        if (timer_lock_text == null) timer_lock_text = "?timer_lock_text"
        if (rubrics_sort_default == null) rubrics_sort_default = "?rubrics_sort_default"
        if (introduction_catalog_title == null) introduction_catalog_title = "?introduction_catalog_title"
        if (introduction_catalog_text == null) introduction_catalog_text = "?introduction_catalog_text"
        if (introduction_rubrics_title == null) introduction_rubrics_title = "?introduction_rubrics_title"
        if (introduction_rubrics_text == null) introduction_rubrics_text = "?introduction_rubrics_text"
        // The setters generated for these var properties accept null. Assigning null to
        // tv_subscription_left_period after refreshEmpty has run leaves it null again until the
        // method is called once more.
        if (tv_subscription_left_period == null) tv_subscription_left_period = "?tv_subscription_left_period"
        if (tv_subscription_right_period == null) tv_subscription_right_period = "?tv_subscription_right_period"
        if (tv_subscription_left_highlighted == null) tv_subscription_left_highlighted = "?tv_subscription_left_highlighted"
        if (tv_subscription_offer_introductory_left == null) tv_subscription_offer_introductory_left = "?tv_subscription_offer_introductory_left"
        if (tv_subscription_offer_introductory_right == null) tv_subscription_offer_introductory_right = "?tv_subscription_offer_introductory_right"
        if (tv_subscription_offer_trial_left == null) tv_subscription_offer_trial_left = "?tv_subscription_offer_trial_left"
        if (tv_subscription_offer_trial_right == null) tv_subscription_offer_trial_right = "?tv_subscription_offer_trial_right"
        if (tv_subscription_after == null) tv_subscription_after = "?tv_subscription_after"
        if (tv_subscription_active == null) tv_subscription_active = "?tv_subscription_active"
        if (tv_subscription_cancel_in_play == null) tv_subscription_cancel_in_play = "?tv_subscription_cancel_in_play"
        if (tv_subscription_status_buy == null) tv_subscription_status_buy = "?tv_subscription_status_buy"
        if (tv_channel_recommended == null) tv_channel_recommended = "?tv_channel_recommended"
        if (tv_channel_new == null) tv_channel_new = "?tv_channel_new"
        if (tv_channel_favorites == null) tv_channel_favorites = "?tv_channel_favorites"
        if (tv_channel_themes == null) tv_channel_themes = "?tv_channel_themes"
        // A value assigned before this method runs always wins over the marker. Example: if
        // splash_purchases_restored was set to some text and subscription_purchases_restored was
        // never set, then after these two checks the first still holds that text and the second
        // holds "?subscription_purchases_restored".
        if (splash_purchases_restored == null) splash_purchases_restored = "?splash_purchases_restored"
        if (subscription_purchases_restored == null) subscription_purchases_restored = "?subscription_purchases_restored"
        if (movie_download_caption == null) movie_download_caption = "?movie_download_caption"
        if (movie_download_caption_action == null) movie_download_caption_action = "?movie_download_caption_action"
        if (subscription_billing_error == null) subscription_billing_error = "?subscription_billing_error"
        if (subscription_billing_error_ok == null) subscription_billing_error_ok = "?subscription_billing_error_ok"
        if (subscription_billing_error_feedback == null) subscription_billing_error_feedback = "?subscription_billing_error_feedback"
        // Only the comparison with null decides. The method does not trim, measure or inspect the
        // text, so a value made only of spaces is kept as it is.
        if (music_vote_text == null) music_vote_text = "?music_vote_text"
        if (music_vote_fairytales == null) music_vote_fairytales = "?music_vote_fairytales"
        if (music_vote_lullabies == null) music_vote_lullabies = "?music_vote_lullabies"
        if (music_vote_music == null) music_vote_music = "?music_vote_music"
        if (music_vote_not_interested == null) music_vote_not_interested = "?music_vote_not_interested"
        if (music_vote_my_option == null) music_vote_my_option = "?music_vote_my_option"
        if (music_vote_not_interested_dialog_text == null) music_vote_not_interested_dialog_text = "?music_vote_not_interested_dialog_text"
        if (music_vote_not_interested_dialog_feedback == null) music_vote_not_interested_dialog_feedback = "?music_vote_not_interested_dialog_feedback"
        if (music_vote_not_interested_dialog_cancel == null) music_vote_not_interested_dialog_cancel = "?music_vote_not_interested_dialog_cancel"
        if (music_vote_option_dialog_text == null) music_vote_option_dialog_text = "?music_vote_option_dialog_text"
        if (music_vote_option_dialog_ok == null) music_vote_option_dialog_ok = "?music_vote_option_dialog_ok"
        if (music_vote_option_dialog_cancel == null) music_vote_option_dialog_cancel = "?music_vote_option_dialog_cancel"
        // The values refreshEmpty writes are ordinary strings. If the instance is serialized
        // afterwards, the stream carries "?download_options_wifi_only" and the other markers, and
        // an instance read back from it already has them, with no null left to detect.
        if (download_options_wifi_only == null) download_options_wifi_only = "?download_options_wifi_only"
        if (download_options_quality_caption == null) download_options_quality_caption = "?download_options_quality_caption"
        if (download_options_free_space_caption == null) download_options_free_space_caption = "?download_options_free_space_caption"
        if (download_options_1080 == null) download_options_1080 = "?download_options_1080"
        if (download_options_720 == null) download_options_720 = "?download_options_720"
        if (download_options_480 == null) download_options_480 = "?download_options_480"
        if (download_options_360 == null) download_options_360 = "?download_options_360"
        if (download_options_download_button == null) download_options_download_button = "?download_options_download_button"
        if (download_options_downloads_caption == null) download_options_downloads_caption = "?download_options_downloads_caption"
        if (download_options_downloads_button == null) download_options_downloads_button = "?download_options_downloads_button"
        if (gb == null) gb = "?gb"
        if (mb == null) mb = "?mb"
        // The eleven tutorial_* keys are checked here as one block: five button keys, two of them
        // tutorial_four ones, then three titles and three descriptions. That matches the eleven
        // declared. No tutorial_four title or description exists in this class.
        if (tutorial_one_button == null) tutorial_one_button = "?tutorial_one_button"
        if (tutorial_two_button == null) tutorial_two_button = "?tutorial_two_button"
        if (tutorial_three_button == null) tutorial_three_button = "?tutorial_three_button"
        if (tutorial_four_button_month == null) tutorial_four_button_month = "?tutorial_four_button_month"
        if (tutorial_four_button_year == null) tutorial_four_button_year = "?tutorial_four_button_year"
        if (tutorial_one_title == null) tutorial_one_title = "?tutorial_one_title"
        if (tutorial_two_title == null) tutorial_two_title = "?tutorial_two_title"
        if (tutorial_three_title == null) tutorial_three_title = "?tutorial_three_title"
        if (tutorial_one_description == null) tutorial_one_description = "?tutorial_one_description"
        if (tutorial_two_description == null) tutorial_two_description = "?tutorial_two_description"
        if (tutorial_three_description == null) tutorial_three_description = "?tutorial_three_description"
        // The subscription_* checks sit in several blocks spread over the method rather than in
        // one place. To learn whether a given subscription key is covered, search for its marker
        // text instead of scanning nearby checks.
        if (subscription_text == null) subscription_text = "?subscription_text"
        if (subscription_text_huawei_cp == null) subscription_text_huawei_cp = "?subscription_text_huawei_cp"
        if (subscription_trial_info_text == null) subscription_trial_info_text = "?subscription_trial_info_text"
        if (subscription_additional_info == null) subscription_additional_info = "?subscription_additional_info"
        if (subscription_web_button_text == null) subscription_web_button_text = "?subscription_web_button_text"
        if (subscription_left_highlighted == null) subscription_left_highlighted = "?subscription_left_highlighted"
        if (subscription_left_offer_trial == null) subscription_left_offer_trial = "?subscription_left_offer_trial"
        if (subscription_left_offer_introductory == null) subscription_left_offer_introductory = "?subscription_left_offer_introductory"
        if (subscription_left_after == null) subscription_left_after = "?subscription_left_after"
        if (subscription_left_period == null) subscription_left_period = "?subscription_left_period"
        if (subscription_right_offer_trial == null) subscription_right_offer_trial = "?subscription_right_offer_trial"
        if (subscription_right_offer_introductory == null) subscription_right_offer_introductory = "?subscription_right_offer_introductory"
        if (subscription_right_after == null) subscription_right_after = "?subscription_right_after"
        if (subscription_right_period == null) subscription_right_period = "?subscription_right_period"
        if (movie_order_asc == null) movie_order_asc = "?movie_order_asc"
        if (movie_order_desc == null) movie_order_desc = "?movie_order_desc"
        if (movie_order_by_published_date == null) movie_order_by_published_date = "?movie_order_by_published_date"
        if (movie_order_downloads == null) movie_order_downloads = "?movie_order_downloads"
        if (movie_add_to_hidden_confirmation == null) movie_add_to_hidden_confirmation = "?movie_add_to_hidden_confirmation"
        if (movie_add_to_hidden_confirmation_ok == null) movie_add_to_hidden_confirmation_ok = "?movie_add_to_hidden_confirmation_ok"
        if (movie_add_to_hidden_confirmation_cancel == null) movie_add_to_hidden_confirmation_cancel = "?movie_add_to_hidden_confirmation_cancel"
        if (downloaded_sort_by_number == null) downloaded_sort_by_number = "?downloaded_sort_by_number"
        if (downloaded_sort_default == null) downloaded_sort_default = "?downloaded_sort_default"
        if (download_all_confirmation == null) download_all_confirmation = "?download_all_confirmation"
        if (download_all_confirmation_ok == null) download_all_confirmation_ok = "?download_all_confirmation_ok"
        if (download_all_confirmation_cancel == null) download_all_confirmation_cancel = "?download_all_confirmation_cancel"
        if (main_editorial_label == null) main_editorial_label = "?main_editorial_label"
        if (main_hispanic_label == null) main_hispanic_label = "?main_hispanic_label"
        if (main_audio_label == null) main_audio_label = "?main_audio_label"
        if (main_row7_label == null) main_row7_label = "?main_row7_label"
        if (main_row8_label == null) main_row8_label = "?main_row8_label"
        if (main_row9_label == null) main_row9_label = "?main_row9_label"
        // Even after this method runs, every property keeps its declared String? type. Because
        // these are mutable class properties, Kotlin will not smart-cast them to String after a
        // null check made in another function, so readers still need ?:, ?. or !! to get a String.
        if (profile_reg_code_empty == null) profile_reg_code_empty = "?profile_reg_code_empty"
        if (main_streams_label == null) main_streams_label = "?main_streams_label"
        if (profile_promocode_hint == null) profile_promocode_hint = "?profile_promocode_hint"
        if (profile_promocode_already_subscribed == null) profile_promocode_already_subscribed = "?profile_promocode_already_subscribed"
        if (profile_promocode_unauthorized_caption == null) profile_promocode_unauthorized_caption = "?profile_promocode_unauthorized_caption"
        if (profile_promocode_unauthorized_button == null) profile_promocode_unauthorized_button = "?profile_promocode_unauthorized_button"
        if (profile_promocode_wrong == null) profile_promocode_wrong = "?profile_promocode_wrong"
        if (profile_promocode_error == null) profile_promocode_error = "?profile_promocode_error"
        if (profile_promocode_button == null) profile_promocode_button = "?profile_promocode_button"
        if (profile_promocode_caption == null) profile_promocode_caption = "?profile_promocode_caption"
        if (profile_promocode_title == null) profile_promocode_title = "?profile_promocode_title"
        if (profile_enter_promocode == null) profile_enter_promocode = "?profile_enter_promocode"
        if (profile_promocode == null) profile_promocode = "?profile_promocode"
        if (profile_promocode_subtitle == null) profile_promocode_subtitle = "?profile_promocode_subtitle"
        if (missing_file_url == null) missing_file_url = "?missing_file_url"
        if (main_history_label == null) main_history_label = "?main_history_label"
        if (faq_title == null) faq_title = "?faq_title"
        if (profile_about_title == null) profile_about_title = "?profile_about_title"
        if (profile_about_caption == null) profile_about_caption = "?profile_about_caption"
        if (profile_about_privacy_button == null) profile_about_privacy_button = "?profile_about_privacy_button"
        if (profile_about_license_button == null) profile_about_license_button = "?profile_about_license_button"
        if (profile_contact_us_button == null) profile_contact_us_button = "?profile_contact_us_button"
        if (profile_visit_our_site_button == null) profile_visit_our_site_button = "?profile_visit_our_site_button"
        if (help_subscription_cancel_two_title == null) help_subscription_cancel_two_title = "?help_subscription_cancel_two_title"
        if (help_subscription_cancel_two_caption == null) help_subscription_cancel_two_caption = "?help_subscription_cancel_two_caption"
        if (help_subscription_cancel_two_answer == null) help_subscription_cancel_two_answer = "?help_subscription_cancel_two_answer"
        if (help_subscription_cancel_two_button_one == null) help_subscription_cancel_two_button_one = "?help_subscription_cancel_two_button_one"
        if (help_subscription_cancel_two_button_two == null) help_subscription_cancel_two_button_two = "?help_subscription_cancel_two_button_two"
        // The help_subscription_cancel_* checks in this run cover twelve keys. The thirteenth
        // property of that prefix, help_subscription_cancel itself, is checked a few checks
        // further down.
        if (help_subscription_cancel_no_option_selected == null) help_subscription_cancel_no_option_selected = "?help_subscription_cancel_no_option_selected"
        if (help_subscription_cancel_one_button == null) help_subscription_cancel_one_button = "?help_subscription_cancel_one_button"
        if (help_subscription_cancel_one_title == null) help_subscription_cancel_one_title = "?help_subscription_cancel_one_title"
        if (help_subscription_cancel_option_one == null) help_subscription_cancel_option_one = "?help_subscription_cancel_option_one"
        if (help_subscription_cancel_option_two == null) help_subscription_cancel_option_two = "?help_subscription_cancel_option_two"
        if (help_subscription_cancel_option_three == null) help_subscription_cancel_option_three = "?help_subscription_cancel_option_three"
        if (help_subscription_cancel_option_four == null) help_subscription_cancel_option_four = "?help_subscription_cancel_option_four"
        if (help_title == null) help_title = "?help_title"
        if (help_faq == null) help_faq = "?help_faq"
        if (help_subscription_cancel == null) help_subscription_cancel = "?help_subscription_cancel"
        if (help_feedback_problem == null) help_feedback_problem = "?help_feedback_problem"
        if (help_feedback_improvement == null) help_feedback_improvement = "?help_feedback_improvement"
        if (feedback_send_log == null) feedback_send_log = "?feedback_send_log"
        if (profile_subscription_restore_error == null) profile_subscription_restore_error = "?profile_subscription_restore_error"
        if (profile_restore_subscription == null) profile_restore_subscription = "?profile_restore_subscription"
        // Java callers see each property through generated accessors such as
        // getNav_profile_label() and setNav_profile_label(String). The getter returns whatever
        // refreshEmpty or an earlier assignment left there, including null for a key this method
        // has not yet filled.
        if (nav_profile_label == null) nav_profile_label = "?nav_profile_label"
        if (profile_logout_subtitle == null) profile_logout_subtitle = "?profile_logout_subtitle"
        if (profile_logout == null) profile_logout = "?profile_logout"
        if (profile_login_or_register == null) profile_login_or_register = "?profile_login_or_register"
        if (profile_network_required == null) profile_network_required = "?profile_network_required"
        if (profile_about_subtitle == null) profile_about_subtitle = "?profile_about_subtitle"
        if (profile_help == null) profile_help = "?profile_help"
        if (profile_help_subtitle == null) profile_help_subtitle = "?profile_help_subtitle"
        if (profile_settings_subtitle == null) profile_settings_subtitle = "?profile_settings_subtitle"
        if (profile_subscription_subtitle == null) profile_subscription_subtitle = "?profile_subscription_subtitle"
        if (low_or_no_network == null) low_or_no_network = "?low_or_no_network"
        if (network_timeout == null) network_timeout = "?network_timeout"
        // The thirteen tv_profile_* keys declared above are checked together in this run, in an
        // order unlike their declarations. Counting this block against the declared tv_profile_*
        // properties confirms whether any was skipped.
        if (tv_profile_login_cancel == null) tv_profile_login_cancel = "?tv_profile_login_cancel"
        if (tv_profile_login_ok == null) tv_profile_login_ok = "?tv_profile_login_ok"
        if (tv_profile_login_success == null) tv_profile_login_success = "?tv_profile_login_success"
        if (tv_profile_reg_code_error == null) tv_profile_reg_code_error = "?tv_profile_reg_code_error"
        if (tv_profile_enter_code_label == null) tv_profile_enter_code_label = "?tv_profile_enter_code_label"
        if (tv_profile_reg_phone_error == null) tv_profile_reg_phone_error = "?tv_profile_reg_phone_error"
        if (tv_profile_enter_phone_label == null) tv_profile_enter_phone_label = "?tv_profile_enter_phone_label"
        if (tv_profile_login == null) tv_profile_login = "?tv_profile_login"
        if (tv_profile_login_by_email == null) tv_profile_login_by_email = "?tv_profile_login_by_email"
        if (tv_profile_enter_email_label == null) tv_profile_enter_email_label = "?tv_profile_enter_email_label"
        if (tv_profile_enter_email_code_label == null) tv_profile_enter_email_code_label = "?tv_profile_enter_email_code_label"
        if (tv_profile_reg_email_code_error == null) tv_profile_reg_email_code_error = "?tv_profile_reg_email_code_error"
        if (tv_profile_logout == null) tv_profile_logout = "?tv_profile_logout"
        // The marker literals are compile-time constants, so every instance that receives
        // "?rate_text" refers to the same interned String object. Kotlin's == on strings compares
        // content, so that sharing changes no equality result.
        if (rate_text == null) rate_text = "?rate_text"
        if (rate_like == null) rate_like = "?rate_like"
        if (rate_dislike == null) rate_dislike = "?rate_dislike"
        if (privacy_policy_title == null) privacy_policy_title = "?privacy_policy_title"
        if (subscription_privacy_btn == null) subscription_privacy_btn = "?subscription_privacy_btn"
        if (subscription_license_btn == null) subscription_license_btn = "?subscription_license_btn"
        if (my_delete_movie_confirm == null) my_delete_movie_confirm = "?my_delete_movie_confirm"
        if (my_delete_movie_confirm_ok == null) my_delete_movie_confirm_ok = "?my_delete_movie_confirm_ok"
        if (my_delete_movie_confirm_cancel == null) my_delete_movie_confirm_cancel = "?my_delete_movie_confirm_cancel"
        if (download_in_progress == null) download_in_progress = "?download_in_progress"
        if (good == null) good = "?good"
        if (permissions_request_message == null) permissions_request_message = "?permissions_request_message"
        if (main_screen_label == null) main_screen_label = "?main_screen_label"
        if (recommended == null) recommended = "?recommended"
        if (nav_main_label == null) nav_main_label = "?nav_main_label"
        if (nav_catalog_label == null) nav_catalog_label = "?nav_catalog_label"
        if (nav_my_label == null) nav_my_label = "?nav_my_label"
        if (nav_settings_label == null) nav_settings_label = "?nav_settings_label"
        if (nav_music_label == null) nav_music_label = "?nav_music_label"
        if (streams == null) streams = "?streams"
        if (subscription == null) subscription = "?subscription"
        if (downloads == null) downloads = "?downloads"
        if (update_required == null) update_required = "?update_required"
        if (update == null) update = "?update"
        if (episodes == null) episodes = "?episodes"
        if (themes == null) themes = "?themes"
        if (os_not_supported == null) os_not_supported = "?os_not_supported"
        if (close == null) close = "?close"
        if (of_episodes == null) of_episodes = "?of_episodes"
        if (movies == null) movies = "?movies"
        if (best_foreign_movies == null) best_foreign_movies = "?best_foreign_movies"
        if (delete_episode_bookmark_confirm == null) delete_episode_bookmark_confirm = "?delete_episode_bookmark_confirm"
        if (delete_episode_bookmark_confirm_ok == null) delete_episode_bookmark_confirm_ok = "?delete_episode_bookmark_confirm_ok"
        if (delete_episode_bookmark_confirm_cancel == null) delete_episode_bookmark_confirm_cancel = "?delete_episode_bookmark_confirm_cancel"
        if (delete_downloaded_confirm == null) delete_downloaded_confirm = "?delete_downloaded_confirm"
        if (delete_downloaded_confirm_ok == null) delete_downloaded_confirm_ok = "?delete_downloaded_confirm_ok"
        if (delete_downloaded_confirm_cancel == null) delete_downloaded_confirm_cancel = "?delete_downloaded_confirm_cancel"
        if (search_hint == null) search_hint = "?search_hint"
        if (dowload_wifi_only == null) dowload_wifi_only = "?dowload_wifi_only"
        if (view_quality == null) view_quality = "?view_quality"
        if (download_quality == null) download_quality = "?download_quality"
        if (clear_data == null) clear_data = "?clear_data"
        if (language == null) language = "?language"
        if (interface_title == null) interface_title = "?interface_title"
        if (interface_mobile == null) interface_mobile = "?interface_mobile"
        if (interface_tv == null) interface_tv = "?interface_tv"
        if (feedback == null) feedback = "?feedback"
        if (about_app == null) about_app = "?about_app"
        if (license_agreement == null) license_agreement = "?license_agreement"
        if (auto == null) auto = "?auto"
        if (ok == null) ok = "?ok"
        if (my_episodes_empty_caption == null) my_episodes_empty_caption = "?my_episodes_empty_caption"
        if (my_movies_empty_caption == null) my_movies_empty_caption = "?my_movies_empty_caption"
        if (feedback_email_hint == null) feedback_email_hint = "?feedback_email_hint"
        if (feedback_message_hint == null) feedback_message_hint = "?feedback_message_hint"
        if (send == null) send = "?send"
        if (feedback_title == null) feedback_title = "?feedback_title"
        if (feedback_email_title == null) feedback_email_title = "?feedback_email_title"
        if (feedback_message_title == null) feedback_message_title = "?feedback_message_title"
        if (fill_all_fields == null) fill_all_fields = "?fill_all_fields"
        if (enter_correct_email == null) enter_correct_email = "?enter_correct_email"
        if (failed_to_send_feedback == null) failed_to_send_feedback = "?failed_to_send_feedback"
        if (feedback_send_success == null) feedback_send_success = "?feedback_send_success"
        if (alphabetical == null) alphabetical = "?alphabetical"
        if (newest == null) newest = "?newest"
        if (movie_downloads_empty_caption == null) movie_downloads_empty_caption = "?movie_downloads_empty_caption"
        if (movie_offline_empty_caption == null) movie_offline_empty_caption = "?movie_offline_empty_caption"
        if (movie_downloads_button_text == null) movie_downloads_button_text = "?movie_downloads_button_text"
        if (my_downloads_empty_caption == null) my_downloads_empty_caption = "?my_downloads_empty_caption"
        if (my_downloads_episodes_label == null) my_downloads_episodes_label = "?my_downloads_episodes_label"
        if (my_downloads_tracks_label == null) my_downloads_tracks_label = "?my_downloads_tracks_label"
        if (not_subscribed_dialog_text == null) not_subscribed_dialog_text = "?not_subscribed_dialog_text"
        if (not_subscribed_dialog_ok == null) not_subscribed_dialog_ok = "?not_subscribed_dialog_ok"
        if (not_subscribed_dialog_cancel == null) not_subscribed_dialog_cancel = "?not_subscribed_dialog_cancel"
        if (clear_data_confirm == null) clear_data_confirm = "?clear_data_confirm"
        if (clear_data_confirm_ok == null) clear_data_confirm_ok = "?clear_data_confirm_ok"
        if (clear_data_confirm_cancel == null) clear_data_confirm_cancel = "?clear_data_confirm_cancel"
        if (collapsingbutton_line1_offer == null) collapsingbutton_line1_offer = "?collapsingbutton_line1_offer"
        if (collapsingbutton_line1 == null) collapsingbutton_line1 = "?collapsingbutton_line1"
        if (collapsingbutton_line2 == null) collapsingbutton_line2 = "?collapsingbutton_line2"
        if (movie_promo_button_line1_offer == null) movie_promo_button_line1_offer = "?movie_promo_button_line1_offer"
        if (movie_promo_button_line1 == null) movie_promo_button_line1 = "?movie_promo_button_line1"
        if (movie_promo_button_line2 == null) movie_promo_button_line2 = "?movie_promo_button_line2"
        // Example on a partly filled instance: if no_network holds text and cancel is null, this
        // check changes nothing and the next sets cancel to "?cancel". The method never reports
        // which keys it filled, so a caller that needs that list has to record the null properties
        // before calling.
        if (no_network == null) no_network = "?no_network"
        if (cancel == null) cancel = "?cancel"
        if (new_movies == null) new_movies = "?new_movies"
        if (choose_playlist == null) choose_playlist = "?choose_playlist"
        if (type_playlist_name == null) type_playlist_name = "?type_playlist_name"
        if (create == null) create = "?create"
        if (playlist_name == null) playlist_name = "?playlist_name"
        if (playlist_name_is_too_short == null) playlist_name_is_too_short = "?playlist_name_is_too_short"
        // This check handles the key like any other, even though the value may serve as a pattern.
        // No test of its % conversions happens here, so an assigned pattern with a bad conversion
        // is kept, and String.format throws an IllegalFormatException only at the point where it
        // is used.
        if (added_to_playlist_format == null) added_to_playlist_format = "?added_to_playlist_format"
        if (playlists == null) playlists = "?playlists"
        if (delete_playlist_confirm == null) delete_playlist_confirm = "?delete_playlist_confirm"
        if (delete_playlist_confirm_ok == null) delete_playlist_confirm_ok = "?delete_playlist_confirm_ok"
        if (delete_playlist_confirm_cancel == null) delete_playlist_confirm_cancel = "?delete_playlist_confirm_cancel"
        if (delete_from_playlist_confirm == null) delete_from_playlist_confirm = "?delete_from_playlist_confirm"
        if (delete_from_playlist_confirm_ok == null) delete_from_playlist_confirm_ok = "?delete_from_playlist_confirm_ok"
        if (delete_from_playlist_confirm_cancel == null) delete_from_playlist_confirm_cancel = "?delete_from_playlist_confirm_cancel"
        if (add_to_bookmarks == null) add_to_bookmarks = "?add_to_bookmarks"
        if (delete_from_bookmarks == null) delete_from_bookmarks = "?delete_from_bookmarks"
        if (remove_from_hidden == null) remove_from_hidden = "?remove_from_hidden"
        if (add_to_hidden == null) add_to_hidden = "?add_to_hidden"
        if (load_all == null) load_all = "?load_all"
        if (one == null) one = "?one"
        if (two == null) two = "?two"
        if (three == null) three = "?three"
        if (four == null) four = "?four"
        if (five == null) five = "?five"
        if (six == null) six = "?six"
        if (seven == null) seven = "?seven"
        if (eight == null) eight = "?eight"
        if (nine == null) nine = "?nine"
        if (zero == null) zero = "?zero"
        if (stop_timer == null) stop_timer = "?stop_timer"
        if (adults_only_section == null) adults_only_section = "?adults_only_section"
        if (enter_access_code == null) enter_access_code = "?enter_access_code"
        if (set_access_code == null) set_access_code = "?set_access_code"
        // set is a soft keyword in Kotlin and is allowed as a property name, so this check
        // compiles as written. Its generated Java accessors are getSet and setSet.
        if (set == null) set = "?set"
        if (foreign == null) foreign = "?foreign"
        if (russian == null) russian = "?russian"
        if (by_popularity == null) by_popularity = "?by_popularity"
        if (next == null) next = "?next"
        if (icon_url == null) icon_url = "?icon_url"
        if (show_hiden == null) show_hiden = "?show_hiden"
        if (rate_title == null) rate_title = "?rate_title"
        if (no == null) no = "?no"
        if (rate == null) rate = "?rate"
        if (subscription_needed_for_watch == null) subscription_needed_for_watch = "?subscription_needed_for_watch"
        if (episodes_subscription_button == null) episodes_subscription_button = "?episodes_subscription_button"
        if (thanks == null) thanks = "?thanks"
        if (now_available_movies == null) now_available_movies = "?now_available_movies"
        if (watch == null) watch = "?watch"
        if (you_bought_subscription == null) you_bought_subscription = "?you_bought_subscription"
        if (mult == null) mult = "?mult"
        if (added_to_hiden == null) added_to_hiden = "?added_to_hiden"
        if (deleted_from_hiden == null) deleted_from_hiden = "?deleted_from_hiden"
        if (movie_added_to_bookmarks == null) movie_added_to_bookmarks = "?movie_added_to_bookmarks"
        if (movie_deleted_from_bookmarks == null) movie_deleted_from_bookmarks = "?movie_deleted_from_bookmarks"
        if (news == null) news = "?news"
        if (episodes_count == null) episodes_count = "?episodes_count"
        if (bookmarks == null) bookmarks = "?bookmarks"
        if (search == null) search = "?search"
        if (default_order == null) default_order = "?default_order"
        if (new_first == null) new_first = "?new_first"
        if (play_all == null) play_all = "?play_all"
        if (delete == null) delete = "?delete"
        if (select_all == null) select_all = "?select_all"
        if (you_already_have_subscription == null) you_already_have_subscription = "?you_already_have_subscription"
        if (purchase_failed == null) purchase_failed = "?purchase_failed"
        if (error == null) error = "?error"
        if (try_later == null) try_later = "?try_later"
        // subscription_promo1 to subscription_promo4 are four separate fields with no list or
        // index behind them. Code that wants them in sequence must read each by name, and a fifth
        // would need a new property plus a new check here.
        if (subscription_promo1 == null) subscription_promo1 = "?subscription_promo1"
        if (subscription_promo2 == null) subscription_promo2 = "?subscription_promo2"
        if (subscription_promo3 == null) subscription_promo3 = "?subscription_promo3"
        if (subscription_promo4 == null) subscription_promo4 = "?subscription_promo4"
        if (no_movies_found == null) no_movies_found = "?no_movies_found"
        if (no_episodes_found == null) no_episodes_found = "?no_episodes_found"
        if (main_double_back_hint == null) main_double_back_hint = "?main_double_back_hint"
        if (subscription_active == null) subscription_active = "?subscription_active"
        if (cast_introduction_text == null) cast_introduction_text = "?cast_introduction_text"
        if (settings == null) settings = "?settings"
        if (parent_control == null) parent_control = "?parent_control"
        if (timer == null) timer = "?timer"
        if (quality == null) quality = "?quality"
        if (content_is_not_available == null) content_is_not_available = "?content_is_not_available"
        // Every check is a null comparison followed by assignment of a literal. The method
        // therefore performs no I/O, creates no new strings and has no failure path of its own,
        // and its cost grows only with the number of checks.
        if (profile_title == null) profile_title = "?profile_title"
        if (profile_reg_title == null) profile_reg_title = "?profile_reg_title"
        if (profile_reg_caption == null) profile_reg_caption = "?profile_reg_caption"
        if (profile_reg_caption_email == null) profile_reg_caption_email = "?profile_reg_caption_email"
        if (profile_reg_or == null) profile_reg_or = "?profile_reg_or"
        if (profile_reg_email_hint == null) profile_reg_email_hint = "?profile_reg_email_hint"
        if (profile_reg_login_by_email == null) profile_reg_login_by_email = "?profile_reg_login_by_email"
        if (profile_reg_login_by_phone == null) profile_reg_login_by_phone = "?profile_reg_login_by_phone"
        if (profile_reg_button == null) profile_reg_button = "?profile_reg_button"
        if (profile_fill_logout_confirm == null) profile_fill_logout_confirm = "?profile_fill_logout_confirm"
        if (profile_fill_logout_confirm_ok == null) profile_fill_logout_confirm_ok = "?profile_fill_logout_confirm_ok"
        if (profile_fill_logout_confirm_cancel == null) profile_fill_logout_confirm_cancel = "?profile_fill_logout_confirm_cancel"
        if (profile_reg_code_error == null) profile_reg_code_error = "?profile_reg_code_error"
        if (profile_sms_code_title == null) profile_sms_code_title = "?profile_sms_code_title"
        if (profile_email_code_title == null) profile_email_code_title = "?profile_email_code_title"
        if (profile_sms_code_caption == null) profile_sms_code_caption = "?profile_sms_code_caption"
        if (profile_email_code_caption == null) profile_email_code_caption = "?profile_email_code_caption"
        if (profile_sms_code_button == null) profile_sms_code_button = "?profile_sms_code_button"
        if (profile_reg_agree == null) profile_reg_agree = "?profile_reg_agree"
        if (profile_reg_agree_error == null) profile_reg_agree_error = "?profile_reg_agree_error"
        if (profile_sms_resend_code == null) profile_sms_resend_code = "?profile_sms_resend_code"
        if (profile_reg_step_title == null) profile_reg_step_title = "?profile_reg_step_title"
        if (profile_reg_step_description == null) profile_reg_step_description = "?profile_reg_step_description"
        if (profile_reg_step_breadcrumb == null) profile_reg_step_breadcrumb = "?profile_reg_step_breadcrumb"
        if (profile_reg_step_continue == null) profile_reg_step_continue = "?profile_reg_step_continue"
        if (profile_reg_step_phone_label == null) profile_reg_step_phone_label = "?profile_reg_step_phone_label"
        if (profile_no_subscription_caption == null) profile_no_subscription_caption = "?profile_no_subscription_caption"
        if (playlist_need_select_elements_info == null) playlist_need_select_elements_info = "?playlist_need_select_elements_info"
        if (profile_greeting == null) profile_greeting = "?profile_greeting"
        if (profile_button == null) profile_button = "?profile_button"
        if (profile_reg_phone_error == null) profile_reg_phone_error = "?profile_reg_phone_error"
        if (profile_reg_error_wrong_email == null) profile_reg_error_wrong_email = "?profile_reg_error_wrong_email"
        // The thirteen purchase_cancel_poll_* keys are checked in this consecutive run, matching
        // the thirteen declared with that prefix, so this block is the one to extend when a poll
        // key is added.
        if (purchase_cancel_poll_title == null) purchase_cancel_poll_title = "?purchase_cancel_poll_title"
        if (purchase_cancel_poll_main_question == null) purchase_cancel_poll_main_question = "?purchase_cancel_poll_main_question"
        if (purchase_cancel_poll_first_option == null) purchase_cancel_poll_first_option = "?purchase_cancel_poll_first_option"
        if (purchase_cancel_poll_second_option == null) purchase_cancel_poll_second_option = "?purchase_cancel_poll_second_option"
        if (purchase_cancel_poll_third_option == null) purchase_cancel_poll_third_option = "?purchase_cancel_poll_third_option"
        if (purchase_cancel_poll_fourth_option == null) purchase_cancel_poll_fourth_option = "?purchase_cancel_poll_fourth_option"
        if (purchase_cancel_poll_fifth_option == null) purchase_cancel_poll_fifth_option = "?purchase_cancel_poll_fifth_option"
        if (purchase_cancel_poll_button_text == null) purchase_cancel_poll_button_text = "?purchase_cancel_poll_button_text"
        if (purchase_cancel_poll_first_next_queston == null) purchase_cancel_poll_first_next_queston = "?purchase_cancel_poll_first_next_queston"
        if (purchase_cancel_poll_second_next_queston == null) purchase_cancel_poll_second_next_queston = "?purchase_cancel_poll_second_next_queston"
        if (purchase_cancel_poll_third_next_queston == null) purchase_cancel_poll_third_next_queston = "?purchase_cancel_poll_third_next_queston"
        if (purchase_cancel_poll_fourth_next_queston == null) purchase_cancel_poll_fourth_next_queston = "?purchase_cancel_poll_fourth_next_queston"
        if (purchase_cancel_poll_fifth_next_queston == null) purchase_cancel_poll_fifth_next_queston = "?purchase_cancel_poll_fifth_next_queston"
        if (purchase_cancel_second_hint == null) purchase_cancel_second_hint = "?purchase_cancel_second_hint"
        if (purchase_cancel_second_button == null) purchase_cancel_second_button = "?purchase_cancel_second_button"
        if (purchase_cancel_notification_title == null) purchase_cancel_notification_title = "?purchase_cancel_notification_title"
        if (purchase_cancel_notification_text == null) purchase_cancel_notification_text = "?purchase_cancel_notification_text"
        if (purchase_cancel_purchase_title == null) purchase_cancel_purchase_title = "?purchase_cancel_purchase_title"
        if (purchase_cancel_purchase_text == null) purchase_cancel_purchase_text = "?purchase_cancel_purchase_text"
        if (purchase_cancel_purchase_offer_label == null) purchase_cancel_purchase_offer_label = "?purchase_cancel_purchase_offer_label"
        if (purchase_cancel_purchase_period == null) purchase_cancel_purchase_period = "?purchase_cancel_purchase_period"
        if (purchase_cancel_purchase_cancel_hint == null) purchase_cancel_purchase_cancel_hint = "?purchase_cancel_purchase_cancel_hint"
        if (purchase_cancel_purchase_button == null) purchase_cancel_purchase_button = "?purchase_cancel_purchase_button"
        // These five app_review_request_* checks end the method. Since order does not matter,
        // appending a new key's check after them is as valid as placing it anywhere else.
        if (app_review_request_title == null) app_review_request_title = "?app_review_request_title"
        if (app_review_request_message == null) app_review_request_message = "?app_review_request_message"
        if (app_review_request_btn_yes == null) app_review_request_btn_yes = "?app_review_request_btn_yes"
        if (app_review_request_btn_no == null) app_review_request_btn_no = "?app_review_request_btn_no"
        // When the method returns, every property with a check here is non-null. A caller can rely
        // on that for !! reads until something assigns null again.
        if (app_review_request_btn_dont_ask_again == null) app_review_request_btn_dont_ask_again = "?app_review_request_btn_dont_ask_again"
    }
}
