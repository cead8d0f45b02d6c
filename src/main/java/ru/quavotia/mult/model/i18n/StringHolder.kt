package ru.quavotia.mult.model.i18n

import java.io.Serializable

import ru.quavotia.mult.model.entity.I18N
import unnamed.AppLog

/**
 * The properties use snake_case names, which Kotlin naming inspections flag. This suppression
 * silences that warning for every property in the class.
 */
@Suppress("PROPERTY_NAME_INCORRECT_CASE","PropertyName")
class StringHolder(
    private val defaultLang: ILocalization.Language,
    private val lang: String,
    i18n: I18N
) : Serializable {
    /**
     * Every property is lateinit, so it holds no value until something assigns it. Reading one
     * that fill left unassigned throws UninitializedPropertyAccessException rather than returning
     * null or an empty string.
     */
    lateinit var about_app: String
    lateinit var add_to_bookmarks: String
    lateinit var add_to_hidden: String
    lateinit var added_to_hiden: String
    lateinit var added_to_playlist_format: String
    lateinit var adults_only_section: String
    lateinit var album_add_to_bookmarks: String
    lateinit var album_cancel_download: String
    lateinit var album_download_all: String
    lateinit var album_download_caption: String
    lateinit var album_download_caption_action: String
    lateinit var alphabetical: String
    lateinit var app_review_request_btn_dont_ask_again: String
    lateinit var app_review_request_btn_no: String
    lateinit var app_review_request_btn_yes: String
    lateinit var app_review_request_message: String
    lateinit var app_review_request_title: String
    lateinit var auto: String
    lateinit var best_foreign_movies: String
    lateinit var bookmarks: String
    lateinit var by_popularity: String

    lateinit var cancel: String
    lateinit var cast_introduction_text: String
    lateinit var choose_playlist: String
    lateinit var clear_data: String
    lateinit var clear_data_confirm: String
    lateinit var clear_data_confirm_cancel: String
    lateinit var clear_data_confirm_ok: String
    lateinit var close: String
    lateinit var collapsingbutton_line1: String
    lateinit var collapsingbutton_line1_offer: String
    lateinit var collapsingbutton_line2: String
    lateinit var content_is_not_available: String
    lateinit var create: String

    lateinit var default_order: String
    lateinit var delete: String
    lateinit var delete_downloaded_confirm: String
    lateinit var delete_downloaded_confirm_cancel: String
    lateinit var delete_downloaded_confirm_ok: String
    lateinit var delete_episode_bookmark_confirm: String
    lateinit var delete_episode_bookmark_confirm_cancel: String
    lateinit var delete_episode_bookmark_confirm_ok: String
    lateinit var delete_from_bookmarks: String
    lateinit var delete_from_playlist_confirm: String
    lateinit var delete_from_playlist_confirm_cancel: String
    lateinit var delete_from_playlist_confirm_ok: String
    lateinit var delete_playlist_confirm: String
    lateinit var delete_playlist_confirm_cancel: String
    lateinit var delete_playlist_confirm_ok: String
    lateinit var deleted_from_hiden: String
    lateinit var dowload_wifi_only: String
    lateinit var download_all_confirmation: String
    lateinit var download_all_confirmation_cancel: String
    lateinit var download_all_confirmation_ok: String
    lateinit var download_in_progress: String
    lateinit var download_options_1080: String
    lateinit var download_options_360: String
    lateinit var download_options_480: String
    lateinit var download_options_720: String
    lateinit var download_options_download_button: String
    lateinit var download_options_downloads_button: String
    lateinit var download_options_downloads_caption: String
    lateinit var download_options_free_space_caption: String
    lateinit var download_options_quality_caption: String
    lateinit var download_options_wifi_only: String
    lateinit var download_quality: String
    lateinit var downloaded_sort_by_number: String
    lateinit var downloaded_sort_default: String
    lateinit var downloads: String

    lateinit var eight: String
    lateinit var enter_access_code: String
    lateinit var enter_correct_email: String
    lateinit var episodes: String
    lateinit var episodes_count: String
    lateinit var episodes_subscription_button: String
    lateinit var error: String

    lateinit var failed_to_send_feedback: String
    lateinit var faq_title: String
    lateinit var feedback: String
    lateinit var feedback_email_hint: String
    lateinit var feedback_email_title: String
    lateinit var feedback_message_hint: String
    lateinit var feedback_message_title: String
    lateinit var feedback_send_log: String
    lateinit var feedback_send_success: String
    lateinit var feedback_title: String
    lateinit var fill_all_fields: String
    lateinit var five: String
    lateinit var foreign: String
    lateinit var four: String
    lateinit var gb: String
    lateinit var good: String

    lateinit var help_faq: String
    lateinit var help_feedback_improvement: String
    lateinit var help_feedback_problem: String
    lateinit var help_subscription_cancel: String
    lateinit var help_subscription_cancel_no_option_selected: String
    lateinit var help_subscription_cancel_one_button: String
    lateinit var help_subscription_cancel_one_title: String
    lateinit var help_subscription_cancel_option_four: String
    lateinit var help_subscription_cancel_option_one: String
    lateinit var help_subscription_cancel_option_three: String
    lateinit var help_subscription_cancel_option_two: String
    lateinit var help_subscription_cancel_two_answer: String
    lateinit var help_subscription_cancel_two_button_one: String
    lateinit var help_subscription_cancel_two_button_two: String
    lateinit var help_subscription_cancel_two_caption: String
    lateinit var help_subscription_cancel_two_title: String
    lateinit var help_title: String

    lateinit var icon_url: String
    lateinit var interface_mobile: String
    lateinit var interface_title: String
    lateinit var interface_tv: String
    lateinit var introduction_catalog_text: String
    lateinit var introduction_catalog_title: String
    lateinit var introduction_rubrics_text: String
    lateinit var introduction_rubrics_title: String

    lateinit var language: String

    lateinit var license_agreement: String
    lateinit var load_all: String
    lateinit var low_or_no_network: String

    lateinit var main_audio_label: String
    lateinit var main_double_back_hint: String
    lateinit var main_editorial_label: String
    lateinit var main_hispanic_label: String
    lateinit var main_history_label: String
    lateinit var main_row7_label: String
    lateinit var main_row8_label: String
    lateinit var main_row9_label: String
    lateinit var main_screen_label: String
    lateinit var main_streams_label: String
    lateinit var mb: String
    lateinit var missing_file_url: String
    lateinit var movie_add_to_hidden_confirmation: String
    lateinit var movie_add_to_hidden_confirmation_cancel: String
    lateinit var movie_add_to_hidden_confirmation_ok: String
    lateinit var movie_added_to_bookmarks: String
    lateinit var movie_cancel_download: String
    lateinit var movie_deleted_from_bookmarks: String
    lateinit var movie_download_caption: String
    lateinit var movie_download_caption_action: String
    lateinit var movie_downloads_button_text: String
    lateinit var movie_downloads_empty_caption: String
    lateinit var movie_offline_empty_caption: String
    lateinit var movie_order_asc: String
    lateinit var movie_order_by_published_date: String
    lateinit var movie_order_desc: String
    lateinit var movie_order_downloads: String
    lateinit var movie_promo_button_line1: String
    lateinit var movie_promo_button_line1_offer: String
    lateinit var movie_promo_button_line2: String
    lateinit var movies: String
    lateinit var mult: String

    lateinit var music_section1_label: String
    lateinit var music_section2_label: String
    lateinit var music_section3_label: String
    lateinit var music_section4_label: String
    lateinit var music_section5_label: String
    lateinit var music_title: String
    lateinit var music_vote_fairytales: String
    lateinit var music_vote_lullabies: String
    lateinit var music_vote_music: String
    lateinit var music_vote_my_option: String
    lateinit var music_vote_not_interested: String
    lateinit var music_vote_not_interested_dialog_cancel: String
    lateinit var music_vote_not_interested_dialog_feedback: String
    lateinit var music_vote_not_interested_dialog_text: String
    lateinit var music_vote_option_dialog_cancel: String
    lateinit var music_vote_option_dialog_ok: String
    lateinit var music_vote_option_dialog_text: String
    lateinit var music_vote_text: String

    lateinit var my_bookmarks_albums: String
    lateinit var my_bookmarks_movies: String
    lateinit var my_delete_movie_confirm: String
    lateinit var my_delete_movie_confirm_cancel: String
    lateinit var my_delete_movie_confirm_ok: String
    lateinit var my_downloads_empty_caption: String
    lateinit var my_downloads_episodes_label: String
    lateinit var my_downloads_tracks_count: String
    lateinit var my_downloads_tracks_label: String
    lateinit var my_episodes_empty_caption: String
    lateinit var my_movies_empty_caption: String
    lateinit var my_playlists_episodes_label: String
    lateinit var my_playlists_tracks_label: String

    lateinit var nav_catalog_label: String
    lateinit var nav_main_label: String
    lateinit var nav_music_label: String
    lateinit var nav_my_label: String
    lateinit var nav_profile_label: String
    lateinit var nav_settings_label: String

    lateinit var network_timeout: String
    lateinit var new_first: String
    lateinit var new_movies: String
    lateinit var newest: String
    lateinit var news: String
    lateinit var next: String
    lateinit var nine: String
    lateinit var no: String
    lateinit var no_episodes_found: String
    lateinit var no_movies_found: String
    lateinit var no_network: String
    lateinit var not_subscribed_dialog_cancel: String
    lateinit var not_subscribed_dialog_ok: String
    lateinit var not_subscribed_dialog_text: String
    lateinit var now_available_movies: String
    lateinit var of_episodes: String
    lateinit var ok: String
    lateinit var one: String
    lateinit var os_not_supported: String

    lateinit var parent_control: String

    lateinit var permissions_request_message: String

    lateinit var play_all: String
    lateinit var player_intro_lock: String
    lateinit var player_intro_quality: String
    lateinit var player_intro_timer: String
    lateinit var player_screen_lock: String
    lateinit var player_screen_unlock: String
    lateinit var playlist_name: String
    lateinit var playlist_name_is_too_short: String
    lateinit var playlist_need_select_elements_info: String
    lateinit var playlists: String
    lateinit var privacy_policy_title: String

    lateinit var profile_about_caption: String
    lateinit var profile_about_license_button: String
    lateinit var profile_about_privacy_button: String
    lateinit var profile_about_subtitle: String
    lateinit var profile_about_title: String
    lateinit var profile_button: String
    lateinit var profile_contact_us_button: String
    lateinit var profile_email_code_caption: String
    lateinit var profile_email_code_title: String
    lateinit var profile_enter_promocode: String
    lateinit var profile_fill_logout_confirm: String
    lateinit var profile_fill_logout_confirm_cancel: String
    lateinit var profile_fill_logout_confirm_ok: String
    lateinit var profile_greeting: String
    lateinit var profile_help: String
    lateinit var profile_help_subtitle: String
    lateinit var profile_login_or_register: String

    lateinit var profile_logout: String
    lateinit var profile_logout_subtitle: String
    lateinit var profile_network_required: String
    lateinit var profile_no_subscription_caption: String
    lateinit var profile_promocode: String
    lateinit var profile_promocode_already_subscribed: String
    lateinit var profile_promocode_button: String
    lateinit var profile_promocode_caption: String
    lateinit var profile_promocode_error: String
    lateinit var profile_promocode_hint: String
    lateinit var profile_promocode_subtitle: String
    lateinit var profile_promocode_title: String
    lateinit var profile_promocode_unauthorized_button: String
    lateinit var profile_promocode_unauthorized_caption: String
    lateinit var profile_promocode_wrong: String
    lateinit var profile_reg_agree: String
    lateinit var profile_reg_agree_error: String
    lateinit var profile_reg_button: String
    lateinit var profile_reg_caption: String
    lateinit var profile_reg_caption_email: String
    lateinit var profile_reg_code_empty: String
    lateinit var profile_reg_code_error: String
    lateinit var profile_reg_email_hint: String
    lateinit var profile_reg_error_wrong_email: String
    lateinit var profile_reg_login_by_email: String
    lateinit var profile_reg_login_by_phone: String
    lateinit var profile_reg_or: String
    lateinit var profile_reg_phone_error: String
    lateinit var profile_reg_step_breadcrumb: String
    lateinit var profile_reg_step_continue: String
    lateinit var profile_reg_step_description: String
    lateinit var profile_reg_step_phone_label: String
    lateinit var profile_reg_step_title: String
    lateinit var profile_reg_title: String
    lateinit var profile_restore_subscription: String
    lateinit var profile_settings_subtitle: String
    lateinit var profile_sms_code_button: String
    lateinit var profile_sms_code_caption: String
    lateinit var profile_sms_code_title: String
    lateinit var profile_sms_resend_code: String
    lateinit var profile_subscription_restore_error: String
    lateinit var profile_subscription_subtitle: String
    lateinit var profile_title: String
    lateinit var profile_visit_our_site_button: String
    lateinit var purchase_cancel_notification_text: String
    lateinit var purchase_cancel_notification_title: String
    lateinit var purchase_cancel_poll_button_text: String
    lateinit var purchase_cancel_poll_fifth_next_queston: String
    lateinit var purchase_cancel_poll_fifth_option: String
    lateinit var purchase_cancel_poll_first_next_queston: String
    lateinit var purchase_cancel_poll_first_option: String
    lateinit var purchase_cancel_poll_fourth_next_queston: String
    lateinit var purchase_cancel_poll_fourth_option: String
    lateinit var purchase_cancel_poll_main_question: String
    lateinit var purchase_cancel_poll_second_next_queston: String
    lateinit var purchase_cancel_poll_second_option: String
    lateinit var purchase_cancel_poll_third_next_queston: String
    lateinit var purchase_cancel_poll_third_option: String
    lateinit var purchase_cancel_poll_title: String
    lateinit var purchase_cancel_purchase_button: String
    lateinit var purchase_cancel_purchase_cancel_hint: String
    lateinit var purchase_cancel_purchase_offer_label: String
    lateinit var purchase_cancel_purchase_period: String
    lateinit var purchase_cancel_purchase_text: String
    lateinit var purchase_cancel_purchase_title: String
    lateinit var purchase_cancel_second_button: String
    lateinit var purchase_cancel_second_hint: String

    lateinit var purchase_failed: String

    lateinit var quality: String

    lateinit var rate: String
    lateinit var rate_dislike: String
    lateinit var rate_like: String
    lateinit var rate_text: String
    lateinit var rate_title: String
    lateinit var recommended: String
    lateinit var remove_from_hidden: String
    lateinit var rubrics_sort_default: String
    lateinit var russian: String

    lateinit var search: String
    lateinit var search_albums: String
    lateinit var search_hint: String
    lateinit var select_all: String
    lateinit var send: String
    lateinit var set: String
    lateinit var set_access_code: String
    lateinit var settings: String
    lateinit var seven: String
    lateinit var show_hiden: String
    lateinit var six: String
    lateinit var splash_purchases_restored: String

    lateinit var stop_timer: String

    lateinit var streams: String
    lateinit var subscription: String
    lateinit var subscription_active: String
    lateinit var subscription_additional_info: String
    lateinit var subscription_billing_error: String
    lateinit var subscription_billing_error_feedback: String
    lateinit var subscription_billing_error_ok: String
    lateinit var subscription_left_after: String
    lateinit var subscription_left_highlighted: String
    lateinit var subscription_left_offer_introductory: String
    lateinit var subscription_left_offer_trial: String
    lateinit var subscription_left_period: String
    lateinit var subscription_license_btn: String
    lateinit var subscription_needed_for_watch: String
    lateinit var subscription_privacy_btn: String

    lateinit var subscription_promo1: String
    lateinit var subscription_promo2: String
    lateinit var subscription_promo3: String
    lateinit var subscription_promo4: String
    lateinit var subscription_purchases_restored: String
    lateinit var subscription_right_after: String
    lateinit var subscription_right_offer_introductory: String
    lateinit var subscription_right_offer_trial: String
    lateinit var subscription_right_period: String
    lateinit var subscription_text: String
    lateinit var subscription_text_huawei_cp: String
    lateinit var subscription_trial_info_text: String
    lateinit var subscription_web_button_text: String

    lateinit var thanks: String
    lateinit var themes: String
    lateinit var three: String
    lateinit var timer: String
    lateinit var timer_cancel_message: String
    lateinit var timer_hours: String
    lateinit var timer_lock_button: String
    lateinit var timer_lock_text: String
    lateinit var timer_minutes: String
    lateinit var timer_set_message: String
    lateinit var timer_subtitle: String
    lateinit var timer_title: String
    lateinit var try_later: String
    lateinit var tutorial_four_button_month: String
    lateinit var tutorial_four_button_year: String
    lateinit var tutorial_one_button: String
    lateinit var tutorial_one_description: String
    lateinit var tutorial_one_title: String
    lateinit var tutorial_three_button: String
    lateinit var tutorial_three_description: String
    lateinit var tutorial_three_title: String
    lateinit var tutorial_two_button: String
    lateinit var tutorial_two_description: String
    lateinit var tutorial_two_title: String
    lateinit var tv_channel_favorites: String
    lateinit var tv_channel_new: String
    lateinit var tv_channel_recommended: String
    lateinit var tv_channel_themes: String
    lateinit var tv_profile_enter_code_label: String
    lateinit var tv_profile_enter_email_code_label: String
    lateinit var tv_profile_enter_email_label: String
    lateinit var tv_profile_enter_phone_label: String
    lateinit var tv_profile_login: String
    lateinit var tv_profile_login_by_email: String
    lateinit var tv_profile_login_cancel: String
    lateinit var tv_profile_login_ok: String
    lateinit var tv_profile_login_success: String
    lateinit var tv_profile_logout: String
    lateinit var tv_profile_reg_code_error: String;
    lateinit var tv_profile_reg_email_code_error: String;
    lateinit var tv_profile_reg_phone_error: String;
    lateinit var tv_subscription_active: String
    lateinit var tv_subscription_after: String
    lateinit var tv_subscription_cancel_in_play: String
    lateinit var tv_subscription_left_highlighted: String
    lateinit var tv_subscription_left_period: String
    lateinit var tv_subscription_offer_introductory_left: String
    lateinit var tv_subscription_offer_introductory_right: String
    lateinit var tv_subscription_offer_trial_left: String
    lateinit var tv_subscription_offer_trial_right: String
    lateinit var tv_subscription_right_period: String
    lateinit var tv_subscription_status_buy: String
    lateinit var two: String

    lateinit var type_playlist_name: String
    lateinit var update: String
    lateinit var update_required: String
    lateinit var view_quality: String

    lateinit var watch: String
    lateinit var you_already_have_subscription: String
    lateinit var you_bought_subscription: String

    lateinit var zero: String

    /**
     * Kotlin runs property initializers and init blocks in declaration order. A property with an
     * initializer added below this block would be assigned after fill and would replace the value
     * fill set. One added above this block is assigned before fill runs.
     */
    init {
        // This is a var because each fallback below may replace it. A null here means lang has no
        // entry in the table.
        var strings = i18n.langs[lang]

        if (strings == null) {
            // This is a warning, not an error, because the default language is still available as
            // a fallback.
            AppLog.log.warn("Lang error [NOT FOUND]: $lang")
            // The second attempt uses defaultLang.code as the key, so it only helps if the table
            // is keyed the same way as lang.
            strings = i18n.langs[defaultLang.code]

            if (strings == null) {
                // This is logged as an error because the table lacks even the default language.
                // The fallback below then picks an available language with no preference applied.
                AppLog.log.error("Lang error [NO DEFAULT FOUND]: $defaultLang")
                // This takes the value of whichever entry the map iterates first. Which language
                // that is depends on the map's iteration order. The result is null when langs has
                // no entries.
                strings = i18n.langs.entries.firstOrNull()?.value
            }
        }

        // Strings is still null here after every fallback, for example when langs has no entries
        // at all. This message is logged separately from the branches above, so an empty table can
        // be told apart from a missing language.
        if (strings == null) {
            AppLog.log.error("Lang error [LANGS EMPTY]")
        }

        // Passing an empty map keeps construction going instead of failing. With no strings to
        // apply, any property fill does not set stays uninitialized and throws on its first read.
        fill(strings ?: mapOf())
    }

}
