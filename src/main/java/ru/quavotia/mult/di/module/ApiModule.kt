/*
 * Sets up the Retrofit stack for the backend API. The base URL, the configured Gson and the
 * OkHttpClient qualified "default" feed the Retrofit builder, and that builder creates the
 * IDataSource implementation. Only IDataSource and ApiBuilder are singletons. Gson, the converter
 * factory and Retrofit are built anew for each injection, but api builds its one instance from a
 * single Retrofit.
 */
package ru.quavotia.mult.di.module

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import org.joda.time.DateTime

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import ru.quavotia.mult.base.network.ApiBuilder
import ru.quavotia.mult.common.gson.BooleanTypeAdapter
import ru.quavotia.mult.common.gson.DateTimeTypeAdapter
import ru.quavotia.mult.model.api.IDataSource

@Module
class ApiModule {

    /**
     * A setting: the system property mult.api.base.url when given (runs and tests point it at the
     * backend replacement on this machine), else the backend's address.
     */
    @Named("baseUrl")
    @Provides
    fun baseUrl(): String = System.getProperty("mult.api.base.url") ?: "https://cartoons.example/api/v1/"

    @Provides
    fun gson(): Gson = GsonBuilder()
        .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
        .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .excludeFieldsWithoutExposeAnnotation()
        .create()

    @Provides
    fun gsonConverterFactory(
        gson: Gson
    ): GsonConverterFactory = GsonConverterFactory.create(gson)

    /**
     * The scalars factory is added before Gson. Retrofit asks converters in order, so plain String
     * and primitive bodies are handled as raw text. If the order were reversed, Gson, which
     * accepts any type, would try to parse them as JSON.
     */
    @Provides
    fun retrofit(
        @Named("baseUrl") baseUrl: String,
        @Named("default") okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(gsonConverterFactory)
        .build()

    @Singleton
    @Provides
    fun api(retrofit: Retrofit): IDataSource = retrofit.create(IDataSource::class.java)

    @Singleton
    @Provides
    fun apiBuilder(): ApiBuilder = ApiBuilder()
}
