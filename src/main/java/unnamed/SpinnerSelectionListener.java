/*
 * On each selection event, reads the grid's selected position and notifies the host only when it
 * differs from the position stored last time.
 */
package unnamed;

public final class SpinnerSelectionListener implements ItemSelectedListener {
    public final CarouselHolder host;

    public SpinnerSelectionListener(CarouselHolder host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(PresenterViewHolder itemViewHolder, Object item, RowViewHolder rowViewHolder, Object rowItem) {
        ContentRow row = (ContentRow) rowItem;
        CarouselHolder carouselHolder = this.host;
        int selectedPosition = carouselHolder.rowView.gridView.getSelectedPosition();
        // The position is stored before onSelectionChanged runs, so the callback sees the new
        // value; repeated events for the same position are ignored.
        if (selectedPosition != carouselHolder.selectedPosition) {
            carouselHolder.selectedPosition = selectedPosition;
            carouselHolder.onSelectionChanged();
        }
    }
}
