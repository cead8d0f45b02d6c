/*
 * Loads the about, FAQ, license and privacy texts from the API with a fallback to the local cache,
 * and sends feedback with an optional log attachment. The four getters share one chain: the
 * request runs on the IO scheduler, the mapped result is written to the cache, any error switches
 * to the cached copy, and the value is delivered on the Android main thread. The vendor value is
 * sent with the about, license and feedback requests.
 */
package ru.quavotia.mult.model.repo

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.api.request.FeedbackRequest
import ru.quavotia.mult.model.cache.AboutCache

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import ru.quavotia.mult.base.system.Vendor

class AboutRepo(
  val api: IDataSource,
  val cache: AboutCache,
  val logFilePath: String,
  val vendor: Vendor
) {

  /**
   * Any error, including one thrown while mapping or writing the cache, replaces the result with
   * cache.getAbout(), so the cache is read only after the network path fails.
   */
  fun getAbout() =
    api.getAbout(vendor.value).subscribeOn(Schedulers.io())
        .map { it.doMap().also { about -> cache.putAbout(about) } }
        .onErrorResumeNext { cache.getAbout() }
        .observeOn(AndroidSchedulers.mainThread())

  /**
   * Unlike the other getters, the raw FAQ response is mapped twice, once for the cache and once
   * for the emitted value.
   */
  fun getFaq() =
    api.getFaq().subscribeOn(Schedulers.io())
        .map { it.also { faq -> cache.putFaq(faq.doMap()) }.doMap() }
        .onErrorResumeNext { cache.getFaq() }
        .observeOn(AndroidSchedulers.mainThread())

  fun getLicense() =
    api.getLicense(vendor.value).subscribeOn(Schedulers.io())
        .map { it.doMap().also { license -> cache.putLicense(license) } }
        .onErrorResumeNext { cache.getLicense() }
        .observeOn(AndroidSchedulers.mainThread())

  fun getPrivacy() =
    api.getPrivacy().subscribeOn(Schedulers.io())
        .map { it.doMap().also { privacy -> cache.putPrivacy(privacy) } }
        .onErrorResumeNext { cache.getPrivacy() }
        .observeOn(AndroidSchedulers.mainThread())

  fun sendFeedbackProblem(email: String, text: String) = sendFeedback(
      email,
      text,
      FeedbackRequest.Kind.PROBLEM
  )

  fun sendFeedbackImprovement(email: String, text: String) = sendFeedback(
      email,
      text,
      FeedbackRequest.Kind.IMPROVEMENT
  )

  /**
   * No subscribeOn is set here, so the request runs on the caller's subscription scheduler, while
   * the mapping after observeOn runs on the main thread; kind stays null unless a category is
   * given.
   */
  fun sendFeedback(
    email: String,
    text: String,
    kind: FeedbackRequest.Kind? = null
  ) = api.sendFeedback(
      FeedbackRequest(
          FeedbackRequest.Data(
              vendor.value,
              email,
              text,
              kind
          )
      )
  ).observeOn(AndroidSchedulers.mainThread())
      .map { it.doMap() }

  /**
   * The copy is made synchronously when this method is called, before anyone subscribes, so a
   * missing log file makes copyTo throw here instead of producing a failed Single.
   */
  fun attachLogToFeedback(feedbackId: String): Single<String> {
    val logFile = File(logFilePath)
    // The temporary copy sits beside the log at the same path plus a trailing c, and copyTo
    // overwrites any copy already there.
    val tempFile = File(logFilePath + "c")

    // The copy is uploaded under the original log file's name and removed after a successful upload
    logFile.copyTo(tempFile, true)

    val part = MultipartBody.Part.createFormData(
        "file",
        logFile.name,
        tempFile.asRequestBody("text/html".toMediaType())
    )

    // If the upload fails the map step never runs, so the copy stays on disk until the next call
    // overwrites it.
    return api.attachLogToFeedback(feedbackId, part)
        .observeOn(AndroidSchedulers.mainThread())
        .map { string ->
          tempFile.delete()
          return@map string
        }
  }
}
