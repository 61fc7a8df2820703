/*
 * Runs the SDK against the server whose base URL is the first argument: it lists the "example"
 * context's algorithms, stores four signed claims, then prints each algorithm's ranking without a
 * whitelist and with "alice".
 */
import io.userfeeds.sdk.core.UserfeedsSdk
import io.userfeeds.sdk.core.UserfeedsService
import io.userfeeds.sdk.core.storage.Claim
import io.userfeeds.sdk.core.storage.ClaimWrapper
import io.userfeeds.sdk.core.storage.Signature

fun main(args: Array<String>) {
    UserfeedsSdk.apiKey = "key"
    UserfeedsSdk.apiUrl = args[0]
    val service = UserfeedsService.get()
    val algorithms = service.getAlgorithms("example").blockingGet()
    println(algorithms)
    // Target a is claimed three times, twice by alice, and b once, by bob.
    for ((creator, target) in listOf("alice" to "a", "bob" to "a", "alice" to "a", "bob" to "b")) {
        val claimWrapper = ClaimWrapper.create("example", listOf("labels"), Claim(target, "Title $target"), "client")
        service.putClaim(claimWrapper, Signature(creator, "signed")).blockingAwait()
    }
    for (algorithm in algorithms) for (whitelist in listOf(null, "alice")) {
        val ranking = service.getRanking("example", algorithm, whitelist).blockingGet()
        println("${algorithm.identifier}, whitelist $whitelist: $ranking")
    }
}
