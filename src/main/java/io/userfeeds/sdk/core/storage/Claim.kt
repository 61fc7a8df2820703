/*
 * Plain data classes for claims; Gson uses their property names as the JSON keys of the storage
 * request body.
 */
package io.userfeeds.sdk.core.storage

data class Claim(val target: String, val title: String)

data class Credit(val type: String, val id: String)

data class Signature(val creator: String, val signatureValue: String)

data class SignedClaimWrapper(val context: String, val types: List<String>, val claim: Claim,
                              val credits: List<Credit>, val asserter: Signature)
