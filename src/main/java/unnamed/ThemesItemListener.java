/*
 * Handles clicks and state resets for the themes screen. A state reset turns grid focus on, turns
 * row focus off and hides the rows. Clicks depend on kind: kind 0 treats the item as a main-menu
 * entry and routes by its type, and any other kind treats it as a themes row item and opens that
 * theme's screen.
 */
package unnamed;

import ru.quavotia.mult.model.entity.Theme;
import ru.quavotia.mult.tv.ui.fragment.ThemesFragment;
import ru.quavotia.mult.tv.ui.model.MainMenuItem;
import ru.quavotia.mult.tv.ui.model.ThemesRowItem;

public final class ThemesItemListener implements ItemClickListener, ItemSelectListener, StateListener {
    public final int kind;
    public final ThemesFragment fragment;

    public ThemesItemListener(ThemesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onStateReset(BaseViewHolder viewHolder, Object item, ViewHolder viewHolder1, Object rowItem) {
        ThemesFragment fragment = this.fragment;
        // All three flags are set together, so the reset always leaves the grid focusable and the
        // rows hidden.
        fragment.gridFocusEnabled = true;
        fragment.rowFocusEnabled = false;
        fragment.rowsVisible = false;
    }

    @Override
    public void onItemClicked(Object item, Object rowItem) {
        int kind = this.kind;
        ThemesFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Items that are not main-menu entries are ignored for kind 0.
                if (item instanceof MainMenuItem) {
                    MainMenuItem menuItem = (MainMenuItem) item;
                    MainMenuItem.Type type = menuItem.getType();
                    // A null type makes this enum switch throw NullPointerException. Types with no
                    // case here do nothing.
                    switch (type) {
                        case MENU_HOME:
                            // Home starts a new root screen, while every other menu entry
                            // navigates forward with navigateTo.
                            fragment.getPresenter().getRouter().newRootScreen(new MainFragmentFactory());
                            break;
                        case MENU_SETTINGS:
                            fragment.getPresenter().getRouter().navigateTo(new SettingsFragmentFactory());
                            break;
                        case MENU_BOOKMARKS:
                            fragment.getPresenter().getRouter().navigateTo(new BookmarksFragmentFactory());
                            break;
                        case MENU_CATALOG:
                            fragment.getPresenter().getRouter().navigateTo(new CatalogFragmentFactory());
                            break;
                        case MENU_AUDIO:
                            fragment.getPresenter().getRouter().navigateTo(new AudioFragmentFactory());
                            break;
                        case MENU_STREAMS:
                            fragment.getPresenter().getRouter().navigateTo(new StreamsFragmentFactory());
                            break;
                        case MENU_SEARCH:
                            fragment.getPresenter().getRouter().navigateTo(new SearchFragmentFactory());
                            break;
                        case MENU_SUBSCRIPTION:
                            fragment.getPresenter().getRouter().navigateTo(new SubscriptionFragmentFactory());
                            break;
                    }
                }
                break;
            default:
                MenuRow listener = (MenuRow) rowItem;
                // A null item throws here, and an item that is not a ThemesRowItem fails the cast
                // on the next line.
                item.getClass();
                ThemesRowItem themesRowItem = (ThemesRowItem) item;
                Theme theme = themesRowItem.getTheme();
                // A null theme throws before any navigation happens.
                theme.getClass();
                fragment.getPresenter().getRouter().navigateTo(new ThemeFragmentFactory(theme));
                break;
        }
    }
}
