package ru.quavotia.mult.model.i18n

import java.io.Serializable

/**
 * Every property is lateinit, so reading one before it has been assigned throws
 * UninitializedPropertyAccessException. A holder is only usable once all of them are set, and
 * Kotlin callers cannot assign null to any of them.
 */
class StringHolder : Serializable {
    /**
     * The lateinit backing fields are serialized like ordinary fields. One left unset is written
     * as null and reads back still uninitialized, so the exception appears only when the property
     * is accessed after deserialization, not during it.
     */
    lateinit var playlists: String

    lateinit var playlist_name: String
    lateinit var playlist_name_is_too_short: String
    lateinit var playlist_need_select_elements_info: String

    lateinit var player_intro_timer: String
    lateinit var player_screen_lock: String
    lateinit var player_screen_unlock: String

    lateinit var profile_button: String
    lateinit var profile_greeting: String
    lateinit var profile_no_subscription_caption: String
    lateinit var profile_login_or_register: String
    lateinit var profile_settings_subtitle: String
    lateinit var profile_about_title: String
    lateinit var profile_about_subtitle: String
    lateinit var profile_contact_us_button: String
    lateinit var profile_about_license_button: String
    lateinit var profile_about_privacy_button: String
    lateinit var privacy_policy_title: String
    lateinit var profile_visit_our_site_button: String
    lateinit var profile_about_caption: String
    lateinit var profile_help: String
    lateinit var profile_help_subtitle: String
    lateinit var profile_network_required: String
    lateinit var profile_subscription_subtitle: String

    lateinit var profile_title: String
    lateinit var profile_reg_code_error: String
    lateinit var profile_reg_code_empty: String
    lateinit var profile_reg_title: String
    lateinit var profile_reg_step_breadcrumb: String
    lateinit var profile_reg_step_title: String
    lateinit var profile_reg_step_description: String
    lateinit var profile_reg_step_phone_label: String
    lateinit var profile_reg_step_continue: String
    lateinit var profile_reg_caption: String
    lateinit var profile_reg_caption_email: String
    lateinit var profile_reg_email_hint: String
    lateinit var profile_reg_error_wrong_email: String
    lateinit var profile_reg_login_by_email: String
    lateinit var profile_reg_login_by_phone: String
    lateinit var profile_reg_agree: String
    lateinit var profile_reg_agree_error: String
    lateinit var profile_reg_button: String
    lateinit var profile_reg_or: String
    lateinit var profile_reg_phone_error: String

    lateinit var profile_subscription_restore_error: String
    lateinit var profile_logout: String
    lateinit var profile_logout_subtitle: String
    lateinit var profile_fill_logout_confirm: String
    lateinit var profile_fill_logout_confirm_ok: String
    lateinit var profile_fill_logout_confirm_cancel: String
    lateinit var profile_restore_subscription: String

    lateinit var profile_enter_promocode: String
    lateinit var profile_promocode: String
    lateinit var profile_promocode_hint: String
    lateinit var profile_promocode_title: String
    lateinit var profile_promocode_error: String
    lateinit var profile_promocode_caption: String
    lateinit var profile_promocode_subtitle: String
    lateinit var profile_promocode_button: String
    lateinit var profile_promocode_already_subscribed: String
    lateinit var profile_promocode_wrong: String
    lateinit var profile_promocode_unauthorized_caption: String
    lateinit var profile_promocode_unauthorized_button: String
    lateinit var profile_email_code_title: String
    lateinit var profile_email_code_caption: String
    lateinit var profile_sms_code_title: String
    lateinit var profile_sms_code_caption: String
    lateinit var profile_sms_code_button: String
    lateinit var profile_sms_resend_code: String


    lateinit var purchase_cancel_notification_title: String
    lateinit var purchase_cancel_notification_text: String

    lateinit var purchase_cancel_purchase_title: String
    lateinit var purchase_cancel_purchase_text: String
    lateinit var purchase_cancel_purchase_period: String
    lateinit var purchase_cancel_purchase_button: String
    lateinit var purchase_cancel_second_button: String
    lateinit var purchase_cancel_purchase_offer_label: String
    lateinit var purchase_cancel_purchase_cancel_hint: String

    lateinit var purchase_cancel_poll_title: String
    lateinit var purchase_cancel_poll_main_question: String
    lateinit var purchase_cancel_poll_button_text: String

    lateinit var purchase_cancel_poll_first_option: String
    lateinit var purchase_cancel_poll_second_option: String
    lateinit var purchase_cancel_poll_third_option: String
    lateinit var purchase_cancel_poll_fourth_option: String
    lateinit var purchase_cancel_poll_fifth_option: String

    lateinit var purchase_cancel_poll_first_next_queston: String
    lateinit var purchase_cancel_poll_second_next_queston: String
    lateinit var purchase_cancel_poll_third_next_queston: String
    lateinit var purchase_cancel_poll_fourth_next_queston: String
    lateinit var purchase_cancel_poll_fifth_next_queston: String

}
