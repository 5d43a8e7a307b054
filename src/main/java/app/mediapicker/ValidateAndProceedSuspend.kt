/*
 * Resolves the selected items' paths on the IO dispatcher through ProcessMediaListSuspend and the
 * controller, then gives the first resolved item to the listener's view model. It then checks that
 * the hosting activity is alive and online, and opens the sign-in flow, proceeds, or raises the
 * no-internet error. In every case that returns normally, it finishes by clearing the selection
 * and hiding the processing dialog.
 */
package app.mediapicker

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mediamodel.MediaModel
import balance.sync.AppPreferences
import app.context.AppRuntime
import app.context.context

/**
 * Manages the verification and redirection sequence after multi-selection:
 * 1. Resolves the media paths in the background.
 * 2. Validates device internet connectivity.
 * 3. Verifies the Google Sign-In flag from preferences and either requests sign-in or proceeds.
 */
class ValidateAndProceedSuspend(
    private val state: MediaPickerScreen,
    private val controller: MediaSelectionController,
    private val mediaList: ArrayList<MediaModel>,
) {
    suspend fun proceed() {
        // The dialog stays visible through the path resolution and is hidden only at the end,
        // after clearSelection.
        state.viewModel.processingDialog.visible.value = true
        val result = withContext(Dispatchers.IO) {
            ProcessMediaListSuspend(controller, mediaList).process()
        }
        // With no listener, the resolved list is dropped and only the cleanup below runs.
        val listener = state.state.listener
        if (listener != null) {
            // Only the first item goes on; with three selected items, the listener receives
            // result[0] alone.
            val singleMedia = result[0]

            listener.viewModel.media = singleMedia

            // Walk up the wrappers to the hosting activity and check that it is still alive.
            var activityContext = AppRuntime.appContext?.context
            val isActivityAlive = if (activityContext != null) {
                while (activityContext !is Activity && activityContext is ContextWrapper) {
                    activityContext = activityContext.baseContext
                }
                val activity = (activityContext as Activity)
                !activity.isFinishing && !activity.isDestroyed
            } else {
                false
            }
            // A finishing or destroyed activity gives a null context, so it counts as offline and
            // shows the no-internet error.
            val context = if (isActivityAlive) AppRuntime.appContext?.context else null

            val isConnected = if (context != null) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.activeNetworkInfo?.isConnected == true
            } else {
                false
            }

            if (isConnected) {
                // The preference defaults to false, so a missing key sends the user into the
                // sign-in flow.
                if (AppPreferences.getBoolean("isGoogleSignIn", false) != true) {
                    listener.viewModel.signInFlow.set(true)
                } else {
                    listener.viewModel.proceed()
                }
            } else {
                listener.viewModel.noInternetDialog.uiState.errorState.set(true)
            }
        }
        // Runs on every branch, deselecting the matching grid items and emptying the sheet.
        controller.clearSelection()
        state.viewModel.processingDialog.visible.value = false
    }
}
