/*
 * Callback told when a ViewPager's adapter is replaced, with both the old and the new adapter.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public interface ViewPagerAdapterListener {
    void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
}
