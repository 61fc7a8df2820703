package io.userfeeds.sdk.core.storage

import io.reactivex.Completable
import io.userfeeds.sdk.core.UserfeedsSdk

internal fun putClaimImpl(claimWrapper: ClaimWrapper, signature: Signature): Completable {
    // Copies every field of the unsigned wrapper and attaches the signature.
    val signedClaimWrapper = SignedClaimWrapper(
        claimWrapper.context,
        claimWrapper.type,
        claimWrapper.claim,
        claimWrapper.credits,
        signature
    )
    // The API key is read when this function runs, not when the claim was built.
    return StorageApiProvider.get().call(UserfeedsSdk.apiKey, signedClaimWrapper)
}
