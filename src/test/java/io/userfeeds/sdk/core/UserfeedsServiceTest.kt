/*
 * Runs the service against a local MockWebServer, queuing each response with respond before the
 * call that uses it and reading the recorded requests back in send order. The checks cover paths,
 * the Authorization header, the JSON body and parsed replies; Robolectric supplies Android's
 * Parcel.
 */
package io.userfeeds.sdk.core

import android.os.Parcel
import io.userfeeds.sdk.core.algorithm.Algorithm
import io.userfeeds.sdk.core.ranking.RankingItem
import io.userfeeds.sdk.core.storage.Claim
import io.userfeeds.sdk.core.storage.ClaimWrapper
import io.userfeeds.sdk.core.storage.Signature
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserfeedsServiceTest {
    /**
     * apiUrl points at this server before any call is made, since each call reads it when it runs.
     */
    private val server = MockWebServer().apply { UserfeedsSdk.apiUrl = url("/").toString() }
    private val service = UserfeedsService.get()

    private fun respond(code: Int, body: String = "") = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun getAlgorithmsAndTheServersRefusal() {
        UserfeedsSdk.apiKey = "key"
        respond(200, """[{"identifier":"claims","description":"d"}]""")
        assertEquals(listOf(Algorithm("claims", "d")), service.getAlgorithms("ctx").blockingGet())
        assertEquals("/ranking/ctx/ key", server.takeRequest().run { "$path ${getHeader("Authorization")}" })
        respond(401)
        // The 401 has an empty body; the error message is "HTTP 401 Client Error", and
        // test().await() collects the error instead of throwing it.
        assertEquals("HTTP 401 Client Error", service.getAlgorithms("ctx").test().await().errors().single().message)
    }

    @Test
    fun getRankingSendsWhitelistOnlyWhenGiven() {
        // Two responses are queued because two requests follow; only the first reply is checked.
        repeat(2) { respond(200, """[{"target":"t","score":2.0,"title":"T"}]""") }
        val algorithm = Algorithm("claims", "d")
        assertEquals(listOf(RankingItem("t", 2.0, "T")), service.getRanking("ctx", algorithm, null).blockingGet())
        service.getRanking("ctx", algorithm, "me").blockingGet()
        // Requests come back in send order: the null whitelist leaves no query, and "me" adds
        // ?whitelist=me.
        assertEquals("/ranking/ctx/claims/", server.takeRequest().path)
        assertEquals("/ranking/ctx/claims/?whitelist=me", server.takeRequest().path)
    }

    @Test
    fun putClaimPostsSignedClaimWithKeyReadAtCallTime() {
        respond(204)
        val claimWrapper = ClaimWrapper.create("ctx", listOf("labels"), Claim("t", "T"), "client")
        // The key is changed after the claim is built, so "later" in the header shows it is read
        // when putClaim runs.
        UserfeedsSdk.apiKey = "later"
        service.putClaim(claimWrapper, Signature("me", "sig")).blockingAwait()
        val request = server.takeRequest()
        assertEquals("POST /storage/ HTTP/1.1 later", "${request.requestLine} ${request.getHeader("Authorization")}")
        assertEquals("""{"context":"ctx","types":["labels"],"claim":{"target":"t","title":"T"},"credits":""" +
            """[{"type":"interface","id":"client"}],"asserter":{"creator":"me","signatureValue":"sig"}}""", request.body.readUtf8())
    }

    @Test
    fun rankingItemParcelRoundTrip() {
        val item = RankingItem("t", 2.5, "T")
        val parcel = Parcel.obtain().apply { item.writeToParcel(this, 0); setDataPosition(0) }
        assertEquals(item, RankingItem.CREATOR.createFromParcel(parcel))
    }
}
