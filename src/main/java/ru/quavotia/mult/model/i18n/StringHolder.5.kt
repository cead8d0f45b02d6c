package ru.quavotia.mult.model.i18n

import java.io.Serializable

/**
 * Instances can be written with Java serialization, so the property names form the stored format.
 * With no explicit serialVersionUID the JVM derives one from the class shape, so adding, removing
 * or renaming a property makes older serialized copies fail to load with InvalidClassException.
 */
class StringHolder : Serializable {
    /**
     * Every property is lateinit. Reading one that was never assigned throws
     * UninitializedPropertyAccessException rather than returning null or an empty string. An
     * unassigned property is serialized as null and still throws after deserialization, so each
     * one must be set before any reader touches it.
     */
    lateinit var my_playlists_episodes_label: String

    lateinit var my_playlists_tracks_label: String

    lateinit var nav_catalog_label: String

    lateinit var no: String

    lateinit var nav_music_label: String

    lateinit var nav_main_label: String

    lateinit var no_network: String

    lateinit var next: String

    lateinit var new_first: String

    lateinit var news: String

    lateinit var nine: String

    lateinit var now_available_movies: String

    lateinit var nav_my_label: String

    lateinit var nav_settings_label: String

    lateinit var no_movies_found: String

    lateinit var os_not_supported: String

    lateinit var no_episodes_found: String

    lateinit var of_episodes: String

    lateinit var play_all: String

    lateinit var ok: String

    lateinit var permissions_request_message: String

    lateinit var new_movies: String

    lateinit var newest: String

    lateinit var music_title: String

    lateinit var music_section1_label: String

    lateinit var music_section2_label: String

    lateinit var music_section3_label: String

    lateinit var music_section4_label: String

    lateinit var music_section5_label: String

    lateinit var my_downloads_episodes_label: String

    lateinit var my_downloads_tracks_count: String

    lateinit var my_downloads_tracks_label: String

    lateinit var one: String

    lateinit var privacy_policy_title: String

    lateinit var network_timeout: String

    lateinit var nav_profile_label: String

    lateinit var playlists: String

    lateinit var mult: String

    lateinit var playlist_name: String

    lateinit var my_bookmarks_albums: String

    lateinit var profile_button: String

    lateinit var profile_contact_us_button: String

    lateinit var profile_about_title: String

    lateinit var music_vote_my_option: String

    lateinit var profile_about_privacy_button: String

    lateinit var profile_about_subtitle: String

    lateinit var profile_about_license_button: String

    lateinit var music_vote_option_dialog_cancel: String

    lateinit var music_vote_option_dialog_ok: String

    lateinit var music_vote_fairytales: String

    lateinit var profile_email_code_caption: String

    lateinit var profile_email_code_title: String

    lateinit var music_vote_lullabies: String

    lateinit var music_vote_music: String

    lateinit var music_vote_not_interested: String

    lateinit var player_intro_lock: String

    lateinit var parent_control: String

    lateinit var profile_about_caption: String

    lateinit var music_vote_text: String

    lateinit var music_vote_not_interested_dialog_cancel: String

    lateinit var music_vote_not_interested_dialog_text: String

    lateinit var music_vote_option_dialog_text: String

    lateinit var music_vote_not_interested_dialog_feedback: String

    lateinit var my_bookmarks_movies: String

    lateinit var not_subscribed_dialog_ok: String

    lateinit var my_movies_empty_caption: String

    lateinit var not_subscribed_dialog_text: String

    lateinit var not_subscribed_dialog_cancel: String

    lateinit var player_intro_timer: String

    lateinit var player_intro_quality: String

    lateinit var player_screen_lock: String

    lateinit var player_screen_unlock: String

    lateinit var profile_enter_promocode: String

    lateinit var my_downloads_empty_caption: String

    lateinit var my_episodes_empty_caption: String

    lateinit var playlist_need_select_elements_info: String

    lateinit var playlist_name_is_too_short: String

    lateinit var my_delete_movie_confirm: String

    lateinit var my_delete_movie_confirm_cancel: String

    lateinit var my_delete_movie_confirm_ok: String
}
