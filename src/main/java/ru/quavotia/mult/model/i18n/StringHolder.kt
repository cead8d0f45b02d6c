package ru.quavotia.mult.model.i18n

import java.io.Serializable

import ru.quavotia.mult.model.entity.I18N
import unnamed.AppLog

// Localized UI strings, one property per key.
// Localized UI texts: purchase, rating, search, subscription, timer, tutorial and TV-profile strings.
/**
 * Holds localized UI strings.
 *
 * Holds the texts for one language, given by lang. No serialVersionUID is declared, so Java
 * serialization derives one from the class shape. Adding, removing or renaming any field therefore
 * makes previously serialized instances fail to deserialize with InvalidClassException.
 *
 * Instances can be written with Java serialization, so the property names form the stored format.
 * With no explicit serialVersionUID the JVM derives one from the class shape, so adding, removing
 * or renaming a property makes older serialized copies fail to load with InvalidClassException.
 *
 * Every property is lateinit, so reading one that was never assigned throws
 * UninitializedPropertyAccessException rather than returning null or an empty string. No
 * serialVersionUID is declared, so Java serialization computes one from the class shape. Adding,
 * removing or renaming a property changes it, and instances serialized before the change then fail
 * to deserialize with InvalidClassException.
 *
 * Every property is lateinit, so reading one that was never assigned throws
 * UninitializedPropertyAccessException instead of returning null or empty text. No
 * serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or renaming a property makes previously serialized instances fail to deserialize.
 *
 * Every property is lateinit, so reading one before it has been assigned throws
 * UninitializedPropertyAccessException. A holder is only usable once all of them are set, and
 * Kotlin callers cannot assign null to any of them.
 *
 * The properties use snake_case names, which Kotlin naming inspections flag. This suppression
 * silences that warning for every property in the class.
 */
@Suppress("PROPERTY_NAME_INCORRECT_CASE","PropertyName")
class StringHolder(
    private val defaultLang: ILocalization.Language,
    val lang: String, //язык, в котором хранятся данные
    i18n: I18N
) : Serializable {
    /**
     * Every property is lateinit, so it holds no value until something assigns it. Reading one
     * that fill left unassigned throws UninitializedPropertyAccessException rather than returning
     * null or an empty string.
     *
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException
     * instead of yielding a placeholder.
     *
     * Every property from here on is lateinit and is assigned after construction. Reading one that
     * was never assigned throws UninitializedPropertyAccessException rather than giving null or an
     * empty string. This still holds after deserialization, because an unassigned field is written
     * and restored as null.
     *
     * Every property is lateinit. Reading one that was never assigned throws
     * UninitializedPropertyAccessException rather than returning null or an empty string. An
     * unassigned property is serialized as null and still throws after deserialization, so each
     * one must be set before any reader touches it.
     *
     * A property left unassigned is written as null when serialized, and it is still unassigned
     * after deserialization. The first read of it then throws, just as it would have before.
     *
     * No serialVersionUID is declared, so the JVM derives one from the class shape, including each
     * property's generated getter and setter. Adding, removing or renaming any property below
     * changes that value, and instances serialized before the change then fail to deserialize with
     * InvalidClassException.
     *
     * The lateinit backing fields are serialized like ordinary fields. One left unset is written
     * as null and reads back still uninitialized, so the exception appears only when the property
     * is accessed after deserialization, not during it.
     *
     * Every property is lateinit, so reading one that was never assigned throws
     * UninitializedPropertyAccessException instead of yielding null or an empty string. Whatever
     * fills this holder must set each field before any screen reads it.
     */
    lateinit var about_app: String
    lateinit var add_to_bookmarks: String
    lateinit var add_to_hidden: String
    lateinit var added_to_hiden: String
    /**
     * Nothing here checks this value for format specifiers, even though its name ends in _format.
     * The placeholder that refreshEmpty puts in contains none.
     */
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

    /**
     * These are plain Strings like the rest; nothing here checks that they hold a valid URL.
     *
     * This holds a URL as plain text like the other properties, so refreshEmpty treats it the same
     * way. When unset it becomes "?icon_url", which is not a usable address. After that call, code
     * that loads from this value cannot tell it is missing by checking for null.
     */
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

    // Localized profile and purchase-cancel strings; every property must be set before it is read.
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
    /** Подтверждение разлогина */
    lateinit var profile_fill_logout_confirm: String
    /** Подтверждение разлогина (Нет) */
    lateinit var profile_fill_logout_confirm_cancel: String
    /** Подтверждение разлогина (Да, выйти) */
    lateinit var profile_fill_logout_confirm_ok: String
    /** Приветствие */
    lateinit var profile_greeting: String
    /** Заголовок Помощь и закон */
    lateinit var profile_help: String
    /** Подзаголовок Помощь и закон */
    lateinit var profile_help_subtitle: String
    /** Текст "Войти/Зарегистрироваться" */
    lateinit var profile_login_or_register: String

    /** Заголовок "Выход" */
    lateinit var profile_logout: String
    /** Подзаголовок "Выйти из приложения" */
    lateinit var profile_logout_subtitle: String
    /** Надпись "Необходимо подключение к интернету" */
    lateinit var profile_network_required: String
    /** Надпись, когда подписка в профиле отсутствует */
    lateinit var profile_no_subscription_caption: String
    /** Промокод */
    lateinit var profile_promocode: String
    /** "У вас уже есть подписка. Приятного просмотра!" */
    lateinit var profile_promocode_already_subscribed: String
    /** Кнопка подписки с промокодом */
    lateinit var profile_promocode_button: String
    /** Надпись на экране ввода промокода */
    lateinit var profile_promocode_caption: String
    /** Ошибка промо-кода */
    lateinit var profile_promocode_error: String
    /** Поле ввода промокода (Введите промокод) */
    lateinit var profile_promocode_hint: String
    /** Подзаголовок промокода */
    lateinit var profile_promocode_subtitle: String
    /** "Промокод" */
    lateinit var profile_promocode_title: String
    /** Экран ввода промокода для неавторизованного пользователя (Продолжить) */
    lateinit var profile_promocode_unauthorized_button: String
    /** Надпись на экране ввода промокода для неавторизованного пользователя */
    lateinit var profile_promocode_unauthorized_caption: String
    /** "Неверный промо-код" */
    lateinit var profile_promocode_wrong: String
    /** Подтверждение согласия с пользовательским соглашением */
    lateinit var profile_reg_agree: String
    /** "Пожалуйста,  согласитесь с пользовательским соглашением" */
    lateinit var profile_reg_agree_error: String
    /** Кнопка регистрации (Зарегистрировать) */
    lateinit var profile_reg_button: String
    /** Надпись на экране регистрации */
    lateinit var profile_reg_caption: String
    /** Надпись на экране регистрации по электронной почте */
    lateinit var profile_reg_caption_email: String
    /** Не введен код */
    lateinit var profile_reg_code_empty: String
    /** Не верно введен код */
    lateinit var profile_reg_code_error: String
    /** Плейсхолдер email адреса */
    lateinit var profile_reg_email_hint: String
    /** Не верный email */
    lateinit var profile_reg_error_wrong_email: String
    /** "Зарегистрироваться по Email " */
    lateinit var profile_reg_login_by_email: String
    /** "Войти по номеру телефона" */
    lateinit var profile_reg_login_by_phone: String
    /** "Или" */
    lateinit var profile_reg_or: String
    /** Не верно введен номер телефона */
    lateinit var profile_reg_phone_error: String
    /* Регистрация по телефону */
    /** Хлебные крошки в шапке */
    lateinit var profile_reg_step_breadcrumb: String
    /** Кнопка продолжения */
    lateinit var profile_reg_step_continue: String
    /** Текст с описанием */
    lateinit var profile_reg_step_description: String
    /** Метка поля Телефон */
    lateinit var profile_reg_step_phone_label: String
    /** Заголовок */
    lateinit var profile_reg_step_title: String
    /** Заголовок регистрации */
    lateinit var profile_reg_title: String
    /** Кнопка "Восстановить покупки" */
    lateinit var profile_restore_subscription: String
    /** Подзаголовок Все настройки */
    lateinit var profile_settings_subtitle: String
    /** Кнопка на экране запроса кода из СМС */
    lateinit var profile_sms_code_button: String
    /** Надпись "Воспользоваться кодом из СМС" */
    lateinit var profile_sms_code_caption: String
    /** Заголовок экрана ввода кода из СМС */
    lateinit var profile_sms_code_title: String
    /** Кнопка перезапроса кода СМС */
    lateinit var profile_sms_resend_code: String
    /** Ошибка "Не удалось восстановить подписку" */
    lateinit var profile_subscription_restore_error: String
    /** Подзаголовок блока подписки */
    lateinit var profile_subscription_subtitle: String
    /** Заголовок вкладки "Профиль" */
    lateinit var profile_title: String
    lateinit var profile_visit_our_site_button: String
    //////////////////////////////////////////////////// Покупка //////////////////////////////////
    /** Текст уведомления об отмене покупки */
    lateinit var purchase_cancel_notification_text: String
    /** Заголовок уведомления об отмене покупки */
    lateinit var purchase_cancel_notification_title: String
    /** Текст кнопки в опросе при отмене покупки */
    lateinit var purchase_cancel_poll_button_text: String
    /** Следующий вопрос опроса после пятого варианта ответа */
    lateinit var purchase_cancel_poll_fifth_next_queston: String
    /** Пятый вариант ответа в опросе при отмене покупки */
    lateinit var purchase_cancel_poll_fifth_option: String
    /** Следующий вопрос опроса после первого варианта ответа */
    lateinit var purchase_cancel_poll_first_next_queston: String
    /** Первый вариант ответа в опросе при отмене покупки */
    lateinit var purchase_cancel_poll_first_option: String
    /** Следующий вопрос опроса после четвертого варианта ответа */
    lateinit var purchase_cancel_poll_fourth_next_queston: String
    /** Четвертый вариант ответа в опросе при отмене покупки */
    lateinit var purchase_cancel_poll_fourth_option: String
    /** Основной вопрос опроса при отмене покупки */
    lateinit var purchase_cancel_poll_main_question: String
    /** Следующий вопрос опроса после второго варианта ответа */
    lateinit var purchase_cancel_poll_second_next_queston: String
    /** Второй вариант ответа в опросе при отмене покупки */
    lateinit var purchase_cancel_poll_second_option: String
    /** Следующий вопрос опроса после третьего варианта ответа */
    lateinit var purchase_cancel_poll_third_next_queston: String
    /** Третий вариант ответа в опросе при отмене покупки */
    lateinit var purchase_cancel_poll_third_option: String
    /** Заголовок диалогового опроса, когда пользователь пытается отменить покупку */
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
    // TV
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
    lateinit var tv_profile_reg_code_error: String
    lateinit var tv_profile_reg_email_code_error: String
    lateinit var tv_profile_reg_phone_error: String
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

    /**
     * Reads each UI string from [source] by its key and stores it in the matching property.
     */
    private fun fill(source: Map<String, String>) {

        album_cancel_download =  source.pick("album_cancel_download")
        album_download_caption_action =  source.pick("album_download_caption_action")
        album_download_caption =  source.pick("album_download_caption")
        my_bookmarks_albums =  source.pick("my_bookmarks_albums")
        my_bookmarks_movies =  source.pick("my_bookmarks_movies")
        album_add_to_bookmarks =  source.pick("album_add_to_bookmarks")
        album_download_all =  source.pick("album_download_all")
        my_playlists_episodes_label =  source.pick("my_playlists_episodes_label")


        my_playlists_tracks_label =  source.pick("my_playlists_tracks_label")
        my_downloads_tracks_count =  source.pick("my_downloads_tracks_count")
        music_title =  source.pick("music_title")
        search_albums =  source.pick("search_albums")
        music_section1_label =  source.pick("music_section1_label")
        music_section2_label =  source.pick("music_section2_label")
        music_section3_label =  source.pick("music_section3_label")
        music_section4_label =  source.pick("music_section4_label")
        music_section5_label =  source.pick("music_section5_label")


        movie_cancel_download =  source.pick("movie_cancel_download")


        player_intro_lock =  source.pick("player_intro_lock")
        player_intro_timer =  source.pick("player_intro_timer")
        player_intro_quality =  source.pick("player_intro_quality")
        player_screen_lock =  source.pick("player_screen_lock")
        player_screen_unlock =  source.pick("player_screen_unlock")


        timer_cancel_message =  source.pick("timer_cancel_message")
        timer_set_message =  source.pick("timer_set_message")
        timer_title =  source.pick("timer_title")
        timer_subtitle =  source.pick("timer_subtitle")
        timer_hours =  source.pick("timer_hours")
        timer_minutes =  source.pick("timer_minutes")
        timer_lock_button =  source.pick("timer_lock_button")
        timer_lock_text =  source.pick("timer_lock_text")


        rubrics_sort_default =  source.pick("rubrics_sort_default")

        introduction_catalog_title =  source.pick("introduction_catalog_title")
        introduction_catalog_text =  source.pick("introduction_catalog_text")
        introduction_rubrics_title =  source.pick("introduction_rubrics_title")
        introduction_rubrics_text =  source.pick("introduction_rubrics_text")

        tv_subscription_left_period =  source.pick("tv_subscription_left_period")
        tv_subscription_right_period =  source.pick("tv_subscription_right_period")
        tv_subscription_left_highlighted =  source.pick("tv_subscription_left_highlighted")
        tv_subscription_offer_introductory_left =  source.pick("tv_subscription_offer_introductory_left")
        tv_subscription_offer_introductory_right =  source.pick("tv_subscription_offer_introductory_right")
        tv_subscription_offer_trial_left =  source.pick("tv_subscription_offer_trial_left")
        tv_subscription_offer_trial_right =  source.pick("tv_subscription_offer_trial_right")
        tv_subscription_after =  source.pick("tv_subscription_after")
        tv_subscription_active =  source.pick("tv_subscription_active")
        tv_subscription_cancel_in_play =  source.pick("tv_subscription_cancel_in_play")
        tv_subscription_status_buy =  source.pick("tv_subscription_status_buy")


        tv_channel_recommended  =  source.pick("tv_channel_recommended")
        tv_channel_new  =  source.pick("tv_channel_new")
        tv_channel_favorites  =  source.pick("tv_channel_favorites")
        tv_channel_themes  =  source.pick("tv_channel_themes")


        splash_purchases_restored =  source.pick("splash_purchases_restored")
        subscription_purchases_restored =  source.pick("subscription_purchases_restored")

        movie_download_caption =  source.pick("movie_download_caption")
        movie_download_caption_action =  source.pick("movie_download_caption_action")

        subscription_billing_error =  source.pick("subscription_billing_error")
        subscription_billing_error_ok =  source.pick("subscription_billing_error_ok")

        subscription_billing_error_feedback =  source.pick("subscription_billing_error_feedback")


        music_vote_text =  source.pick("music_vote_text")
        music_vote_fairytales =  source.pick("music_vote_fairytales")
        music_vote_lullabies =  source.pick("music_vote_lullabies")
        music_vote_music =  source.pick("music_vote_music")
        music_vote_not_interested =  source.pick("music_vote_not_interested")
        music_vote_my_option =  source.pick("music_vote_my_option")
        music_vote_not_interested_dialog_text =  source.pick("music_vote_not_interested_dialog_text")
        music_vote_not_interested_dialog_feedback =  source.pick("music_vote_not_interested_dialog_feedback")
        music_vote_not_interested_dialog_cancel =  source.pick("music_vote_not_interested_dialog_cancel")

        music_vote_option_dialog_text =  source.pick("music_vote_option_dialog_text")
        music_vote_option_dialog_ok =  source.pick("music_vote_option_dialog_ok")
        music_vote_option_dialog_cancel =  source.pick("music_vote_option_dialog_cancel")

        download_options_wifi_only =  source.pick("download_options_wifi_only")
        download_options_quality_caption =  source.pick("download_options_quality_caption")
        download_options_free_space_caption =  source.pick("download_options_free_space_caption")
        download_options_1080 =  source.pick("download_options_1080")
        download_options_720 =  source.pick("download_options_720")
        download_options_480 =  source.pick("download_options_480")
        download_options_360 =  source.pick("download_options_360")
        download_options_download_button =  source.pick("download_options_download_button")
        download_options_downloads_caption =  source.pick("download_options_downloads_caption")
        download_options_downloads_button =  source.pick("download_options_downloads_button")

        gb =  source.pick("gb")
        mb =  source.pick("mb")


        tutorial_one_button =  source.pick("tutorial_one_button")
        tutorial_two_button =  source.pick("tutorial_two_button")
        tutorial_three_button =  source.pick("tutorial_three_button")
        tutorial_four_button_month =  source.pick("tutorial_four_button_month")
        tutorial_four_button_year =  source.pick("tutorial_four_button_year")
        tutorial_one_title =  source.pick("tutorial_one_title")
        tutorial_two_title =  source.pick("tutorial_two_title")
        tutorial_three_title =  source.pick("tutorial_three_title")
        tutorial_one_description =  source.pick("tutorial_one_description")
        tutorial_two_description =  source.pick("tutorial_two_description")
        tutorial_three_description =  source.pick("tutorial_three_description")

        subscription_text =  source.pick("subscription_text")
        subscription_text_huawei_cp =  source.pick("subscription_text_huawei_cp")
        subscription_trial_info_text =  source.pick("subscription_trial_info_text")
        subscription_additional_info =  source.pick("subscription_additional_info")
        subscription_web_button_text =  source.pick("subscription_web_button_text")
        subscription_left_highlighted =  source.pick("subscription_left_highlighted")
        subscription_left_offer_trial =  source.pick("subscription_left_offer_trial")
        subscription_left_offer_introductory =  source.pick("subscription_left_offer_introductory")
        subscription_left_after =  source.pick("subscription_left_after")
        subscription_left_period =  source.pick("subscription_left_period")
        subscription_right_offer_trial =  source.pick("subscription_right_offer_trial")
        subscription_right_offer_introductory =  source.pick("subscription_right_offer_introductory")
        subscription_right_after =  source.pick("subscription_right_after")
        subscription_right_period =  source.pick("subscription_right_period")


        movie_order_asc =  source.pick("movie_order_asc")
        movie_order_desc =  source.pick("movie_order_desc")
        movie_order_by_published_date =  source.pick("movie_order_by_published_date")
        movie_order_downloads =  source.pick("movie_order_downloads")


        movie_add_to_hidden_confirmation =  source.pick("movie_add_to_hidden_confirmation")
        movie_add_to_hidden_confirmation_ok =  source.pick("movie_add_to_hidden_confirmation_ok")
        movie_add_to_hidden_confirmation_cancel =  source.pick("movie_add_to_hidden_confirmation_cancel")


        downloaded_sort_by_number =  source.pick("downloaded_sort_by_number")
        downloaded_sort_default =  source.pick("downloaded_sort_default")


        download_all_confirmation =  source.pick("download_all_confirmation")
        download_all_confirmation_ok =  source.pick("download_all_confirmation_ok")
        download_all_confirmation_cancel =  source.pick("download_all_confirmation_cancel")


        main_editorial_label =  source.pick("main_editorial_label")
        main_hispanic_label =  source.pick("main_hispanic_label")
        main_audio_label =  source.pick("main_audio_label")
        main_row7_label =  source.pick("main_row7_label")
        main_row8_label =  source.pick("main_row8_label")
        main_row9_label =  source.pick("main_row9_label")

        profile_reg_code_empty = source.pick("profile_reg_code_empty")

        main_streams_label =  source.pick("main_streams_label")

        profile_promocode_hint =  source.pick("profile_promocode_hint")
        profile_promocode_already_subscribed =  source.pick("profile_promocode_already_subscribed")
        profile_promocode_unauthorized_caption =  source.pick("profile_promocode_unauthorized_caption")
        profile_promocode_unauthorized_button =  source.pick("profile_promocode_unauthorized_button")
        profile_promocode_wrong =  source.pick("profile_promocode_wrong")
        profile_promocode_error =  source.pick("profile_promocode_error")
        profile_promocode_button =  source.pick("profile_promocode_button")
        profile_promocode_caption =  source.pick("profile_promocode_caption")
        profile_promocode_title =  source.pick("profile_promocode_title")
        profile_enter_promocode =  source.pick("profile_enter_promocode")
        profile_promocode =  source.pick("profile_promocode")
        profile_promocode_subtitle =  source.pick("profile_promocode_subtitle")


        missing_file_url =  source.pick("missing_file_url")

        main_history_label =  source.pick("main_history_label")
        faq_title =  source.pick("faq_title")

        profile_about_title =  source.pick("profile_about_title")
        profile_about_caption =  source.pick("profile_about_caption")
        profile_about_privacy_button =  source.pick("profile_about_privacy_button")
        profile_about_license_button =  source.pick("profile_about_license_button")
        profile_contact_us_button =  source.pick("profile_contact_us_button")
        profile_visit_our_site_button =  source.pick("profile_visit_our_site_button")


        help_subscription_cancel_two_title =  source.pick("help_subscription_cancel_two_title")
        help_subscription_cancel_two_caption =  source.pick("help_subscription_cancel_two_caption")
        help_subscription_cancel_two_answer =  source.pick("help_subscription_cancel_two_answer")
        help_subscription_cancel_two_button_one =  source.pick("help_subscription_cancel_two_button_one")
        help_subscription_cancel_two_button_two =  source.pick("help_subscription_cancel_two_button_two")

        help_subscription_cancel_no_option_selected =  source.pick("help_subscription_cancel_no_option_selected")

        help_subscription_cancel_one_button =  source.pick("help_subscription_cancel_one_button")
        help_subscription_cancel_one_title =  source.pick("help_subscription_cancel_one_title")
        help_subscription_cancel_option_one =  source.pick("help_subscription_cancel_option_one")
        help_subscription_cancel_option_two =  source.pick("help_subscription_cancel_option_two")
        help_subscription_cancel_option_three =  source.pick("help_subscription_cancel_option_three")
        help_subscription_cancel_option_four =  source.pick("help_subscription_cancel_option_four")


        help_title =  source.pick("help_title")
        help_faq =  source.pick("help_faq")
        help_subscription_cancel =  source.pick("help_subscription_cancel")
        help_feedback_problem =  source.pick("help_feedback_problem")
        help_feedback_improvement =  source.pick("help_feedback_improvement")

        feedback_send_log =  source.pick("feedback_send_log")

        profile_subscription_restore_error =  source.pick("profile_subscription_restore_error")
        profile_restore_subscription =  source.pick("profile_restore_subscription")
        nav_profile_label =  source.pick("nav_profile_label")
        profile_logout_subtitle =  source.pick("profile_logout_subtitle")
        profile_logout =  source.pick("profile_logout")
        profile_login_or_register =  source.pick("profile_login_or_register")
        profile_network_required =  source.pick("profile_network_required")
        profile_about_subtitle =  source.pick("profile_about_subtitle")
        profile_help =  source.pick("profile_help")
        profile_help_subtitle =  source.pick("profile_help_subtitle")
        profile_settings_subtitle =  source.pick("profile_settings_subtitle")
        profile_subscription_subtitle =  source.pick("profile_subscription_subtitle")

        low_or_no_network =  source.pick("low_or_no_network")
        network_timeout =  source.pick("network_timeout")

        tv_profile_login_cancel =  source.pick("tv_profile_login_cancel")
        tv_profile_login_ok =  source.pick("tv_profile_login_ok")
        tv_profile_login_success =  source.pick("tv_profile_login_success")
        tv_profile_reg_code_error =  source.pick("tv_profile_reg_code_error")
        tv_profile_enter_code_label =  source.pick("tv_profile_enter_code_label")
        tv_profile_reg_phone_error =  source.pick("tv_profile_reg_phone_error")
        tv_profile_enter_phone_label =  source.pick("tv_profile_enter_phone_label")
        tv_profile_login =  source.pick("tv_profile_login")
        tv_profile_login_by_email = source.pick("tv_profile_login_by_email", "profile_reg_caption_email")
        tv_profile_enter_email_label = source.pick("tv_profile_enter_email_label", "enter_your_email")
        tv_profile_enter_email_code_label = source.pick("tv_profile_enter_email_code_label", "profile_email_code_caption")
        tv_profile_reg_email_code_error = source.pick("tv_profile_reg_email_code_error", "profile_reg_code_error")
        tv_profile_logout =  source.pick("tv_profile_logout")

        rate_text =  source.pick("rate_text")
        rate_like =  source.pick("rate_like")
        rate_dislike =  source.pick("rate_dislike")

        privacy_policy_title =  source.pick("privacy_policy_title")

        subscription_privacy_btn =  source.pick("subscription_privacy_btn")
        subscription_license_btn =  source.pick("subscription_license_btn")

        my_delete_movie_confirm =  source.pick("my_delete_movie_confirm")
        my_delete_movie_confirm_ok =  source.pick("my_delete_movie_confirm_ok")
        my_delete_movie_confirm_cancel =  source.pick("my_delete_movie_confirm_cancel")

        download_in_progress =  source.pick("download_in_progress")

        good =  source.pick("good")

        permissions_request_message =  source.pick("permissions_request_message")

        main_screen_label =  source.pick("main_screen_label")

        recommended =  source.pick("recommended")

        nav_main_label =  source.pick("nav_main_label")
        nav_catalog_label =  source.pick("nav_catalog_label")
        nav_my_label =  source.pick("nav_my_label")
        nav_settings_label =  source.pick("nav_settings_label")
        nav_music_label =  source.pick("nav_music_label")

        streams =  source.pick("streams")
        subscription =  source.pick("subscription")
        downloads =  source.pick("downloads")

        update_required =  source.pick("update_required")
        update =  source.pick("update")

        episodes =  source.pick("episodes")
        themes =  source.pick("themes")

        os_not_supported =  source.pick("os_not_supported")

        close =  source.pick("close")

        of_episodes =  source.pick("of_episodes")
        movies =  source.pick("movies")
        best_foreign_movies =  source.pick("best_foreign_movies")


        delete_episode_bookmark_confirm =  source.pick("delete_episode_bookmark_confirm")
        delete_episode_bookmark_confirm_ok =  source.pick("delete_episode_bookmark_confirm_ok")
        delete_episode_bookmark_confirm_cancel =  source.pick("delete_episode_bookmark_confirm_cancel")


        delete_downloaded_confirm =  source.pick("delete_downloaded_confirm")
        delete_downloaded_confirm_ok =  source.pick("delete_downloaded_confirm_ok")
        delete_downloaded_confirm_cancel =  source.pick("delete_downloaded_confirm_cancel")


        search_hint =  source.pick("search_hint")

        dowload_wifi_only =  source.pick("dowload_wifi_only")

        view_quality =  source.pick("view_quality")
        download_quality =  source.pick("download_quality")

        clear_data =  source.pick("clear_data")

        language =  source.pick("language")

        interface_title =  source.pick("interface_title")
        interface_mobile =  source.pick("interface_mobile")
        interface_tv =  source.pick("interface_tv")

        feedback =  source.pick("feedback")

        about_app =  source.pick("about_app")
        license_agreement =  source.pick("license_agreement")
        auto =  source.pick("auto")
        ok =  source.pick("ok")

        my_episodes_empty_caption =  source.pick("my_episodes_empty_caption")
        my_movies_empty_caption =  source.pick("my_movies_empty_caption")


        feedback_email_hint =  source.pick("feedback_email_hint")
        feedback_message_hint =  source.pick("feedback_message_hint")
        send =  source.pick("send")

        feedback_title =  source.pick("feedback_title")
        feedback_email_title =  source.pick("feedback_email_title")
        feedback_message_title =  source.pick("feedback_message_title")

        fill_all_fields =  source.pick("fill_all_fields")
        enter_correct_email =  source.pick("enter_correct_email")
        failed_to_send_feedback =  source.pick("failed_to_send_feedback")
        feedback_send_success =  source.pick("feedback_send_success")


        alphabetical =  source.pick("alphabetical")
        newest =  source.pick("newest")

        movie_downloads_empty_caption =  source.pick("movie_downloads_empty_caption")
        movie_offline_empty_caption =  source.pick("movie_offline_empty_caption")
        movie_downloads_button_text =  source.pick("movie_downloads_button_text")


        my_downloads_empty_caption =  source.pick("my_downloads_empty_caption")
        my_downloads_episodes_label =  source.pick("my_downloads_episodes_label")
        my_downloads_tracks_label =  source.pick("my_downloads_tracks_label")


        not_subscribed_dialog_text =  source.pick("not_subscribed_dialog_text")
        not_subscribed_dialog_ok =  source.pick("not_subscribed_dialog_ok")
        not_subscribed_dialog_cancel =  source.pick("not_subscribed_dialog_cancel")


        clear_data_confirm =  source.pick("clear_data_confirm")
        clear_data_confirm_ok =  source.pick("clear_data_confirm_ok")
        clear_data_confirm_cancel =  source.pick("clear_data_confirm_cancel")


        collapsingbutton_line1_offer =  source.pick("collapsingbutton_line1_offer")
        collapsingbutton_line1 =  source.pick("collapsingbutton_line1")
        collapsingbutton_line2 =  source.pick("collapsingbutton_line2")


        movie_promo_button_line1_offer = source.pick("movie_promo_button_line1_offer")
        movie_promo_button_line1 = source.pick("movie_promo_button_line1")
        movie_promo_button_line2 = source.pick("movie_promo_button_line2")


        no_network =  source.pick("no_network")
        cancel =  source.pick("cancel")
        new_movies =  source.pick("new_movies")

        choose_playlist =  source.pick("choose_playlist")
        type_playlist_name =  source.pick("type_playlist_name")
        create =  source.pick("create")
        playlist_name =  source.pick("playlist_name")
        playlist_name_is_too_short =  source.pick("playlist_name_is_too_short")
        added_to_playlist_format =  source.pick("added_to_playlist_format")
        playlists =  source.pick("playlists")


        delete_playlist_confirm =  source.pick("delete_playlist_confirm")
        delete_playlist_confirm_ok =  source.pick("delete_playlist_confirm_ok")
        delete_playlist_confirm_cancel =  source.pick("delete_playlist_confirm_cancel")

        delete_from_playlist_confirm =  source.pick("delete_from_playlist_confirm")
        delete_from_playlist_confirm_ok =  source.pick("delete_from_playlist_confirm_ok")
        delete_from_playlist_confirm_cancel =  source.pick("delete_from_playlist_confirm_cancel")


        add_to_bookmarks =  source.pick("add_to_bookmarks")
        delete_from_bookmarks =  source.pick("delete_from_bookmarks")
        remove_from_hidden =  source.pick("remove_from_hidden")
        add_to_hidden =  source.pick("add_to_hidden")

        load_all =  source.pick("load_all")
        one =  source.pick("one")
        two =  source.pick("two")
        three =  source.pick("three")
        four =  source.pick("four")
        five =  source.pick("five")
        six =  source.pick("six")
        seven =  source.pick("seven")
        eight =  source.pick("eight")
        nine =  source.pick("nine")
        zero =  source.pick("zero")
        stop_timer =  source.pick("stop_timer")
        adults_only_section =  source.pick("adults_only_section")
        enter_access_code =  source.pick("enter_access_code")
        set_access_code =  source.pick("set_access_code")
        set =  source.pick("set")
        foreign =  source.pick("foreign")
        russian =  source.pick("russian")
        by_popularity =  source.pick("by_popularity")
        next =  source.pick("next")
        icon_url =  source.pick("icon_url")
        show_hiden =  source.pick("show_hiden")
        rate_title =  source.pick("rate_title")
        no =  source.pick("no")
        rate =  source.pick("rate")
        subscription_needed_for_watch =  source.pick("subscription_needed_for_watch")
        episodes_subscription_button =  source.pick("episodes_subscription_button")
        thanks =  source.pick("thanks")
        now_available_movies =  source.pick("now_available_movies")
        watch =  source.pick("watch")
        you_bought_subscription =  source.pick("you_bought_subscription")
        mult =  source.pick("mult")

        added_to_hiden =  source.pick("added_to_hiden")
        deleted_from_hiden =  source.pick("deleted_from_hiden")


        movie_added_to_bookmarks =  source.pick("movie_added_to_bookmarks")
        movie_deleted_from_bookmarks =  source.pick("movie_deleted_from_bookmarks")

        news =  source.pick("news")
        episodes_count =  source.pick("episodes_count")
        bookmarks =  source.pick("bookmarks")
        search =  source.pick("search")
        default_order =  source.pick("default_order")
        new_first =  source.pick("new_first")
        play_all =  source.pick("play_all")
        delete =  source.pick("delete")
        select_all =  source.pick("select_all")
        you_already_have_subscription =  source.pick("you_already_have_subscription")
        purchase_failed =  source.pick("purchase_failed")
        error =  source.pick("error")
        try_later =  source.pick("try_later")
        subscription_promo1 =  source.pick("subscription_promo1")
        subscription_promo2 =  source.pick("subscription_promo2")
        subscription_promo3 =  source.pick("subscription_promo3")
        subscription_promo4 =  source.pick("subscription_promo4")
        no_movies_found =  source.pick("no_movies_found")
        no_episodes_found =  source.pick("no_episodes_found")
        main_double_back_hint =  source.pick("main_double_back_hint")
        subscription_active =  source.pick("subscription_active")

        cast_introduction_text =  source.pick("cast_introduction_text")
        settings =  source.pick("settings")
        parent_control =  source.pick("parent_control")
        timer =  source.pick("timer")
        quality =  source.pick("quality")
        content_is_not_available =  source.pick("content_is_not_available")

        profile_title =  source.pick("profile_title")
        profile_reg_title =  source.pick("profile_reg_title")
        profile_reg_caption =  source.pick("profile_reg_caption")
        profile_reg_caption_email =  source.pick("profile_reg_caption_email")
        profile_reg_or =  source.pick("profile_reg_or")
        profile_reg_email_hint =  source.pick("profile_reg_email_hint")
        profile_reg_login_by_email =  source.pick("profile_reg_login_by_email")
        profile_reg_login_by_phone =  source.pick("profile_reg_login_by_phone")
        profile_reg_button =  source.pick("profile_reg_button")
        profile_fill_logout_confirm =  source.pick("profile_fill_logout_confirm")
        profile_fill_logout_confirm_ok =  source.pick("profile_fill_logout_confirm_ok")
        profile_fill_logout_confirm_cancel =  source.pick("profile_fill_logout_confirm_cancel")
        profile_reg_code_error =  source.pick("profile_reg_code_error")
        profile_sms_code_title =  source.pick("profile_sms_code_title")
        profile_email_code_title =  source.pick("profile_email_code_title")
        profile_sms_code_caption =  source.pick("profile_sms_code_caption")
        profile_email_code_caption =  source.pick("profile_email_code_caption")
        profile_sms_code_button =  source.pick("profile_sms_code_button")
        profile_reg_agree =  source.pick("profile_reg_agree")
        profile_reg_agree_error =  source.pick("profile_reg_agree_error")
        profile_sms_resend_code =  source.pick("profile_sms_resend_code")
        profile_reg_step_title =  source.pick("profile_reg_step_title")
        profile_reg_step_description =  source.pick("profile_reg_step_description")
        profile_reg_step_breadcrumb =  source.pick("profile_reg_step_breadcrumb")
        profile_reg_step_continue =  source.pick("profile_reg_step_continue")
        profile_reg_step_phone_label =  source.pick("profile_reg_step_phone_label")
        profile_no_subscription_caption =  source.pick("profile_no_subscription_caption")
        playlist_need_select_elements_info =  source.pick("playlist_need_select_elements_info")
        profile_greeting =  source.pick("profile_greeting")
        profile_button =  source.pick("profile_button")
        profile_reg_phone_error =  source.pick("profile_reg_phone_error")
        profile_reg_error_wrong_email =  source.pick("profile_reg_error_wrong_email")


        purchase_cancel_poll_title =  source.pick("purchase_cancel_poll_title")
        purchase_cancel_poll_main_question =  source.pick("purchase_cancel_poll_main_question")
        purchase_cancel_poll_first_option =  source.pick("purchase_cancel_poll_first_option")
        purchase_cancel_poll_second_option =  source.pick("purchase_cancel_poll_second_option")
        purchase_cancel_poll_third_option =  source.pick("purchase_cancel_poll_third_option")
        purchase_cancel_poll_fourth_option =  source.pick("purchase_cancel_poll_fourth_option")
        purchase_cancel_poll_fifth_option =  source.pick("purchase_cancel_poll_fifth_option")
        purchase_cancel_poll_button_text =  source.pick("purchase_cancel_poll_button_text")

        purchase_cancel_poll_first_next_queston =  source.pick("purchase_cancel_poll_first_next_queston")
        purchase_cancel_poll_second_next_queston =  source.pick("purchase_cancel_poll_second_next_queston")
        purchase_cancel_poll_third_next_queston =  source.pick("purchase_cancel_poll_third_next_queston")
        purchase_cancel_poll_fourth_next_queston =  source.pick("purchase_cancel_poll_fourth_next_queston")
        purchase_cancel_poll_fifth_next_queston =  source.pick("purchase_cancel_poll_fifth_next_queston")

        purchase_cancel_second_hint =  source.pick("purchase_cancel_second_hint")
        purchase_cancel_second_button =  source.pick("purchase_cancel_second_button")

        purchase_cancel_notification_title =  source.pick("purchase_cancel_notification_title")
        purchase_cancel_notification_text =  source.pick("purchase_cancel_notification_text")

        purchase_cancel_purchase_title =  source.pick("purchase_cancel_purchase_title")
        purchase_cancel_purchase_text =  source.pick("purchase_cancel_purchase_text")
        purchase_cancel_purchase_offer_label =  source.pick("purchase_cancel_purchase_offer_label")
        purchase_cancel_purchase_period =  source.pick("purchase_cancel_purchase_period")
        purchase_cancel_purchase_cancel_hint =  source.pick("purchase_cancel_purchase_cancel_hint")
        purchase_cancel_purchase_button =  source.pick("purchase_cancel_purchase_button")

        /* dialog: App review request */
        app_review_request_title = source.pick("app_review_request_title")
        app_review_request_message = source.pick("app_review_request_message")
        app_review_request_btn_yes = source.pick("app_review_request_btn_yes")
        app_review_request_btn_no = source.pick("app_review_request_btn_no")
        app_review_request_btn_dont_ask_again = source.pick("app_review_request_btn_dont_ask_again")
    }

    // Returns the value for key, else the first non-empty fallback; a missing key yields
    // "?key" and an empty one "%key", each logged.
    private fun Map<String, String>.pick(key: String, vararg fallbackKeys: String): String {
        // The map lookup gives null for an absent key, which is what separates missing from empty
        // below.
        val main = this[key]

        // Fallbacks are consulted only when the main value is unusable; a non-empty main always
        // wins, even if fallbacks exist.
        if (main.isNullOrEmpty()) {
            // Fallbacks are tried in the order given and an absent or empty fallback is skipped,
            // so with {"a": "", "b": "", "c": "x"} m.pick("a", "b", "c") returns "x" and logs "a
            // -> c".
            for (fb in fallbackKeys) {
                val value = this[fb]
                if (!value.isNullOrEmpty()) {
                    AppLog.log.write("Field error [FALLBACK]: $key -> $fb")
                    return value
                }
            }
        }

        // Reached when main is non-empty or no fallback had a value; the "?" or "%" prefix then
        // shows on screen whether the key was absent or blank.
        return when {
            main == null -> {
                AppLog.log.write("Field error [MISSING]: $key")
                "?$key"
            }
            main.isEmpty() -> {
                AppLog.log.write("Field error for lang $lang [EMPTY]: $key")
                "%$key"
            }
            else -> {
                main
            }
        }
    }

    // Fills every unset string with a "?name" placeholder.
    fun refreshEmpty() {
        // Only null counts as unset. A property holding "" stays empty, and any other non-null
        // value is kept as it is. For example, about_app = null becomes "?about_app", while
        // about_app = "" stays "". Each line reads and writes only its own property, so the order
        // of the lines has no effect. Running the method again changes nothing, because every
        // property it lists is non-null after the first run. Nothing here is synchronized, so code
        // reading the holder from another thread during this call may see some properties filled
        // and others still null. Once this has run, a null check on a listed property no longer
        // shows whether real text ever arrived. Code that needs to know that must look before this
        // call, since a "?name" placeholder can't be told apart from a real value that happens to
        // look the same.
        if (album_cancel_download == null) album_cancel_download = "?album_cancel_download"
        if (album_download_caption_action == null) album_download_caption_action = "?album_download_caption_action"
        if (album_download_caption == null) album_download_caption = "?album_download_caption"
        if (my_bookmarks_albums == null) my_bookmarks_albums = "?my_bookmarks_albums"
        if (my_bookmarks_movies == null) my_bookmarks_movies = "?my_bookmarks_movies"
        if (album_add_to_bookmarks == null) album_add_to_bookmarks = "?album_add_to_bookmarks"
        if (album_download_all == null) album_download_all = "?album_download_all"
        if (my_playlists_episodes_label == null) my_playlists_episodes_label = "?my_playlists_episodes_label"
        if (my_playlists_tracks_label == null) my_playlists_tracks_label = "?my_playlists_tracks_label"
        if (my_downloads_tracks_count == null) my_downloads_tracks_count = "?my_downloads_tracks_count"
        if (music_title == null) music_title = "?music_title"
        if (search_albums == null) search_albums = "?search_albums"
        if (music_section1_label == null) music_section1_label = "?music_section1_label"
        if (music_section2_label == null) music_section2_label = "?music_section2_label"
        if (music_section3_label == null) music_section3_label = "?music_section3_label"
        if (music_section4_label == null) music_section4_label = "?music_section4_label"
        if (music_section5_label == null) music_section5_label = "?music_section5_label"
        if (movie_cancel_download == null) movie_cancel_download = "?movie_cancel_download"
        if (player_intro_lock == null) player_intro_lock = "?player_intro_lock"
        if (player_intro_timer == null) player_intro_timer = "?player_intro_timer"
        if (player_intro_quality == null) player_intro_quality = "?player_intro_quality"
        if (player_screen_lock == null) player_screen_lock = "?player_screen_lock"
        if (player_screen_unlock == null) player_screen_unlock = "?player_screen_unlock"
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
        if (splash_purchases_restored == null) splash_purchases_restored = "?splash_purchases_restored"
        if (subscription_purchases_restored == null) subscription_purchases_restored = "?subscription_purchases_restored"
        if (movie_download_caption == null) movie_download_caption = "?movie_download_caption"
        if (movie_download_caption_action == null) movie_download_caption_action = "?movie_download_caption_action"
        if (subscription_billing_error == null) subscription_billing_error = "?subscription_billing_error"
        if (subscription_billing_error_ok == null) subscription_billing_error_ok = "?subscription_billing_error_ok"
        if (subscription_billing_error_feedback == null) subscription_billing_error_feedback = "?subscription_billing_error_feedback"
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
        if (no_network == null) no_network = "?no_network"
        if (cancel == null) cancel = "?cancel"
        if (new_movies == null) new_movies = "?new_movies"
        if (choose_playlist == null) choose_playlist = "?choose_playlist"
        if (type_playlist_name == null) type_playlist_name = "?type_playlist_name"
        if (create == null) create = "?create"
        if (playlist_name == null) playlist_name = "?playlist_name"
        if (playlist_name_is_too_short == null) playlist_name_is_too_short = "?playlist_name_is_too_short"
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
        if (app_review_request_title == null) app_review_request_title = "?app_review_request_title"
        if (app_review_request_message == null) app_review_request_message = "?app_review_request_message"
        if (app_review_request_btn_yes == null) app_review_request_btn_yes = "?app_review_request_btn_yes"
        if (app_review_request_btn_no == null) app_review_request_btn_no = "?app_review_request_btn_no"
        // Only the properties listed in this method get a placeholder. A new property needs its
        // own line here with its own "?name" literal, or it stays null after refreshEmpty while
        // the others are filled. Setting a listed property back to null later undoes its
        // placeholder until the method runs again.
        if (app_review_request_btn_dont_ask_again == null) app_review_request_btn_dont_ask_again = "?app_review_request_btn_dont_ask_again"
    }

}
