/*
 * Describes one ranking algorithm and fetches a context's algorithm list with the API key current
 * at call time.
 */
package io.userfeeds.sdk.core.algorithm

import io.userfeeds.sdk.core.UserfeedsSdk
import io.userfeeds.sdk.core.api
import io.userfeeds.sdk.core.ranking.RankingApi

data class Algorithm(val identifier: String, val description: String)

internal fun getAlgorithmsImpl(context: String) = api<RankingApi>().algorithms(UserfeedsSdk.apiKey, context)
