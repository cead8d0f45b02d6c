package ru.quavotia.mult.model.i18n

import java.io.Serializable

/**
 * Every property is lateinit, so reading one that was never assigned throws
 * UninitializedPropertyAccessException instead of returning null or empty text. No
 * serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or renaming a property makes previously serialized instances fail to deserialize.
 */
class StringHolder : Serializable {
    // TV
    lateinit var tv_channel_favorites: String
    lateinit var tv_channel_new: String
    lateinit var tv_channel_recommended: String
    lateinit var tv_channel_themes: String
    lateinit var tv_profile_reg_phone_error: String
    lateinit var tv_profile_reg_code_error: String
    lateinit var tv_profile_reg_email_code_error: String
    lateinit var tv_profile_enter_phone_label: String
    lateinit var tv_profile_login_by_email: String
    lateinit var tv_profile_enter_code_label: String
    lateinit var tv_profile_enter_email_label: String
    lateinit var tv_profile_enter_email_code_label: String
    lateinit var tv_profile_login_ok: String
    lateinit var tv_profile_login_cancel: String
    lateinit var tv_profile_login_success: String
    lateinit var tv_profile_logout: String
    lateinit var tv_profile_login: String
    lateinit var tv_subscription_cancel_in_play: String
    lateinit var tv_subscription_status_buy: String
    lateinit var tv_subscription_after: String
    lateinit var tv_subscription_offer_trial_left: String
    lateinit var tv_subscription_offer_trial_right: String
    lateinit var tv_subscription_offer_introductory_left: String
    lateinit var tv_subscription_offer_introductory_right: String
    lateinit var tv_subscription_left_period: String
    lateinit var tv_subscription_left_highlighted: String
    lateinit var tv_subscription_right_period: String
    lateinit var tv_subscription_active: String

    lateinit var two: String
    lateinit var type_playlist_name: String
    lateinit var update: String
    lateinit var update_required: String
    lateinit var view_quality: String
    lateinit var watch: String
    lateinit var you_already_have_subscription: String
    lateinit var you_bought_subscription: String
    lateinit var zero: String
}
