package io.userfeeds.sdk.core

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// Set by the app and read by each call when it runs; apiUrl is the server's base URL.
object UserfeedsSdk {
    var apiKey = ""
    var apiUrl = ""
}

internal inline fun <reified T> api(): T = Retrofit.Builder().baseUrl(UserfeedsSdk.apiUrl)
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(T::class.java)
