package ru.quavotia.mult.model.i18n

import java.io.Serializable
import unnamed.AppLog

// Localized UI strings, one property per key.
class StringHolder : Serializable {

    private val lang: String //язык, в котором хранятся данные
    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException
     * instead of yielding a placeholder.
     */
    lateinit var about_app: String
    lateinit var add_to_bookmarks: String
    lateinit var add_to_hidden: String
    lateinit var added_to_hiden: String
    lateinit var added_to_playlist_format: String
    lateinit var adults_only_section: String
    lateinit var album_cancel_download: String
    lateinit var album_download_all: String
    lateinit var album_download_caption_action: String
    lateinit var album_download_caption: String
    lateinit var album_add_to_bookmarks: String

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
    lateinit var clear_data_confirm: String
    lateinit var clear_data_confirm_cancel: String
    lateinit var clear_data_confirm_ok: String
    lateinit var clear_data: String
    lateinit var close: String
    lateinit var collapsingbutton_line1: String
    lateinit var collapsingbutton_line1_offer: String
    lateinit var collapsingbutton_line2: String
    lateinit var content_is_not_available: String

    lateinit var create: String

    lateinit var default_order: String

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
    lateinit var delete: String
    lateinit var deleted_from_hiden: String
    lateinit var dowload_wifi_only: String
    lateinit var download_all_confirmation: String
    lateinit var download_all_confirmation_cancel: String
    lateinit var download_all_confirmation_ok: String
    lateinit var download_in_progress: String
    lateinit var download_options_360: String
    lateinit var download_options_480: String
    lateinit var download_options_720: String
    lateinit var download_options_1080: String
    lateinit var download_options_quality_caption: String
    lateinit var download_options_download_button: String
    lateinit var download_options_downloads_button: String
    lateinit var download_options_downloads_caption: String
    lateinit var download_options_free_space_caption: String
    lateinit var download_options_wifi_only: String
    lateinit var download_quality: String
    lateinit var downloaded_sort_by_number: String
    lateinit var downloaded_sort_default: String
    lateinit var downloads: String

    lateinit var eight: String
    lateinit var enter_access_code: String
    lateinit var enter_correct_email: String
    lateinit var episodes_count: String
    lateinit var episodes: String

    // Returns the value for key, else the first non-empty fallback; a missing key yields
    // "?key" and an empty one "%key", each logged.
    private fun pick(source: Map<String, String>, key: String, vararg fallbackKeys: String): String {
        // The map lookup gives null for an absent key, which is what separates missing from empty
        // below.
        val main = source[key]

        // Fallbacks are consulted only when the main value is unusable; a non-empty main always
        // wins, even if fallbacks exist.
        if (main.isNullOrEmpty()) {
            // Fallbacks are tried in the order given and an absent or empty fallback is skipped,
            // so with {"a": "", "b": "", "c": "x"} pick(m, "a", "b", "c") returns "x" and logs "a
            // -> c".
            for (fb in fallbackKeys) {
                val value = source[fb]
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

}
