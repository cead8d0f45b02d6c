/*
 * Creates Retrofit service implementations from an interface class, using the caller's base URL,
 * OkHttpClient and Gson, and allowing RxJava 3 return types.
 */
package ru.quavotia.mult.base.network

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiBuilder {
    fun <T> createApi(
        api: Class<T>,
        baseUrl: String,
        okHttpClient: OkHttpClient,
        gson: Gson
    ): T {
        // Converters are tried in the order they are added, so the scalars converter handles
        // String and primitive bodies before Gson takes the rest.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit.create(api)
    }
}
