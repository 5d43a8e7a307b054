package balance.sync

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.result.ErrorResult
import app.result.ErrorWithMessage
import apiresult.PurchaseListener
import app.result.Success
import app.models.TransactionModelAndroid
import app.models.TransactionResponse

/**
 * Checks the purchase status every five seconds until it succeeds or the attempts run out,
 * then reports the outcome to the listener on the main thread.
 */
internal suspend fun CoroutineScope.pollBalance(
    attempts: IntArray,
    fetcher: BalanceFetcher,
    owner: TransactionModelAndroid,
    stopped: BooleanArray,
    listener: PurchaseListener?,
) {
    // The single-element arrays let the caller read the attempt count and outcome after this
    // returns.
    while (attempts[0] < fetcher.maxAttempts) {
        // The first check happens five seconds after start, so five failures take at least 25
        // seconds.
        delay(5.seconds)
        when (fetcher.repository.getPurchaseStatus(owner, TransactionResponse::class)) {
            is Success -> {
                stopped[0] = true
                fetcher.fetchBalance()
                break
            }
            is ErrorResult, is ErrorWithMessage -> attempts[0]++
            else -> Unit
        }
        if (stopped[0] || attempts[0] >= fetcher.maxAttempts) break
    }
    // Reports on a new main-thread scope; true only after a successful status check.
    CoroutineScope(Dispatchers.Main).launch { updateBalanceState(listener, stopped[0]) }
}
