/*
 * Holds one poster item's binding, its adapter and a qs0, and sends clicks on the item root to a
 * ClickAction built with the adapter, 10 and this holder.
 */
package unnamed;

import ru.quavotia.mult.databinding.ItemPosterBinding;

public final class PosterViewHolder extends BaseViewHolder2 {

    public final qs0 disposables = new qs0();
    public final ItemPosterBinding binding;
    public final PosterAdapter adapter;
    public int boundPosition;

    public PosterViewHolder(PosterAdapter adapter, ItemPosterBinding itemPosterBinding) {
        super(itemPosterBinding.root);
        this.adapter = adapter;
        ItemPosterBinding binding = itemPosterBinding;
        this.binding = binding;
        binding.root.setOnClickListener(new ClickAction(adapter, 10, this));
        // Starts at -1 until a bound position is stored.
        this.boundPosition = -1;
    }
}
