/*
 * Wraps a child media source k and exposes a gr2 timeline in place of its own until the child
 * reports one. The constructor starts from the child's initial timeline g() or a placeholder built
 * from h(); createPeriod binds period ids at once after the first onTimelineChanged and otherwise
 * parks the period in pendingPeriod. onTimelineChanged replaces the inner timeline, moves the
 * pending period's position and id onto the new timeline, and publishes it through m.
 * adjustMediaPeriodId and createPeriod translate period uids between gr2.h and the wrapper's g in
 * opposite directions.
 */
package unnamed;

import android.util.Pair;

public final class PlaceholderTimelineSource extends pw5 {
    public final eb5 window;
    public final cb5 period;
    public final boolean hasAds;
    /**
     * Always a gr2; once a timeline is known, its f and g entries survive each replacement of the
     * inner timeline.
     */
    public gr2 timeline;
    public boolean timelineSet;
    /**
     * Keeps x(null, k) from being called twice between onPrepare and createPeriod, until
     * resetState clears it.
     */
    public boolean prepared;
    public fr2 pendingPeriod;
    public boolean hasInitialTimeline;

    public PlaceholderTimelineSource(final nr mediaSource, final boolean b) {
        super(mediaSource);
        // hasAds is true only when b is true and the child's i() is also true.
        this.hasAds = (b && mediaSource.i());
        this.window = new eb5();
        this.period = new cb5();
        final Timeline2 g = mediaSource.g();
        if (g != null) {
            this.timeline = new gr2(g, null, null);
            this.hasInitialTimeline = true;
        } else {
            final nx2 h = mediaSource.h();
            this.timeline = new gr2(new hr2(h), eb5.q, gr2.h);
        }
    }

    @Override
    public final void onPrepare() {
        // With hasAds true, x is called from the first createPeriod instead.
        if (!this.hasAds) {
            this.prepared = true;
            this.x(null, this.k);
        }
    }

    @Override
    public final fr2 createPeriod(final v43 periodId, final Cache2 cache2, final long n) {
        final fr2 fr2 = new fr2(periodId, cache2, n);
        k10.t(fr2.d == null);
        final nr k = this.k;
        fr2.d = k;
        if (this.timelineSet) {
            final Object a = periodId.a;
            final Object g = a;
            Object f = g;
            if (this.timeline.g != null && g.equals(gr2.h)) {
	            f = this.timeline.g;
            }
            fr2.b(periodId.a(f));
        } else {
            // Only the latest period created before the timeline arrives is kept here.
            this.pendingPeriod = fr2;
            if (!this.prepared) {
                this.prepared = true;
                this.x(null, k);
            }
        }
        return fr2;
    }
    
    /**
     * Requires a non-null pendingPeriod. Returns false if its uid is missing from the timeline;
     * otherwise stores n clamped below the period duration d, e.g. d = 5000 and n = 7000 give
     * 4999, d = 0 gives 0, and d equal to -9223372036854775807L keeps n.
     */
    public final boolean updatePendingPosition(final long n) {
        final fr2 pendingPeriod = this.pendingPeriod;
        final int b = this.timeline.b(pendingPeriod.a.a);
        if (b == -1) {
            return false;
        }
        final cb5 period = this.period;
        final gr2 timeline = this.timeline;
        timeline.f(b, period, false);
        final long d = period.d;
        long g;
        if (d != -9223372036854775807L && n >= d) {
	        g = Math.max(0L, d - 1L);
        } else {
            g = n;
        }
        pendingPeriod.g = g;
        return true;
    }
    
    @Override
    public final boolean isCompatible(final nx2 nx2) {
        return this.k.a(nx2);
    }
    
    @Override
    public final void releasePeriod(final gy2 gy2) {
        final fr2 fr2 = (fr2) gy2;
        // d.n receives the inner period e only when one exists; d.getClass() throws if the period
        // never got a source.
        if (fr2.e != null) {
            final nr d = fr2.d;
            d.getClass();
            d.n(fr2.e);
        }
        // Clearing the reference stops onTimelineChanged from updating a released period.
        if (gy2 == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }
    
    @Override
    public final void resetState() {
        this.timelineSet = false;
        this.prepared = false;
        super.resetState();
    }
    
    @Override
    public final void setTimelineInternal(final nx2 nx2) {
	    // Once a timeline is known, nx2 is wrapped with the existing inner timeline in a gb5,
	    // unwrapping an existing gb5 first so wrappers do not nest; otherwise a fresh placeholder
	    // is built from nx2.
	    if (this.hasInitialTimeline) {
            final gr2 timeline = this.timeline;
            final Timeline2 e = timeline.e;
            gb5 updated;
            if (e instanceof gb5) {
                final gb5 withItem = (gb5)e;
                updated = new gb5(withItem.e, nx2);
            } else {
                updated = new gb5(e, nx2);
            }
            this.timeline = new gr2(updated, timeline.f, timeline.g);
        } else {
            this.timeline = new gr2(new hr2(nx2), eb5.q, gr2.h);
        }
        this.k.s(nx2);
    }
    
    @Override
    public final v43 adjustMediaPeriodId(final v43 periodId) {
        // A uid equal to the wrapper's g is turned back into gr2.h before the id is passed on;
        // other uids pass unchanged.
        final Object a = periodId.a;
        final Object g = this.timeline.g;
        Object f = a;
        if (g != null && a.equals(g)) {
	        f = gr2.h;
        }
        return periodId.a(f);
    }
    
    @Override
    public final void onTimelineChanged(Timeline2 timeline2) {
	    final boolean timelineSet = this.timelineSet;
	    
        v43 periodId = null;
        if (timelineSet) {
            this.timeline = new gr2(timeline2, this.timeline.f, this.timeline.g);
            final fr2 pendingPeriod = this.pendingPeriod;
            if (pendingPeriod != null) {
	            this.updatePendingPosition(pendingPeriod.g);
            }
        } else {
            // An empty timeline is wrapped as is, reusing f and g only if a timeline was already
            // known.
            if (timeline2.p()) {
                timeline2 = new gr2(timeline2, this.hasInitialTimeline ? this.timeline.f : eb5.q, this.hasInitialTimeline ? this.timeline.g : gr2.h);
                this.timeline = (gr2)timeline2;
            } else {
                final eb5 window = this.window;
                timeline2.n(0, window);
                final long l = window.l;
                final Object a = window.a;
                final fr2 pendingPeriod2 = this.pendingPeriod;
                // The start is window 0's default l; a pending period overrides it with its
                // position b plus its period's e, unless that sum equals the placeholder window's
                // own l.
                long position = l;
                Object o;
                if (pendingPeriod2 != null) {
                    final long b = pendingPeriod2.b;
                    final cb5 period = this.period;
                    this.timeline.g(pendingPeriod2.a.a, period);
                    position = b + period.e;
                    this.timeline.m(0, window, 0L);
                    if (position == window.l) {
	                    position = l;
                    }
                }
                final Pair i = timeline2.i(window, this.period, 0, position);
                o = i.first;
                final long n = (long) i.second;

                // Without an earlier timeline, the window's a and the resolved period uid o become
                // the wrapper's f and g.
                timeline2 = (Timeline2)(this.hasInitialTimeline ? new gr2(timeline2, this.timeline.f, this.timeline.g) : new gr2(timeline2, a, o));
                this.timeline = (gr2)timeline2;
                final fr2 pendingPeriod3 = this.pendingPeriod;
                // The pending id is rebound only if its uid exists in the new timeline, using the
                // same gr2.h to g mapping as createPeriod.
                if (pendingPeriod3 != null && this.updatePendingPosition(n)) {
                    final v43 a2 = pendingPeriod3.a;
                    final Object a3 = a2.a;
                    Object f = a3;
                    if (this.timeline.g != null && a3.equals(gr2.h)) {
	                    f = this.timeline.g;
                    }
                    periodId = a2.a(f);
                }
            }
        }
        this.hasInitialTimeline = true;
        this.timelineSet = true;
        this.m(this.timeline);
        if (periodId != null) {
            final fr2 pendingPeriod4 = this.pendingPeriod;
            pendingPeriod4.getClass();
            pendingPeriod4.b(periodId);
        }
    }
}
