/*
 * Tracks a position d and a step e for fetching views, either from the holder list k or, when k is
 * null, from the recycler. b returns the view whose position equals d, skipping entries flagged by
 * lp.a.j(). Through a, it then moves d to the nearest remaining position ahead in direction e, or
 * to -1 if none is left.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class nk2 {
    public boolean a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public List k;
    public boolean l;

    public final void a(View _ignore) {
        View ignore = _ignore;
        int size = k.size();
        View closest = null;
        int closestDelta = Integer.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            View viewHolder = ((r84) k.get(i)).a;
            d84 xp = (d84) viewHolder.getLayoutParams();

            if (viewHolder == ignore) continue;

            if (xp.a.j()) continue;

            // Positions behind d in direction e give negative distances and are skipped. For
            // example, with d 5 and positions 3, 7 and 9, the next position is 7 for e 1 and 3 for
            // e -1.
            int distance = ((xp.a.d()) - d) * e;

            if (distance >= 0) {
                if (distance < closestDelta) {
                    closest = viewHolder;
                    closestDelta = distance;
                    if (distance == 0) break;
                }
            }
        }
        if (closest == null) {
            d = -1;
        } else {
            d = ((d84) closest.getLayoutParams()).a.d();
        }
    }

    public final View b(go0 recycler) {
        if (k != null) {
            final int size = k.size();
            for (int i = 0; i < size; i++) {
                final View view = ((r84) k.get(i)).a;
                final d84 lp = (d84) view.getLayoutParams();
                if (lp.a.j()) continue;
                if (d == lp.a.d()) {
                    a(view);
                    return view;
                }
            }
            return null;
        } else {
            // Without a holder list, views come from recycler.e(d), and d simply advances by e.
            View view = recycler.e(d);
            d += e;
            return view;
        }
    }
}
