/*
 * Turns one language's entry of a translation table into a set of named UI texts. The constructor
 * picks a key-to-text map from I18N.langs. It tries the requested code first, then the default
 * language's code, then whichever entry comes first, and passes the map to fill. fill copies each
 * key into the property of the same name through pick. pick returns the stored text, or the text
 * of a listed fallback key, or a "?key" or "%key" marker, so gaps in the table show up on screen
 * as markers. refreshEmpty is a separate pass that only touches properties still unassigned, and
 * the holder keeps neither the table nor the chosen map.
 */
package ru.quavotia.mult.model.i18n

import java.io.Serializable

import ru.quavotia.mult.model.entity.I18N
import timber.log.Timber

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
    /**
     * fill assigns add_to_bookmarks and each property below from a map key spelled exactly like
     * the property name. The key is written as a string literal in fill and again in refreshEmpty,
     * so renaming a property leaves both literals on the old name until they are edited too. For
     * example, if add_to_bookmarks were renamed, fill would still call pick("add_to_bookmarks"),
     * and the table would have to keep that key.
     */
    lateinit var add_to_bookmarks: String
    lateinit var add_to_hidden: String
    lateinit var added_to_hiden: String
    /**
     * fill stores this text exactly as the table gives it, and nothing in this class substitutes
     * arguments into it. Any insertion of a playlist name or other value happens in the code that
     * reads the property. If the key is missing, the property holds the marker
     * "?added_to_playlist_format" instead, and that marker is not a template.
     */
    lateinit var added_to_playlist_format: String
    lateinit var adults_only_section: String
    lateinit var album_add_to_bookmarks: String
    lateinit var album_cancel_download: String
    lateinit var album_download_all: String
    lateinit var album_download_caption: String
    lateinit var album_download_caption_action: String
    lateinit var alphabetical: String
    /**
     * These five texts for the review dialog are the last assignments in fill and the last checks
     * in refreshEmpty. Being last has no effect, because each assignment reads only the source map
     * and never another property.
     */
    lateinit var app_review_request_btn_dont_ask_again: String
    lateinit var app_review_request_btn_no: String
    lateinit var app_review_request_btn_yes: String
    lateinit var app_review_request_message: String
    lateinit var app_review_request_title: String
    /**
     * Short keys such as "auto", "ok", "no", "set" and "next" are looked up exactly as written.
     * pick adds no prefix or namespace, so the translation table must use these flat keys, and one
     * key serves every screen that reads the property.
     */
    lateinit var auto: String
    lateinit var best_foreign_movies: String
    lateinit var bookmarks: String
    lateinit var by_popularity: String

    /**
     * cancel is a general label and is separate from the many *_cancel texts of single dialogs.
     * Each of those has its own key, and when its key is missing it gets its own "?…_cancel"
     * marker, not this value, because pick only falls back to keys listed in its call.
     */
    lateinit var cancel: String
    lateinit var cast_introduction_text: String
    lateinit var choose_playlist: String
    lateinit var clear_data: String
    lateinit var clear_data_confirm: String
    lateinit var clear_data_confirm_cancel: String
    lateinit var clear_data_confirm_ok: String
    lateinit var close: String
    /**
     * The three collapsingbutton texts are independent keys, and fill does not derive line1 from
     * line1_offer or the other way round. A table that supplies "collapsingbutton_line1_offer" but
     * not "collapsingbutton_line1" leaves the second property as "?collapsingbutton_line1".
     */
    lateinit var collapsingbutton_line1: String
    lateinit var collapsingbutton_line1_offer: String
    lateinit var collapsingbutton_line2: String
    lateinit var content_is_not_available: String
    lateinit var create: String

    /**
     * default_order, downloaded_sort_default and rubrics_sort_default are read from three separate
     * keys. None of them falls back to another, so each sorting screen shows its own marker when
     * its key is absent.
     */
    lateinit var default_order: String
    lateinit var delete: String
    /**
     * Each confirmation here is read as three keys, the question plus an _ok and a _cancel button
     * text, and none of them depends on the others. A table can supply the question and leave one
     * button blank. For example, {"delete_downloaded_confirm_ok": ""} yields
     * "%delete_downloaded_confirm_ok" for that button while the question shows normally.
     */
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
    /**
     * dowload_wifi_only and download_options_wifi_only come from two different keys, and fill
     * never copies one into the other. Each must be present in the table on its own to avoid a
     * marker.
     */
    lateinit var dowload_wifi_only: String
    lateinit var download_all_confirmation: String
    lateinit var download_all_confirmation_cancel: String
    lateinit var download_all_confirmation_ok: String
    lateinit var download_in_progress: String
    /**
     * The four quality labels are separate keys named after a resolution. The class holds them
     * only as text and offers no lookup from a resolution number to a label, so the calling code
     * chooses which property to read.
     */
    lateinit var download_options_1080: String
    lateinit var download_options_360: String
    lateinit var download_options_480: String
    lateinit var download_options_720: String
    lateinit var download_options_download_button: String
    lateinit var download_options_downloads_button: String
    lateinit var download_options_downloads_caption: String
    /**
     * The free-space caption is stored as raw table text. Any amount of space shown with it comes
     * from the caller, and gb and mb are the unit labels this class offers for that.
     */
    lateinit var download_options_free_space_caption: String
    lateinit var download_options_quality_caption: String
    lateinit var download_options_wifi_only: String
    lateinit var download_quality: String
    /**
     * downloaded_sort_by_number and downloaded_sort_default are assigned next to each other in
     * fill. Their values are not linked, and neither one stands in for the other when missing.
     */
    lateinit var downloaded_sort_by_number: String
    lateinit var downloaded_sort_default: String
    lateinit var downloads: String

    /**
     * The ten digit words, zero to nine, are independent keys, and no digit is computed from
     * another. A table without "eight" gives "?eight" while the other nine show their translated
     * text.
     */
    lateinit var eight: String
    lateinit var enter_access_code: String
    lateinit var enter_correct_email: String
    lateinit var episodes: String
    /**
     * Stored as the table's text with no count filled in. pick returns the value unchanged, so any
     * number shown with it is added by the reader of this property.
     */
    lateinit var episodes_count: String
    lateinit var episodes_subscription_button: String
    lateinit var error: String

    /**
     * fill reads the feedback screen texts in two runs: the hints and send come first, then the
     * titles and validation messages. The split only decides where each line sits in fill, and it
     * has no effect on the values.
     */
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
    /**
     * gb and mb are unit labels read from the keys "gb" and "mb". This class does no size
     * arithmetic or formatting, and a missing unit shows as "?gb" or "?mb" next to whatever number
     * the caller prints.
     */
    lateinit var gb: String
    lateinit var good: String

    /**
     * The help texts are read in three runs in fill. The "two" cancellation screen comes first,
     * then the "one" screen and its four options, then the general help entries. Every key stands
     * alone and no help text falls back to another.
     */
    lateinit var help_faq: String
    lateinit var help_feedback_improvement: String
    lateinit var help_feedback_problem: String
    lateinit var help_subscription_cancel: String
    /**
     * The no-option text is read between the two cancellation screens in fill. Its position
     * changes nothing, because the value comes only from its own key.
     */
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
    /**
     * interface_title, interface_mobile and interface_tv are assigned together in fill. Nothing
     * checks that they differ or relates them to the device the app runs on.
     */
    lateinit var interface_mobile: String
    lateinit var interface_title: String
    lateinit var interface_tv: String
    lateinit var introduction_catalog_text: String
    lateinit var introduction_catalog_title: String
    lateinit var introduction_rubrics_text: String
    lateinit var introduction_rubrics_title: String

    /**
     * This is the translated label read from the key "language". It is unrelated to the lang
     * constructor argument, which names the table that was requested, and it does not affect which
     * table is loaded.
     */
    lateinit var language: String

    lateinit var license_agreement: String
    lateinit var load_all: String
    lateinit var low_or_no_network: String

    /**
     * The main screen labels are spread over several places in fill: editorial, hispanic, audio
     * and rows 7 to 9 together, then streams, history and main_screen_label further down. Each
     * reads its own key, so a missing one shows its own marker.
     */
    lateinit var main_audio_label: String
    lateinit var main_double_back_hint: String
    lateinit var main_editorial_label: String
    lateinit var main_hispanic_label: String
    lateinit var main_history_label: String
    /**
     * The numbered row labels 7, 8 and 9 are three fixed keys with no indexed access. A further
     * row would need its own property, a pick line in fill and a check line in refreshEmpty.
     */
    lateinit var main_row7_label: String
    lateinit var main_row8_label: String
    lateinit var main_row9_label: String
    lateinit var main_screen_label: String
    lateinit var main_streams_label: String
    lateinit var mb: String
    /**
     * Read from "missing_file_url" like any other message. The class stores it without checking or
     * interpreting its content.
     */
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
    /**
     * The four movie ordering labels are independent keys. The class holds only their texts and no
     * sort rule, so which label matches which ordering is decided by the caller.
     */
    lateinit var movie_order_asc: String
    lateinit var movie_order_by_published_date: String
    lateinit var movie_order_desc: String
    lateinit var movie_order_downloads: String
    /**
     * line1_offer and line1 are separate keys assigned side by side, just like the
     * collapsingbutton texts. Neither falls back to the other, so an offer-less table still needs
     * "movie_promo_button_line1".
     */
    lateinit var movie_promo_button_line1: String
    lateinit var movie_promo_button_line1_offer: String
    lateinit var movie_promo_button_line2: String
    lateinit var movies: String
    lateinit var mult: String

    /**
     * The five music section labels are fixed numbered keys. A sixth label in the table would be
     * ignored, because fill only asks for the keys it names and extra keys in the map are never
     * read or logged.
     */
    lateinit var music_section1_label: String
    lateinit var music_section2_label: String
    lateinit var music_section3_label: String
    lateinit var music_section4_label: String
    lateinit var music_section5_label: String
    lateinit var music_title: String
    /**
     * The vote texts cover the vote prompt, its answer options and two follow-up dialogs. fill
     * reads each from its own key in two runs, and no dialog text falls back to the prompt or to
     * another option.
     */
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

    /**
     * The bookmark tab labels for albums and movies are read near the top of fill, next to the
     * album texts. They are independent of bookmarks, movie_added_to_bookmarks and the other
     * bookmark texts further down.
     */
    lateinit var my_bookmarks_albums: String
    lateinit var my_bookmarks_movies: String
    lateinit var my_delete_movie_confirm: String
    lateinit var my_delete_movie_confirm_cancel: String
    lateinit var my_delete_movie_confirm_ok: String
    lateinit var my_downloads_empty_caption: String
    lateinit var my_downloads_episodes_label: String
    /**
     * my_downloads_tracks_count is stored as plain text, like episodes_count. Any number is
     * inserted by the reader, and a missing key gives "?my_downloads_tracks_count".
     */
    lateinit var my_downloads_tracks_count: String
    lateinit var my_downloads_tracks_label: String
    lateinit var my_episodes_empty_caption: String
    lateinit var my_movies_empty_caption: String
    lateinit var my_playlists_episodes_label: String
    lateinit var my_playlists_tracks_label: String

    /**
     * Five of the six nav labels are assigned together in fill, while nav_profile_label is
     * assigned earlier among the profile texts. The value is the same either way, because each
     * line reads only its own key.
     */
    lateinit var nav_catalog_label: String
    lateinit var nav_main_label: String
    lateinit var nav_music_label: String
    lateinit var nav_my_label: String
    lateinit var nav_profile_label: String
    lateinit var nav_settings_label: String

    /**
     * network_timeout, no_network and low_or_no_network are three separate keys. Nothing here
     * decides which applies, so the caller picks the property that matches the network state it
     * detected.
     */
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
    /**
     * The not-subscribed dialog has its own _ok and _cancel keys. It does not reuse the general ok
     * and cancel labels, and a missing button key shows "?not_subscribed_dialog_ok" or
     * "?not_subscribed_dialog_cancel".
     */
    lateinit var not_subscribed_dialog_cancel: String
    lateinit var not_subscribed_dialog_ok: String
    lateinit var not_subscribed_dialog_text: String
    lateinit var now_available_movies: String
    lateinit var of_episodes: String
    lateinit var ok: String
    /**
     * one to nine and zero are text labels only. The class keeps no mapping from a digit value to
     * its property, so the caller chooses the property by name.
     */
    lateinit var one: String
    lateinit var os_not_supported: String

    lateinit var parent_control: String

    /**
     * Stored as display text only. Nothing in this class asks for or checks any permission.
     */
    lateinit var permissions_request_message: String

    /**
     * The player intro and lock texts are five independent keys. player_screen_lock and
     * player_screen_unlock are not derived from each other, so a table with only one of them
     * leaves the other as a marker.
     */
    lateinit var play_all: String
    lateinit var player_intro_lock: String
    lateinit var player_intro_quality: String
    lateinit var player_intro_timer: String
    lateinit var player_screen_lock: String
    lateinit var player_screen_unlock: String
    /**
     * playlist_name_is_too_short holds only the message. No length limit is stored or checked in
     * this class, so the rule it reports lives in the code that shows it.
     */
    lateinit var playlist_name: String
    lateinit var playlist_name_is_too_short: String
    lateinit var playlist_need_select_elements_info: String
    lateinit var playlists: String
    lateinit var privacy_policy_title: String

    // Localized profile and purchase-cancel strings; every property must be set before it is read.
    lateinit var profile_about_caption: String
    /**
     * profile_about_subtitle belongs with these about texts but is assigned further down in fill,
     * among the other profile subtitles. Assignment position has no effect on the value.
     */
    lateinit var profile_about_license_button: String
    lateinit var profile_about_privacy_button: String
    lateinit var profile_about_subtitle: String
    lateinit var profile_about_title: String
    lateinit var profile_button: String
    lateinit var profile_contact_us_button: String
    lateinit var profile_email_code_caption: String
    lateinit var profile_email_code_title: String
    /**
     * profile_enter_promocode, profile_promocode and the profile_promocode_* texts are all
     * distinct keys read in one run in fill. None falls back to another, so each screen element
     * needs its own table entry.
     */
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
    /**
     * Holds only the button label. No link or address is read for it, and icon_url is the only
     * value here that stands for an address.
     */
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
    /**
     * The purchase-cancel screen texts are six keys read together at the end of the purchase group
     * in fill. The period and offer label are plain text, so any price or duration shown with them
     * comes from elsewhere.
     */
    lateinit var purchase_cancel_purchase_button: String
    lateinit var purchase_cancel_purchase_cancel_hint: String
    lateinit var purchase_cancel_purchase_offer_label: String
    lateinit var purchase_cancel_purchase_period: String
    lateinit var purchase_cancel_purchase_text: String
    lateinit var purchase_cancel_purchase_title: String
    lateinit var purchase_cancel_second_button: String
    lateinit var purchase_cancel_second_hint: String

    /**
     * purchase_failed, error and try_later are three separate keys. A screen that shows them
     * together gets a separate marker for each one that is missing.
     */
    lateinit var purchase_failed: String

    lateinit var quality: String

    /**
     * rate and rate_title are assigned in fill away from rate_text, rate_like and rate_dislike,
     * but all five come from their own keys. The split position has no effect.
     */
    lateinit var rate: String
    lateinit var rate_dislike: String
    lateinit var rate_like: String
    lateinit var rate_text: String
    lateinit var rate_title: String
    lateinit var recommended: String
    lateinit var remove_from_hidden: String
    lateinit var rubrics_sort_default: String
    /**
     * russian and foreign are labels read from their own keys. They are not language codes and
     * play no part in choosing the table in the constructor, which uses only lang and
     * defaultLang.code.
     */
    lateinit var russian: String

    lateinit var search: String
    lateinit var search_albums: String
    lateinit var search_hint: String
    lateinit var select_all: String
    lateinit var send: String
    /**
     * set and set_access_code are separate keys even though both are assigned next to
     * enter_access_code. The short "set" label is not reused inside the longer text.
     */
    lateinit var set: String
    lateinit var set_access_code: String
    lateinit var settings: String
    lateinit var seven: String
    lateinit var show_hiden: String
    lateinit var six: String
    /**
     * splash_purchases_restored and subscription_purchases_restored come from two keys read one
     * after the other. A table that has only one of them shows a marker on the other screen.
     */
    lateinit var splash_purchases_restored: String

    lateinit var stop_timer: String

    lateinit var streams: String
    lateinit var subscription: String
    lateinit var subscription_active: String
    lateinit var subscription_additional_info: String
    lateinit var subscription_billing_error: String
    lateinit var subscription_billing_error_feedback: String
    lateinit var subscription_billing_error_ok: String
    /**
     * Each side of the subscription offer, left and right, has after, period, trial and
     * introductory texts read from separate keys. The class does not choose between trial and
     * introductory wording. It loads both, and the caller picks one.
     */
    lateinit var subscription_left_after: String
    lateinit var subscription_left_highlighted: String
    lateinit var subscription_left_offer_introductory: String
    lateinit var subscription_left_offer_trial: String
    lateinit var subscription_left_period: String
    lateinit var subscription_license_btn: String
    lateinit var subscription_needed_for_watch: String
    lateinit var subscription_privacy_btn: String

    /**
     * Four fixed promo keys with no indexed access. A fifth promo text would need a new property
     * plus its lines in fill and in refreshEmpty, or it would never be read.
     */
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
    /**
     * Read from its own key next to the generic subscription_text. fill assigns both every time
     * and makes no choice between them, so the caller decides which one a device shows.
     */
    lateinit var subscription_text_huawei_cp: String
    lateinit var subscription_trial_info_text: String
    lateinit var subscription_web_button_text: String

    lateinit var thanks: String
    lateinit var themes: String
    lateinit var three: String
    lateinit var timer: String
    /**
     * timer_hours and timer_minutes are unit labels only. The class holds no durations, and timer
     * and stop_timer are separate keys read elsewhere in fill.
     */
    lateinit var timer_cancel_message: String
    lateinit var timer_hours: String
    lateinit var timer_lock_button: String
    lateinit var timer_lock_text: String
    lateinit var timer_minutes: String
    lateinit var timer_set_message: String
    lateinit var timer_subtitle: String
    lateinit var timer_title: String
    lateinit var try_later: String
    /**
     * Steps one to three each have a button, title and description key. The fourth step has only
     * two button keys, month and year, because fill reads no tutorial_four_title or
     * tutorial_four_description.
     */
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
    /**
     * The four TV channel names are independent keys and do not reuse recommended, news or themes.
     * A missing one shows as "?tv_channel_…".
     */
    lateinit var tv_channel_new: String
    lateinit var tv_channel_recommended: String
    lateinit var tv_channel_themes: String
    /**
     * Four of these TV profile texts fall back to a mobile profile key when their own key is
     * absent or empty; these are the calls in fill that pass a second argument to pick. The
     * others, including the login, code and logout texts, have no fallback.
     */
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
    /**
     * The TV subscription texts mirror the mobile ones but come from their own tv_* keys, with no
     * fallback to the mobile versions. A table that has only the mobile texts leaves every one of
     * these as a marker.
     */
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

    /**
     * type_playlist_name, choose_playlist and playlist_name are separate keys read together in
     * fill. None stands in for another when missing.
     */
    lateinit var type_playlist_name: String
    lateinit var update: String
    lateinit var update_required: String
    lateinit var view_quality: String

    /**
     * watch, you_bought_subscription and you_already_have_subscription are plain texts. The class
     * holds no subscription state, so which one to show is up to the caller.
     */
    lateinit var watch: String
    lateinit var you_already_have_subscription: String
    lateinit var you_bought_subscription: String

    /**
     * zero is the last declared property, but fill assigns it with the other digit words, right
     * after nine. Declaration order and assignment order are unrelated and have no effect on the
     * values.
     */
    lateinit var zero: String

    /**
     * Runs once for each construction. Until fill returns, none of the properties has a value, so
     * an exception thrown from inside this block would leave no usable holder behind.
     */
    init {
        // The requested code is matched by key equality in the langs map. Assuming plain String
        // keys, "ru" and "RU" count as different languages, and no normalisation happens before
        // the lookup.
        var strings = i18n.langs[lang]

        // Only a missing entry starts the fallback chain. An entry that exists but holds an empty
        // map is used as it is, and then every property becomes its "?key" marker without the
        // default language being tried.
        if (strings == null) {
            // Warning level marks the case the code can still recover from, where the default
            // language may supply every text.
            Timber.w("Lang error [NOT FOUND]: $lang")
            // The choice is made for the whole language. Once another language's map is taken, no
            // key is read from the requested language. A key missing from the chosen map is not
            // looked up in any other language either, and it simply gets a marker.
            strings = i18n.langs[defaultLang.code]

            if (strings == null) {
                // Error level, because from here on the texts may come from a language that
                // neither the caller nor the default names.
                Timber.e("Lang error [NO DEFAULT FOUND]: $defaultLang")
                // firstOrNull returns null only when langs is empty. Otherwise the language
                // depends on the iteration order of the map I18N provides. For example, with langs
                // holding "en" then "de" and iterating in that order, a request for "fr" with
                // default "ru" loads the "en" texts.
                strings = i18n.langs.entries.firstOrNull()?.value
            }
        }

        // Reached only when langs has no entries at all, since each earlier step keeps trying
        // while the result is null.
        if (strings == null) {
            Timber.e("Lang error [LANGS EMPTY]")
        }

        // An empty map still goes through fill, so each property gets a "?key" marker and pick
        // logs one MISSING line per key. lang keeps the requested code even when the texts came
        // from the default language or the first entry, so it does not say which table was read.
        fill(strings ?: mapOf())
    }

    /**
     * Reads each UI string from [source] by its key and stores it in the matching property.
     */
    private fun fill(source: Map<String, String>) {

        // Each assignment is independent: pick reads only the given map and never a property, so
        // lines can be reordered freely. Keys present in source but never named here are ignored
        // without any log. Every property this method assigns ends up holding text or a marker.
        album_cancel_download =  source.pick("album_cancel_download")
        album_download_caption_action =  source.pick("album_download_caption_action")
        album_download_caption =  source.pick("album_download_caption")
        my_bookmarks_albums =  source.pick("my_bookmarks_albums")
        my_bookmarks_movies =  source.pick("my_bookmarks_movies")
        album_add_to_bookmarks =  source.pick("album_add_to_bookmarks")
        album_download_all =  source.pick("album_download_all")
        my_playlists_episodes_label =  source.pick("my_playlists_episodes_label")


        // The music tab texts follow the album and playlist labels. Like every line in fill, they
        // are read from source regardless of what the lines before them stored.
        my_playlists_tracks_label =  source.pick("my_playlists_tracks_label")
        my_downloads_tracks_count =  source.pick("my_downloads_tracks_count")
        music_title =  source.pick("music_title")
        search_albums =  source.pick("search_albums")
        music_section1_label =  source.pick("music_section1_label")
        music_section2_label =  source.pick("music_section2_label")
        music_section3_label =  source.pick("music_section3_label")
        music_section4_label =  source.pick("music_section4_label")
        music_section5_label =  source.pick("music_section5_label")


        // Read separately from album_cancel_download near the top of fill. Each cancel-download
        // label uses its own key, and a missing one does not borrow the other's text.
        movie_cancel_download =  source.pick("movie_cancel_download")


        // Three intro texts and two lock texts for the player. player_screen_lock and
        // player_screen_unlock are independent, so a table can translate one and leave the other
        // as a marker.
        player_intro_lock =  source.pick("player_intro_lock")
        player_intro_timer =  source.pick("player_intro_timer")
        player_intro_quality =  source.pick("player_intro_quality")
        player_screen_lock =  source.pick("player_screen_lock")
        player_screen_unlock =  source.pick("player_screen_unlock")


        // The eight timer texts are read together. timer_hours and timer_minutes are unit labels
        // only, and no duration is computed here.
        timer_cancel_message =  source.pick("timer_cancel_message")
        timer_set_message =  source.pick("timer_set_message")
        timer_title =  source.pick("timer_title")
        timer_subtitle =  source.pick("timer_subtitle")
        timer_hours =  source.pick("timer_hours")
        timer_minutes =  source.pick("timer_minutes")
        timer_lock_button =  source.pick("timer_lock_button")
        timer_lock_text =  source.pick("timer_lock_text")


        // Read on its own line with no fallback to default_order, even though both describe a
        // default sorting.
        rubrics_sort_default =  source.pick("rubrics_sort_default")

        // The introduction titles and texts for the catalog and rubrics come in pairs, but each of
        // the four keys stands alone.
        introduction_catalog_title =  source.pick("introduction_catalog_title")
        introduction_catalog_text =  source.pick("introduction_catalog_text")
        introduction_rubrics_title =  source.pick("introduction_rubrics_title")
        introduction_rubrics_text =  source.pick("introduction_rubrics_text")

        // The TV subscription texts are read from tv_* keys only. Unlike the four TV profile texts
        // further down, none of them falls back to its mobile counterpart.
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


        // The four TV channel names. The extra space before the equals sign has no effect on what
        // is stored.
        tv_channel_recommended  =  source.pick("tv_channel_recommended")
        tv_channel_new  =  source.pick("tv_channel_new")
        tv_channel_favorites  =  source.pick("tv_channel_favorites")
        tv_channel_themes  =  source.pick("tv_channel_themes")


        // These two confirmation texts for restored purchases are read one after the other but are
        // separate keys.
        splash_purchases_restored =  source.pick("splash_purchases_restored")
        subscription_purchases_restored =  source.pick("subscription_purchases_restored")

        movie_download_caption =  source.pick("movie_download_caption")
        movie_download_caption_action =  source.pick("movie_download_caption_action")

        // The billing error dialog's text and ok button are read here, and its feedback button
        // after a blank line. Each of the three keys is read on its own.
        subscription_billing_error =  source.pick("subscription_billing_error")
        subscription_billing_error_ok =  source.pick("subscription_billing_error_ok")

        subscription_billing_error_feedback =  source.pick("subscription_billing_error_feedback")


        // The vote prompt, its four answers and the not-interested dialog. A table that leaves an
        // answer empty shows "%music_vote_…" for that answer only.
        music_vote_text =  source.pick("music_vote_text")
        music_vote_fairytales =  source.pick("music_vote_fairytales")
        music_vote_lullabies =  source.pick("music_vote_lullabies")
        music_vote_music =  source.pick("music_vote_music")
        music_vote_not_interested =  source.pick("music_vote_not_interested")
        music_vote_my_option =  source.pick("music_vote_my_option")
        music_vote_not_interested_dialog_text =  source.pick("music_vote_not_interested_dialog_text")
        music_vote_not_interested_dialog_feedback =  source.pick("music_vote_not_interested_dialog_feedback")
        music_vote_not_interested_dialog_cancel =  source.pick("music_vote_not_interested_dialog_cancel")

        // The second vote dialog has its own _ok and _cancel keys, separate from the
        // not-interested dialog above and from the general ok and cancel labels.
        music_vote_option_dialog_text =  source.pick("music_vote_option_dialog_text")
        music_vote_option_dialog_ok =  source.pick("music_vote_option_dialog_ok")
        music_vote_option_dialog_cancel =  source.pick("music_vote_option_dialog_cancel")

        // Ten download option texts. The four resolution labels in the middle are independent
        // keys, and nothing here maps a number to one of them.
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

        // The unit labels are read bare from "gb" and "mb". Missing ones give "?gb" and "?mb", and
        // these can end up printed next to a size.
        gb =  source.pick("gb")
        mb =  source.pick("mb")


        // The tutorial buttons are read first, then the titles, then the descriptions. Only steps
        // one to three have titles and descriptions, and step four has only month and year
        // buttons.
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

        // The subscription screen texts, with left and right offer sides read from separate keys.
        // Both trial and introductory variants are always loaded, whichever one is later shown.
        subscription_text =  source.pick("subscription_text")
        // Assigned on every construction, next to subscription_text. Nothing in fill checks which
        // device or store applies.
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


        // The four ordering labels. The class stores no sort direction or field, only the texts.
        movie_order_asc =  source.pick("movie_order_asc")
        movie_order_desc =  source.pick("movie_order_desc")
        movie_order_by_published_date =  source.pick("movie_order_by_published_date")
        movie_order_downloads =  source.pick("movie_order_downloads")


        // The hide-movie confirmation reads its question, ok and cancel keys separately. A blank
        // button key shows "%movie_add_to_hidden_confirmation_ok" or the matching cancel marker.
        movie_add_to_hidden_confirmation =  source.pick("movie_add_to_hidden_confirmation")
        movie_add_to_hidden_confirmation_ok =  source.pick("movie_add_to_hidden_confirmation_ok")
        movie_add_to_hidden_confirmation_cancel =  source.pick("movie_add_to_hidden_confirmation_cancel")


        downloaded_sort_by_number =  source.pick("downloaded_sort_by_number")
        downloaded_sort_default =  source.pick("downloaded_sort_default")


        // The download-all confirmation follows the same three-key pattern as the other dialogs,
        // with no sharing of button texts.
        download_all_confirmation =  source.pick("download_all_confirmation")
        download_all_confirmation_ok =  source.pick("download_all_confirmation_ok")
        download_all_confirmation_cancel =  source.pick("download_all_confirmation_cancel")


        // The numbered row labels 7 to 9 come right after editorial, hispanic and audio. Each is a
        // separate key, so a missing row shows only its own marker.
        main_editorial_label =  source.pick("main_editorial_label")
        main_hispanic_label =  source.pick("main_hispanic_label")
        main_audio_label =  source.pick("main_audio_label")
        main_row7_label =  source.pick("main_row7_label")
        main_row8_label =  source.pick("main_row8_label")
        main_row9_label =  source.pick("main_row9_label")

        // Assigned here among the main labels, away from the other profile_reg texts further down.
        // The key alone decides the value.
        profile_reg_code_empty = source.pick("profile_reg_code_empty")

        main_streams_label =  source.pick("main_streams_label")

        // The twelve promocode texts are read together. None of them falls back to another, so
        // each part of the promocode screens needs its own table entry.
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


        // Read like any other message and stored as the table gives it.
        missing_file_url =  source.pick("missing_file_url")

        // main_history_label and faq_title are read next to each other but are unrelated keys.
        // help_faq is a third, separate key read later.
        main_history_label =  source.pick("main_history_label")
        faq_title =  source.pick("faq_title")

        // Four about-screen texts and two contact buttons. profile_about_subtitle is read
        // elsewhere, among the profile subtitles.
        profile_about_title =  source.pick("profile_about_title")
        profile_about_caption =  source.pick("profile_about_caption")
        profile_about_privacy_button =  source.pick("profile_about_privacy_button")
        profile_about_license_button =  source.pick("profile_about_license_button")
        profile_contact_us_button =  source.pick("profile_contact_us_button")
        profile_visit_our_site_button =  source.pick("profile_visit_our_site_button")


        // The "two" cancellation screen texts. Its two button texts are separate keys, and no
        // general button label is reused.
        help_subscription_cancel_two_title =  source.pick("help_subscription_cancel_two_title")
        help_subscription_cancel_two_caption =  source.pick("help_subscription_cancel_two_caption")
        help_subscription_cancel_two_answer =  source.pick("help_subscription_cancel_two_answer")
        help_subscription_cancel_two_button_one =  source.pick("help_subscription_cancel_two_button_one")
        help_subscription_cancel_two_button_two =  source.pick("help_subscription_cancel_two_button_two")

        // Read between the "two" and "one" cancellation screens. Its position in fill changes
        // nothing about its value.
        help_subscription_cancel_no_option_selected =  source.pick("help_subscription_cancel_no_option_selected")

        help_subscription_cancel_one_button =  source.pick("help_subscription_cancel_one_button")
        help_subscription_cancel_one_title =  source.pick("help_subscription_cancel_one_title")
        help_subscription_cancel_option_one =  source.pick("help_subscription_cancel_option_one")
        help_subscription_cancel_option_two =  source.pick("help_subscription_cancel_option_two")
        help_subscription_cancel_option_three =  source.pick("help_subscription_cancel_option_three")
        help_subscription_cancel_option_four =  source.pick("help_subscription_cancel_option_four")


        // The general help entries. help_faq here and faq_title above are separate keys with no
        // fallback between them.
        help_title =  source.pick("help_title")
        help_faq =  source.pick("help_faq")
        help_subscription_cancel =  source.pick("help_subscription_cancel")
        help_feedback_problem =  source.pick("help_feedback_problem")
        help_feedback_improvement =  source.pick("help_feedback_improvement")

        feedback_send_log =  source.pick("feedback_send_log")

        // The restore texts, nav_profile_label and the profile subtitles are read together.
        // nav_profile_label sits here rather than with the other nav labels, which changes
        // nothing.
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

        // Two of the three network messages; no_network is read much further down. Each comes from
        // its own key.
        low_or_no_network =  source.pick("low_or_no_network")
        network_timeout =  source.pick("network_timeout")

        // The TV login texts without fallbacks. Missing keys give "?tv_profile_…" even when a
        // matching mobile profile text exists.
        tv_profile_login_cancel =  source.pick("tv_profile_login_cancel")
        tv_profile_login_ok =  source.pick("tv_profile_login_ok")
        tv_profile_login_success =  source.pick("tv_profile_login_success")
        tv_profile_reg_code_error =  source.pick("tv_profile_reg_code_error")
        tv_profile_enter_code_label =  source.pick("tv_profile_enter_code_label")
        tv_profile_reg_phone_error =  source.pick("tv_profile_reg_phone_error")
        tv_profile_enter_phone_label =  source.pick("tv_profile_enter_phone_label")
        tv_profile_login =  source.pick("tv_profile_login")
        // If "tv_profile_login_by_email" is absent or empty, the text of
        // "profile_reg_caption_email" is used, read straight from source. This works even though
        // profile_reg_caption_email is assigned much later in fill, because pick reads the map and
        // not the property. If neither key has text, the result is "?tv_profile_login_by_email".
        tv_profile_login_by_email = source.pick("tv_profile_login_by_email", "profile_reg_caption_email")
        // The fallback key "enter_your_email" has no property of its own and is read from the
        // table only here. With {"tv_profile_enter_email_label": "", "enter_your_email": "Email"}
        // the property becomes "Email", and a FALLBACK line is logged.
        tv_profile_enter_email_label = source.pick("tv_profile_enter_email_label", "enter_your_email")
        // With the TV key empty and "profile_email_code_caption" also empty, pick finds no
        // fallback. It then returns "%tv_profile_enter_email_code_label", a marker named after the
        // TV key, not the fallback key.
        tv_profile_enter_email_code_label = source.pick("tv_profile_enter_email_code_label", "profile_email_code_caption")
        // The fallback text is the same value later stored in profile_reg_code_error. When the
        // table has no TV-specific key, both properties show identical text.
        tv_profile_reg_email_code_error = source.pick("tv_profile_reg_email_code_error", "profile_reg_code_error")
        // Unlike the four lines above, this one passes no fallback key. A missing key gives
        // "?tv_profile_logout" even when "profile_logout" is present.
        tv_profile_logout =  source.pick("tv_profile_logout")

        // The rating texts read here are independent of rate and rate_title, which are read
        // further down.
        rate_text =  source.pick("rate_text")
        rate_like =  source.pick("rate_like")
        rate_dislike =  source.pick("rate_dislike")

        privacy_policy_title =  source.pick("privacy_policy_title")

        subscription_privacy_btn =  source.pick("subscription_privacy_btn")
        subscription_license_btn =  source.pick("subscription_license_btn")

        // The delete-movie confirmation on the My screen has its own three keys, separate from the
        // other delete confirmations.
        my_delete_movie_confirm =  source.pick("my_delete_movie_confirm")
        my_delete_movie_confirm_ok =  source.pick("my_delete_movie_confirm_ok")
        my_delete_movie_confirm_cancel =  source.pick("my_delete_movie_confirm_cancel")

        download_in_progress =  source.pick("download_in_progress")

        good =  source.pick("good")

        permissions_request_message =  source.pick("permissions_request_message")

        main_screen_label =  source.pick("main_screen_label")

        recommended =  source.pick("recommended")

        // Five of the six nav labels. They share no text with the screen titles such as
        // profile_title or settings.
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

        // of_episodes, movies and best_foreign_movies are read together but are unrelated keys.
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

        // Read separately from download_options_wifi_only, and neither one falls back to the
        // other.
        dowload_wifi_only =  source.pick("dowload_wifi_only")

        view_quality =  source.pick("view_quality")
        download_quality =  source.pick("download_quality")

        clear_data =  source.pick("clear_data")

        language =  source.pick("language")

        interface_title =  source.pick("interface_title")
        interface_mobile =  source.pick("interface_mobile")
        interface_tv =  source.pick("interface_tv")

        feedback =  source.pick("feedback")

        // about_app and license_agreement are separate from profile_about_title and
        // profile_about_license_button above. A table needs each one.
        about_app =  source.pick("about_app")
        license_agreement =  source.pick("license_agreement")
        auto =  source.pick("auto")
        ok =  source.pick("ok")

        my_episodes_empty_caption =  source.pick("my_episodes_empty_caption")
        my_movies_empty_caption =  source.pick("my_movies_empty_caption")


        // The feedback hints and send label. The titles and validation messages for the same
        // screen are read a few lines below.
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


        // alphabetical and newest are plain labels. newest, new_first and new_movies are three
        // separate keys.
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


        // The offer variant is read before the plain line1. Order has no effect, since neither is
        // derived from the other.
        collapsingbutton_line1_offer =  source.pick("collapsingbutton_line1_offer")
        collapsingbutton_line1 =  source.pick("collapsingbutton_line1")
        collapsingbutton_line2 =  source.pick("collapsingbutton_line2")


        // The same three-key pattern as the collapsingbutton texts, read from movie_promo_* keys
        // with no fallback to them.
        movie_promo_button_line1_offer = source.pick("movie_promo_button_line1_offer")
        movie_promo_button_line1 = source.pick("movie_promo_button_line1")
        movie_promo_button_line2 = source.pick("movie_promo_button_line2")


        no_network =  source.pick("no_network")
        cancel =  source.pick("cancel")
        new_movies =  source.pick("new_movies")

        // The playlist dialog texts. The message about a short name holds no length limit of its
        // own.
        choose_playlist =  source.pick("choose_playlist")
        type_playlist_name =  source.pick("type_playlist_name")
        create =  source.pick("create")
        playlist_name =  source.pick("playlist_name")
        playlist_name_is_too_short =  source.pick("playlist_name_is_too_short")
        // Stored unchanged. Arguments, if any, are inserted by the reader.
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

        // The digit words are read in the order one to nine, then zero. Each is its own key.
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
        // icon_url goes through the same pick as the texts, so an empty table value becomes
        // "%icon_url" and a missing one "?icon_url". A value starting with "?" or "%" is then a
        // marker, not an address.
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

        // added_to_hiden and deleted_from_hiden are read from keys spelled exactly as their
        // properties. add_to_hidden and remove_from_hidden above are different keys.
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
        // The four promo texts are read by fixed number. No line reads a fifth promo key.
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

        // The profile and registration texts. profile_reg_caption_email and profile_reg_code_error
        // read here are the same keys that serve as fallbacks for two TV texts earlier in fill.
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
        // This value and the fallback for tv_profile_reg_email_code_error come from the same key.
        // They match unless the table has its own TV key.
        profile_reg_code_error =  source.pick("profile_reg_code_error")
        profile_sms_code_title =  source.pick("profile_sms_code_title")
        profile_email_code_title =  source.pick("profile_email_code_title")
        profile_sms_code_caption =  source.pick("profile_sms_code_caption")
        // This key is also the fallback source for tv_profile_enter_email_code_label. Reading it
        // here does not affect that earlier lookup, which went straight to the map.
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


        // The poll title, main question, five options and button text. The five options are
        // separate keys, with no list or count stored.
        purchase_cancel_poll_title =  source.pick("purchase_cancel_poll_title")
        purchase_cancel_poll_main_question =  source.pick("purchase_cancel_poll_main_question")
        purchase_cancel_poll_first_option =  source.pick("purchase_cancel_poll_first_option")
        purchase_cancel_poll_second_option =  source.pick("purchase_cancel_poll_second_option")
        purchase_cancel_poll_third_option =  source.pick("purchase_cancel_poll_third_option")
        purchase_cancel_poll_fourth_option =  source.pick("purchase_cancel_poll_fourth_option")
        purchase_cancel_poll_fifth_option =  source.pick("purchase_cancel_poll_fifth_option")
        purchase_cancel_poll_button_text =  source.pick("purchase_cancel_poll_button_text")

        // Each of the five options has its own follow-up question key. The class does not link an
        // option to its question, so the caller pairs them by name.
        purchase_cancel_poll_first_next_queston =  source.pick("purchase_cancel_poll_first_next_queston")
        purchase_cancel_poll_second_next_queston =  source.pick("purchase_cancel_poll_second_next_queston")
        purchase_cancel_poll_third_next_queston =  source.pick("purchase_cancel_poll_third_next_queston")
        purchase_cancel_poll_fourth_next_queston =  source.pick("purchase_cancel_poll_fourth_next_queston")
        purchase_cancel_poll_fifth_next_queston =  source.pick("purchase_cancel_poll_fifth_next_queston")

        purchase_cancel_second_hint =  source.pick("purchase_cancel_second_hint")
        purchase_cancel_second_button =  source.pick("purchase_cancel_second_button")

        purchase_cancel_notification_title =  source.pick("purchase_cancel_notification_title")
        purchase_cancel_notification_text =  source.pick("purchase_cancel_notification_text")

        // The six purchase-cancel screen texts. They are read last in the purchase group, with
        // nothing depending on that order.
        purchase_cancel_purchase_title =  source.pick("purchase_cancel_purchase_title")
        purchase_cancel_purchase_text =  source.pick("purchase_cancel_purchase_text")
        purchase_cancel_purchase_offer_label =  source.pick("purchase_cancel_purchase_offer_label")
        purchase_cancel_purchase_period =  source.pick("purchase_cancel_purchase_period")
        purchase_cancel_purchase_cancel_hint =  source.pick("purchase_cancel_purchase_cancel_hint")
        purchase_cancel_purchase_button =  source.pick("purchase_cancel_purchase_button")

        /* dialog: App review request */
        app_review_request_title = source.pick("app_review_request_title")
        // The review dialog message and buttons are read together. The three buttons are separate
        // keys and do not reuse yes, no or ok.
        app_review_request_message = source.pick("app_review_request_message")
        app_review_request_btn_yes = source.pick("app_review_request_btn_yes")
        app_review_request_btn_no = source.pick("app_review_request_btn_no")
        app_review_request_btn_dont_ask_again = source.pick("app_review_request_btn_dont_ask_again")
    }

    // Returns the value for key, else the first non-empty fallback; a missing key yields
    // "?key" and an empty one "%key", each logged.
    private fun Map<String, String>.pick(key: String, vararg fallbackKeys: String): String {
        // main is null when the key is absent. A present key mapped to "" gives an empty, non-null
        // string, which the when below tells apart from the absent case.
        val main = this[key]

        // The fallback loop runs only for an absent or empty main. A non-empty main is returned
        // unchanged even when fallbacks are passed, so a fallback never overrides a real
        // translation. Text of only spaces, such as " ", counts as non-empty and is returned as it
        // is.
        if (main.isNullOrEmpty()) {
            // Fallbacks are tried in the order given and an absent or empty fallback is skipped,
            // so with {"a": "", "b": "", "c": "x"} m.pick("a", "b", "c") returns "x" and logs "a
            // -> c".
            for (fb in fallbackKeys) {
                // Every fallback is read from the same map as the main key, so a fallback text is
                // always in the same language as the rest of the holder.
                val value = this[fb]
                // The fallback check matches the check on main, so an empty fallback is skipped
                // just like a missing one and "" is never returned.
                if (!value.isNullOrEmpty()) {
                    // Debug level, since using a fallback is an expected path and not an error.
                    Timber.d("Field error [FALLBACK]: $key -> $fb")
                    return value
                }
            }
        }

        // Reached when main is non-empty, or when no fallback produced text. In the second case
        // the marker is built from key, so the marker names the main key, not a fallback.
        return when {
            // A missing key, with no fallback text. With source = {} and key "ok" the result is
            // "?ok", the same form refreshEmpty writes for an unassigned property.
            main == null -> {
                Timber.d("Field error [MISSING]: $key")
                "?$key"
            }
            // main is non-null here, so it is an empty string. On {"ok": ""}, pick("ok") gives
            // "%ok", and the different prefix tells an empty translation apart from a missing one
            // on screen.
            main.isEmpty() -> {
                // lang here is the requested code, even when the map came from the default
                // language or the first entry. The log can therefore name a language whose table
                // was not the one read.
                Timber.d("Field error for lang $lang [EMPTY]: $key")
                "%$key"
            }
            else -> {
                // The stored text is returned unchanged, with no trimming, unescaping or
                // substitution.
                main
            }
        }
    }

    // Fills every unset string with a "?name" placeholder.
    fun refreshEmpty() {
        // Only a property never assigned counts as unset. A property holding "" stays empty, and
        // any other value is kept as it is. For example, an unassigned about_app becomes
        // "?about_app", while about_app = "" stays "". Each line reads and writes only its own
        // property, so the order of the lines has no effect. Running the method again changes
        // nothing, because every property it lists is assigned after the first run. Nothing here
        // is synchronized, so code reading the holder from another thread during this call may see
        // some properties filled and others still unassigned. Once this has run, an isInitialized
        // check on a listed property no longer shows whether real text ever arrived. Code that needs to know that must look before this
        // call, since a "?name" placeholder can't be told apart from a real value that happens to
        // look the same.
        if (!this::album_cancel_download.isInitialized) album_cancel_download = "?album_cancel_download"
        // pick never returns "", so after construction no property holds an empty string. Any
        // empty value this method leaves in place was assigned directly after construction. Each
        // marker literal is written out by hand, so it must match its own property's name, or a
        // reader would see one property's marker under another's name.
        if (!this::album_download_caption_action.isInitialized) album_download_caption_action = "?album_download_caption_action"
        if (!this::album_download_caption.isInitialized) album_download_caption = "?album_download_caption"
        if (!this::my_bookmarks_albums.isInitialized) my_bookmarks_albums = "?my_bookmarks_albums"
        if (!this::my_bookmarks_movies.isInitialized) my_bookmarks_movies = "?my_bookmarks_movies"
        if (!this::album_add_to_bookmarks.isInitialized) album_add_to_bookmarks = "?album_add_to_bookmarks"
        if (!this::album_download_all.isInitialized) album_download_all = "?album_download_all"
        if (!this::my_playlists_episodes_label.isInitialized) my_playlists_episodes_label = "?my_playlists_episodes_label"
        if (!this::my_playlists_tracks_label.isInitialized) my_playlists_tracks_label = "?my_playlists_tracks_label"
        if (!this::my_downloads_tracks_count.isInitialized) my_downloads_tracks_count = "?my_downloads_tracks_count"
        if (!this::music_title.isInitialized) music_title = "?music_title"
        if (!this::search_albums.isInitialized) search_albums = "?search_albums"
        if (!this::music_section1_label.isInitialized) music_section1_label = "?music_section1_label"
        if (!this::music_section2_label.isInitialized) music_section2_label = "?music_section2_label"
        if (!this::music_section3_label.isInitialized) music_section3_label = "?music_section3_label"
        if (!this::music_section4_label.isInitialized) music_section4_label = "?music_section4_label"
        if (!this::music_section5_label.isInitialized) music_section5_label = "?music_section5_label"
        if (!this::movie_cancel_download.isInitialized) movie_cancel_download = "?movie_cancel_download"
        if (!this::player_intro_lock.isInitialized) player_intro_lock = "?player_intro_lock"
        if (!this::player_intro_timer.isInitialized) player_intro_timer = "?player_intro_timer"
        if (!this::player_intro_quality.isInitialized) player_intro_quality = "?player_intro_quality"
        if (!this::player_screen_lock.isInitialized) player_screen_lock = "?player_screen_lock"
        if (!this::player_screen_unlock.isInitialized) player_screen_unlock = "?player_screen_unlock"
        if (!this::timer_cancel_message.isInitialized) timer_cancel_message = "?timer_cancel_message"
        if (!this::timer_set_message.isInitialized) timer_set_message = "?timer_set_message"
        if (!this::timer_title.isInitialized) timer_title = "?timer_title"
        if (!this::timer_subtitle.isInitialized) timer_subtitle = "?timer_subtitle"
        if (!this::timer_hours.isInitialized) timer_hours = "?timer_hours"
        if (!this::timer_minutes.isInitialized) timer_minutes = "?timer_minutes"
        if (!this::timer_lock_button.isInitialized) timer_lock_button = "?timer_lock_button"
        if (!this::timer_lock_text.isInitialized) timer_lock_text = "?timer_lock_text"
        if (!this::rubrics_sort_default.isInitialized) rubrics_sort_default = "?rubrics_sort_default"
        if (!this::introduction_catalog_title.isInitialized) introduction_catalog_title = "?introduction_catalog_title"
        if (!this::introduction_catalog_text.isInitialized) introduction_catalog_text = "?introduction_catalog_text"
        if (!this::introduction_rubrics_title.isInitialized) introduction_rubrics_title = "?introduction_rubrics_title"
        if (!this::introduction_rubrics_text.isInitialized) introduction_rubrics_text = "?introduction_rubrics_text"
        // The TV subscription properties get "?tv_subscription_…" markers here. No mobile
        // subscription text is copied in, just as fill copies none.
        if (!this::tv_subscription_left_period.isInitialized) tv_subscription_left_period = "?tv_subscription_left_period"
        if (!this::tv_subscription_right_period.isInitialized) tv_subscription_right_period = "?tv_subscription_right_period"
        if (!this::tv_subscription_left_highlighted.isInitialized) tv_subscription_left_highlighted = "?tv_subscription_left_highlighted"
        if (!this::tv_subscription_offer_introductory_left.isInitialized) tv_subscription_offer_introductory_left = "?tv_subscription_offer_introductory_left"
        if (!this::tv_subscription_offer_introductory_right.isInitialized) tv_subscription_offer_introductory_right = "?tv_subscription_offer_introductory_right"
        if (!this::tv_subscription_offer_trial_left.isInitialized) tv_subscription_offer_trial_left = "?tv_subscription_offer_trial_left"
        if (!this::tv_subscription_offer_trial_right.isInitialized) tv_subscription_offer_trial_right = "?tv_subscription_offer_trial_right"
        if (!this::tv_subscription_after.isInitialized) tv_subscription_after = "?tv_subscription_after"
        if (!this::tv_subscription_active.isInitialized) tv_subscription_active = "?tv_subscription_active"
        if (!this::tv_subscription_cancel_in_play.isInitialized) tv_subscription_cancel_in_play = "?tv_subscription_cancel_in_play"
        if (!this::tv_subscription_status_buy.isInitialized) tv_subscription_status_buy = "?tv_subscription_status_buy"
        if (!this::tv_channel_recommended.isInitialized) tv_channel_recommended = "?tv_channel_recommended"
        if (!this::tv_channel_new.isInitialized) tv_channel_new = "?tv_channel_new"
        if (!this::tv_channel_favorites.isInitialized) tv_channel_favorites = "?tv_channel_favorites"
        if (!this::tv_channel_themes.isInitialized) tv_channel_themes = "?tv_channel_themes"
        if (!this::splash_purchases_restored.isInitialized) splash_purchases_restored = "?splash_purchases_restored"
        if (!this::subscription_purchases_restored.isInitialized) subscription_purchases_restored = "?subscription_purchases_restored"
        if (!this::movie_download_caption.isInitialized) movie_download_caption = "?movie_download_caption"
        if (!this::movie_download_caption_action.isInitialized) movie_download_caption_action = "?movie_download_caption_action"
        if (!this::subscription_billing_error.isInitialized) subscription_billing_error = "?subscription_billing_error"
        if (!this::subscription_billing_error_ok.isInitialized) subscription_billing_error_ok = "?subscription_billing_error_ok"
        if (!this::subscription_billing_error_feedback.isInitialized) subscription_billing_error_feedback = "?subscription_billing_error_feedback"
        if (!this::music_vote_text.isInitialized) music_vote_text = "?music_vote_text"
        if (!this::music_vote_fairytales.isInitialized) music_vote_fairytales = "?music_vote_fairytales"
        if (!this::music_vote_lullabies.isInitialized) music_vote_lullabies = "?music_vote_lullabies"
        if (!this::music_vote_music.isInitialized) music_vote_music = "?music_vote_music"
        if (!this::music_vote_not_interested.isInitialized) music_vote_not_interested = "?music_vote_not_interested"
        if (!this::music_vote_my_option.isInitialized) music_vote_my_option = "?music_vote_my_option"
        if (!this::music_vote_not_interested_dialog_text.isInitialized) music_vote_not_interested_dialog_text = "?music_vote_not_interested_dialog_text"
        if (!this::music_vote_not_interested_dialog_feedback.isInitialized) music_vote_not_interested_dialog_feedback = "?music_vote_not_interested_dialog_feedback"
        if (!this::music_vote_not_interested_dialog_cancel.isInitialized) music_vote_not_interested_dialog_cancel = "?music_vote_not_interested_dialog_cancel"
        if (!this::music_vote_option_dialog_text.isInitialized) music_vote_option_dialog_text = "?music_vote_option_dialog_text"
        if (!this::music_vote_option_dialog_ok.isInitialized) music_vote_option_dialog_ok = "?music_vote_option_dialog_ok"
        if (!this::music_vote_option_dialog_cancel.isInitialized) music_vote_option_dialog_cancel = "?music_vote_option_dialog_cancel"
        if (!this::download_options_wifi_only.isInitialized) download_options_wifi_only = "?download_options_wifi_only"
        if (!this::download_options_quality_caption.isInitialized) download_options_quality_caption = "?download_options_quality_caption"
        if (!this::download_options_free_space_caption.isInitialized) download_options_free_space_caption = "?download_options_free_space_caption"
        if (!this::download_options_1080.isInitialized) download_options_1080 = "?download_options_1080"
        if (!this::download_options_720.isInitialized) download_options_720 = "?download_options_720"
        if (!this::download_options_480.isInitialized) download_options_480 = "?download_options_480"
        if (!this::download_options_360.isInitialized) download_options_360 = "?download_options_360"
        if (!this::download_options_download_button.isInitialized) download_options_download_button = "?download_options_download_button"
        if (!this::download_options_downloads_caption.isInitialized) download_options_downloads_caption = "?download_options_downloads_caption"
        if (!this::download_options_downloads_button.isInitialized) download_options_downloads_button = "?download_options_downloads_button"
        // The unit labels get "?gb" and "?mb", the same form pick produces when these keys are
        // missing from the table.
        if (!this::gb.isInitialized) gb = "?gb"
        if (!this::mb.isInitialized) mb = "?mb"
        if (!this::tutorial_one_button.isInitialized) tutorial_one_button = "?tutorial_one_button"
        if (!this::tutorial_two_button.isInitialized) tutorial_two_button = "?tutorial_two_button"
        if (!this::tutorial_three_button.isInitialized) tutorial_three_button = "?tutorial_three_button"
        if (!this::tutorial_four_button_month.isInitialized) tutorial_four_button_month = "?tutorial_four_button_month"
        if (!this::tutorial_four_button_year.isInitialized) tutorial_four_button_year = "?tutorial_four_button_year"
        if (!this::tutorial_one_title.isInitialized) tutorial_one_title = "?tutorial_one_title"
        if (!this::tutorial_two_title.isInitialized) tutorial_two_title = "?tutorial_two_title"
        if (!this::tutorial_three_title.isInitialized) tutorial_three_title = "?tutorial_three_title"
        if (!this::tutorial_one_description.isInitialized) tutorial_one_description = "?tutorial_one_description"
        if (!this::tutorial_two_description.isInitialized) tutorial_two_description = "?tutorial_two_description"
        if (!this::tutorial_three_description.isInitialized) tutorial_three_description = "?tutorial_three_description"
        if (!this::subscription_text.isInitialized) subscription_text = "?subscription_text"
        if (!this::subscription_text_huawei_cp.isInitialized) subscription_text_huawei_cp = "?subscription_text_huawei_cp"
        if (!this::subscription_trial_info_text.isInitialized) subscription_trial_info_text = "?subscription_trial_info_text"
        if (!this::subscription_additional_info.isInitialized) subscription_additional_info = "?subscription_additional_info"
        if (!this::subscription_web_button_text.isInitialized) subscription_web_button_text = "?subscription_web_button_text"
        if (!this::subscription_left_highlighted.isInitialized) subscription_left_highlighted = "?subscription_left_highlighted"
        if (!this::subscription_left_offer_trial.isInitialized) subscription_left_offer_trial = "?subscription_left_offer_trial"
        if (!this::subscription_left_offer_introductory.isInitialized) subscription_left_offer_introductory = "?subscription_left_offer_introductory"
        if (!this::subscription_left_after.isInitialized) subscription_left_after = "?subscription_left_after"
        if (!this::subscription_left_period.isInitialized) subscription_left_period = "?subscription_left_period"
        if (!this::subscription_right_offer_trial.isInitialized) subscription_right_offer_trial = "?subscription_right_offer_trial"
        if (!this::subscription_right_offer_introductory.isInitialized) subscription_right_offer_introductory = "?subscription_right_offer_introductory"
        if (!this::subscription_right_after.isInitialized) subscription_right_after = "?subscription_right_after"
        if (!this::subscription_right_period.isInitialized) subscription_right_period = "?subscription_right_period"
        if (!this::movie_order_asc.isInitialized) movie_order_asc = "?movie_order_asc"
        if (!this::movie_order_desc.isInitialized) movie_order_desc = "?movie_order_desc"
        if (!this::movie_order_by_published_date.isInitialized) movie_order_by_published_date = "?movie_order_by_published_date"
        if (!this::movie_order_downloads.isInitialized) movie_order_downloads = "?movie_order_downloads"
        if (!this::movie_add_to_hidden_confirmation.isInitialized) movie_add_to_hidden_confirmation = "?movie_add_to_hidden_confirmation"
        if (!this::movie_add_to_hidden_confirmation_ok.isInitialized) movie_add_to_hidden_confirmation_ok = "?movie_add_to_hidden_confirmation_ok"
        if (!this::movie_add_to_hidden_confirmation_cancel.isInitialized) movie_add_to_hidden_confirmation_cancel = "?movie_add_to_hidden_confirmation_cancel"
        if (!this::downloaded_sort_by_number.isInitialized) downloaded_sort_by_number = "?downloaded_sort_by_number"
        if (!this::downloaded_sort_default.isInitialized) downloaded_sort_default = "?downloaded_sort_default"
        if (!this::download_all_confirmation.isInitialized) download_all_confirmation = "?download_all_confirmation"
        if (!this::download_all_confirmation_ok.isInitialized) download_all_confirmation_ok = "?download_all_confirmation_ok"
        if (!this::download_all_confirmation_cancel.isInitialized) download_all_confirmation_cancel = "?download_all_confirmation_cancel"
        if (!this::main_editorial_label.isInitialized) main_editorial_label = "?main_editorial_label"
        if (!this::main_hispanic_label.isInitialized) main_hispanic_label = "?main_hispanic_label"
        if (!this::main_audio_label.isInitialized) main_audio_label = "?main_audio_label"
        if (!this::main_row7_label.isInitialized) main_row7_label = "?main_row7_label"
        if (!this::main_row8_label.isInitialized) main_row8_label = "?main_row8_label"
        if (!this::main_row9_label.isInitialized) main_row9_label = "?main_row9_label"
        // Checked here in the same relative place where fill assigns it, among the main labels.
        // Order still has no effect.
        if (!this::profile_reg_code_empty.isInitialized) profile_reg_code_empty = "?profile_reg_code_empty"
        if (!this::main_streams_label.isInitialized) main_streams_label = "?main_streams_label"
        if (!this::profile_promocode_hint.isInitialized) profile_promocode_hint = "?profile_promocode_hint"
        if (!this::profile_promocode_already_subscribed.isInitialized) profile_promocode_already_subscribed = "?profile_promocode_already_subscribed"
        if (!this::profile_promocode_unauthorized_caption.isInitialized) profile_promocode_unauthorized_caption = "?profile_promocode_unauthorized_caption"
        if (!this::profile_promocode_unauthorized_button.isInitialized) profile_promocode_unauthorized_button = "?profile_promocode_unauthorized_button"
        if (!this::profile_promocode_wrong.isInitialized) profile_promocode_wrong = "?profile_promocode_wrong"
        if (!this::profile_promocode_error.isInitialized) profile_promocode_error = "?profile_promocode_error"
        if (!this::profile_promocode_button.isInitialized) profile_promocode_button = "?profile_promocode_button"
        if (!this::profile_promocode_caption.isInitialized) profile_promocode_caption = "?profile_promocode_caption"
        if (!this::profile_promocode_title.isInitialized) profile_promocode_title = "?profile_promocode_title"
        if (!this::profile_enter_promocode.isInitialized) profile_enter_promocode = "?profile_enter_promocode"
        if (!this::profile_promocode.isInitialized) profile_promocode = "?profile_promocode"
        if (!this::profile_promocode_subtitle.isInitialized) profile_promocode_subtitle = "?profile_promocode_subtitle"
        if (!this::missing_file_url.isInitialized) missing_file_url = "?missing_file_url"
        if (!this::main_history_label.isInitialized) main_history_label = "?main_history_label"
        if (!this::faq_title.isInitialized) faq_title = "?faq_title"
        if (!this::profile_about_title.isInitialized) profile_about_title = "?profile_about_title"
        if (!this::profile_about_caption.isInitialized) profile_about_caption = "?profile_about_caption"
        if (!this::profile_about_privacy_button.isInitialized) profile_about_privacy_button = "?profile_about_privacy_button"
        if (!this::profile_about_license_button.isInitialized) profile_about_license_button = "?profile_about_license_button"
        if (!this::profile_contact_us_button.isInitialized) profile_contact_us_button = "?profile_contact_us_button"
        if (!this::profile_visit_our_site_button.isInitialized) profile_visit_our_site_button = "?profile_visit_our_site_button"
        if (!this::help_subscription_cancel_two_title.isInitialized) help_subscription_cancel_two_title = "?help_subscription_cancel_two_title"
        if (!this::help_subscription_cancel_two_caption.isInitialized) help_subscription_cancel_two_caption = "?help_subscription_cancel_two_caption"
        if (!this::help_subscription_cancel_two_answer.isInitialized) help_subscription_cancel_two_answer = "?help_subscription_cancel_two_answer"
        if (!this::help_subscription_cancel_two_button_one.isInitialized) help_subscription_cancel_two_button_one = "?help_subscription_cancel_two_button_one"
        if (!this::help_subscription_cancel_two_button_two.isInitialized) help_subscription_cancel_two_button_two = "?help_subscription_cancel_two_button_two"
        if (!this::help_subscription_cancel_no_option_selected.isInitialized) help_subscription_cancel_no_option_selected = "?help_subscription_cancel_no_option_selected"
        if (!this::help_subscription_cancel_one_button.isInitialized) help_subscription_cancel_one_button = "?help_subscription_cancel_one_button"
        if (!this::help_subscription_cancel_one_title.isInitialized) help_subscription_cancel_one_title = "?help_subscription_cancel_one_title"
        if (!this::help_subscription_cancel_option_one.isInitialized) help_subscription_cancel_option_one = "?help_subscription_cancel_option_one"
        if (!this::help_subscription_cancel_option_two.isInitialized) help_subscription_cancel_option_two = "?help_subscription_cancel_option_two"
        if (!this::help_subscription_cancel_option_three.isInitialized) help_subscription_cancel_option_three = "?help_subscription_cancel_option_three"
        if (!this::help_subscription_cancel_option_four.isInitialized) help_subscription_cancel_option_four = "?help_subscription_cancel_option_four"
        if (!this::help_title.isInitialized) help_title = "?help_title"
        if (!this::help_faq.isInitialized) help_faq = "?help_faq"
        if (!this::help_subscription_cancel.isInitialized) help_subscription_cancel = "?help_subscription_cancel"
        if (!this::help_feedback_problem.isInitialized) help_feedback_problem = "?help_feedback_problem"
        if (!this::help_feedback_improvement.isInitialized) help_feedback_improvement = "?help_feedback_improvement"
        if (!this::feedback_send_log.isInitialized) feedback_send_log = "?feedback_send_log"
        if (!this::profile_subscription_restore_error.isInitialized) profile_subscription_restore_error = "?profile_subscription_restore_error"
        if (!this::profile_restore_subscription.isInitialized) profile_restore_subscription = "?profile_restore_subscription"
        if (!this::nav_profile_label.isInitialized) nav_profile_label = "?nav_profile_label"
        if (!this::profile_logout_subtitle.isInitialized) profile_logout_subtitle = "?profile_logout_subtitle"
        if (!this::profile_logout.isInitialized) profile_logout = "?profile_logout"
        if (!this::profile_login_or_register.isInitialized) profile_login_or_register = "?profile_login_or_register"
        if (!this::profile_network_required.isInitialized) profile_network_required = "?profile_network_required"
        if (!this::profile_about_subtitle.isInitialized) profile_about_subtitle = "?profile_about_subtitle"
        if (!this::profile_help.isInitialized) profile_help = "?profile_help"
        if (!this::profile_help_subtitle.isInitialized) profile_help_subtitle = "?profile_help_subtitle"
        if (!this::profile_settings_subtitle.isInitialized) profile_settings_subtitle = "?profile_settings_subtitle"
        if (!this::profile_subscription_subtitle.isInitialized) profile_subscription_subtitle = "?profile_subscription_subtitle"
        if (!this::low_or_no_network.isInitialized) low_or_no_network = "?low_or_no_network"
        if (!this::network_timeout.isInitialized) network_timeout = "?network_timeout"
        if (!this::tv_profile_login_cancel.isInitialized) tv_profile_login_cancel = "?tv_profile_login_cancel"
        if (!this::tv_profile_login_ok.isInitialized) tv_profile_login_ok = "?tv_profile_login_ok"
        if (!this::tv_profile_login_success.isInitialized) tv_profile_login_success = "?tv_profile_login_success"
        if (!this::tv_profile_reg_code_error.isInitialized) tv_profile_reg_code_error = "?tv_profile_reg_code_error"
        if (!this::tv_profile_enter_code_label.isInitialized) tv_profile_enter_code_label = "?tv_profile_enter_code_label"
        if (!this::tv_profile_reg_phone_error.isInitialized) tv_profile_reg_phone_error = "?tv_profile_reg_phone_error"
        if (!this::tv_profile_enter_phone_label.isInitialized) tv_profile_enter_phone_label = "?tv_profile_enter_phone_label"
        if (!this::tv_profile_login.isInitialized) tv_profile_login = "?tv_profile_login"
        // refreshEmpty does not try the fallback keys that fill passes to pick. An unassigned
        // tv_profile_login_by_email gets "?tv_profile_login_by_email", never the text of
        // profile_reg_caption_email, because the holder keeps no map to read from.
        if (!this::tv_profile_login_by_email.isInitialized) tv_profile_login_by_email = "?tv_profile_login_by_email"
        if (!this::tv_profile_enter_email_label.isInitialized) tv_profile_enter_email_label = "?tv_profile_enter_email_label"
        if (!this::tv_profile_enter_email_code_label.isInitialized) tv_profile_enter_email_code_label = "?tv_profile_enter_email_code_label"
        // Like the other three TV properties that have fallbacks in fill, this one gets only its
        // own marker here.
        if (!this::tv_profile_reg_email_code_error.isInitialized) tv_profile_reg_email_code_error = "?tv_profile_reg_email_code_error"
        if (!this::tv_profile_logout.isInitialized) tv_profile_logout = "?tv_profile_logout"
        if (!this::rate_text.isInitialized) rate_text = "?rate_text"
        if (!this::rate_like.isInitialized) rate_like = "?rate_like"
        if (!this::rate_dislike.isInitialized) rate_dislike = "?rate_dislike"
        if (!this::privacy_policy_title.isInitialized) privacy_policy_title = "?privacy_policy_title"
        if (!this::subscription_privacy_btn.isInitialized) subscription_privacy_btn = "?subscription_privacy_btn"
        if (!this::subscription_license_btn.isInitialized) subscription_license_btn = "?subscription_license_btn"
        if (!this::my_delete_movie_confirm.isInitialized) my_delete_movie_confirm = "?my_delete_movie_confirm"
        if (!this::my_delete_movie_confirm_ok.isInitialized) my_delete_movie_confirm_ok = "?my_delete_movie_confirm_ok"
        if (!this::my_delete_movie_confirm_cancel.isInitialized) my_delete_movie_confirm_cancel = "?my_delete_movie_confirm_cancel"
        if (!this::download_in_progress.isInitialized) download_in_progress = "?download_in_progress"
        if (!this::good.isInitialized) good = "?good"
        if (!this::permissions_request_message.isInitialized) permissions_request_message = "?permissions_request_message"
        if (!this::main_screen_label.isInitialized) main_screen_label = "?main_screen_label"
        if (!this::recommended.isInitialized) recommended = "?recommended"
        if (!this::nav_main_label.isInitialized) nav_main_label = "?nav_main_label"
        if (!this::nav_catalog_label.isInitialized) nav_catalog_label = "?nav_catalog_label"
        if (!this::nav_my_label.isInitialized) nav_my_label = "?nav_my_label"
        if (!this::nav_settings_label.isInitialized) nav_settings_label = "?nav_settings_label"
        if (!this::nav_music_label.isInitialized) nav_music_label = "?nav_music_label"
        if (!this::streams.isInitialized) streams = "?streams"
        if (!this::subscription.isInitialized) subscription = "?subscription"
        if (!this::downloads.isInitialized) downloads = "?downloads"
        if (!this::update_required.isInitialized) update_required = "?update_required"
        if (!this::update.isInitialized) update = "?update"
        if (!this::episodes.isInitialized) episodes = "?episodes"
        if (!this::themes.isInitialized) themes = "?themes"
        if (!this::os_not_supported.isInitialized) os_not_supported = "?os_not_supported"
        if (!this::close.isInitialized) close = "?close"
        if (!this::of_episodes.isInitialized) of_episodes = "?of_episodes"
        if (!this::movies.isInitialized) movies = "?movies"
        if (!this::best_foreign_movies.isInitialized) best_foreign_movies = "?best_foreign_movies"
        if (!this::delete_episode_bookmark_confirm.isInitialized) delete_episode_bookmark_confirm = "?delete_episode_bookmark_confirm"
        if (!this::delete_episode_bookmark_confirm_ok.isInitialized) delete_episode_bookmark_confirm_ok = "?delete_episode_bookmark_confirm_ok"
        if (!this::delete_episode_bookmark_confirm_cancel.isInitialized) delete_episode_bookmark_confirm_cancel = "?delete_episode_bookmark_confirm_cancel"
        if (!this::delete_downloaded_confirm.isInitialized) delete_downloaded_confirm = "?delete_downloaded_confirm"
        if (!this::delete_downloaded_confirm_ok.isInitialized) delete_downloaded_confirm_ok = "?delete_downloaded_confirm_ok"
        if (!this::delete_downloaded_confirm_cancel.isInitialized) delete_downloaded_confirm_cancel = "?delete_downloaded_confirm_cancel"
        if (!this::search_hint.isInitialized) search_hint = "?search_hint"
        if (!this::dowload_wifi_only.isInitialized) dowload_wifi_only = "?dowload_wifi_only"
        if (!this::view_quality.isInitialized) view_quality = "?view_quality"
        if (!this::download_quality.isInitialized) download_quality = "?download_quality"
        if (!this::clear_data.isInitialized) clear_data = "?clear_data"
        if (!this::language.isInitialized) language = "?language"
        if (!this::interface_title.isInitialized) interface_title = "?interface_title"
        if (!this::interface_mobile.isInitialized) interface_mobile = "?interface_mobile"
        if (!this::interface_tv.isInitialized) interface_tv = "?interface_tv"
        if (!this::feedback.isInitialized) feedback = "?feedback"
        if (!this::about_app.isInitialized) about_app = "?about_app"
        if (!this::license_agreement.isInitialized) license_agreement = "?license_agreement"
        if (!this::auto.isInitialized) auto = "?auto"
        if (!this::ok.isInitialized) ok = "?ok"
        if (!this::my_episodes_empty_caption.isInitialized) my_episodes_empty_caption = "?my_episodes_empty_caption"
        if (!this::my_movies_empty_caption.isInitialized) my_movies_empty_caption = "?my_movies_empty_caption"
        if (!this::feedback_email_hint.isInitialized) feedback_email_hint = "?feedback_email_hint"
        if (!this::feedback_message_hint.isInitialized) feedback_message_hint = "?feedback_message_hint"
        if (!this::send.isInitialized) send = "?send"
        if (!this::feedback_title.isInitialized) feedback_title = "?feedback_title"
        if (!this::feedback_email_title.isInitialized) feedback_email_title = "?feedback_email_title"
        if (!this::feedback_message_title.isInitialized) feedback_message_title = "?feedback_message_title"
        if (!this::fill_all_fields.isInitialized) fill_all_fields = "?fill_all_fields"
        if (!this::enter_correct_email.isInitialized) enter_correct_email = "?enter_correct_email"
        if (!this::failed_to_send_feedback.isInitialized) failed_to_send_feedback = "?failed_to_send_feedback"
        if (!this::feedback_send_success.isInitialized) feedback_send_success = "?feedback_send_success"
        if (!this::alphabetical.isInitialized) alphabetical = "?alphabetical"
        if (!this::newest.isInitialized) newest = "?newest"
        if (!this::movie_downloads_empty_caption.isInitialized) movie_downloads_empty_caption = "?movie_downloads_empty_caption"
        if (!this::movie_offline_empty_caption.isInitialized) movie_offline_empty_caption = "?movie_offline_empty_caption"
        if (!this::movie_downloads_button_text.isInitialized) movie_downloads_button_text = "?movie_downloads_button_text"
        if (!this::my_downloads_empty_caption.isInitialized) my_downloads_empty_caption = "?my_downloads_empty_caption"
        if (!this::my_downloads_episodes_label.isInitialized) my_downloads_episodes_label = "?my_downloads_episodes_label"
        if (!this::my_downloads_tracks_label.isInitialized) my_downloads_tracks_label = "?my_downloads_tracks_label"
        if (!this::not_subscribed_dialog_text.isInitialized) not_subscribed_dialog_text = "?not_subscribed_dialog_text"
        if (!this::not_subscribed_dialog_ok.isInitialized) not_subscribed_dialog_ok = "?not_subscribed_dialog_ok"
        if (!this::not_subscribed_dialog_cancel.isInitialized) not_subscribed_dialog_cancel = "?not_subscribed_dialog_cancel"
        if (!this::clear_data_confirm.isInitialized) clear_data_confirm = "?clear_data_confirm"
        if (!this::clear_data_confirm_ok.isInitialized) clear_data_confirm_ok = "?clear_data_confirm_ok"
        if (!this::clear_data_confirm_cancel.isInitialized) clear_data_confirm_cancel = "?clear_data_confirm_cancel"
        if (!this::collapsingbutton_line1_offer.isInitialized) collapsingbutton_line1_offer = "?collapsingbutton_line1_offer"
        if (!this::collapsingbutton_line1.isInitialized) collapsingbutton_line1 = "?collapsingbutton_line1"
        if (!this::collapsingbutton_line2.isInitialized) collapsingbutton_line2 = "?collapsingbutton_line2"
        if (!this::movie_promo_button_line1_offer.isInitialized) movie_promo_button_line1_offer = "?movie_promo_button_line1_offer"
        if (!this::movie_promo_button_line1.isInitialized) movie_promo_button_line1 = "?movie_promo_button_line1"
        if (!this::movie_promo_button_line2.isInitialized) movie_promo_button_line2 = "?movie_promo_button_line2"
        if (!this::no_network.isInitialized) no_network = "?no_network"
        if (!this::cancel.isInitialized) cancel = "?cancel"
        if (!this::new_movies.isInitialized) new_movies = "?new_movies"
        if (!this::choose_playlist.isInitialized) choose_playlist = "?choose_playlist"
        if (!this::type_playlist_name.isInitialized) type_playlist_name = "?type_playlist_name"
        if (!this::create.isInitialized) create = "?create"
        if (!this::playlist_name.isInitialized) playlist_name = "?playlist_name"
        if (!this::playlist_name_is_too_short.isInitialized) playlist_name_is_too_short = "?playlist_name_is_too_short"
        if (!this::added_to_playlist_format.isInitialized) added_to_playlist_format = "?added_to_playlist_format"
        if (!this::playlists.isInitialized) playlists = "?playlists"
        if (!this::delete_playlist_confirm.isInitialized) delete_playlist_confirm = "?delete_playlist_confirm"
        if (!this::delete_playlist_confirm_ok.isInitialized) delete_playlist_confirm_ok = "?delete_playlist_confirm_ok"
        if (!this::delete_playlist_confirm_cancel.isInitialized) delete_playlist_confirm_cancel = "?delete_playlist_confirm_cancel"
        if (!this::delete_from_playlist_confirm.isInitialized) delete_from_playlist_confirm = "?delete_from_playlist_confirm"
        if (!this::delete_from_playlist_confirm_ok.isInitialized) delete_from_playlist_confirm_ok = "?delete_from_playlist_confirm_ok"
        if (!this::delete_from_playlist_confirm_cancel.isInitialized) delete_from_playlist_confirm_cancel = "?delete_from_playlist_confirm_cancel"
        if (!this::add_to_bookmarks.isInitialized) add_to_bookmarks = "?add_to_bookmarks"
        if (!this::delete_from_bookmarks.isInitialized) delete_from_bookmarks = "?delete_from_bookmarks"
        if (!this::remove_from_hidden.isInitialized) remove_from_hidden = "?remove_from_hidden"
        if (!this::add_to_hidden.isInitialized) add_to_hidden = "?add_to_hidden"
        if (!this::load_all.isInitialized) load_all = "?load_all"
        // The digit words each get their own marker. A holder with some digits unassigned ends up
        // showing "?one" or "?two" alongside real digits.
        if (!this::one.isInitialized) one = "?one"
        if (!this::two.isInitialized) two = "?two"
        if (!this::three.isInitialized) three = "?three"
        if (!this::four.isInitialized) four = "?four"
        if (!this::five.isInitialized) five = "?five"
        if (!this::six.isInitialized) six = "?six"
        if (!this::seven.isInitialized) seven = "?seven"
        if (!this::eight.isInitialized) eight = "?eight"
        if (!this::nine.isInitialized) nine = "?nine"
        if (!this::zero.isInitialized) zero = "?zero"
        if (!this::stop_timer.isInitialized) stop_timer = "?stop_timer"
        if (!this::adults_only_section.isInitialized) adults_only_section = "?adults_only_section"
        if (!this::enter_access_code.isInitialized) enter_access_code = "?enter_access_code"
        if (!this::set_access_code.isInitialized) set_access_code = "?set_access_code"
        if (!this::set.isInitialized) set = "?set"
        if (!this::foreign.isInitialized) foreign = "?foreign"
        if (!this::russian.isInitialized) russian = "?russian"
        if (!this::by_popularity.isInitialized) by_popularity = "?by_popularity"
        if (!this::next.isInitialized) next = "?next"
        if (!this::icon_url.isInitialized) icon_url = "?icon_url"
        if (!this::show_hiden.isInitialized) show_hiden = "?show_hiden"
        if (!this::rate_title.isInitialized) rate_title = "?rate_title"
        if (!this::no.isInitialized) no = "?no"
        if (!this::rate.isInitialized) rate = "?rate"
        if (!this::subscription_needed_for_watch.isInitialized) subscription_needed_for_watch = "?subscription_needed_for_watch"
        if (!this::episodes_subscription_button.isInitialized) episodes_subscription_button = "?episodes_subscription_button"
        if (!this::thanks.isInitialized) thanks = "?thanks"
        if (!this::now_available_movies.isInitialized) now_available_movies = "?now_available_movies"
        if (!this::watch.isInitialized) watch = "?watch"
        if (!this::you_bought_subscription.isInitialized) you_bought_subscription = "?you_bought_subscription"
        if (!this::mult.isInitialized) mult = "?mult"
        if (!this::added_to_hiden.isInitialized) added_to_hiden = "?added_to_hiden"
        if (!this::deleted_from_hiden.isInitialized) deleted_from_hiden = "?deleted_from_hiden"
        if (!this::movie_added_to_bookmarks.isInitialized) movie_added_to_bookmarks = "?movie_added_to_bookmarks"
        if (!this::movie_deleted_from_bookmarks.isInitialized) movie_deleted_from_bookmarks = "?movie_deleted_from_bookmarks"
        if (!this::news.isInitialized) news = "?news"
        if (!this::episodes_count.isInitialized) episodes_count = "?episodes_count"
        if (!this::bookmarks.isInitialized) bookmarks = "?bookmarks"
        if (!this::search.isInitialized) search = "?search"
        if (!this::default_order.isInitialized) default_order = "?default_order"
        if (!this::new_first.isInitialized) new_first = "?new_first"
        if (!this::play_all.isInitialized) play_all = "?play_all"
        if (!this::delete.isInitialized) delete = "?delete"
        if (!this::select_all.isInitialized) select_all = "?select_all"
        if (!this::you_already_have_subscription.isInitialized) you_already_have_subscription = "?you_already_have_subscription"
        if (!this::purchase_failed.isInitialized) purchase_failed = "?purchase_failed"
        if (!this::error.isInitialized) error = "?error"
        if (!this::try_later.isInitialized) try_later = "?try_later"
        if (!this::subscription_promo1.isInitialized) subscription_promo1 = "?subscription_promo1"
        if (!this::subscription_promo2.isInitialized) subscription_promo2 = "?subscription_promo2"
        if (!this::subscription_promo3.isInitialized) subscription_promo3 = "?subscription_promo3"
        if (!this::subscription_promo4.isInitialized) subscription_promo4 = "?subscription_promo4"
        if (!this::no_movies_found.isInitialized) no_movies_found = "?no_movies_found"
        if (!this::no_episodes_found.isInitialized) no_episodes_found = "?no_episodes_found"
        if (!this::main_double_back_hint.isInitialized) main_double_back_hint = "?main_double_back_hint"
        if (!this::subscription_active.isInitialized) subscription_active = "?subscription_active"
        if (!this::cast_introduction_text.isInitialized) cast_introduction_text = "?cast_introduction_text"
        if (!this::settings.isInitialized) settings = "?settings"
        if (!this::parent_control.isInitialized) parent_control = "?parent_control"
        if (!this::timer.isInitialized) timer = "?timer"
        if (!this::quality.isInitialized) quality = "?quality"
        if (!this::content_is_not_available.isInitialized) content_is_not_available = "?content_is_not_available"
        // The profile and registration properties are checked one by one. A marker here cannot be
        // told apart from the "?key" that pick stores for a key missing from the table.
        if (!this::profile_title.isInitialized) profile_title = "?profile_title"
        if (!this::profile_reg_title.isInitialized) profile_reg_title = "?profile_reg_title"
        if (!this::profile_reg_caption.isInitialized) profile_reg_caption = "?profile_reg_caption"
        if (!this::profile_reg_caption_email.isInitialized) profile_reg_caption_email = "?profile_reg_caption_email"
        if (!this::profile_reg_or.isInitialized) profile_reg_or = "?profile_reg_or"
        if (!this::profile_reg_email_hint.isInitialized) profile_reg_email_hint = "?profile_reg_email_hint"
        if (!this::profile_reg_login_by_email.isInitialized) profile_reg_login_by_email = "?profile_reg_login_by_email"
        if (!this::profile_reg_login_by_phone.isInitialized) profile_reg_login_by_phone = "?profile_reg_login_by_phone"
        if (!this::profile_reg_button.isInitialized) profile_reg_button = "?profile_reg_button"
        if (!this::profile_fill_logout_confirm.isInitialized) profile_fill_logout_confirm = "?profile_fill_logout_confirm"
        if (!this::profile_fill_logout_confirm_ok.isInitialized) profile_fill_logout_confirm_ok = "?profile_fill_logout_confirm_ok"
        if (!this::profile_fill_logout_confirm_cancel.isInitialized) profile_fill_logout_confirm_cancel = "?profile_fill_logout_confirm_cancel"
        if (!this::profile_reg_code_error.isInitialized) profile_reg_code_error = "?profile_reg_code_error"
        if (!this::profile_sms_code_title.isInitialized) profile_sms_code_title = "?profile_sms_code_title"
        if (!this::profile_email_code_title.isInitialized) profile_email_code_title = "?profile_email_code_title"
        if (!this::profile_sms_code_caption.isInitialized) profile_sms_code_caption = "?profile_sms_code_caption"
        if (!this::profile_email_code_caption.isInitialized) profile_email_code_caption = "?profile_email_code_caption"
        if (!this::profile_sms_code_button.isInitialized) profile_sms_code_button = "?profile_sms_code_button"
        if (!this::profile_reg_agree.isInitialized) profile_reg_agree = "?profile_reg_agree"
        if (!this::profile_reg_agree_error.isInitialized) profile_reg_agree_error = "?profile_reg_agree_error"
        if (!this::profile_sms_resend_code.isInitialized) profile_sms_resend_code = "?profile_sms_resend_code"
        if (!this::profile_reg_step_title.isInitialized) profile_reg_step_title = "?profile_reg_step_title"
        if (!this::profile_reg_step_description.isInitialized) profile_reg_step_description = "?profile_reg_step_description"
        if (!this::profile_reg_step_breadcrumb.isInitialized) profile_reg_step_breadcrumb = "?profile_reg_step_breadcrumb"
        if (!this::profile_reg_step_continue.isInitialized) profile_reg_step_continue = "?profile_reg_step_continue"
        if (!this::profile_reg_step_phone_label.isInitialized) profile_reg_step_phone_label = "?profile_reg_step_phone_label"
        if (!this::profile_no_subscription_caption.isInitialized) profile_no_subscription_caption = "?profile_no_subscription_caption"
        if (!this::playlist_need_select_elements_info.isInitialized) playlist_need_select_elements_info = "?playlist_need_select_elements_info"
        if (!this::profile_greeting.isInitialized) profile_greeting = "?profile_greeting"
        if (!this::profile_button.isInitialized) profile_button = "?profile_button"
        if (!this::profile_reg_phone_error.isInitialized) profile_reg_phone_error = "?profile_reg_phone_error"
        if (!this::profile_reg_error_wrong_email.isInitialized) profile_reg_error_wrong_email = "?profile_reg_error_wrong_email"
        // The poll texts each get a "?purchase_cancel_poll_…" marker. Options and follow-up
        // questions are checked separately, so any of them can be a marker on its own.
        if (!this::purchase_cancel_poll_title.isInitialized) purchase_cancel_poll_title = "?purchase_cancel_poll_title"
        if (!this::purchase_cancel_poll_main_question.isInitialized) purchase_cancel_poll_main_question = "?purchase_cancel_poll_main_question"
        if (!this::purchase_cancel_poll_first_option.isInitialized) purchase_cancel_poll_first_option = "?purchase_cancel_poll_first_option"
        if (!this::purchase_cancel_poll_second_option.isInitialized) purchase_cancel_poll_second_option = "?purchase_cancel_poll_second_option"
        if (!this::purchase_cancel_poll_third_option.isInitialized) purchase_cancel_poll_third_option = "?purchase_cancel_poll_third_option"
        if (!this::purchase_cancel_poll_fourth_option.isInitialized) purchase_cancel_poll_fourth_option = "?purchase_cancel_poll_fourth_option"
        if (!this::purchase_cancel_poll_fifth_option.isInitialized) purchase_cancel_poll_fifth_option = "?purchase_cancel_poll_fifth_option"
        if (!this::purchase_cancel_poll_button_text.isInitialized) purchase_cancel_poll_button_text = "?purchase_cancel_poll_button_text"
        if (!this::purchase_cancel_poll_first_next_queston.isInitialized) purchase_cancel_poll_first_next_queston = "?purchase_cancel_poll_first_next_queston"
        if (!this::purchase_cancel_poll_second_next_queston.isInitialized) purchase_cancel_poll_second_next_queston = "?purchase_cancel_poll_second_next_queston"
        if (!this::purchase_cancel_poll_third_next_queston.isInitialized) purchase_cancel_poll_third_next_queston = "?purchase_cancel_poll_third_next_queston"
        if (!this::purchase_cancel_poll_fourth_next_queston.isInitialized) purchase_cancel_poll_fourth_next_queston = "?purchase_cancel_poll_fourth_next_queston"
        if (!this::purchase_cancel_poll_fifth_next_queston.isInitialized) purchase_cancel_poll_fifth_next_queston = "?purchase_cancel_poll_fifth_next_queston"
        if (!this::purchase_cancel_second_hint.isInitialized) purchase_cancel_second_hint = "?purchase_cancel_second_hint"
        if (!this::purchase_cancel_second_button.isInitialized) purchase_cancel_second_button = "?purchase_cancel_second_button"
        if (!this::purchase_cancel_notification_title.isInitialized) purchase_cancel_notification_title = "?purchase_cancel_notification_title"
        if (!this::purchase_cancel_notification_text.isInitialized) purchase_cancel_notification_text = "?purchase_cancel_notification_text"
        if (!this::purchase_cancel_purchase_title.isInitialized) purchase_cancel_purchase_title = "?purchase_cancel_purchase_title"
        if (!this::purchase_cancel_purchase_text.isInitialized) purchase_cancel_purchase_text = "?purchase_cancel_purchase_text"
        if (!this::purchase_cancel_purchase_offer_label.isInitialized) purchase_cancel_purchase_offer_label = "?purchase_cancel_purchase_offer_label"
        if (!this::purchase_cancel_purchase_period.isInitialized) purchase_cancel_purchase_period = "?purchase_cancel_purchase_period"
        if (!this::purchase_cancel_purchase_cancel_hint.isInitialized) purchase_cancel_purchase_cancel_hint = "?purchase_cancel_purchase_cancel_hint"
        if (!this::purchase_cancel_purchase_button.isInitialized) purchase_cancel_purchase_button = "?purchase_cancel_purchase_button"
        if (!this::app_review_request_title.isInitialized) app_review_request_title = "?app_review_request_title"
        if (!this::app_review_request_message.isInitialized) app_review_request_message = "?app_review_request_message"
        if (!this::app_review_request_btn_yes.isInitialized) app_review_request_btn_yes = "?app_review_request_btn_yes"
        if (!this::app_review_request_btn_no.isInitialized) app_review_request_btn_no = "?app_review_request_btn_no"
        // Only the properties listed in this method get a placeholder. A new property needs its
        // own line here with its own "?name" literal, or it stays unassigned after refreshEmpty
        // while the others are filled.
        if (!this::app_review_request_btn_dont_ask_again.isInitialized) app_review_request_btn_dont_ask_again = "?app_review_request_btn_dont_ask_again"
    }

}
