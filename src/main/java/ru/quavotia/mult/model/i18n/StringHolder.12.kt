package ru.quavotia.mult.model.i18n

import java.io.Serializable

// Localized UI texts: purchase, rating, search, subscription, timer, tutorial and TV-profile strings.
@Suppress("PropertyName")
class StringHolder : Serializable {

  /**
   * Every property is lateinit, so reading one that was never assigned throws
   * UninitializedPropertyAccessException instead of yielding null or an empty string. Whatever
   * fills this holder must set each field before any screen reads it.
   */
  lateinit var purchase_failed: String
  lateinit var purchase_cancel_second_hint: String

  lateinit var zero: String
  lateinit var two: String
  lateinit var three: String
  lateinit var six: String
  lateinit var seven: String

  lateinit var rate: String
  lateinit var rate_title: String
  lateinit var rate_text: String
  lateinit var rate_like: String
  lateinit var rate_dislike: String
  lateinit var thanks: String

  lateinit var quality: String
  lateinit var view_quality: String

  lateinit var search: String
  lateinit var search_hint: String
  lateinit var recommended: String
  lateinit var search_albums: String

  lateinit var subscription: String
  lateinit var subscription_active: String
  lateinit var tv_subscription_status_buy: String
  lateinit var tv_subscription_active: String
  lateinit var subscription_text: String
  lateinit var subscription_text_huawei_cp: String
  lateinit var subscription_trial_info_text: String

  lateinit var subscription_promo1: String
  lateinit var subscription_promo2: String
  lateinit var subscription_promo3: String
  lateinit var subscription_promo4: String

  lateinit var show_hiden: String
  lateinit var remove_from_hidden: String
  lateinit var select_all: String
  lateinit var streams: String
  lateinit var themes: String
  lateinit var watch: String
  lateinit var type_playlist_name: String

  lateinit var settings: String
  lateinit var russian: String
  lateinit var set_access_code: String
  lateinit var send: String
  lateinit var try_later: String
  lateinit var update: String
  lateinit var update_required: String

  lateinit var splash_purchases_restored: String

  lateinit var tv_channel_favorites: String
  lateinit var tv_channel_new: String
  lateinit var tv_channel_themes: String
  lateinit var tv_channel_recommended: String

  lateinit var subscription_needed_for_watch: String

  lateinit var subscription_left_period: String
  lateinit var subscription_right_period: String
  lateinit var subscription_left_after: String
  lateinit var subscription_right_after: String
  lateinit var subscription_left_highlighted: String

  lateinit var subscription_left_offer_trial: String
  lateinit var subscription_right_offer_trial: String
  lateinit var subscription_left_offer_introductory: String
  lateinit var subscription_right_offer_introductory: String

  lateinit var tv_subscription_left_period: String
  lateinit var tv_subscription_right_period: String
  lateinit var tv_subscription_after: String
  lateinit var tv_subscription_left_highlighted: String
  lateinit var tv_subscription_offer_trial_left: String
  lateinit var tv_subscription_offer_trial_right: String
  lateinit var tv_subscription_offer_introductory_left: String
  lateinit var tv_subscription_offer_introductory_right: String
  lateinit var tv_subscription_cancel_in_play: String

  lateinit var you_bought_subscription: String
  lateinit var you_already_have_subscription: String
  lateinit var subscription_purchases_restored: String

  lateinit var subscription_web_button_text: String
  lateinit var subscription_license_btn: String
  lateinit var subscription_privacy_btn: String
  lateinit var subscription_additional_info: String
  lateinit var subscription_billing_error: String
  lateinit var subscription_billing_error_feedback: String
  lateinit var subscription_billing_error_ok: String
  lateinit var tv_profile_login: String
  lateinit var tv_profile_logout: String

  lateinit var tv_profile_login_ok: String

  lateinit var tv_profile_enter_code_label: String
  lateinit var tv_profile_login_cancel: String

  lateinit var tv_profile_enter_phone_label: String
  lateinit var tv_profile_reg_phone_error: String

  lateinit var tv_profile_enter_email_label: String

  lateinit var tv_profile_enter_email_code_label: String
  lateinit var tv_profile_reg_code_error: String
  lateinit var tv_profile_reg_email_code_error: String
  lateinit var tv_profile_login_by_email: String

  lateinit var tv_profile_login_success: String

  lateinit var rubrics_sort_default: String

  lateinit var tutorial_one_title: String
  lateinit var tutorial_one_description: String
  lateinit var tutorial_one_button: String

  lateinit var tutorial_two_title: String
  lateinit var tutorial_two_description: String
  lateinit var tutorial_two_button: String

  lateinit var tutorial_three_title: String
  lateinit var tutorial_three_description: String
  lateinit var tutorial_three_button: String

  lateinit var tutorial_four_button_month: String
  lateinit var tutorial_four_button_year: String

  lateinit var timer: String
  lateinit var timer_hours: String
  lateinit var timer_minutes: String
  lateinit var set: String
  lateinit var timer_set_message: String
  lateinit var timer_cancel_message: String
  lateinit var stop_timer: String
  lateinit var timer_subtitle: String
  lateinit var timer_lock_text: String
  lateinit var timer_lock_button: String
  lateinit var timer_title: String
}
