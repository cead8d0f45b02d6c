package unnamed

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Loading placeholders of a screen section while its data is on the way: the label is covered in
 * [baseColor], and the list shows placeholder rows painted in [highlightColor].
 */
class SectionStyle(val baseColor: Int, val highlightColor: Int)

/**
 * Covers a section label until [detach]: the text is hidden behind a block of the base colour.
 */
class SectionHelper(private val view: TextView, private val style: SectionStyle) {

    private var background: Drawable? = null
    private var textColor = 0
    private var attached = false

    fun attach() {
        if (attached) return
        background = view.background
        textColor = view.currentTextColor
        view.setBackgroundColor(style.baseColor)
        view.setTextColor(style.baseColor)
        attached = true
    }

    fun detach() {
        if (!attached) return
        view.background = background
        view.setTextColor(textColor)
        attached = false
    }
}

object SectionHelperFactory {
    fun create(view: TextView, style: SectionStyle) = SectionHelper(view, style)
}

/**
 * Shows [count] rows of [itemLayout] in [list] in place of its adapter until [stop] puts the
 * adapter back.
 */
class SectionAnimator(
    private val list: RecyclerView,
    private val itemLayout: Int,
    private val count: Int,
    private val style: SectionStyle
) {
    private var adapter: RecyclerView.Adapter<*>? = null

    fun start() {
        if (adapter != null) return
        adapter = list.adapter
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
                view.setBackgroundColor(style.highlightColor)
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.visibility = View.VISIBLE
            }

            override fun getItemCount() = count
        }
    }

    fun stop() {
        val saved = adapter ?: return
        list.adapter = saved
        adapter = null
    }
}
