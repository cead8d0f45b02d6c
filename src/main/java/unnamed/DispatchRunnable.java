/*
 * Packs a deferred action into a Runnable: run switches on kind, casts target to the type that
 * kind expects, and passes argument along. The list constructor sets kind 1 and copies the
 * callbacks, the PageHost constructor sets kind 5, and the three-argument constructor takes kind
 * from its caller. That caller must pass a target of the type its kind is cast to, or run throws
 * ClassCastException.
 */
package unnamed;

import androidx.leanback.widget.SearchBar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// kind selects which action run() performs on target.
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 4 select cases in run; any other value takes the default, which treats target as
     * a PageHost.
     */
    public final int kind;
    public final Object target;
    public final int argument;

    public DispatchRunnable(List initCallbacks, int argument, Throwable error) {
        this.kind = 1;
        Validator.requireNonNullWithMessage(initCallbacks, "initCallbacks cannot be null");
        // Copies the list, so later changes to the caller's list do not change what run
        // dispatches.
        this.target = new ArrayList(initCallbacks);
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            {
                // Kind 0 expects a MultiTypeHandler whose target is a FailureCallback; if that
                // target is null, the call is skipped.
                FailureCallback obj = (FailureCallback) ((MultiTypeHandler) this.target).target;
                if (obj != null) {
                    obj.onFailed(argument);
                }
                break;
            }
            case 1:
            {
                ArrayList list = (ArrayList) this.target;
                int size = list.size();
                int i;
                // Items are dispatched only when argument is exactly 1.
                if (argument != 1) {
                    for (i = 0; i < size; ++i) {
                        ((ListenerItem) list.get(i)).getClass();
                    }
                } else {
                    for (i = 0; i < size; ++i) {
                        ListenerItem listenerItem = (ListenerItem) list.get(i);
                        listenerItem.dispatch();
                    }
                }
                break;
            }
            case 2:
            {
                SearchBar obj = (SearchBar) this.target;

                // Looks up the value at index argument in v and passes it to play on u, with fixed
                // remaining arguments.
                int loadId = obj.v.get(argument);
                obj.u.play(loadId, 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            }
            case 3:
                ((RecyclerView) this.target).q0(argument);
                break;
            case 4:
                ((ApiClientContext) this.target).select(argument);
                break;
            default:
                ((PageHost) this.target)._selectPageCallback.invoke(argument);
                break;
        }
    }

    public DispatchRunnable(UnusedSource unused, PageHost target, int argument) {
        this.kind = 5;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable(int argument, ItemHolder target) {
        this.kind = 3;
        this.argument = argument;
        this.target = target;
    }

    public DispatchRunnable(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
