/*
 * Implements the service contract as a stateless singleton in which each method forwards its
 * arguments unchanged to a matching package-level function in the algorithm, ranking or storage
 * package.
 */
package io.userfeeds.sdk.core

import io.reactivex.Completable
import io.reactivex.Single
import io.userfeeds.sdk.core.algorithm.Algorithm
import io.userfeeds.sdk.core.algorithm.getAlgorithmsImpl
import io.userfeeds.sdk.core.ranking.RankingItem
import io.userfeeds.sdk.core.ranking.getRankingImpl
import io.userfeeds.sdk.core.storage.ClaimWrapper
import io.userfeeds.sdk.core.storage.Signature
import io.userfeeds.sdk.core.storage.putClaimImpl

internal object UserfeedsServiceImpl : UserfeedsService {
    override fun getAlgorithms(context: String): Single<List<Algorithm>> = getAlgorithmsImpl(context)
    /**
     * The whitelist may be null and is handed on as is, so this layer adds no default value or
     * validation of its own.
     */
    override fun getRanking(context: String, algorithm: Algorithm, whitelist: String?): Single<List<RankingItem>> =
        getRankingImpl(context, algorithm, whitelist)
    override fun putClaim(claimWrapper: ClaimWrapper, signature: Signature): Completable = putClaimImpl(claimWrapper, signature)
}
