package ru.quavotia.mult.model.i18n

import java.io.Serializable

class StringHolder : Serializable {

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
}
