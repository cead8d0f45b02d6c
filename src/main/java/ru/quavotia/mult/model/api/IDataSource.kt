/*
 * Declares the app's HTTP API as a Retrofit interface, where each method maps to one endpoint
 * relative to the base URL and returns an RxJava Single or Completable that performs the call when
 * subscribed. Request bodies are data classes that wrap their payload in a data object, and
 * responses are parsed into the matching response types. Methods taking @Url accept a full or
 * relative URL in place of the annotated path, so a link obtained elsewhere can be fetched
 * directly, with paging added as query parameters where declared.
 */
package ru.quavotia.mult.model.api

import ru.quavotia.mult.model.api.request.CodeByEmailRequest
import ru.quavotia.mult.model.api.request.CodeByPhoneRequest
import ru.quavotia.mult.model.api.request.EmailCodeConfirmRequest
import ru.quavotia.mult.model.api.request.FeedbackRequest
import ru.quavotia.mult.model.api.request.PhoneCodeConfirmRequest
import ru.quavotia.mult.model.api.request.ProfileSaveRequest
import ru.quavotia.mult.model.api.request.PurchaseCancelAnswerRequest
import ru.quavotia.mult.model.touch.remote.TouchRequest
import ru.quavotia.mult.model.api.response.AboutResponse
import ru.quavotia.mult.model.api.response.AlbumResponse
import ru.quavotia.mult.model.api.response.AlbumsResponse
import ru.quavotia.mult.model.api.response.CodeConfirmResponse
import ru.quavotia.mult.model.api.response.CodeRequestResponse
import ru.quavotia.mult.model.api.response.EpisodeResponse
import ru.quavotia.mult.model.api.response.EpisodesResponse
import ru.quavotia.mult.model.api.response.FaqResponse
import ru.quavotia.mult.model.api.response.FeedbackResponse
import ru.quavotia.mult.model.api.response.LocalizationResponse
import ru.quavotia.mult.model.api.response.MainPageResponse
import ru.quavotia.mult.model.api.response.MovieResponse
import ru.quavotia.mult.model.api.response.MoviesResponse
import ru.quavotia.mult.model.api.response.MusicPageResponse
import ru.quavotia.mult.model.api.response.NewsResponse
import ru.quavotia.mult.model.api.response.OfferPromoResponse
import ru.quavotia.mult.model.api.response.PageBannerResponse
import ru.quavotia.mult.model.api.response.PageBannersResponse
import ru.quavotia.mult.model.api.response.ProfileResponse
import ru.quavotia.mult.model.api.response.PromoblocksResponse
import ru.quavotia.mult.model.api.response.RubricsResponse
import ru.quavotia.mult.model.api.response.StreamsResponse
import ru.quavotia.mult.model.api.response.TagsResponse
import ru.quavotia.mult.model.api.response.ThemeResponse
import ru.quavotia.mult.model.api.response.ThemesResponse
import ru.quavotia.mult.model.api.response.TrackResponse
import ru.quavotia.mult.model.api.response.TracksResponse
import ru.quavotia.mult.model.touch.remote.TouchResponse
import retrofit2.http.Body
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import okhttp3.MultipartBody
import okhttp3.ResponseBody

interface IDataSource {

    /**
     * Phone and email code requests both return CodeRequestResponse, and both confirmations return
     * CodeConfirmResponse, so callers can handle the two flows with the same result types.
     */
    @POST("profile/get_code")
    fun requestCode(@Body body: CodeByPhoneRequest): Single<CodeRequestResponse>

    @POST("profile/get_email_code")
    fun requestEmailCode(@Body body: CodeByEmailRequest): Single<CodeRequestResponse>

    @POST("profile/confirm_code")
    fun confirmCode(@Body body: PhoneCodeConfirmRequest): Single<CodeConfirmResponse>

    @POST("profile/confirm_email_code")
    fun confirmEmailCode(@Body body: EmailCodeConfirmRequest): Single<CodeConfirmResponse>

    @POST("profile")
    fun saveProfile(@Body body: ProfileSaveRequest): Single<ProfileResponse>

    @GET("profile/me")
    fun getProfile(): Single<ProfileResponse>

    /**
     * Retrofit URL-encodes path values by default, so a vendor containing a slash is sent as one
     * encoded segment rather than as two path levels.
     */
    @GET("i18n/{vendor}")
    fun getLocalization(@Path("vendor") vendor: String): Single<LocalizationResponse>

    @GET("faq")
    fun getFaq(): Single<FaqResponse>

    @GET("news")
    fun getNews(): Single<NewsResponse>

    @GET("about_page/{vendor}")
    fun getAbout(@Path("vendor") vendor: String): Single<AboutResponse>

    /**
     * License, about and privacy pages all parse into AboutResponse.
     */
    @GET("license_agreement/{vendor}")
    fun getLicense(@Path("vendor") vendor: String): Single<AboutResponse>

    @GET("about_personal_data")
    fun getPrivacy(): Single<AboutResponse>

    @GET("promo_screen")
    fun getOfferPromo(): Single<OfferPromoResponse>

    @GET("main_page")
    fun getMainPage(): Single<MainPageResponse>

    @GET("page_banners")
    fun getPageBanners(): Single<PageBannersResponse>

    @GET("promo_page/{id}")
    fun getPromoPage(@Path("id") id: String): Single<PageBannerResponse>

    @GET("movies")
    fun searchMovies(@Query("query") query: String): Single<MoviesResponse>

    /**
     * Query parameters left null are omitted, so getMovies("s", 1, 20) requests
     * movies/s?page=1&page_size=20 with no filter or ordering.
     */
    @GET("movies/{sort}")
    fun getMovies(
        @Path("sort") sort: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("made_in_russia") madeInRussia: Boolean? = null,
        @Query("order_by") orderBy: String? = null,
        @Query("order_direction") orderDirection: String? = null
    ): Single<MoviesResponse>

    /**
     * The overload resolves a relative url against the base URL and uses an absolute url as it is,
     * replacing the movies/{sort} path entirely.
     */
    @GET
    fun getMovies(@Url url: String): Single<MoviesResponse>

    /**
     * Shares the movies/{...} URL shape with the sorted list above, and only the response type
     * differs.
     */
    @GET("movies/{id}")
    fun getMovie(@Path("id") id: String): Single<MovieResponse>

    @GET("materials")
    fun searchEpisodes(@Query("query") query: String): Single<EpisodesResponse>

    @GET
    fun getEpisodes(@Url url: String): Single<EpisodesResponse>

    @GET("materials/{id}")
    fun getEpisode(@Path("id") id: String, @Query("quality") quality: String = ""): Single<EpisodeResponse>

    @GET("tags")
    fun getTags(): Single<TagsResponse>

    @GET("rubrics")
    fun getRubrics(): Single<RubricsResponse>

    /**
     * Themes are paged like movies, by page number and page size.
     */
    @GET("themes")
    fun getThemes(@Query("page") page: Int, @Query("page_size") pageSize: Int): Single<ThemesResponse>

    @GET("themes/{id}")
    fun getTheme(@Path("id") id: String): Single<ThemeResponse>

    @POST("feedback")
    fun sendFeedback(@Body body: FeedbackRequest): Single<FeedbackResponse>

    @Multipart
    @POST("/api/v1/feedback_attach/{feedbackId}")
    fun attachLogToFeedback(@Path("feedbackId") feedbackId: String, @Part file: MultipartBody.Part): Single<String>

    @GET
    @Streaming
    fun downloadFile(@Url fileUrl: String): Single<Response<ResponseBody>>

    /**
     * Completable discards any response body and signals only success or failure.
     */
    @POST("profile/logout")
    fun logout(): Completable

    @POST("device/touch")
    fun touch(@Body body: TouchRequest): Single<TouchResponse>

    @GET("tracks/{id}")
    fun getTrack(@Path("id") id: String): Single<TrackResponse>

    @GET("albums/{id}")
    fun getAlbum(@Path("id") id: String): Single<AlbumResponse>

    @GET("stream_channels")
    fun getStreams(): Single<StreamsResponse>

    @GET("promoblocks")
    fun getPromoblocks(): Single<PromoblocksResponse>

    @GET("music_page")
    fun getMusicPage(): Single<MusicPageResponse>

    /**
     * Page and page_size are appended to whatever query string the given url already has.
     */
    @GET
    fun getTracks(@Url url: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Single<TracksResponse>

    @GET("albums")
    fun searchAlbums(@Query("query") query: String): Single<AlbumsResponse>

    /**
     * Completable because only delivery of the answer matters to the caller.
     */
    @POST("android_offer/pool")
    fun sendPurchaseCancelAnswer(@Body request: PurchaseCancelAnswerRequest): Completable

}
