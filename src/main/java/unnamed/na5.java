/*
 * Coordinates two wc4 requests, c and d, under the shared lock b. It reports to an optional parent
 * fd4 and acts as a single request toward it. i() starts d before c. pause() and clear() act on
 * both requests, and clear() resets both codes to 3. The callbacks c(request) and d(request)
 * record code 5 or 4 for whichever request reported. Queries h, isRunning and j read only c's
 * code.
 */
package unnamed;

public final class na5 implements fd4, wc4 {
    public volatile hv4 c;
    public volatile wc4 d;
    /**
     * Set only during i() and reset in its finally block, so it is false once i returns or throws.
     */
    public boolean g;
    // e tracks the state of c and f that of d: 1 running, 2 paused, 3 cleared
    public int e = 3;
    public int f = 3;
    public final Object b;
    public final fd4 a;

    public na5(Object requestLock, fd4 parent) {
        this.b = requestLock;
        this.a = parent;
    }

    @Override
    public final boolean a() {
        boolean result;
        synchronized(this.b) {
            // Checks d first and short-circuits, so c.a() is not consulted when d.a() is true.
            result = this.d.a() || this.c.a();
        }

        return result;
    }

    @Override
    public final boolean b(wc4 request) {
        if(request instanceof na5) {
            na5 other = (na5) request;
            // Equal when both slots match positionally through wc4.b, with a null slot matching
            // only a null slot.
            if((this.c == null ? other.c == null : this.c.b(other.c)) && (this.d == null ? other.d == null : this.d.b(other.d))) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void c(wc4 request) {
        synchronized(this.b) {
            if(request.equals(this.c)) {
                this.e = 5;
                fd4 parent = this.a;
                if(parent != null) {
                    parent.c(this);
                }

                return;
            }

            // Any request other than c is recorded against d, without notifying the parent.
            this.f = 5;
        }
    }

    @Override
    public final void clear() {
        synchronized(this.b) {
            this.g = false;
            this.e = 3;
            this.f = 3;
            this.d.clear();
            this.c.clear();
        }
    }

    @Override
    public final void d(wc4 request) {
        synchronized(this.b) {
            // Any request other than d counts as c here: the parent is notified, and d is cleared
            // unless lp3.g holds for d's code.
            if(!request.equals(this.d)) {
                this.e = 4;
                fd4 parent = this.a;
                if(parent != null) {
                    parent.d(this);
                }

                if(!lp3.g(this.f)) {
                    this.d.clear();
                }

                return;
            }

            this.f = 4;
        }
    }

    @Override
    public final boolean e(wc4 request) {
        boolean result;
        synchronized(this.b) {
            fd4 parent = this.a;
            result = (parent == null || parent.e(this)) && request.equals(this.c) && this.e != 2;
        }

        return result;
    }

    @Override
    public final boolean f(wc4 request) {
        boolean result;
        synchronized(this.b) {
            fd4 parent = this.a;
            result = (parent == null || parent.f(this)) && request.equals(this.c) && !this.a();
        }

        return result;
    }

    @Override
    public final boolean g(wc4 request) {
        boolean result;
        synchronized(this.b) {
            fd4 parent = this.a;
            // Allowed for c in every case, and for any other request only while c's code is not 4,
            // both subject to parent approval.
            result = (parent == null || parent.g(this)) && (request.equals(this.c) || this.e != 4);
        }

        return result;
    }

    @Override
    public final fd4 getRoot() {
        // Resolves the root recursively up the parent chain, taking each level's lock. Without a
        // parent, this instance is the root.
        fd4 root = this;
        synchronized(this.b) {
            fd4 parent = this.a;
            if(parent != null) {
                root = parent.getRoot();
            }
        }

        return root;
    }

    @Override
    public final boolean h() {
        synchronized(this.b) {
            return this.e == 3;
        }
    }

    @Override
    public final void i() {
        synchronized(this.b) {
            this.g = true;
            try {
                // d is started unless c's code is 4 or d is already at 1. c is then started only
                // if it is not already at 1.
                if(this.e != 4 && this.f != 1) {
                    this.f = 1;
                    this.d.i();
                }

                if(this.g && this.e != 1) {
                    this.e = 1;
                    this.c.i();
                }
            }
            finally {
                this.g = false;
            }
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized(this.b) {
            return this.e == 1;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this.b) {
            return this.e == 4;
        }
    }

    @Override
    public final void pause() {
        synchronized(this.b) {
            if(!lp3.g(this.f)) {
                this.f = 2;
                this.d.pause();
            }

            if(!lp3.g(this.e)) {
                this.e = 2;
                this.c.pause();
            }
        }
    }
}
