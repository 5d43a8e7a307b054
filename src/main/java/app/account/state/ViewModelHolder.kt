package app.account.state

import app.models.DeleteAccountModel
import app.settings2.SettingsHolder
import com.jalleRia.common.domain.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The delete-account dialog's state: the settings it closes, and the deletion on the backend. */
class ViewModelHolder(val settings: SettingsHolder) {
    /** Deletes the account; once the backend has done so, the dialog closes and the account is signed out. */
    suspend fun deleteAccount(client: ApiService, model: DeleteAccountModel) {
        val response = client.deleteAccount(model) ?: return
        if (response.status.value !in 200..299) return
        withContext(Dispatchers.Main) {
            settings.uiState.showDeleteAccountDialog.value = false
            settings.settings.signOut()
        }
    }
}
