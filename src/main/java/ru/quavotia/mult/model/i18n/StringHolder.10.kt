package ru.quavotia.mult.model.i18n

import java.io.Serializable

/**
 * Holds localized UI strings.
 */
class StringHolder : Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, including each
     * property's generated getter and setter. Adding, removing or renaming any property below
     * changes that value, and instances serialized before the change then fail to deserialize with
     * InvalidClassException.
     */
    lateinit var episodes_count: String
    lateinit var feedback: String
    lateinit var feedback_title: String
    lateinit var feedback_message_title: String
    lateinit var feedback_message_hint: String
    lateinit var feedback_email_title: String
    lateinit var feedback_email_hint: String
    lateinit var feedback_send_success: String
    lateinit var feedback_send_log: String
    lateinit var failed_to_send_feedback: String
    lateinit var fill_all_fields: String
    lateinit var enter_correct_email: String
    lateinit var enter_access_code: String
    lateinit var help_faq: String
    lateinit var help_feedback_improvement: String
    lateinit var help_feedback_problem: String
    lateinit var faq_title: String
    lateinit var collapsingbutton_line1_offer: String
    lateinit var collapsingbutton_line1: String
    lateinit var collapsingbutton_line2: String
    lateinit var choose_playlist: String
    lateinit var create: String
    lateinit var cancel: String
    lateinit var foreign: String
    lateinit var adults_only_section: String
    lateinit var delete_downloaded_confirm: String
    lateinit var delete_downloaded_confirm_ok: String
    lateinit var delete_downloaded_confirm_cancel: String
    lateinit var help_subscription_cancel: String
    lateinit var help_subscription_cancel_no_option_selected: String
    lateinit var help_subscription_cancel_option_one: String
    lateinit var help_subscription_cancel_option_two: String
    lateinit var help_subscription_cancel_option_three: String
    lateinit var help_subscription_cancel_option_four: String
    lateinit var help_subscription_cancel_one_title: String
    lateinit var help_subscription_cancel_one_button: String
    lateinit var close: String
    lateinit var help_subscription_cancel_two_answer: String
    lateinit var help_subscription_cancel_two_button_one: String
    lateinit var help_subscription_cancel_two_button_two: String

    lateinit var about_app: String
    lateinit var delete_from_playlist_confirm: String
    lateinit var delete_from_playlist_confirm_ok: String
    lateinit var delete_from_playlist_confirm_cancel: String
    lateinit var delete_playlist_confirm: String
    lateinit var delete_playlist_confirm_ok: String
    lateinit var delete_playlist_confirm_cancel: String
    lateinit var download_quality: String
    lateinit var added_to_hiden: String
    lateinit var delete_from_bookmarks: String
    lateinit var deleted_from_hiden: String
    lateinit var auto: String
    lateinit var four: String
    lateinit var five: String
    lateinit var eight: String
    lateinit var delete: String
    lateinit var added_to_playlist_format: String
    lateinit var content_is_not_available: String
    lateinit var download_options_quality_caption: String
    lateinit var download_options_downloads_caption: String
    lateinit var download_options_free_space_caption: String
    lateinit var download_options_360: String
    lateinit var download_options_480: String
    lateinit var download_options_720: String
    lateinit var download_options_1080: String
    lateinit var download_options_wifi_only: String
    lateinit var download_options_download_button: String
    lateinit var download_options_downloads_button: String
    lateinit var album_download_all: String
    lateinit var album_add_to_bookmarks: String
    lateinit var album_cancel_download: String
    lateinit var album_download_caption_action: String
    lateinit var album_download_caption: String
    lateinit var downloads: String
    lateinit var downloaded_sort_default: String
    lateinit var downloaded_sort_by_number: String
    lateinit var clear_data_confirm: String
    lateinit var clear_data_confirm_ok: String
    lateinit var clear_data_confirm_cancel: String
    lateinit var gb: String
    lateinit var add_to_bookmarks: String
    lateinit var alphabetical: String
    lateinit var bookmarks: String
    lateinit var add_to_hidden: String
    lateinit var app_review_request_title: String
    lateinit var app_review_request_message: String
    lateinit var app_review_request_btn_yes: String
    lateinit var app_review_request_btn_no: String
    lateinit var app_review_request_btn_dont_ask_again: String
    lateinit var cast_introduction_text: String
    lateinit var episodes: String
    lateinit var episodes_subscription_button: String
    lateinit var clear_data: String
    lateinit var best_foreign_movies: String
    lateinit var default_order: String
    lateinit var by_popularity: String
    lateinit var error: String
    lateinit var good: String
    lateinit var dowload_wifi_only: String
    lateinit var download_in_progress: String
    lateinit var download_all_confirmation: String
    lateinit var download_all_confirmation_ok: String
    lateinit var download_all_confirmation_cancel: String
    lateinit var delete_episode_bookmark_confirm: String
    lateinit var delete_episode_bookmark_confirm_ok: String
    lateinit var delete_episode_bookmark_confirm_cancel: String

}
