/*
 * Declares the ranking endpoints and calls them through a Retrofit client built anew against the
 * current apiUrl, with the current apiKey sent as the Authorization header.
 */
package io.userfeeds.sdk.core.ranking

import io.reactivex.Single
import io.userfeeds.sdk.core.UserfeedsSdk
import io.userfeeds.sdk.core.algorithm.Algorithm
import io.userfeeds.sdk.core.api
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RankingApi {
    /**
     * Lists the algorithms available for a context.
     */
    @GET("ranking/{context}/")
    fun algorithms(@Header("Authorization") apiKey: String, @Path("context") context: String): Single<List<Algorithm>>

    // Retrofit leaves a null whitelist out of the query.
    @GET("ranking/{context}/{algorithm}/")
    fun ranking(@Header("Authorization") apiKey: String, @Path("context") context: String,
                @Path("algorithm") algorithm: String, @Query("whitelist") whitelist: String?): Single<List<RankingItem>>
}

/**
 * Only the algorithm's identifier goes into the path; its description is not sent.
 */
internal fun getRankingImpl(context: String, algorithm: Algorithm, whitelist: String?) =
    api<RankingApi>().ranking(UserfeedsSdk.apiKey, context, algorithm.identifier, whitelist)
