/*
 * Declares the SDK's service contract: fetching algorithms for a context, fetching a ranking for a
 * context and algorithm, and storing a signed claim, each as an RxJava Single or Completable.
 */
package io.userfeeds.sdk.core

import io.reactivex.Completable
import io.reactivex.Single
import io.userfeeds.sdk.core.algorithm.Algorithm
import io.userfeeds.sdk.core.ranking.RankingItem
import io.userfeeds.sdk.core.storage.ClaimWrapper
import io.userfeeds.sdk.core.storage.Signature

interface UserfeedsService {
    companion object {
        /**
         * Every call returns the same shared object, so callers never build their own
         * implementation.
         */
        fun get(): UserfeedsService = UserfeedsServiceImpl
    }

    fun getAlgorithms(context: String): Single<List<Algorithm>>
    fun getRanking(context: String, algorithm: Algorithm, whitelist: String?): Single<List<RankingItem>>
    fun putClaim(claimWrapper: ClaimWrapper, signature: Signature): Completable
}
