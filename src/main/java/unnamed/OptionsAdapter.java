/*
 * RecyclerView adapter with one row per label that marks the row at selectedIndex; the row count
 * follows labels alone.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class OptionsAdapter extends RecyclerAdapter {
    public final String[] labels;
    public final float[] values;
    public final OptionsHost host;

    /**
     * Starts at 0, so the first row is shown as selected until this is changed.
     */
    public int selectedIndex;

    public OptionsAdapter(OptionsHost host, String[] labels, float[] values) {
        this.host = host;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public final int getItemCount() {
        return labels.length;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder2 viewHolder, int position) {
        TitleViewHolder holder = (TitleViewHolder) viewHolder;
        View root = holder.itemView;
        View icon = holder.iconView;
        String[] options = labels;
        // A position past the end of labels leaves the title as the holder already had it.
        if (position < options.length) {
            String label = options[position];
            holder.titleView.setText(label);
        }

        if (position == this.selectedIndex) {
            root.setSelected(true);
            icon.setVisibility(View.VISIBLE);
        } else {
            root.setSelected(false);
            icon.setVisibility(View.INVISIBLE);
        }

        // A new listener is made on each bind with the row's position, a 1 and this adapter, so a
        // reused view's click reports its current row.
        root.setOnClickListener(new OptionClickListener(position, 1, this));
    }

    @Override
    public final BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = host.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_setting_option, parent, false);
        return new TitleViewHolder(view);
    }
}
