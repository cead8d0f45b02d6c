/*
 * One scroll listener serving five behaviours chosen by kind, with target cast to whatever type
 * that kind expects. Kind 3 changes the main screen background once scrolling settles, kind 4
 * fades a movie toolbar and stops its trailer, kind 2 recomputes scrollbar thumbs, kind 1 requests
 * the next page, and kind 0 changes the catalog background. Any other kind does nothing. A target
 * of the wrong type for its kind fails with ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.quavotia.mult.mobile.presenter.CatalogPresenter;
import ru.quavotia.mult.mobile.presenter.MainPresenter;
import ru.quavotia.mult.mobile.presenter.MoviePresenter;
import ru.quavotia.mult.mobile.ui.fragment.CatalogFragment;
import ru.quavotia.mult.mobile.ui.fragment.MainFragment;
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment;
import ru.quavotia.mult.mobile.view.MainView;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.Promoblock;

public final class FeatureScrollListener extends RecyclerScrollListener
{
    /**
     * Fixed at construction; it picks both the branch and the type that target is cast to.
     */
    public final int kind;
    public final Object target;
    
    public FeatureScrollListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int state) {
        switch (this.kind) {
            case 3: {
                // State 0 is RecyclerView's idle state, so the background changes only after a
                // scroll comes to rest, not on every frame.
                if (state == 0) {
                    final RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
                    layoutManager.getClass();
                    final int d1 = ((LinearLayoutManager)layoutManager).d1();
                    Integer value = d1;
                    // A negative value from d1() is treated as no position, and nothing happens.
                    if (d1 < 0) {
                        value = null;
                    }
                    if (value != null) {
                        final MainFragment mainFragment = (MainFragment)this.target;
                        final int intValue = value;
                        final MainPresenter presenter = mainFragment.getPresenter();
                        final PromoblockFeed promoblocks = presenter.promoblocks;
                        // Comparing against the stored index avoids reloading the same image when
                        // the list settles at the same position again.
                        if (!promoblocks.items.isEmpty() && intValue != presenter.backgroundIndex) {
                            presenter.backgroundIndex = intValue;
                            final ArrayList items = promoblocks.items;
                            // The modulo wraps large positions: position 7 with 5 promoblocks
                            // shows item 2, while backgroundIndex keeps the raw 7.
                            final String imageUrl = ((Promoblock)items.get(intValue % items.size())).getImageUrl();
                            if (imageUrl != null) {
                                ((MainView)presenter.getViewState()).loadBackgroundImage(imageUrl);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                return;
            }
        }
    }
    
    @Override
    public void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        final int kind = this.kind;
        GridLayoutManager gridLayoutManager = null;
        switch (kind) {
            default: {
                return;
            }
            case 4: {
                final MovieFragment movieFragment = (MovieFragment)this.target;
                final RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
                // Only a GridLayoutManager is handled; any other layout manager leaves the toolbar
                // alone.
                if (layoutManager instanceof GridLayoutManager) {
                    gridLayoutManager = (GridLayoutManager)layoutManager;
                }
                if (gridLayoutManager == null) {
                    return;
                }
                // When d1() is above 0, the toolbar is made fully opaque and a playing trailer is
                // stopped if a player view exists; the fade below runs only otherwise.
                if (gridLayoutManager.d1() > 0) {
                    final LogTag logTag = MovieFragment.logTag;
                    movieFragment.getBinding().toolbarBackground.setAlpha(1.0f);
                    if (movieFragment.getHeaderBinding().playerView != null) {
                        final MoviePresenter presenter = movieFragment.getPresenter();
                        if (presenter.trailerPlaying) {
                            presenter.stopPlayback();
                        }
                    }
                    return;
                }
                final Rect rect = new Rect();
                recyclerView.getGlobalVisibleRect(rect);
                final View firstChild = gridLayoutManager.s(0);
                if (firstChild == null) {
                    return;
                }
                final Rect rect2 = new Rect();
                firstChild.getGlobalVisibleRect(rect2);
                float n3;
                // A first child reaching past the list's bottom is measured from its top down to
                // that bottom, otherwise from the list's top down to the child's bottom. E.g.
                // height 400, list top 100 and child bottom 300 give 200 / 400 = 0.5, so alpha is
                // 0.5.
                if (rect2.bottom >= rect.bottom) {
                    n3 = (rect.bottom - rect2.top) / (float)firstChild.getHeight();
                }
                else {
                    n3 = (rect2.bottom - rect.top) / (float)firstChild.getHeight();
                }
                float n4 = n3;
                // Capped at 1 so the alpha never goes below 0.
                if (n3 > 1.0f) {
                    n4 = 1.0f;
                }
                final LogTag logTag = MovieFragment.logTag;
                movieFragment.getBinding().toolbarBackground.setAlpha(1.0f - n4);
                return;
            }
            case 2: {
                final ScrollbarController scrollbar = (ScrollbarController)this.target;
                final int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                final int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                final int minimumRange = scrollbar.minimumRange;
                final int computeVerticalScrollRange = scrollbar.recyclerView.computeVerticalScrollRange();
                final int height = scrollbar.recyclerHeight;
                // A vertical thumb is needed only when the content is taller than the view and the
                // view is at least minimumRange high; the horizontal test below mirrors this.
                scrollbar.needVertical = computeVerticalScrollRange - height > 0 && height >= minimumRange;
                final int computeHorizontalScrollRange = scrollbar.recyclerView.computeHorizontalScrollRange();
                final int width = scrollbar.recyclerWidth;
                final boolean needHorizontal = computeHorizontalScrollRange - width > 0 && width >= minimumRange;
                scrollbar.needHorizontal = needHorizontal;
                final boolean needVertical = scrollbar.needVertical;
                // With no thumb needed, the controller moves to state 0 unless it is already
                // there.
                if (!needVertical && !needHorizontal) {
                    if (scrollbar.state != 0) {
                        scrollbar.setState(0);
                    }
                }
                else {
                    if (needVertical) {
                        // Maps the middle of the visible window onto the view height. E.g. height
                        // 1000, range 4000 and offset 1000 give (1000 + 500) * 1000 / 4000 = 375,
                        // and a thumb height of min(1000, 1000000 / 4000) = 250.
                        scrollbar.verticalThumbCenter = (int)((computeVerticalScrollOffset + height / 2.0f) * height / computeVerticalScrollRange);
                        scrollbar.verticalThumbHeight = Math.min(height, height * height / computeVerticalScrollRange);
                    }
                    if (scrollbar.needHorizontal) {
                        scrollbar.horizontalThumbCenter = (int)((computeHorizontalScrollOffset + width / 2.0f) * width / computeHorizontalScrollRange);
                        scrollbar.horizontalThumbWidth = Math.min(width, width * width / computeHorizontalScrollRange);
                    }
                    // Only states 0 and 1 are moved to 1; any other state stays as it is.
                    final int state = scrollbar.state;
                    if (state == 0 || state == 1) {
                        scrollbar.setState(1);
                    }
                }
                return;
            }
            case 1: {
                final PagingScrollState pagingState = (PagingScrollState)this.target;
                // Only a positive dy, that is scrolling toward later items, can trigger a page
                // request.
                if (n2 > 0) {
                    pagingState.visibleCount = ((LinearLayoutManager)pagingState.layoutManager).x();
                    pagingState.totalCount = ((LinearLayoutManager)pagingState.layoutManager).H();
                    final int firstVisible = ((LinearLayoutManager)pagingState.layoutManager).d1();
                    // Once set, loading blocks further requests from this method, which never
                    // clears it.
                    if (!pagingState.loading) {
                        final int visibleCount = pagingState.visibleCount;
                        // Requests the next page once 80% of the items are reached.
                        if (firstVisible + visibleCount >= pagingState.totalCount * 0.8) {
                            // E.g. a total of 50 makes the threshold 40, so a first visible item
                            // at 32 with 8 visible requests a page; the flag is set under the
                            // state's lock before the emit.
                            synchronized (pagingState) {
                                pagingState.loading = true;
                            }
                            ((PageEmitter)pagingState.pageSubject).onNext(1);
                        }
                    }
                }
                return;
            }
            case 0: {
                final CatalogFragment catalogFragment = (CatalogFragment)this.target;
                final FragmentTag tag = CatalogFragment.tag;
                // Reads the layout manager from the fragment's own movies list rather than from
                // the recyclerView argument.
                final RecyclerLayoutManager layoutManager3 = catalogFragment.getBinding().moviesList.getLayoutManager();
                layoutManager3.getClass();
                final int d3 = ((LinearLayoutManager)layoutManager3).d1();
                Integer value3 = d3;
                if (d3 < 0) {
                    value3 = null;
                }
                if (value3 == null) {
                    return;
                }
                final int intValue = value3;
                final CatalogPresenter presenter = catalogFragment.getPresenter();
                // A null result from getOrNull ends the handler.
                final Movie movie = (Movie)CollectionUtils.getOrNull(intValue, (ArrayList)presenter.movies.items);
                if (movie == null) {
                    return;
                }
                final String id = movie.getId();
                Movie value4 = movie;
                // A movie whose id is null counts as missing.
                if (RuntimeChecks.areEqual(id, null)) {
                    value4 = null;
                }
                if (value4 == null) {
                    return;
                }
                final String thumbnailUrl = value4.getThumbnailUrl();
                if (thumbnailUrl == null) {
                    return;
                }
                // Runs on every scroll callback with no check for an unchanged movie, unlike kind
                // 3.
                presenter.getViewState().loadBackground(thumbnailUrl);
                return;
            }
        }
    }
}
