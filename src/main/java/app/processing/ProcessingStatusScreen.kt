/*
 * Renders the parts of a processing-status screen for the wrapped ProcessingScreen, each as its
 * own composable that a caller arranges. Most parts return early unless screen.status holds a
 * given Status. As a result, the in-progress parts (hint, step dots, progress ring, close button)
 * never appear together with the canceled, failed or not-permitted parts. The texts instead
 * collect screen.processor.status and screen.processor.type as Compose state. When no outcome
 * status applies, they fall back to the strings of the current processing type. All drawing goes
 * through the helper objects held in the fields.
 */
package app.processing

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.denoise.processing.ProcessingScreen
import app.processing.ProcessingWidgets as ActionButtons
import app.media2.AudioVideoMerger
import app.text.TextStyles
import app.ui.spacing.Spacing
import app.processing.ProcessingWidgets as UploadScreen
import app.util2.ScreenScale
import app.language2.LanguageManager.strings
import app.layout.ListStateHolder
import app.models.colorScheme
import app.rating.dialog.RatingRenderer as MediaItemHelper
import app.processing.ProcessingWidgets as AppUiHelper
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.ButtonFrame
import com.jalleRia.common.data.enums.Status
import kotlin.math.min
import app.util.FeedbackUtils
import app.util2.AppInfo
import com.jalleRia.common.data.enums.Platform

class ProcessingStatusScreen(val screen: ProcessingScreen) {

    /**
     * Supplies the shared modifier used by the three button rows and the close button.
     */
    private val listState = ListStateHolder()
    /**
     * uploadScreen, appUiHelper and actionButtons are three separate ProcessingWidgets instances
     * under different aliases; merger draws the text lines and caption, and mediaItemHelper draws
     * the error image.
     */
    private val uploadScreen = UploadScreen()
    private val appUiHelper = AppUiHelper()
    private val merger = AudioVideoMerger()
    private val actionButtons = ActionButtons()
    private val mediaItemHelper = MediaItemHelper()

    @Composable
    fun titleSection() {
        val type = screen.processor.type.collectAsState()
        // Collecting status makes the title recompose when the processor's status changes;
        // FILE_SIZE_TOO_LARGE shares the failed title, and any other status shows the type's
        // title, or the generic processing title while type is null.
        val title = when (screen.processor.status.collectAsState().value) {
            Status.CANCELED -> strings.canceledTitle
            Status.FAILED -> strings.failedTitle
            Status.NOT_PERMITTED -> strings.notPermittedMessage
            Status.FILE_SIZE_TOO_LARGE -> strings.failedTitle
            else -> type.value?.title ?: strings.processingTitle
        }

        // Passes the chosen title to the header widget; its expand action calls
        // screen.expandMenu().
        uploadScreen.update(
            title,
            isIntoPage = false,
            hasArticleStyle = false,
            onExpand = { screen.expandMenu() }
        )
    }


    @Composable
    fun bulb() {
        // The hint row exists only while processing runs, so it never sits beside an outcome
        // section.
        if (screen.status.value != Status.IN_PROGRESS) return

        Spacer(modifier = Modifier.height(Spacing.sectionGap))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.contentPadding)
                .background(colorScheme.hintBackground, RoundedCornerShape(Spacing.itemGap))
                .padding(horizontal = Spacing.contentPadding, vertical = Spacing.itemGap),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            appUiHelper.drawIcon(name = "ic_bulb.png", size = IconSize.LG, tint = colorScheme.onTextBase)
            Spacer(modifier = Modifier.width(Spacing.itemGap))
            // The hint text may wrap to five lines beside the bulb icon.
            merger.renderMerge(
                strings.processingHint,
                color = colorScheme.onTextBase,
                maxLines = 5
            )
        }
    }

    @Composable
    fun shortDescription() {
        val type = screen.processor.type.collectAsState()
        // Same mapping as the title, except that outside the outcome statuses a null type or short
        // description yields an empty line, not a default text.
        val message = when (screen.processor.status.collectAsState().value) {
            Status.CANCELED -> strings.canceledMessage
            Status.FAILED -> strings.failedMessage
            Status.NOT_PERMITTED -> strings.notPermittedMessage
            Status.FILE_SIZE_TOO_LARGE -> strings.failedMessage
            else -> type.value?.shortDescription
                ?: ""
        }
        merger.renderMerge(
            message, style = TextStyles.regularSmall, textAlign = TextAlign.Center, maxLines = 2,
            modifier = Modifier.fillMaxWidth()
        )
    }

    @Composable
    fun longDescription() {
        val type = screen.processor.type.collectAsState()
        // Unlike the title and short text, FILE_SIZE_TOO_LARGE gets its own details string here,
        // so this paragraph is the only text that tells it apart from FAILED.
        val message = when (screen.processor.status.collectAsState().value) {
            Status.CANCELED -> strings.canceledDetails
            Status.FAILED -> strings.failedDetails
            Status.NOT_PERMITTED -> strings.notPermittedDetails
            Status.FILE_SIZE_TOO_LARGE -> strings.fileTooLargeDetails
            else -> {
                type.value?.longDescription ?: ""
            }
        }
        merger.renderMerge(
            message, style = TextStyles.blackSmall, color = colorScheme.onTextBase, maxLines = 5,
            textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth()
        )
    }

    @Composable
    fun notPermittedSection() {
        if (screen.status.value != Status.NOT_PERMITTED) return
        // Two equal-weight cells: exit on the left, and on the right an upgrade button filled with
        // a horizontal primary-to-secondary gradient.
        Row(
            modifier = listState.defaultModifier(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap)
        ) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                actionButtons.textButton(strings.exitLabel, Size.LG, onClick = { screen.exit() })
            }
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                val label = strings.upgradeLabel
                val brush = Brush.horizontalGradient(
                    colors = listOf(colorScheme.gradientPrimary, colorScheme.gradientSecondary)
                )
                actionButtons.iconTextButton(
                    label,
                    Size.LG,
                    brush = brush,
                    textColor = colorScheme.onGradientButton,
                    onClick = { screen.upgrade() }
                )
            }
        }
    }

    @Composable
    fun canceledSection() {
        if (screen.status.value != Status.CANCELED) return

        // Restart and exit split the row equally; the exit button takes the on-gradient text
        // colour but is given no brush here.
        Row(
            modifier = listState.defaultModifier(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap)
        ) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                actionButtons.textButton(strings.restartLabel, Size.LG, onClick = { screen.restart() })
            }
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                actionButtons.iconTextButton(
                    strings.exitLabel,
                    Size.LG,
                    textColor = colorScheme.onGradientButton,
                    onClick = { screen.exit() }
                )
            }
        }
    }

    @Composable
    fun failedSection() {
        // FILE_SIZE_TOO_LARGE counts as a failure here, so both statuses offer retry and exit.
        if (screen.status.value != Status.FAILED && screen.status.value != Status.FILE_SIZE_TOO_LARGE) return

        Row(
            modifier = listState.defaultModifier(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap)
        ) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                actionButtons.textButton(strings.retryLabel, Size.LG, onClick = { screen.retry() })
            }
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                actionButtons.iconTextButton(
                    strings.exitLabel,
                    Size.LG,
                    textColor = colorScheme.onGradientButton,
                    onClick = { screen.exit() }
                )
            }
        }
    }


    @Composable
    fun closeButton() {
        if (screen.status.value != Status.IN_PROGRESS) return
        Box(
            modifier = listState.defaultModifier(),
            contentAlignment = Alignment.BottomCenter
        ) {
            var size = Size.MD
            actionButtons.textButton(
                strings.closeLabel,
                size,
                "ic_rating_close_round.png",
                frame = ButtonFrame.WRAP_CONTENT_SIZE,

                onClick = {
                    screen.processor.processor?.cancel()
                })
        }
    }

    @Composable
    fun stepIndicatorRow() {
        // Hidden only for the four outcome statuses; every other status, IDLE included, shows the
        // dots.
        if (screen.status.value == Status.CANCELED || screen.status.value == Status.FAILED || screen.status.value == Status.NOT_PERMITTED || screen.status.value == Status.FILE_SIZE_TOO_LARGE) return
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(Spacing.stepGap)
        ) {
            // One dot per step; with zero steps the row is empty but still takes its vertical
            // padding.
            for (index in 0 until screen.steps) {
                // The steps reached so far are active. currentStep is one-based: with 4 steps and currentStep 1,
                // dot 0 uses the accent colour and dots 1, 2 and 3 use the other colour.
                stepDot(Modifier.weight(1f), index < screen.processor.currentStep.collectAsState().value)
            }
        }
    }

    @Composable
    fun stepDot(modifier: Modifier, isActive: Boolean) {
        // Height scales with the smaller screen ratio: with widthRatio 1.2 and heightRatio 0.9 the
        // dot is 3.6 dp tall. Its width comes from the weight the caller passes, so the dots share
        // the row evenly. The selected semantics lets accessibility services report which steps
        // are reached.
        Box(
            modifier = Modifier
                .height((min(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat() * 4).dp)
                .background(
                    if (isActive) colorScheme.accentGreenPrimary else colorScheme.brandGradientTop,
                    shape = RoundedCornerShape(Spacing.stepCorner)
                )
                .then(modifier)
                .semantics { selected = isActive }
        )
    }

    @Composable
    fun progressSection() {
        // Shown while IDLE as well as IN_PROGRESS, unlike the bulb hint and the close button.
        if (screen.status.value != Status.IN_PROGRESS && screen.status.value != Status.IDLE) return

        val progress = screen.processor.progress.collectAsState()
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The ring and the caption are both aligned to the bottom centre of one Box, so the
            // percentage is drawn over the lower part of the ring.
            bulbHint()
            val value = progress.value?.toFloat()
            // Whole percent followed by a two-digit fraction
            val progressText = if (value == null) "0.00" else {
                // The fraction is cut off, not rounded. For 42.5, left is 42 and 4250 % 100 is 50,
                // giving "42.50%". For 12.0, right is 0, padded to "00".
                val left = value.toInt()
                val right = (value * 100).toInt() % 100
                val rightFormatted = if (right < 10) "0$right" else "$right"
                "$left.$rightFormatted"
            }
            merger.renderCaption("$progressText%")
        }
    }

    @Composable
    fun bulbHint() {
        // A null progress draws no arc.
        val progress = screen.processor.progress.collectAsState().value?.toFloat() ?: 0f
        Canvas(modifier = Modifier.size(Spacing.progressSize)) {
            // Progress is read as a percentage. The arc starts at -90 degrees, which is twelve
            // o'clock, and sweeps clockwise: 25 gives a 90-degree quarter arc and 100 a full
            // circle.
            drawArc(
                color = colorScheme.accentGreenPrimary,
                startAngle = -90f,
                sweepAngle = progress / 100f * 360f,
                useCenter = false
            )
        }
    }

    @Composable
    fun errorImage() {

        // Shown only for the four outcome statuses, the same ones that hide the step row.
        if(screen.status.value != Status.CANCELED &&
            screen.status.value != Status.FAILED &&
            screen.status.value!= Status.NOT_PERMITTED &&
            screen.status.value!= Status.FILE_SIZE_TOO_LARGE) return
        // The image is chosen from screen.processor.status, not from the screen.status used by the
        // check above; NOT_PERMITTED shows the time-limit image and every other outcome shows the
        // error image.
        val image = when (screen.processor.status
            .value) {
                 Status.NOT_PERMITTED -> "ic_time_limit.png"
                 else -> "img_error_rocket_destroyed.png"
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Scales like the step dots: with a smaller ratio of 0.9 the image is 198 dp square.
            mediaItemHelper.drawImage(
                image,
                Modifier.size((min(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat() * 220).dp)
            )
        }
    }

    /** After a failure: the feedback mail to support, with the app's version in the subject. */
    @Composable
    fun contactButton() {
        if (screen.status.value != Status.FAILED && screen.status.value != Status.FILE_SIZE_TOO_LARGE) return
        // The second argument is empty, so all the detail sits in the subject: app name, version
        // name and platform title, separated by " | ".
        actionButtons.textButton(strings.contactUs, Size.MD, frame = ButtonFrame.WRAP_CONTENT_SIZE, onClick = {
            FeedbackUtils.sendFeedback(
                "${AppInfo.appName} feedback | Version Name ${FeedbackUtils.versionName()} | ${Platform.ANDROID.title}",
                ""
            )
        })
    }
}
