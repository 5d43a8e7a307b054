package app.balance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.models.ProcessRequestModel
import com.jalleRia.common.data.enums.BeforeAfterAction
import com.jalleRia.common.data.enums.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import ui.ContentTypes
import ui.button.ButtonComponents
import app.language2.LanguageManager

/**
 * State of the compare screen for one processed file: which version plays (Before/After), whether
 * a player is playing, and the save/export request ("Reduce noise"/"Process audio/video").
 */
class ProcessingViewModel(val model: ProcessRequestModel) {
    val action = MutableStateFlow(BeforeAfterAction.AFTER)
    val playerFlow = MutableStateFlow(false)
    val placeholder = MutableStateFlow<String?>(null)
    val isProcessing = MutableStateFlow(false)
    val processingStarted = MutableStateFlow(false)
    var processingJob: Job? = null
    var requestedMediaType: MediaType? = null
    val loadingOverlay = ScreenOverlay()
    val messageOverlay = ScreenOverlay()

    fun selectBeforeAfter(beforeAfterAction: BeforeAfterAction) {
        action.value = beforeAfterAction
    }

    fun onPlaybackStarted() {
        playerFlow.value = true
    }

    fun onPlaybackFinished() {
        playerFlow.value = false
    }

    fun setProcessing(processing: Boolean) {
        isProcessing.value = processing
    }

    fun setLoading(loading: Boolean) {
        loadingOverlay.visible.value = loading
        isProcessing.value = loading
    }

    fun resetState() {
        isProcessing.value = false
        processingStarted.value = false
        setLoading(false)
    }

    /** The out-of-balance offer (RewardScreen) as the balance check sets it. */
    val rewardScreen = app.mediascreen.RewardScreen()
    val errorState = ErrorState()

    /** The save/export request for the chosen media type: the balance check runs first. */
    fun startProcessing(mediaType: MediaType) {
        requestedMediaType = mediaType
        processingJob = CoroutineScope(Dispatchers.Main).launch { FetchBalanceCoroutine(this@ProcessingViewModel, mediaType).run(this) }
    }

    /** Runs the balance check again for the last requested media type (the retry dialog's Retry). */
    fun retry() {
        val mediaType = requestedMediaType ?: return
        setProcessing(true)
        startProcessing(mediaType)
    }

    /** Back from the compare screen. */
    fun onDismiss() {
        ContentTypes.navigator?.pop()
    }
}

/** An overlay over the whole screen while visible: a progress indicator, or the message when one is set. */
class ScreenOverlay {
    val visible = MutableStateFlow(false)
    val message = MutableStateFlow<String?>(null)

    @Composable
    fun render() {
        if (!visible.collectAsState().value) return
        val text = message.collectAsState().value
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)), contentAlignment = Alignment.Center) {
            if (text == null) CircularProgressIndicator() else Text(text, color = Color.White)
        }
    }
}

/** The retry dialog shown when the balance check can't reach the server. */
class ErrorState {
    val retryDialog = RetryDialog()
}

class RetryDialog {
    val isVisible = MutableStateFlow(false)
    val dialog = ButtonComponents()

    /** While visible: the no-internet title and message, and Retry, which hides it and runs onRetry. */
    @Composable
    fun render(onRetry: () -> Unit) {
        if (!isVisible.collectAsState().value) return
        val strings = LanguageManager.strings
        dialog.showButton("ic_info.png", strings.noInternetTitle, strings.noInternetMessage, strings.retry) {
            isVisible.value = false
            onRetry()
        }
    }
}

fun MutableStateFlow<Boolean>.set(value: Boolean) {
    this.value = value
}
