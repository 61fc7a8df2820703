package io.userfeeds.sdk.core.storage

data class ClaimWrapper(
    val context: String,
    val type: List<String>,
    val claim: Claim,
    val credits: List<Credit>
) {
    companion object {
        /**
         * Credits always hold exactly one "interface" entry carrying the client id.
         */
        fun create(context: String, type: List<String>, claim: Claim, clientId: String) =
            ClaimWrapper(
                context,
                type,
                claim,
                listOf(Credit("interface", clientId))
            )
    }
}
