/*
 * Extracts profileId from the response data, returning an empty string when data is null.
 */
package ru.quavotia.mult.model.api.response

import com.google.gson.annotations.Expose
import ru.quavotia.mult.base.network.Response

class CodeConfirmResponse: Response<CodeConfirmResponse.Data>() {
  class Data(
    @Expose val profileId: String
  )

  fun doMap(): String {
    return data?.profileId ?: ""
  }
}
