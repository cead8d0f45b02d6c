/*
 * List presenter contract for promo item views, with nothing added.
 */
package ru.quavotia.mult.mobile.presenter.list

import ru.quavotia.mult.mobile.view.item.PromoItemView

interface IPromoListPresenter : IListPresenter<PromoItemView>
