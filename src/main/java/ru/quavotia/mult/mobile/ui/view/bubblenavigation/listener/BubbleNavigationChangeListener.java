package ru.quavotia.mult.mobile.ui.view.bubblenavigation.listener;

import android.view.View;

/**
 * Callback invoked when the selected bubble navigation item changes.
 */
@FunctionalInterface
public interface BubbleNavigationChangeListener {

  /**
   * Called when a new item is selected.
   * @param view The selected view.
   * @param position The position of the selected item.
   */
  void onNavigationChanged(View view, int position);
}
