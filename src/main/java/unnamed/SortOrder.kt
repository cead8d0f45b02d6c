package unnamed

/**
 * Episode order on the cartoon page. The ordinals are the positions of the sort dialog's items
 * (MovieFragment.showSortSelection, MovieDialogClickListener) and pick the link in
 * MoviePresenter.loadMovies.
 */
enum class SortOrder {
    ASC, NEWEST, BY_PUBLISHED_DATE, DOWNLOADS
}
