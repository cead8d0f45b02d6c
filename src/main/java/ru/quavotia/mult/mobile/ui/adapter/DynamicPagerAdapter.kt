/*
 * Feeds a ViewPager with pages built lazily from registered factory lambdas, with titles kept in a
 * parallel list at the same indexes. getItem creates a page's fragment on first use and caches it
 * by position. instantiateItem adds that fragment to the container in a transaction tagged with
 * its position. destroyItem removes the fragment and evicts it from the cache, so a later visit
 * builds a fresh one from its creator.
 */
package ru.quavotia.mult.mobile.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

class DynamicPagerAdapter(val fragmentManager: FragmentManager) : PagerAdapter() {
    /**
     * Page count comes from this list; addFragmentCreator appends to it and to titles together, so
     * their indexes stay aligned.
     */
    val fragmentCreators = mutableListOf<() -> Fragment>()
    val fragments = HashMap<Int, Fragment>()
    val titles = mutableListOf<String>()

    override fun getCount(): Int = fragmentCreators.count()

    override fun getPageTitle(position: Int): String {
        return titles.getOrNull(position) ?: ""
    }

    fun clear() {
        fragmentCreators.clear()
        fragments.clear()
        titles.clear()
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = getItem(position)
        fragmentManager.beginTransaction().apply {
            add(container.id, fragment, "fragment:$position")
            commit()
        }
        return fragment
    }

    /**
     * Reports a page's position as its cache key, or POSITION_NONE when it is not cached; after
     * clear(), every old page is unknown and the pager discards it.
     */
    override fun getItemPosition(item: Any): Int {
        var index = -1
        fragments.forEach {
            if (it.value == item) {
                index = it.key
            }
        }

        return when {
            index == -1 -> POSITION_NONE
            else -> index
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragmentManager.beginTransaction().apply {
            remove(obj as Fragment)
            commit()
        }
        // Without this eviction, getItem would hand back the removed fragment instead of invoking
        // the creator again.
        fragments.remove(position)
    }

    fun addFragmentCreator(fragmentTitle: String = "", f: () -> Fragment) {
        fragmentCreators.add(f)
        titles.add(fragmentTitle)
    }

    override fun isViewFromObject(view: View, fragment: Any): Boolean = (fragment as Fragment).view === view

    fun setTitle(pos: Int, text: String) {
        // Out-of-range positions are ignored rather than growing the list.
        if (pos < titles.count()) {
            titles[pos] = text
            notifyDataSetChanged()
        }
    }

    /**
     * Requires position below the creator count; otherwise fragmentCreators[position] throws.
     */
    fun getItem(position: Int): Fragment {
        if (!fragments.containsKey(position)) {
            fragments[position] = fragmentCreators[position].invoke()
        }

        return fragments[position]!!
    }
}
