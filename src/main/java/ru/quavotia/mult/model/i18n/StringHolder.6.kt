package ru.quavotia.mult.model.i18n

import java.io.Serializable

// Localized profile and purchase-cancel strings; every property must be set before it is read.
class StringHolder : Serializable {
    /** Подтверждение разлогина */
    lateinit var profile_fill_logout_confirm: String
    /** Подтверждение разлогина (Да, выйти) */
    lateinit var profile_fill_logout_confirm_ok: String
    /** Подтверждение разлогина (Нет) */
    lateinit var profile_fill_logout_confirm_cancel: String

    /** Заголовок вкладки "Профиль" */
    lateinit var profile_title: String
    /** Приветствие */
    lateinit var profile_greeting: String
    /** Текст "Войти/Зарегистрироваться" */
    lateinit var profile_login_or_register: String
    /** Подзаголовок блока подписки */
    lateinit var profile_subscription_subtitle: String
    /** Надпись, когда подписка в профиле отсутствует */
    lateinit var profile_no_subscription_caption: String
    /** Кнопка "Восстановить покупки" */
    lateinit var profile_restore_subscription: String
    /** Надпись "Необходимо подключение к интернету" */
    lateinit var profile_network_required: String
    /** Ошибка "Не удалось восстановить подписку" */
    lateinit var profile_subscription_restore_error: String

    /** Промокод */
    lateinit var profile_promocode: String
    /** Подзаголовок промокода */
    lateinit var profile_promocode_subtitle: String
    /** Поле ввода промокода (Введите промокод) */
    lateinit var profile_promocode_hint: String
    /** Кнопка подписки с промокодом */
    lateinit var profile_promocode_button: String
    /** Надпись на экране ввода промокода */
    lateinit var profile_promocode_caption: String
    /** Надпись на экране ввода промокода для неавторизованного пользователя */
    lateinit var profile_promocode_unauthorized_caption: String
    /** Экран ввода промокода для неавторизованного пользователя (Продолжить) */
    lateinit var profile_promocode_unauthorized_button: String
    /** "Промокод" */
    lateinit var profile_promocode_title: String
    /** "Неверный промо-код" */
    lateinit var profile_promocode_wrong: String
    /** Ошибка промо-кода */
    lateinit var profile_promocode_error: String
    /** "У вас уже есть подписка. Приятного просмотра!" */
    lateinit var profile_promocode_already_subscribed: String

    /** Надпись "Воспользоваться кодом из СМС" */
    lateinit var profile_sms_code_caption: String
    /** Заголовок экрана ввода кода из СМС */
    lateinit var profile_sms_code_title: String
    /** Кнопка на экране запроса кода из СМС */
    lateinit var profile_sms_code_button: String
    /** Кнопка перезапроса кода СМС */
    lateinit var profile_sms_resend_code: String

    /** Заголовок регистрации */
    lateinit var profile_reg_title: String
    /** Подтверждение согласия с пользовательским соглашением */
    lateinit var profile_reg_agree: String
    /** Кнопка регистрации (Зарегистрировать) */
    lateinit var profile_reg_button: String
    /** "Или" */
    lateinit var profile_reg_or: String
    /** "Войти по номеру телефона" */
    lateinit var profile_reg_login_by_phone: String
    /** "Зарегистрироваться по Email " */
    lateinit var profile_reg_login_by_email: String
    /** Надпись на экране регистрации */
    lateinit var profile_reg_caption: String
    /** Надпись на экране регистрации по электронной почте */
    lateinit var profile_reg_caption_email: String

    /** "Пожалуйста,  согласитесь с пользовательским соглашением" */
    lateinit var profile_reg_agree_error: String
    /** Не верно введен номер телефона */
    lateinit var profile_reg_phone_error: String
    /** Не верно введен код */
    lateinit var profile_reg_code_error: String
    /** Не введен код */
    lateinit var profile_reg_code_empty: String
    /** Не верный email */
    lateinit var profile_reg_error_wrong_email: String

    /** Плейсхолдер email адреса */
    lateinit var profile_reg_email_hint: String

    /* Регистрация по телефону */
    /** Заголовок */
    lateinit var profile_reg_step_title: String
    /** Текст с описанием */
    lateinit var profile_reg_step_description: String
    /** Кнопка продолжения */
    lateinit var profile_reg_step_continue: String
    /** Хлебные крошки в шапке */
    lateinit var profile_reg_step_breadcrumb: String
    /** Метка поля Телефон */
    lateinit var profile_reg_step_phone_label: String

    /** Заголовок Помощь и закон */
    lateinit var profile_help: String
    /** Подзаголовок Помощь и закон */
    lateinit var profile_help_subtitle: String

    /** Заголовок "Выход" */
    lateinit var profile_logout: String
    /** Подзаголовок "Выйти из приложения" */
    lateinit var profile_logout_subtitle: String

    /** Подзаголовок Все настройки */
    lateinit var profile_settings_subtitle: String

    //////////////////////////////////////////////////// Покупка //////////////////////////////////
    /** Заголовок диалогового опроса, когда пользователь пытается отменить покупку */
    lateinit var purchase_cancel_poll_title: String
    /** Текст кнопки в опросе при отмене покупки */
    lateinit var purchase_cancel_poll_button_text: String
    /** Текст уведомления об отмене покупки */
    lateinit var purchase_cancel_notification_text: String
    /** Заголовок уведомления об отмене покупки */
    lateinit var purchase_cancel_notification_title: String

    /** Основной вопрос опроса при отмене покупки */
    lateinit var purchase_cancel_poll_main_question: String
    /** Первый вариант ответа в опросе при отмене покупки */
    lateinit var purchase_cancel_poll_first_option: String
    /** Второй вариант ответа в опросе при отмене покупки */
    lateinit var purchase_cancel_poll_second_option: String
    /** Третий вариант ответа в опросе при отмене покупки */
    lateinit var purchase_cancel_poll_third_option: String
    /** Четвертый вариант ответа в опросе при отмене покупки */
    lateinit var purchase_cancel_poll_fourth_option: String
    /** Пятый вариант ответа в опросе при отмене покупки */
    lateinit var purchase_cancel_poll_fifth_option: String

    /** Следующий вопрос опроса после первого варианта ответа */
    lateinit var purchase_cancel_poll_first_next_queston: String
    /** Следующий вопрос опроса после второго варианта ответа */
    lateinit var purchase_cancel_poll_second_next_queston: String
    /** Следующий вопрос опроса после третьего варианта ответа */
    lateinit var purchase_cancel_poll_third_next_queston: String
    /** Следующий вопрос опроса после четвертого варианта ответа */
    lateinit var purchase_cancel_poll_fourth_next_queston: String
    /** Следующий вопрос опроса после пятого варианта ответа */
    lateinit var purchase_cancel_poll_fifth_next_queston: String
}
