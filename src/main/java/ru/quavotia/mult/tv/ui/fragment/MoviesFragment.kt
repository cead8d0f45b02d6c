/*
 * Shows a list of movies on a TV screen as a five-column grid under a one-row menu, with a blurred
 * background, backed by a Moxy MoviesPresenter built from the list in the arguments. The first
 * init creates the RowFragment and GridFragment children itself. Focus between menu and grid is
 * managed by hand: onMovieFocused records which grid row holds the focused movie in rowFocused and
 * rowHidden. The D-pad handlers read those flags to move focus and to hide or show the menu row.
 */
package ru.quavotia.mult.tv.ui.fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import jp.wasabeef.glide.transformations.BlurTransformation
import unnamed.withSizeSuffix
import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentMoviesBinding
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.presenter.MoviesPresenter
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MoviesRowItem
import ru.quavotia.mult.tv.view.MoviesView

import ru.quavotia.mult.App
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as ItemAdapter
import androidx.leanback.widget.ListRow as ItemRow
import unnamed.MoviesItemListener
import unnamed.RowClickHandler
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import ru.quavotia.mult.tv.ui.OnKeyListener
import ru.quavotia.mult.tv.ui.viewpresenter.MenuViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MovieViewPresenter

class MoviesFragment() : MvpAppCompatFragment(R.layout.tv_fragment_movies), MoviesView,
    OnKeyListener {

    private var binding: TvFragmentMoviesBinding? = null

    /**
     * Created on the first init and added to the child fragment manager; later init calls only
     * rewire them.
     */
    private var rowFragment: RowFragment? = null
    private var gridFragment: GridFragment? = null

    private lateinit var menuRootOA: ItemAdapter
    private lateinit var menuOA: ItemAdapter
    private lateinit var moviesOA: ItemAdapter

    /**
     * rowFocused means a movie in the first grid row has focus and rowHidden that one in the
     * second row has. While gridFocused is set, releasing DOWN sends focus to the grid; it starts
     * true because no grid movie has had focus yet.
     */
    private var rowFocused = false
    private var gridFocused = true
    private var rowHidden = false

    @InjectPresenter
    lateinit var presenter: MoviesPresenter

    /**
     * Reads the list that newInstance stored as an ArrayList under "movies"; the cast is unchecked
     * because the bundle returns a plain Serializable.
     */
    @Suppress("UNCHECKED_CAST")
    @ProvidePresenter
    fun providePresenter() = MoviesPresenter(AndroidSchedulers.mainThread(), requireArguments().getSerializable("movies") as List<Movie>).also { App.instance.appComponent.inject(it) }

    override fun exit() {
        activity?.finish()
    }

    override fun hideLoading() {
        binding!!.contentLayout.visibility = View.GONE
    }

    override fun init(stringHolder: StringHolder, menuItems: List<MainMenuItem>) {

        // commit() schedules the transaction rather than running it at once, so the children's
        // views may not exist during the rest of this call, and the calls below are null-safe.
        if (rowFragment == null) {
            rowFragment = RowFragment()
            gridFragment = GridFragment()
            childFragmentManager.beginTransaction()
                .apply {
                    add(R.id.row_fragment_container, rowFragment!!)
                    add(R.id.grid_fragment, gridFragment!!)
                }
                .commit()
        } else {
            // On a re-init while a movie below the first grid row has focus, the menu row is kept
            // hidden.
            if (!gridFocused && !rowFocused) {
                rowFragment?.view?.visibility = View.GONE
            }
        }

        rowFragment?.setStateListener(RowClickHandler(7))
        rowFragment?.setOnItemViewClickedListener(MoviesItemListener(this, 0))
        rowFragment?.setOnItemViewSelectedListener(MoviesItemListener(this, 1))

        val classPresenterSelector = ViewBinder()

        classPresenterSelector.setRowHeight(MainMenuItem::class, 80)

        classPresenterSelector.shadowEnabled = false
        classPresenterSelector.selectEffectEnabled = false

        menuRootOA = ItemAdapter(classPresenterSelector)

        val menuPresenter = MenuViewPresenter()

        menuOA = ItemAdapter(menuPresenter)
        menuOA.addAll(menuItems)
        val posterPresenter = MovieViewPresenter { item -> onMovieFocused(item) }
        App.instance.appComponent.inject(posterPresenter)
        moviesOA = ItemAdapter(posterPresenter)

        val menuRow: ItemRow = ItemRow(menuOA)

        menuRootOA.items.add(menuRow)

        rowFragment?.setAdapter(menuRootOA)

        // Five columns are set both on the fragment and, when its view already exists, on
        // gridView.
        gridFragment?.apply {
            numColumns = 5
            gridView?.setNumColumns(5)
            setAdapter(moviesOA)
            setGridPadding(100, 300, 100, 100)
            setOnItemViewClickedListener(MoviesItemListener(this@MoviesFragment, 2))
        }
    }

    /**
     * Only movie cards count. The first five movies sit in the row nearest the menu and the next
     * five below it; a shorter list fills fewer.
     */
    private fun onMovieFocused(item: MoviesRowItem) {
        // Only MOVIE items change the focus state; item.movie!! throws if a MOVIE item carries no
        // movie, and updateMoviesList always sets one.
        if (item.type == MoviesRowItem.Type.MOVIE) {
            gridFocused = false
            // With ten movies, focusing the third sets rowFocused true and rowHidden false, the
            // seventh gives the reverse, and the twelfth clears both. Matching uses equality, so a
            // movie equal to one of the first five counts as first-row.
            rowFocused = presenter.movies.take(5).contains(item.movie)
            rowHidden = presenter.movies.drop(5).take(5).contains(item.movie)
            presenter.onMovieFocused(item.movie!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, state: Bundle?): View {
        binding = TvFragmentMoviesBinding.inflate(inflater, group, false)

        postponeEnterTransition()

        return binding!!.root
    }

    /**
     * UP from the first grid row moves focus to the menu and makes the grid the target for the
     * next DOWN release; UP from the second row shows the menu again. DOWN from the first row
     * hides the menu.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (rowFocused) {
                    rowFragment?.let {
                        it.view?.requestFocus()
                        rowFocused = false
                        gridFocused = true
                    }
                }
                if (rowHidden) {
                    rowFragment?.view?.visibility = View.VISIBLE
                }
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (rowFocused) {
                    rowFragment?.view?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Acts on the DOWN release, after onKeyDown has run, and only while no grid movie has had
     * focus since start or since the last UP into the menu.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (gridFocused) {
                    gridFragment?.view?.requestFocus()
                }
            }
        }
    }

    override fun setBackground(url: String) {
        if (activity == null) {
            return
        }

        val screenWidth = binding!!.ivPoster.resources.displayMetrics.widthPixels

        // Caps the request at 1080 px: a 1920-px-wide screen asks for 1080, a 720-px one for 720.
        val size = minOf(screenWidth, 1080)

        val imageUrl = withSizeSuffix(size, url)

        // The square, center-cropped load keeps the current poster as placeholder and blurs the
        // result with radius 25 after downsampling by 5.
        Glide.with(requireActivity())
            .load(imageUrl)
            .override(size, size)
            .centerCrop()
            .placeholder(binding!!.ivPoster.drawable)
            .apply(bitmapTransform(BlurTransformation(25, 5)))
            .into(binding!!.ivPoster)
    }

    override fun showLoading() {
        binding!!.contentLayout.visibility = View.VISIBLE
    }

    override fun updateMoviesList(movies: List<Movie>) {
        // Each movie is wrapped as a MOVIE item, the only type onMovieFocused reacts to.
        moviesOA.replaceAll(movies.map {
            MoviesRowItem(MoviesRowItem.Type.MOVIE, movie = it)
        })
        // The rows have content: the postponed enter transition may run.
        startPostponedEnterTransition()
    }

    companion object {
        /**
         * Copies the list into an ArrayList because the List interface itself is not Serializable;
         * providePresenter reads it back under the same key.
         */
        fun newInstance(movies: List<Movie>) = MoviesFragment().apply {
            arguments = Bundle().apply {
                putSerializable("movies", ArrayList(movies))
            }
        }
    }
}
