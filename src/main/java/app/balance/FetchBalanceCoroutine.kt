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
import o5.formatsFor
import o5.toFormatList
import app.network.RemoteApiClient
import app.feedback.ProcessingScreen
import java.util.Locale

class FetchBalanceCoroutine(private val viewModel: ProcessingViewModel, private val mediaType: MediaType) {
     suspend fun run(scope: CoroutineScope){
        val remoteApiClient = RemoteApiClient()
        // Download status is checked for the upload id stored in AppPreferences. Any non-Success
        // result shows the retry dialog below.
        val retrofitResponse = remoteApiClient.checkDownload(AppPreferences.getUploadId(),
            DownloadModel::class)
        when (retrofitResponse) {
            is Success -> {

                val fetchProfileDetailsResponse = remoteApiClient.fetchProfileDetails(
                    ProfileModel::class )

                // A failed profile fetch is ignored. A null balance leaves the previously stored
                // userBalance in place.
                when (fetchProfileDetailsResponse) {
                    is Success -> {
                        val userBalance =
                            (fetchProfileDetailsResponse.data as ProfileModel?)?.account?.wallet?.balance
                        if (userBalance != null) {
                            AppPreferences.putString("userBalance", userBalance)
                        }
                    }
                }
                val downloadModel = (retrofitResponse.data as DownloadModel)
                val processingModel = ProcessingModel(
                    mediaType,
                    type = viewModel.model.type,
                    sourceUri = viewModel.model.sourceUri,
                    fileId = viewModel.model.fileId,
                    presetId = viewModel.model.presetId,
                    audioQueue = viewModel.model.audioQueue
                )
                // Loading is cleared before branching, so both outcomes end the loading state.
                viewModel.setLoading(false)
                // Only the first letter of status is compared, ignoring case. A null status goes
                // to the reward screen, and an empty one makes first() throw
                // NoSuchElementException.
                if (downloadModel.status?.uppercase(Locale.ROOT)?.first() == 'W') {
                    when (mediaType) {
                        MediaType.VIDEO -> {
                            processingModel.outputFormats = toFormatList(formatsFor(viewModel.model.type, false))
                        }
                        else -> {
                            val uploadId = AppPreferences.getUploadId()
                            // Audio uses the name of the queued entry whose id matches the upload
                            // id, or an empty string when none matches.
                            processingModel.sourceUri =
                                viewModel.model.audioQueue?.find { it.id == uploadId }?.name
                                    ?: ""
                            processingModel.audioFormatMode = AudioFormatMode.MP3
                        }
                    }


                    viewModel.resetState()
                    appNavigator?.push(ProcessingScreen(processingModel))
                }
                else
                {
                    viewModel.rewardScreen.apply {
                        // Missing amounts default to 0.
                        this.requiredBalance = downloadModel.requiredBalance?.toLong() ?: 0L
                        this.currentBalance = downloadModel.currentBalance?.toLong() ?: 0L
                        this.visibility.set(true)
                    }
                  }
                }
            else -> {
                viewModel.setLoading(false)
                viewModel.errorState.retryDialog.isVisible.set(true)
            }
            }
        }

}
