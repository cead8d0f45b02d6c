package ru.quavotia.mult.tv.ui.viewpresenter

import androidx.leanback.widget.Presenter

/**
 * CustomListRowPresenter reads rowHeightDp only from the first presenter of a row's selector.
 */
abstract class BaseViewPresenter: Presenter() {

    /** If filled, the row height of the list row showing this presenter's items is set according to this value (dp) **/
    open val rowHeightDp: Int? = null
}
