package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

/**
 * The strategy set here applies to every method below that has no annotation of its own. A view
 * that reattaches gets each such command replayed, keeping only the latest call of each method.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SubscriptionView : MvpView {

    /**
     * Обновление данных по покупке в отображении доступных вариантов оплаты
     */
    fun setLeftHighlightedText(highlightedText: String)

    fun setLeftOfferText(offerText: String)

    fun setLeftAfterText(afterText: String)

    /**
     * This command and setLeftAfterText share no tag, so both stay queued. Replay follows the
     * order of their latest calls, so whichever ran last decides what a restored view shows.
     */
    fun hideLeftAfterText()

    fun setLeftPriceText(priceText: String)

    /**
     * Only the latest value is replayed, so every call must carry the full text.
     */
    fun setLeftRegular(regularText: String)

    fun setRightOfferText(offerText: String)

    fun setRightAfterText(afterText: String)

    /**
     * This command and setRightAfterText share no tag, so both stay queued. Replay follows the
     * order of their latest calls, so whichever ran last decides what a restored view shows.
     */
    fun hideRightAfterText()

    fun setRightPriceText(priceText: String)

    fun setRightRegular(regularText: String)

    /**
     * Отобразить ошибку, полученную от источника оплаты
     *
     * @param title заголовок ошибки
     * @param message сообщение об ошибке
     * @param details детали ошибки
     */
    fun showBillingError(title: String, message: String, details: String)

    /**
     * Отобразить информацию о пробном периоде
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTrialInfoText()

    /**
     * Отобразить дополнительную информацию
     */
    fun showAdditionalInfo(info: String)

    /**
     * Убрать сообщение об ошибке от источника оплаты
     */
    fun hideBillingError()

    /**
     * Убрать левую кнопку
     */
    fun hideLeft()

    /**
     * Убрать правую кнопку
     */
    fun hideRight()

    /**
     * Инициализация отображения
     * @param strings источник строк
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun init(strings: StringHolder)

    /**
     * Отобразить индикатор загрузки
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    /**
     * Убрать индикатор загрузки
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    /**
     * Отобразить сообщение
     *
     * @param message текст сообщения
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMessage(message: String)

    /**
     * Установить текст
     *
     * @param text текст, который требуется установить
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setText(text: String)

    /**
     * Отобразить контент
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContent()

    /**
     * Убрать контент
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideContent()

    /**
     * Установить текст на кнопке web-подписки
     *
     * @param text текст, который требуется установить
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setWebSubscriptionButtonText(text: String)

    /**
     * Отобразить оба варианта покупки
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "subscriptionsButtons")
    fun showSubscriptionsButtons()

    /**
     * Убрать оба варианта покупки
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "subscriptionsButtons")
    fun hideSubscriptionsButtons()

    /**
     * Показать кнопку web-подписки
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "webSubscriptionButton")
    fun showWebSubscriptionButton()

    /**
     * Скрыть кнопку web-подписки
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "webSubscriptionButton")
    fun hideWebSubscriptionButton()

    /**
     * Открыть внешнюю ссылку
     * @param url ссылка, которую следует открыть
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openExternal(url: String)

}
