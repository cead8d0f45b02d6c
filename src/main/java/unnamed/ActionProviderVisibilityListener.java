/*
 * Forwards an ActionProvider visibility change to a menu: when an owner handler is set, the menu
 * tracked by its target gets itemsChanged set and onItemsChanged(true), whatever the new
 * visibility.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener
implements ActionProvider.VisibilityListener {
    /**
     * Not set by the constructor; while null, visibility changes are dropped.
     */
    public DispatchingHandler owner;
    public final ActionProvider provider;

    public ActionProviderVisibilityListener(WrappedMenuItem item, ActionProvider actionProvider) {
        this.provider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean visible) {
        DispatchingHandler dispatchingHandler = this.owner;
        if (dispatchingHandler != null) {
            MenuTracker tracker = ((TrackedMenuItem) dispatchingHandler.target).menu;
            tracker.itemsChanged = true;
            tracker.onItemsChanged(true);
        }
    }
}
