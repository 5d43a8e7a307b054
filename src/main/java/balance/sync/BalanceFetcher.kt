/*
 * Loads the user profile through the remote client and, when a lifetime available balance is
 * present, stores it in AppPreferences under "userBalance". A failed result, a null profile or a
 * missing balance leaves the stored value unchanged.
 */
package balance.sync

import app.result.ErrorResult
import app.result.ErrorWithMessage
import app.result.Success
import app.models.ProfileModel
import com.jalleRia.common.domain.api.ApiService as RemoteApiClient
import observer.RequestGate

class BalanceFetcher {
    @JvmField val requestGate = RequestGate()
    val repository = RemoteApiClient()
    @JvmField var busy: Boolean = false
    /**
     * The poll loop stops after this many failed status checks, so with its five-second delay it
     * waits about 25 seconds at most.
     */
    val maxAttempts = 5

    suspend fun fetchBalance() {
        val profile = when (val result = repository.getUserProfile(ProfileModel::class)) {
            is Success -> result.data as ProfileModel?
            is ErrorResult, is ErrorWithMessage -> null
        }
        val current = profile?.balances?.lifetime?.availableBalance
        if (current != null) {
            AppPreferences.putString(
                "userBalance",
                current
            )
        }
    }
}
