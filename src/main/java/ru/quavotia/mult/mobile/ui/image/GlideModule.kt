/*
 * Swaps Glide's loader for GlideUrl models so images are fetched as InputStreams through an OkHttp
 * client built here. The builder is configured first and only built in the final registry call, so
 * SSL settings added on the older-Android branch reach the client.
 */
package ru.quavotia.mult.mobile.ui.image

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import okhttp3.OkHttpClient
import unnamed.SslCompat

@Suppress("unused")
class GlideModule : AppGlideModule() {

    @SuppressLint("CheckResult")
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val httpClientBuilder = OkHttpClient.Builder()

        // Android 7.0 and older get a custom SSL socket factory and trust manager
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            // Destructures the returned pair into socket factory and trust manager.
            val (sslSocketFactory, trustManager) = SslCompat.createSslConfig(context)
            httpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        }

        // replace, unlike append, removes the registered GlideUrl-to-InputStream loaders, so image
        // URLs load only through this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(httpClientBuilder.build()))
    }
}
