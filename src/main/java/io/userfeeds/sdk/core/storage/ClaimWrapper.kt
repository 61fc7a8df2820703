/*
 * Holds an unsigned claim with its context, types and credit list; putClaimImpl takes one of
 * these, signs it and stores it.
 */
package io.userfeeds.sdk.core.storage

data class ClaimWrapper(
    val context: String,
    val types: List<String>,
    val claim: Claim,
    val credits: List<Credit>
) {
    /**
     * The factory sits in the companion, so callers write ClaimWrapper.create(...) without needing
     * an existing instance.
     */
    companion object {
        // Credits the claim to the given client as its interface
        fun create(
            context: String,
            types: List<String>,
            claim: Claim,
            clientId: String
        ): ClaimWrapper {
            return ClaimWrapper(
                context = context,
                types = types,
                claim = claim,
                credits = listOf(
                    Credit(
                        type = "interface",
                        id = clientId
                    )
                )
            )
        }
    }
}
