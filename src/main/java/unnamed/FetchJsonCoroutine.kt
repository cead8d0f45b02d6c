/*
 * Performs one HTTPS GET for a JSON object and reports the outcome through callbacks. The URL
 * comes from the Stats provider, and the extra headers are applied after the Accept header. A 200
 * body is read line by line and parsed for onSuccess. Any other code, or any exception, goes to
 * onError as a string. The connection is disconnected in every case.
 */
package unnamed

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

internal class FetchJsonCoroutine(
    private val urlProvider: Stats,
    private val headers: Map<String, String>,
    private val onSuccess: suspend (JSONObject) -> Unit,
    private val onError: suspend (String) -> Unit,
) {
    suspend fun fetch() {
        var connection: HttpsURLConnection? = null
        try {
            val url: URL = urlProvider.createUrl()

            // A non-HTTPS URL fails this cast, and the catch below turns that into onError.
            connection = url.openConnection() as HttpsURLConnection

            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")

            // setRequestProperty replaces an existing value, so an Accept entry in headers
            // overrides the default.
            headers.forEach { (key, value) ->
                connection.setRequestProperty(key, value)
            }

            val responseCode = connection.responseCode

            if (responseCode == 200) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))

                val response = StringBuilder()

                try {
                    while (true) {
                        // readLine drops line terminators, so the lines are joined without
                        // newlines, which still parses as JSON.
                        val line = reader.readLine() ?: break
                        response.append(line)
                    }
                } finally {
                    reader.close()
                    inputStream.close()
                }

                // Invalid JSON throws JSONException, and so does anything onSuccess throws. Both
                // are caught below and reported through onError.
                onSuccess(JSONObject(response.toString()))
            } else {
                // Only 200 counts as success, so 201 or 204 are reported as errors too.
                onError("Bad response code: $responseCode")
            }
        } catch (e: Exception) {
            onError(e.message ?: e.toString())
        } finally {
            connection?.disconnect()
        }
    }
}
