package ru.quavotia.mult.model.i18n

import java.io.Serializable

/**
 * Every property is lateinit, so reading one that was never assigned throws
 * UninitializedPropertyAccessException rather than returning null or an empty string. No
 * serialVersionUID is declared, so Java serialization computes one from the class shape. Adding,
 * removing or renaming a property changes it, and instances serialized before the change then fail
 * to deserialize with InvalidClassException.
 */
class StringHolder : Serializable {

    /**
     * A property left unassigned is written as null when serialized, and it is still unassigned
     * after deserialization. The first read of it then throws, just as it would have before.
     */
    lateinit var subscription: String

    lateinit var subscription_active: String

    lateinit var subscription_text: String

    lateinit var subscription_privacy_btn: String

    lateinit var subscription_license_btn: String

    lateinit var subscription_web_button_text: String

    lateinit var subscription_additional_info: String

    lateinit var subscription_needed_for_watch: String

    lateinit var subscription_promo1: String

    lateinit var subscription_promo2: String

    lateinit var subscription_promo3: String

    lateinit var subscription_promo4: String

    lateinit var subscription_right_offer_trial: String

    lateinit var subscription_right_offer_introductory: String

    lateinit var subscription_right_period: String

    lateinit var subscription_right_after: String

    lateinit var subscription_left_offer_trial: String

    lateinit var subscription_left_offer_introductory: String

    lateinit var subscription_left_highlighted: String

    lateinit var subscription_left_period: String

    lateinit var subscription_left_after: String

    lateinit var subscription_purchases_restored: String

    lateinit var subscription_billing_error: String

    lateinit var subscription_billing_error_feedback: String

    lateinit var subscription_billing_error_ok: String

    lateinit var subscription_trial_info_text: String

    lateinit var purchase_cancel_purchase_title: String

    lateinit var purchase_cancel_purchase_text: String

    lateinit var purchase_cancel_purchase_period: String

    lateinit var purchase_cancel_purchase_offer_label: String

    lateinit var purchase_cancel_purchase_button: String

    lateinit var purchase_cancel_purchase_cancel_hint: String

    lateinit var purchase_cancel_second_hint: String

    lateinit var purchase_cancel_second_button: String

    lateinit var subscription_text_huawei_cp: String

    lateinit var rate: String

    lateinit var rate_title: String

    lateinit var rate_text: String

    lateinit var rate_like: String

    lateinit var rate_dislike: String

    lateinit var thanks: String

    lateinit var search: String

    lateinit var recommended: String

    lateinit var search_hint: String

    lateinit var search_albums: String

    lateinit var settings: String

    lateinit var themes: String

    lateinit var quality: String

    lateinit var set: String

    lateinit var set_access_code: String

    lateinit var select_all: String

    lateinit var send: String

    lateinit var streams: String

    lateinit var show_hiden: String

    lateinit var rubrics_sort_default: String

    lateinit var splash_purchases_restored: String

    lateinit var purchase_failed: String

    lateinit var remove_from_hidden: String

    lateinit var timer: String

    lateinit var three: String

    lateinit var six: String

    lateinit var seven: String

    lateinit var russian: String

    lateinit var try_later: String

    lateinit var stop_timer: String

    lateinit var tutorial_one_title: String

    lateinit var tutorial_one_description: String

    lateinit var tutorial_one_button: String

    lateinit var tutorial_two_title: String

    lateinit var tutorial_two_description: String

    lateinit var tutorial_two_button: String

    lateinit var tutorial_three_title: String

    lateinit var tutorial_three_description: String

    lateinit var tutorial_three_button: String

    lateinit var tutorial_four_button_year: String

    lateinit var tutorial_four_button_month: String

    lateinit var timer_title: String

    lateinit var timer_subtitle: String

    lateinit var timer_lock_button: String

    lateinit var timer_lock_text: String

    lateinit var timer_set_message: String

    lateinit var timer_cancel_message: String

    lateinit var timer_hours: String

    lateinit var timer_minutes: String
}
