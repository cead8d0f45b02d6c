package ru.quavotia.mult.model.i18n

import java.io.Serializable

/**
 * Holds the texts for one language, given by lang. No serialVersionUID is declared, so Java
 * serialization derives one from the class shape. Adding, removing or renaming any field therefore
 * makes previously serialized instances fail to deserialize with InvalidClassException.
 */
class StringHolder(val lang: String) : Serializable {
    /**
     * Every property from here on is lateinit and is assigned after construction. Reading one that
     * was never assigned throws UninitializedPropertyAccessException rather than giving null or an
     * empty string. This still holds after deserialization, because an unassigned field is written
     * and restored as null.
     */
    lateinit var feedback: String
    lateinit var feedback_title: String
    lateinit var feedback_message_title: String
    lateinit var feedback_message_hint: String
    lateinit var feedback_email_title: String
    lateinit var feedback_email_hint: String
    lateinit var feedback_send_log: String
    lateinit var feedback_send_success: String
    lateinit var help_title: String
    lateinit var faq_title: String
    lateinit var help_faq: String
    lateinit var help_feedback_problem: String
    lateinit var help_feedback_improvement: String
    lateinit var help_subscription_cancel: String

    lateinit var help_subscription_cancel_no_option_selected: String

    lateinit var help_subscription_cancel_one_title: String
    lateinit var help_subscription_cancel_one_button: String

    lateinit var help_subscription_cancel_two_title: String
    lateinit var help_subscription_cancel_two_caption: String
    lateinit var help_subscription_cancel_two_button_one: String
    lateinit var help_subscription_cancel_two_button_two: String

    lateinit var help_subscription_cancel_option_one: String
    lateinit var help_subscription_cancel_option_two: String
    lateinit var help_subscription_cancel_option_three: String
    lateinit var help_subscription_cancel_option_four: String

    lateinit var help_subscription_cancel_two_answer: String


    lateinit var introduction_rubrics_title: String
    lateinit var introduction_rubrics_text: String
    lateinit var introduction_catalog_title: String
    lateinit var introduction_catalog_text: String

    lateinit var main_double_back_hint: String
    lateinit var main_screen_label: String
    lateinit var main_editorial_label: String
    lateinit var main_hispanic_label: String
    lateinit var main_streams_label: String
    lateinit var main_history_label: String
    lateinit var main_audio_label: String

    lateinit var main_row7_label: String
    lateinit var main_row8_label: String
    lateinit var main_row9_label: String

    lateinit var movie_promo_button_line1_offer: String
    lateinit var movie_promo_button_line1: String
    lateinit var movie_promo_button_line2: String
    lateinit var movie_download_caption: String
    lateinit var movie_download_caption_action: String
    lateinit var movie_downloads_button_text: String
    lateinit var movie_downloads_empty_caption: String
    lateinit var movie_offline_empty_caption: String

    lateinit var movie_added_to_bookmarks: String
    lateinit var movie_deleted_from_bookmarks: String
    lateinit var movie_add_to_hidden_confirmation: String
    lateinit var movie_add_to_hidden_confirmation_ok: String
    lateinit var movie_add_to_hidden_confirmation_cancel: String

    lateinit var movie_cancel_download: String

    lateinit var episodes_subscription_button: String

    lateinit var interface_mobile: String
    lateinit var interface_tv: String
    lateinit var interface_title: String

    lateinit var error: String

    lateinit var license_agreement: String

    lateinit var mb: String
    lateinit var gb: String

    lateinit var movies: String
    lateinit var movie_order_by_published_date: String
    lateinit var movie_order_desc: String
    lateinit var movie_order_asc: String
    lateinit var movie_order_downloads: String

    lateinit var foreign: String
    lateinit var language: String

    /**
     * These are plain Strings like the rest; nothing here checks that they hold a valid URL.
     */
    lateinit var icon_url: String
    lateinit var missing_file_url: String



    lateinit var load_all: String

    lateinit var low_or_no_network: String

    lateinit var failed_to_send_feedback: String

    lateinit var fill_all_fields: String
    lateinit var good: String
    lateinit var four: String
    lateinit var five: String
}
