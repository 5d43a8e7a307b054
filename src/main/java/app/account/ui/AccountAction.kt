/*
 * Maps an integer kind to one of the delete-account dialog's actions, so AccountScreen can pass an
 * instance directly as a click or dismiss callback.
 */
package app.account.ui

import app.models.DeleteAccountModel
import com.jalleRia.common.domain.api.ApiService as RemoteApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind 1 starts the account deletion; every other kind closes the delete-account dialog.
class AccountAction(private val kind: Int, private val owner: AccountScreen) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.viewModel.settings.uiState.showDeleteAccountDialog.value = false
            1 -> {
                val viewModel = owner.viewModel
                val remoteApiClient = RemoteApiClient()
                val deleteAccountModel = DeleteAccountModel()
                // The deletion runs on the IO dispatcher in a new scope that composition does not
                // own, and this branch leaves the dialog flag unchanged.
                CoroutineScope(Dispatchers.IO).launch { viewModel.deleteAccount(remoteApiClient, deleteAccountModel) }
            }
            else -> owner.viewModel.settings.uiState.showDeleteAccountDialog.value = false
        }
    }
}
