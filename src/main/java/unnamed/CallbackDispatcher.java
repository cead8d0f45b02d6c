/*
 * Routes ViewPager2 page callbacks in one of three modes set by type. Type 0 tracks the selected
 * page in the pager's d field and calls d() when scrolling stops; type 1 moves focus after a
 * selection; type 2, built by the no-argument constructor, fans every event out to a list of lr5
 * listeners.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class CallbackDispatcher extends lr5 {
    /**
     * Holds a ViewPager2 for types 0 and 1 or an ArrayList of lr5 for type 2; each method casts it
     * by type, so the pairing made by the constructors must hold.
     */
    public final Object target;
    public final int type;

    public CallbackDispatcher(final ViewPager2 target, final int type) {
        super();
        this.type = type;
        this.target = target;
    }
    
    public CallbackDispatcher() {
        super();
        this.type = 2;
        this.target = new ArrayList(3);
    }

    @Override
    public final void onPageSelected(final int n) {
       	switch (type) {
       		case 1: {
       		    ((ViewPager2) target).clearFocus();
       		    // Focus is cleared first; only if the pager still has focus afterwards is j asked
       		    // for focus with direction 2.
       		    final ViewPager2 viewPager2 = (ViewPager2) target;
       		    if (viewPager2.hasFocus()) {
       		        viewPager2.j.requestFocus(2);
       		    }
       		    break;
        	}

        	case 0: {
                final ViewPager2 viewPager2 = (ViewPager2) target;
                // Selecting the page already stored in d leaves it unchanged and skips t.z().
                if (viewPager2.d != n) {
                    viewPager2.d = n;
                    viewPager2.t.z();
                }
                break;
        	}

        	// Any type other than 0 or 1 forwards to each listener in list order.
        	default: {
                try {
                    final Iterator iterator = ((ArrayList)target).iterator();
                    while (iterator.hasNext()) {
	                    ((lr5) iterator.next()).onPageSelected(n);
                    }
                }
                catch (final ConcurrentModificationException ex) {
	                // Changing the list during dispatch makes the iterator throw; the exception is
	                // logged via Log2.p and the remaining listeners miss this event.
	                Log2.p("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                }
        	}
        }
    }

    @Override
    public final void onPageScrolled(final int n, final float n2, final int n3) {
       	switch (type) {
       		// Types 0 and 1 ignore scroll offsets.
       		default: {
                return;
        	}

        	case 2: {
                try {
                    final Iterator iterator = ((ArrayList)target).iterator();
                    while (iterator.hasNext()) {
	                    ((lr5) iterator.next()).onPageScrolled(n, n2, n3);
                    }
                }
                catch (final ConcurrentModificationException ex) {
	                Log2.p("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                }
        	}
        }
    }

    @Override
    public void onPageScrollStateChanged(final int n) {
       	switch (type) {
       		case 0: {
                // Type 0 calls d() only when the new state is 0; type 1 ignores state changes.
                if (n == 0) {
                    ((ViewPager2) target).d();
                }
	            break;
    		}

        	case 2: {
                try {
                    final Iterator iterator = ((ArrayList)target).iterator();
                    while (iterator.hasNext()) {
	                    ((lr5) iterator.next()).onPageScrollStateChanged(n);
                    }
                }
                catch (final ConcurrentModificationException ex) {
	                Log2.p("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                }
        	}
        }
    }
}
