package app.feedback

import android.annotation.SuppressLint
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
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.export.DenoiseExporter
import app.language2.LanguageManager
import app.media.ui.ActionButtons
import app.media.ui.MediaItemHelper
import app.media2.AudioVideoMerger
import app.feedback.ExportColors as ColorTokens
import app.models.*
import app.util2.ScreenScale
import app.text.TextStyles
import app.toolbar.TopBar
import app.ui.spacing.Spacing
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.ButtonFrame
import com.jalleRia.common.data.enums.Status

@SuppressLint("UseKtx", "ConfigurationScreenWidthHeight")
@Suppress("PreferKotlinClasses", "TooManyFunctions")
class ProcessingStatusView(private val model: DenoiseExporter) {
    private val merger = AudioVideoMerger()
    private val actionButtons = ActionButtons()
    private val mediaItemHelper = MediaItemHelper()
    private val uiHelper = AppUiHelper()
    private val topBar = TopBar()
    /**
     * This is a separate AppUiHelper instance from uiHelper and is used only for the hint icon.
     */
    private val iconHelper = AppUiHelper()

    @Composable
    fun renderProgressValue() {
        // A null progress counts as 0, so no arc is drawn. The value is read as a percentage: 50
        // sweeps 180 degrees.
        val progressValue = model.processor.progress.collectAsState().value?.toFloat() ?: 0f

        // Starting at -90 degrees puts the arc's origin at twelve o'clock. The stroke is a tenth
        // of the smaller canvas side.
        Canvas(modifier = Modifier.size(Spacing.space40)) {
            // Arc sweep follows the percentage value
            drawArc(
                color = Color.White,
                startAngle = -90f,
                sweepAngle = 360f * progressValue / 100f,
                useCenter = false,
                style = Stroke(width = size.minDimension / 10f)
            )
        }
    }

    @Composable
    fun renderCloseButton() {
        // This gate reads model.status, while the description and title switch on
        // model.processor.status collected as state.
        if (model.status.value != Status.IN_PROGRESS)
            return

        Box(modifier = uiHelper.contentModifier(), contentAlignment = Alignment.Center) {
            // Closing goes to the result screen with the same argument as the canceled and failed
            // buttons.
            actionButtons.rounded(
                buttonText = LanguageManager.strings.closeButton,
                size = Size.MD,
                iconUrl = "ic_rating_close_round.png",
                buttonFrame = ButtonFrame.WRAP_CONTENT_SIZE,
                onTap = { model.openResultScreen(true) }
            )
        }
    }

    /**
     * Renders the hint content when the process is in progress.
     *
     * This composable function adds vertical space, displays a bulb icon, and shows a description text.
     */
    @Composable
    fun renderHintContent() {
        // The hint only appears while processing is running and disappears on any other status.
        if (model.status.value != Status.IN_PROGRESS)
            return

        // The spacer sits outside the Row, so it is skipped together with the hint.
        Spacer(Modifier.height(Spacing.space12))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.space8)
                .background(color = ColorTokens.hintBackground, shape = RoundedCornerShape(Spacing.space16))
                .padding(horizontal = Spacing.space8, vertical = Spacing.space16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon uses the same tint as the hint text.
            iconHelper.icon("ic_bulb.png", IconSize.LG, ColorTokens.accentBlueQuinary)
            Spacer(Modifier.width(Spacing.space16))
            merger.text(
                text = LanguageManager.strings.processingHint,
                color = ColorTokens.accentBlueQuinary,
                maxLines = 5
            )
        }
    }

    /**
     * Renders an error image if the process status is either CANCELED or FAILED.
     *
     * If the status is neither CANCELED nor FAILED, the function returns early.
     */
    @Composable
    fun renderActionButton() {
        // Membership in the two-item list means only CANCELED or FAILED get past this check.
        if (model.status.value !in listOf(Status.CANCELED, Status.FAILED))
            return

        // The image side is the smaller of the two screen scales times 220 dp. For example, scales
        // 1.2 and 0.9 give 198 dp.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Image size scales with the screen
            mediaItemHelper.image(
                url = "img_error_rocket_destroyed.png",
                modifier = Modifier
                    .size((minOf(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat() * 220).dp)
            )
        }
    }

    /**
     * Renders the long description of the process.
     *
     * For a canceled or failed process the matching text is shown instead.
     */
    @Composable
    fun renderIcon() {
        // A null process type gives an empty description unless the status overrides it.
        val baseTitle = model.processor.type.collectAsState().value?.longDescription.orEmpty()

        // Determine the text based on the current process state
        val title = when (model.processor.status.collectAsState().value) {
            // Canceled and failed texts replace the type's description whatever the type is.
            Status.CANCELED -> LanguageManager.strings.canceledLongDescription
            Status.FAILED -> LanguageManager.strings.failedLongDescription
            else -> baseTitle
        }

        // Display the text
        merger.text(
            text = title,
            style = TextStyles.regularLarge,
            color = ColorTokens.accentBlueQuinary,
            textAlign = TextAlign.Center,
            maxLines = 5,
            modifier = Modifier
                .fillMaxWidth()
        )
    }

    /**
     * Renders a short description text of the process.
     *
     * For a canceled or failed process the matching text is shown instead.
     */
    @Composable
    fun renderShortDescription() {
        // Fetch the short description from the active process type
        val baseDescription = model.processor.type.collectAsState().value?.shortDescription.orEmpty()

        // Determine the description based on the current process state
        val description = when (model.processor.status.collectAsState().value) {
            // Same override as the long description, using the short variants.
            Status.CANCELED -> LanguageManager.strings.canceledShortDescription
            Status.FAILED -> LanguageManager.strings.failedShortDescription
            else -> baseDescription
        }

        // Display the description
        merger.text(
            text = description,
            style = TextStyles.regularMedium,
            textAlign = TextAlign.Center,
            maxLines = 2,
            modifier = Modifier
                .fillMaxWidth()
        )
    }

    /**
     * Renders a progress indicator when the process is in progress or idle.
     *
     * This composable function returns early if the status is neither IN_PROGRESS nor IDLE.
     * It draws the progress value and a text element showing it as a percentage.
     */
    @Composable
    fun renderStepIndicator() {
        // Check if the status is IN_PROGRESS or IDLE
        if (model.status.value != Status.IN_PROGRESS && model.status.value != Status.IDLE)
            // IDLE still shows the indicator, so it can render before any progress has arrived.
            return

        // This progress state feeds only the label. renderProgressValue collects the same flow on
        // its own.
        val progress = model.processor.progress.collectAsState()

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Box stacks its children in order, so the percentage label is drawn over the arc.
            renderProgressValue()

            // Get the progress value
            val progressValue = progress.value?.toFloat()

            // Format the progress value with two decimal places
            val formattedProgress = if (progressValue == null) {
                "0.00"
            } else {
                // Truncates rather than rounds to two decimals. For example, 42.5 gives wholePart
                // 42 and 4250 % 100 = 50, so the label reads "42.50%". A null value shows "0.00".
                val wholePart = progressValue.toInt()
                val decimalPart = ((progressValue * 100).toInt() % 100)

                // Add leading zero to decimal part if it's a single digit
                val decimal = if (decimalPart < 10) "0$decimalPart" else "$decimalPart"

                "$wholePart.$decimal"
            }

            // Render the text composable with the formatted progress value
            merger.label(text = "$formattedProgress%")
        }
    }

    /**
     * Renders a row of step indicators based on the total number of steps and the current step.
     *
     * This composable function displays a series of progress bars, where each step is visually distinct.
     * It returns early if the status is canceled or failed.
     */
    @Composable
    fun renderStepIndicators() {
        // Return early if the status is canceled or failed
        if (model.status.value == Status.CANCELED || model.status.value == Status.FAILED)
            // The step row is shown for every other status, IDLE included.
            return

        // Create a row for step indicators
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.space8),
            horizontalArrangement = Arrangement.spacedBy(Spacing.indicatorGap)
        ) {
            // Generate indicators for each step
            for (index in 0..<model.count) {
                // Determine if the step is active based on the current step
                val isActive = index < model.processor.step.collectAsState().value

                // Render each step indicator
                renderStep(
                    modifier = Modifier.weight(1f),
                    active = isActive
                )
            }
        }
    }

    /**
     * Renders a single step indicator in the progress view.
     *
     * This composable function displays a small rounded line, with a color indicating whether the step is active.
     * The width of the line is determined by the provided modifier.
     *
     * @param modifier The modifier to set the width of the line.
     * @param active A boolean indicating whether the step is active (true) or not (false).
     */
    @Composable
    fun renderStep(modifier: Modifier, active: Boolean) {
        // Height scales with the screen
        val height = (minOf(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat() * 4).dp

        // Render the step indicator
        Box(
            modifier = Modifier
                .height(height)
                .background(
                    color = if (active) ColorTokens.stepActive else ColorTokens.brandTertiary,
                    shape = RoundedCornerShape(Spacing.indicatorRadius)
                )
                .then(modifier)
                .semantics { selected = active }
        )
    }

    /**
     * Renders the title bar with the process title.
     *
     * For a canceled or failed process the matching title is shown instead.
     */
    @Composable
    fun renderTitle() {
        // Get the process title from the model's processor
        val processTitle = model.processor.type.collectAsState().value?.title
            ?: LanguageManager.strings.processingTitle

        // Determine the title based on the current status
        val title = when (model.processor.status.collectAsState().value) {
            // Canceled and failed titles take precedence. Otherwise a null process type falls back
            // to processingTitle.
            Status.CANCELED -> LanguageManager.strings.canceledTitle
            Status.FAILED -> LanguageManager.strings.failedTitle
            else -> processTitle
        }

        // The two boolean flags are passed positionally. Back always goes to model.onBack().
        topBar.title(
            title,
            false,
            false,
            onBack = { model.onBack() }
        )
    }

    /**
     * Renders two buttons side by side when the process was canceled.
     */
    @Composable
    fun renderCanceledContent() {
        // The canceled pair renders only for CANCELED, so it never appears together with the
        // failed pair.
        if (model.status.value != Status.CANCELED)
            return

        // Both boxes weigh 1f, so the two buttons split the row width equally after the 16 gap.
        Row(
            modifier = uiHelper.contentModifier(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.space16)
        ) {
            // Primary button
            Box(Modifier.weight(1f)) {
                // Both canceled buttons call openResultScreen(true) and differ only in label and
                // style.
                actionButtons.rounded(
                    buttonText = LanguageManager.strings.canceledPrimaryButton,
                    size = Size.LG,
                    onTap = {
                        model.openResultScreen(true)
                    }
                )
            }

            // Outline button
            Box(Modifier.weight(1f)) {
                actionButtons.outline(
                    buttonText = LanguageManager.strings.secondaryButton,
                    size = Size.LG,
                    onTap = {
                        model.openResultScreen(true)
                    },
                    borderColor = ColorTokens.outlineBorder
                )
            }
        }
    }

    /**
     * Renders two buttons side by side when the process failed.
     */
    @Composable
    fun renderFailedContent() {
        // The failed pair renders only for FAILED.
        if (model.status.value != Status.FAILED)
            return

        Row(
            modifier = uiHelper.contentModifier(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.space16)
        ) {
            // Primary button
            Box(Modifier.weight(1f)) {
                // Both failed buttons trigger the same action as the canceled ones.
                actionButtons.rounded(
                    buttonText = LanguageManager.strings.failedPrimaryButton,
                    size = Size.LG,
                    onTap = { model.openResultScreen(true) }
                )
            }

            // Outline button
            Box(Modifier.weight(1f)) {
                actionButtons.outline(
                    buttonText = LanguageManager.strings.secondaryButton,
                    onTap = { model.openResultScreen(true) },
                    size = Size.LG,
                    borderColor = ColorTokens.outlineBorder
                )
            }
        }
    }
}
