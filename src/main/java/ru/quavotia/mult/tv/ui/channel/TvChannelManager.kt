/*
 * Publishes the app's recommended, new, favorites and themes preview channels to the Android TV
 * home screen and keeps their program rows in step with app data. Each channel's record (provider
 * id, name, uriPath, program list) is cached in a field loaded from the Paper book "channels" at
 * construction, and it is written back after every change. initialize creates or updates all four
 * channels, using names from the first language the localization emits. The update methods then
 * replace a channel's programs: they delete every stored program row and insert fresh ones. If a
 * channel's record is still missing when an update method runs, that method returns an error, so
 * initialize has to succeed first.
 */
package ru.quavotia.mult.tv.ui.channel

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.tvprovider.media.tv.Channel
import androidx.tvprovider.media.tv.ChannelLogoUtils
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat

import io.paperdb.Paper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith

import ru.quavotia.mult.R
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.repo.MainPageRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.ThemesRepo
import ru.quavotia.mult.tv.channel.ChannelManager
import ru.quavotia.mult.tv.channel.MultChannel
import ru.quavotia.mult.tv.channel.MultProgram

/**
 * The repos are used only when an update method is passed null and must fetch its own list;
 * localization supplies only the channel names.
 */
class TvChannelManager(
  val context: Context,
  val localization:ILocalization,
  val mainPageRepo: MainPageRepo,
  val moviesRepo: MoviesRepo,
  val themesRepo: ThemesRepo
): ChannelManager {
  companion object {
    const val THEMES_CHANNEL_KEY = "themes"
    const val NEW_CHANNEL_KEY = "new"
    const val RECOMMENDED_CHANNEL_KEY = "recommended"
    const val FAVORITES_CHANNEL_KEY = "favorites"
    const val INTENT_URI_BASE = "channel://mult/"

    const val BOOK_NAME = "channels"
  }

  /**
   * These are read once when the object is built. A field is null when no record has been stored
   * yet, which sends the matching init step down the create path.
   */
  private var themesChannel = Paper.book(BOOK_NAME).read<MultChannel>(THEMES_CHANNEL_KEY)
  private var recommendedChannel = Paper.book(BOOK_NAME).read<MultChannel>(RECOMMENDED_CHANNEL_KEY)
  private var newChannel = Paper.book(BOOK_NAME).read<MultChannel>(NEW_CHANNEL_KEY)
  private var favoritesChannel = Paper.book(BOOK_NAME).read<MultChannel>(FAVORITES_CHANNEL_KEY)

  /**
   * Only the first language value is taken, so a later language change does not rename channels
   * unless initialize runs again. The four steps run in order inside map on the subscribing thread
   * and do provider and disk I/O. If any step throws, the Completable fails and the steps after it
   * do not run.
   */
  override fun initialize(): Completable {
    return localization.getLangObservable()
      .firstOrError()
      .map {
        initRecommendedChannel(it)
        initNewChannel(it)
        initFavoritesChannel(it)
        initThemesChannel(it)
      }
      .ignoreElement()
  }

  /**
   * With a stored record, the channel's name, link and logo are rewritten under its existing id.
   * Without one, a new provider row is inserted and its id is kept.
   */
  private fun initRecommendedChannel(translation: StringHolder) {
    // Each init step decodes its own copy of the logo bitmap.
    val logo = BitmapFactory.decodeResource(context.resources, R.drawable.logo)
    @Suppress("IfThenToSafeAccess")
    if (recommendedChannel != null) {
      updateChannel(recommendedChannel!!, translation.tv_channel_recommended,
                    RECOMMENDED_CHANNEL_KEY, logo)
    } else {
      recommendedChannel = createChannel(translation.tv_channel_recommended,
                                    RECOMMENDED_CHANNEL_KEY, logo)
        ?.also {
          // make channel visible in the TV home screen
          TvContractCompat.requestChannelBrowsable(context, it.id)
        }
    }
    // Written after updates too, so the stored name and uriPath match what was last sent to the
    // provider. Paper takes no null: a failed insert fails initialize here.
    Paper.book(BOOK_NAME).write(RECOMMENDED_CHANNEL_KEY, recommendedChannel!!)
  }

  /**
   * Follows the same update-or-create-then-persist sequence as the recommended channel.
   */
  private fun initNewChannel(translation: StringHolder) {
    val logo = BitmapFactory.decodeResource(context.resources, R.drawable.logo)
    if (newChannel != null) {
      updateChannel(newChannel!!, translation.tv_channel_new, NEW_CHANNEL_KEY, logo)
    } else {
      newChannel = createChannel(translation.tv_channel_new, NEW_CHANNEL_KEY, logo)
    }
    Paper.book(BOOK_NAME).write(NEW_CHANNEL_KEY, newChannel!!)
  }

  private fun initFavoritesChannel(translation: StringHolder) {
    val logo = BitmapFactory.decodeResource(context.resources, R.drawable.logo)
    if (favoritesChannel != null) {
      updateChannel(favoritesChannel!!, translation.tv_channel_favorites,
                    FAVORITES_CHANNEL_KEY, logo)
    } else {
      favoritesChannel = createChannel(translation.tv_channel_favorites,
                                       FAVORITES_CHANNEL_KEY, logo)
    }
    Paper.book(BOOK_NAME).write(FAVORITES_CHANNEL_KEY, favoritesChannel!!)
  }

  private fun initThemesChannel(translation: StringHolder) {
    val logo = BitmapFactory.decodeResource(context.resources, R.drawable.logo)
    if (themesChannel != null) {
      updateChannel(themesChannel!!, translation.tv_channel_themes,
                    THEMES_CHANNEL_KEY, logo)
    } else {
      themesChannel = createChannel(translation.tv_channel_themes,
                                       THEMES_CHANNEL_KEY, logo)
    }
    Paper.book(BOOK_NAME).write(THEMES_CHANNEL_KEY, themesChannel!!)
  }

  /**
   * Builds a preview channel that links to INTENT_URI_BASE + uriPath, inserts it and parses the
   * row id from the returned URI. When the provider returns no URI, this returns null and no logo
   * is stored.
   */
  private fun createChannel(name: String, uriPath: String, logo: Bitmap): MultChannel? {
    //create channel
    val channel: Channel = Channel.Builder()
      .setType(TvContractCompat.Channels.TYPE_PREVIEW)
      .setDisplayName(name)
      .setAppLinkIntentUri(Uri.parse(INTENT_URI_BASE + uriPath))
      .build()

    val channelUri = context.contentResolver.insert(
      TvContractCompat.Channels.CONTENT_URI,
      channel.toContentValues()
    )
    if (channelUri != null) {
      val channelId = ContentUris.parseId(channelUri)

      // set channel logo
      ChannelLogoUtils.storeChannelLogo(context, channelId, logo)

      return MultChannel(channelId, name, uriPath)
    } else {
      return null
    }
  }

  /**
   * Overwrites the provider row selected by id, with no extra selection, and stores the logo
   * again. The in-memory record takes the new name and uriPath, but writing it to Paper is left to
   * the caller.
   */
  private fun updateChannel(
    multChannel: MultChannel,
    name: String,
    uriPath: String,
    logo: Bitmap
  ) {
    //create channel
    val channel: Channel = Channel.Builder()
      .setType(TvContractCompat.Channels.TYPE_PREVIEW)
      .setDisplayName(name)
      .setAppLinkIntentUri(Uri.parse(INTENT_URI_BASE + uriPath))
      .build()

    context.contentResolver.update(
      TvContractCompat.buildChannelUri(multChannel.id),
      channel.toContentValues(),
      null,
      null
    )

    // set channel logo
    ChannelLogoUtils.storeChannelLogo(context, multChannel.id, logo)

    multChannel.name = name
    multChannel.uriPath = uriPath
  }

  /**
   * Replaces all programs: every previously stored program row is deleted by id, the list is
   * cleared and one program is inserted per movie. An insert that returns no URI is skipped, so
   * the stored list can be shorter than movies. An empty movies list leaves the channel with no
   * programs.
   */
  private fun updateChannelProgramsMovies(
    multChannel: MultChannel,
    movies: List<Movie>,
    channelKey: String
  ) {
    for (program in multChannel.programs) {
      context.contentResolver.delete(
        TvContractCompat.buildPreviewProgramUri(program.id),
        null,
        null
      )
    }
    multChannel.programs.clear()

    for (movie in movies) {
      val programBuilder = PreviewProgram.Builder()
        .setChannelId(multChannel.id)
        .setType(TvContractCompat.PreviewProgramColumns.TYPE_TV_SERIES)
        .setTitle(movie.title)
        .setPosterArtUri(movie.thumbnailUrl?.let { Uri.parse(it) })
        .setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_MOVIE_POSTER)
        .setIntentUri(Uri.parse(INTENT_URI_BASE + "movie/${movie.id}"))

      val programUri = context.contentResolver.insert(
        TvContractCompat.PreviewPrograms.CONTENT_URI,
        programBuilder.build().toContentValues()
      )
      if (programUri != null) {
        val programId = ContentUris.parseId(programUri)
        // The stored copy keeps only the relative path and uses empty strings for a null title or
        // thumbnail.
        multChannel.programs.add(
                                 MultProgram(
                                   programId, movie.title ?: "",
                                    "movie/${movie.id}", movie.thumbnailUrl ?: "")
        )
      }
    }

    // Persisting the new program ids lets the next call delete exactly these rows.
    Paper.book(BOOK_NAME).write(channelKey, multChannel)
  }

  /**
   * Mirrors the movie version, except that programs link to "theme/<id>" paths.
   */
  private fun updateChannelProgramsThemes(
    multChannel: MultChannel,
    themes: List<Theme>,
    channelKey: String
  ) {
    for (program in multChannel.programs) {
      context.contentResolver.delete(
        TvContractCompat.buildPreviewProgramUri(program.id),
        null,
        null
      )
    }
    multChannel.programs.clear()

    for (theme in themes) {
      val programBuilder = PreviewProgram.Builder()
        .setChannelId(multChannel.id)
        .setType(TvContractCompat.PreviewProgramColumns.TYPE_TV_SERIES)
        .setTitle(theme.title)
        .setPosterArtUri(theme.thumbnailUrl?.let { Uri.parse(it) })
        .setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_MOVIE_POSTER)
        .setIntentUri(Uri.parse(INTENT_URI_BASE + "theme/${theme.id}"))

      val programUri = context.contentResolver.insert(
        TvContractCompat.PreviewPrograms.CONTENT_URI,
        programBuilder.build().toContentValues()
      )
      if (programUri != null) {
        val programId = ContentUris.parseId(programUri)
        multChannel.programs.add(
                                 MultProgram(
                                   programId, theme.title ?: "",
                                   "theme/${theme.id}", theme.thumbnailUrl ?: "")
        )
      }
    }

    Paper.book(BOOK_NAME).write(channelKey, multChannel)
  }


  /**
   * If the field is still null after reloading from Paper, an error is returned and no repo is
   * touched. A non-null movies list is used as given. Null fetches the main page's recommended
   * movies. The provider work runs only when the Completable is subscribed.
   */
  override fun updateRecommended(movies: List<Movie>?): Completable {
    if (recommendedChannel == null) {
      recommendedChannel = Paper.book(BOOK_NAME).read(RECOMMENDED_CHANNEL_KEY)
    }
    val multChannel = recommendedChannel

    if (multChannel != null) {
      val src = if (movies != null) {
        Single.just(movies)
      } else {
        // If recommendedMovies is null, the !! throws inside map and the Completable fails.
        mainPageRepo.getMainPage().map { mainPage -> mainPage.recommendedMovies!! }
      }
      return src.map { movies ->
        updateChannelProgramsMovies(multChannel, movies, RECOMMENDED_CHANNEL_KEY)
      }.ignoreElement()
    } else {
      return Completable.error(RuntimeException("recommended channel missing"))
    }
  }

  /**
   * Same flow as updateRecommended, but a null list fetches the main page's newMovies.
   */
  override fun updateNew(movies: List<Movie>?): Completable {
    if (newChannel == null) {
      newChannel = Paper.book(BOOK_NAME).read(NEW_CHANNEL_KEY)
    }
    val multChannel = newChannel

    if (multChannel != null) {
      val src = if (movies != null) {
        Single.just(movies)
      } else {
        mainPageRepo.getMainPage().map { mainPage -> mainPage.newMovies!! }
      }
      return src.map { movies ->
        updateChannelProgramsMovies(multChannel, movies, NEW_CHANNEL_KEY)
      }.ignoreElement()
    } else {
      return Completable.error(RuntimeException("new channel missing"))
    }
  }

  /**
   * Same flow as the other update methods, except for how the list is built when movies is null.
   */
  override fun updateFavorites(movies: List<Movie>?): Completable {
    if (favoritesChannel == null) {
      favoritesChannel = Paper.book(BOOK_NAME).read(FAVORITES_CHANNEL_KEY)
    }
    val multChannel = favoritesChannel

    if (multChannel != null) {
      val src = if (movies != null) {
        Single.just(movies)
      } else {
        // zipWith waits for both lists, then drops any bookmark whose id is in the hidden list.
        // For example, bookmarks 1, 2, 3 with hidden 2 put 1 and 3 on the channel.
        moviesRepo.getBookmarks()
          .zipWith(moviesRepo.getHidden())
          .map { (bookmarks, hidden) ->
            bookmarks.filter { bookmark ->
              hidden.none { hiddenMovie ->
                bookmark.id == hiddenMovie.id
              }
            }
          }
      }
      return src.map { movies ->
        updateChannelProgramsMovies(multChannel, movies, FAVORITES_CHANNEL_KEY)
      }.ignoreElement()
    } else {
      return Completable.error(RuntimeException("favorites channel missing"))
    }
  }


  override fun updateThemes(themes: List<Theme>?): Completable {
    if (themesChannel == null) {
      themesChannel = Paper.book(BOOK_NAME).read(THEMES_CHANNEL_KEY)
    }
    val multChannel = themesChannel

    if (multChannel != null) {
      val src = if (themes != null) {
        Single.just(themes)
      } else {
        // Fetches one page of up to 20 themes starting at 0, and doMap turns it into the theme
        // list used for the programs.
        themesRepo.getThemes(0, 20)
                  .map { themesPage -> themesPage.doMap() }
      }
      return src.map { themes ->
        updateChannelProgramsThemes(multChannel, themes, THEMES_CHANNEL_KEY)
      }.ignoreElement()
    } else {
      return Completable.error(RuntimeException("themes channel missing"))
    }
  }

}
