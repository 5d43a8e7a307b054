/*
 * Asks the server for the noise-reduction download of the stored upload id and, once that request
 * succeeds, fetches the profile to cache the user's balance. It then builds a ProcessingModel from
 * the view model's current model. If the download is marked downloadable, it sets the model's
 * format by media type, resets the view model and pushes a ProcessingScreen. Otherwise it fills in
 * and shows the reward screen. A failed download request only clears loading and shows the retry
 * dialog.
 */
package app.balance

import com.jalleRia.common.data.enums.AudioFormatMode
import com.jalleRia.common.data.enums.MediaType
import balance.sync.AppPreferences
import ui.ContentTypes.navigator as appNavigator
import kotlinx.coroutines.CoroutineScope
import app.models.DownloadModel
import app.models.ProcessingModel
import app.models.ProfileModel
import app.result.Success
import com.jalleRia.common.domain.api.ApiService as RemoteApiClient
import app.feedback.ProcessingScreen
import java.util.Locale

class FetchBalanceCoroutine(private val viewModel: ProcessingViewModel, private val mediaType: MediaType) {
     suspend fun run(scope: CoroutineScope){
        val remoteApiClient = RemoteApiClient()
        val retrofitResponse = remoteApiClient.downloadNoiseReduction(AppPreferences.getUploadId(),
            DownloadModel::class)
        when (retrofitResponse) {
            is Success -> {

                // The profile request runs only after a successful download response. If it fails,
                // it is ignored and processing goes on.
                val fetchProfileDetailsResponse = remoteApiClient.getUserProfile(
                    ProfileModel::class )

                when (fetchProfileDetailsResponse) {
                    is Success -> {
                        val userBalance =
                            (fetchProfileDetailsResponse.data as ProfileModel?)?.balances?.lifetime?.availableBalance
                        // A null balance leaves whatever "userBalance" value was stored before.
                        if (userBalance != null) {
                            AppPreferences.putString("userBalance", userBalance)
                        }
                    }
                    else -> {}
                }
                val downloadModel = (retrofitResponse.data as DownloadModel)
                val processingModel = ProcessingModel(
                    mediaType,
                    viewModel.model.outputTitle, viewModel.model.inputPath,
                    viewModel.model.outputPath, null, null,
                    viewModel.model.duration, viewModel.model.size,
                    viewModel.model.denoiseList, 0
                )
                // Loading is cleared before the branch, so the spinner is gone whether the user is
                // sent to processing or to the reward screen.
                viewModel.setLoading(false)
                // Only the first letter of isDownloadable ("true"/"false") is compared, ignoring
                // case. A null value goes to the reward screen, and an empty one makes first() throw
                // NoSuchElementException.
                if (downloadModel.isDownloadable?.uppercase(Locale.ROOT)?.first() == 'T') {
                    when (mediaType) {
                        MediaType.VIDEO -> {
                            processingModel.outputVideoFormat = formatsFor(viewModel.model.outputPath)
                        }
                        else -> {
                            // Non-video media takes its input from the denoise list entry whose id
                            // equals the upload id. With no match or a null list, the input path
                            // becomes an empty string.
                            val uploadId = AppPreferences.getUploadId()
                            processingModel.inputPath =
                                viewModel.model.denoiseList?.find { it.id == uploadId }?.outputPath
                                    ?: ""
                            processingModel.outputAudioFormat = AudioFormatMode.MP3
                        }
                    }


                    // State is reset even when the navigator is null and no screen gets pushed.
                    viewModel.resetState()
                    appNavigator?.push(ProcessingScreen(processingModel))
                }
                else
                {
                    viewModel.rewardScreen.apply {
                        // A missing duration or balance becomes 0, so the reward screen never
                        // receives null amounts.
                        this.requiredBalance = downloadModel.duration?.toLong() ?: 0L
                        this.currentBalance = downloadModel.balance?.toLong() ?: 0L
                        this.visibility.set(true)
                    }
                  }
                }
            else -> {
                // A non-success download result skips the profile request and any navigation.
                viewModel.setLoading(false)
                viewModel.errorState.retryDialog.isVisible.set(true)
            }
            }
        }

}
