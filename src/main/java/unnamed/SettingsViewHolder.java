/*
 * Holds a settings row's binding, uses its rootLayout as the item view, and keeps a focus listener
 * that stays null until assigned.
 */
package unnamed;

import android.view.View;

import ru.quavotia.mult.databinding.TvItemSettingsBinding;

public final class SettingsViewHolder extends BaseViewHolder {
    public final TvItemSettingsBinding binding;
    public View.OnFocusChangeListener focusListener;

    public SettingsViewHolder(TvItemSettingsBinding tvItemSettingsBinding) {
        super(tvItemSettingsBinding.rootLayout);
        this.binding = tvItemSettingsBinding;
    }
}
