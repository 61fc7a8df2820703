/*
 * Posts a signed claim to storage/; get() builds a new Retrofit client on each call, so a changed
 * apiUrl takes effect.
 */
package io.userfeeds.sdk.core.storage

import io.reactivex.Completable
import io.userfeeds.sdk.core.api
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface StorageApi {
    @POST("storage/")
    fun call(@Header("Authorization") apiKey: String, @Body body: SignedClaimWrapper): Completable
}

internal object StorageApiProvider {
    fun get(): StorageApi = api()
}
