/*
 * Signs a claim wrapper by attaching a signature and sends the result to the storage API.
 */
package io.userfeeds.sdk.core.storage

import io.reactivex.Completable
import io.userfeeds.sdk.core.UserfeedsSdk

fun putClaimImpl(
    claimWrapper: ClaimWrapper,
    signature: Signature
): Completable {
    // Context, types, claim and credits pass through unchanged; only the asserter is added.
    val signedClaimWrapper = SignedClaimWrapper(
        context = claimWrapper.context,
        types = claimWrapper.types,
        claim = claimWrapper.claim,
        credits = claimWrapper.credits,
        asserter = signature
    )

    return StorageApiProvider
        .get()
        .call(
            apiKey = UserfeedsSdk.apiKey,
            body = signedClaimWrapper
        )
}
