package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.entity.MainPage
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Theme

class MainPageResponse: Response<MainPageResponse.Data>() {
  data class Data(
    val recomendedMovies: List<Movie>,
    val row7: List<Movie>,
    val newThemes: List<Theme>,
    val newMovies: List<Movie>,
    val audio: List<Album>,
    val foreignMovies: List<Movie>,
    val editorial: List<Movie>,
    val hispanic: List<Movie>,
    val row8: List<Movie>,
    val row9: List<Movie>
  )

  /**
   * The arguments are positional, so their order must match MainPage's parameters. When data is
   * missing, every row is passed as null rather than as an empty list.
   */
  fun doMap(): MainPage {
    return MainPage(
      data?.recomendedMovies,
      data?.row7,
      data?.newThemes,
      data?.newMovies,
      data?.audio,
      data?.foreignMovies,
      data?.editorial,
      data?.hispanic,
      data?.row8,
      data?.row9
    )
  }
}
