/*
 * Plays one media item from MediaControllerModel, choosing the video or audio player by its media
 * type. Platform is set locally to ANDROID, so calls reach androidVideoPlayer and
 * androidAudioPlayer, each given the matching repository from the model.
 */
package app.jalleria.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import bf.androidAudioPlayer
import bf.androidVideoPlayer
import com.jalleRia.common.data.enums.MediaType
import com.jalleRia.common.data.enums.Platform
import theme.PickerTheme
import kotlinx.coroutines.flow.MutableStateFlow
import app.models.MediaControllerModel

class MediaPreview(
    private val media: MediaControllerModel,
) {

    init {
        val allowedFormat = arrayListOf<String>()
        MutableStateFlow(false)
    }

    @Composable
    fun renderMedia(
        uri: String?,
    ) {
        // Any media type other than VIDEO is handled as audio.
        if (media.mediaType == MediaType.VIDEO) {
            renderVideo(url = uri)
        } else {
            // A null uri falls back to the model's own file: renderMedia(null) plays
            // media.fileUrl.
            if (uri == null) {
                renderAudio(audioUrl = media.fileUrl)
            } else {
                renderAudio(audioUrl = uri)
            }
        }
    }


    @Composable
    fun renderVideo(url: String?) {
        val platform = Platform.ANDROID
        if (platform == Platform.IOS) {
            Box(
                modifier = Modifier
                    .background(PickerTheme.colors.background, RectangleShape)
                    .fillMaxWidth()
            ) {
                TODO("Not yet implemented")
            }
        } else {
            // Both the model's fileUrl and the possibly null url are passed on, along with the
            // video repository.
            androidVideoPlayer(media.fileUrl, url, media.videoPlayerRepository)
        }
    }

    @Composable
    fun renderAudio(audioUrl: String) {
        val platform = Platform.ANDROID
        if (platform == Platform.IOS) {
            val controller = media.audioPlayerRepository
            TODO("Not yet implemented")
        }
        androidAudioPlayer(audioUrl, media.audioPlayerRepository)
    }
}
