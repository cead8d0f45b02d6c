/*
 * Gson model of the main page payload, a set of named Movie, Theme and Album rows inside the
 * Response envelope; doMap copies each row into a MainPage.
 */
package ru.quavotia.mult.model.api.response

import com.google.gson.annotations.Expose
import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.entity.MainPage
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Theme

class MainPageResponse: Response<MainPageResponse.Data>() {
  data class Data(
    @field:Expose val recomendedMovies: List<Movie>,
    @field:Expose val row7: List<Movie>,
    @field:Expose val newThemes: List<Theme>,
    @field:Expose val newMovies: List<Movie>,
    @field:Expose val audio: List<Album>,
    @field:Expose val foreignMovies: List<Movie>,
    @field:Expose val editorial: List<Movie>,
    @field:Expose val hispanic: List<Movie>,
    @field:Expose val row8: List<Movie>,
    @field:Expose val row9: List<Movie>
  )

  /**
   * Arguments are positional, so their order must match MainPage's parameters; when data is null
   * every row is passed as null rather than failing.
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
