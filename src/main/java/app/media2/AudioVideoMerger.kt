/*
 * Supplies the video picker's query settings (media type, MediaStore video URI, sort fields, title
 * and extension patterns), offers composable text helpers, and runs an audio and video merge
 * through FFmpegKit. The text helpers return early and draw nothing when given null text. deliver
 * reads the three paths from params.info, stores the built command back on it, and puts the
 * callback and input duration into the shared FfmpegState before execute starts the run. cancel
 * sets FfmpegState.cancelled first and then asks FFmpegKit to cancel its task.
 */
package app.media2

import android.net.Uri
import android.provider.MediaStore
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.common.TextConstants
import app.denoise.ProcessCallback
import app.mediapicker.query.QueryDefaults
import app.models.ProcessParams
import app.result.Cancellable
import app.text.TextStyles
import app.ui2.PickerTheme
import balance.sync.FfmpegBinaryHandler
import balance.sync.FfmpegState
import com.arthenica.ffmpegkit.usecase.FFmpegKitUseCase
import com.draranor.mediaPicker.common.data.enums.MediaType
import kotlin.jvm.internal.k_2
import mediapicker.switchmap.FormatTypes

class AudioVideoMerger : FetchSelection, Cancellable {

    @Composable
    fun renderMerge(
        text: String?,
        style: TextStyle = TextStyles.body,
        color: Color = PickerTheme.colors().text,
        textAlign: TextAlign = TextAlign.Start,
        maxLines: Int = 1,
        modifier: Modifier = Modifier,
        lineHeight: TextUnit = TextUnit.Unspecified
    ) {
        // Null text composes nothing, so callers can pass strings that may be missing without
        // checking them first.
        if (text == null) return
        // Text longer than maxLines, which defaults to one, is cut off with an ellipsis.
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = style
        )
    }

    @Composable
    fun renderContact(
        text: String?,
        color: Color = PickerTheme.colors().text
    ) {
        if (text == null) return
        Text(
            text = text,
            color = color,
            style = TextStyles.title
        )
    }

    override fun getMediaType(): MediaType = MediaType.VIDEO

    override fun getContentUri(): Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /**
     * For extensions mp4 and mkv with a separator of ", ", the title reads "mp4, mkv".
     */
    override fun getTitle(): String = FormatTypes.extensions.joinToString(TextConstants.separator)

    override fun getSortFields(): Array<out String?>? {
        return QueryDefaults.sortFields
    }

    override fun getFormatPatterns(): Array<out String?>? {
        // LIKE patterns matching every supported extension
        return FormatTypes.extensions.map { "%.$it" }.toTypedArray()
    }

    @Composable
    fun renderCaption(
        text: String?,
        color: Color = PickerTheme.colors().text
    ) {
        if (text == null) return
        Text(
            text = text,
            color = color,
            style = TextStyles.caption
        )
    }

    override fun deliver(params: ProcessParams) {
        val info = params.info
        try {
            // A null path throws at !! and lands in the catch below, which only prints the
            // exception, so no command is stored, no callback is set and nothing is executed.
            val video = info.inputVideoPath!!
            val audio = info.inputAudioPath!!
            val output = info.outputPath!!
            val command = k_2.m?.getAudioVideoMergeCommand(video, audio, output) ?: arrayListOf()

            info.command = command
            val duration = info.inputDuration
            // Callback and duration go into FfmpegState before execute, so they are already in
            // place when the run begins.
            FfmpegState.callback = ProcessCallback(params, null)
            FfmpegState.duration = duration
            FFmpegKitUseCase.getInstance()
                .execute(command.toTypedArray(), FfmpegBinaryHandler())
        } catch (e: Exception) {
            println("AudioVideoMergerProcessor: process: $e")
        }
    }

    override fun cancel() {
        FfmpegState.cancelled = true
        FFmpegKitUseCase.getInstance().cancelTask()
    }
}
