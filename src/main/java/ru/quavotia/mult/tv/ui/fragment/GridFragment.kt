/*
 * A vertical grid fragment whose layout its owner sets through public fields before creation;
 * onCreate builds the grid presenter from numColumns with shadows off.
 */
package ru.quavotia.mult.tv.ui.fragment

import android.os.Bundle
import androidx.leanback.widget.VerticalGridView
import unnamed.GridFragmentInitializer
import androidx.leanback.app.VerticalGridSupportFragment as no5

open class GridFragment : no5() {

    /**
     * Created together with the fragment and installed as gridPresenter by onCreate.
     */
    val initializer = GridFragmentInitializer(this)

    var paddingLeft: Int? = null
    var paddingTop: Int? = null
    var paddingRight: Int? = null
    var paddingBottom: Int? = null
    var itemHeight: Int? = null
    var gridView: VerticalGridView? = null
    var alignmentOffsetPercent: Int? = null
    var numColumns: Int = 5

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializer.apply {
            this.numberOfColumns = numColumns
            this.shadowEnabled = false
            this@GridFragment.gridPresenter = this
        }
    }

    /**
     * The values are always stored, but applied at once only when gridView is already set.
     */
    fun setGridPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
        gridView?.setPadding(paddingLeft!!, paddingTop!!, paddingRight!!, paddingBottom!!)
    }
}
