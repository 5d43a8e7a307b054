/*
 * Builds a Compose rating dialog with four parts: a card holding a star badge and a close icon, a
 * header, a row of tappable stars, and a lower section. The lower section holds toggleable
 * options, an optional text input and a submit button, and appears once a star is chosen or
 * feedback is on. Every value shown is read from the state object through collectAsState, and
 * every tap goes to one of its methods, so the UI redraws when its flows change. Closing is
 * reported through onCloseDialog. It gets false for the close icon or a dismissal outside the
 * dialog, and true after submit or when state.selectStar invokes the callback it is handed.
 * showRatingDialog is the public entry point, and it wraps the whole tree in a Dialog.
 */
package app.rating.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.draranor.rating.common.core.values.icon.IconSize
import com.draranor.rating.common.data.enums.StarTypes
import app.rating.dialog.RatingRenderer as MediaHelpers
import app.rating.dialog.RatingRenderer as RatingButton
import app.rating.dialog.RatingColors as ColorTokens
import app.rating.dialog.RatingDimens as Dimens
import app.util2.ScreenScale
import app.ui.strings.AppStrings
import app.ui.typography.TextStyles
import kotlin.math.min

/**
 * Holds the renderers and one state object for as long as the instance lives; the list and
 * callback are only passed on to the state.
 */
class RatingDialog(list: List<String>, callback: (Int, String, ArrayList<String>) -> Unit) {

    /**
     * Each drawing role gets its own renderer instance of the same type; imageRenderer is used
     * here only to build spacers.
     */
    private val imageRenderer = MediaHelpers()
    private val iconRenderer = MediaHelpers()
    private val backgroundRenderer = MediaHelpers()
    private val textRenderer = MediaHelpers()
    private val actionButton = RatingButton()

    /**
     * Created once per dialog instance, so selections and typed text outlive recomposition as long
     * as the caller keeps this instance.
     */
    val state = FolderViewModel(list, callback)

    @Composable
    internal fun drawRatingOption(
        text: String,
        selected: Boolean,
        onClick: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.space12, vertical = Dimens.space8)
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {

            iconRenderer.drawIcon(
                iconName = if (selected) "ic_rating_selected_mark.png" else "ic_rating_not_selected_mark.png",
                iconSize = IconSize.LG,
                tint = ColorTokens.current().neutralPrimary
            )

            Spacer(Modifier.width(Dimens.space8))

            textRenderer.drawLabel(
                text = text,
                textStyle = if (selected) TextStyles.bodyBold else TextStyles.body,
                color = ColorTokens.current().neutralPrimary,
                maxLines = 2
            )
        }
    }

    @Composable
    private fun drawContent(
        onCloseDialog: (Boolean) -> Unit
    ) {

        // Collected as state so the feedback input appears or disappears as soon as the flow
        // changes.
        val feedback by state.feedback.collectAsState()
        // Design sizes are scaled by the smaller of the two screen ratios.
        val scale = min(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .offset(x = 0.dp, y = (scale * 0).dp)
                .padding(horizontal = Dimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(imageRenderer.spacer(Dimens.space12))

            textRenderer.drawLabel(
                text = AppStrings.current().title,
                textStyle = TextStyles.title,
                color = ColorTokens.current().neutralSecondary,
                textAlign = TextAlign.Center
            )

            Spacer(imageRenderer.spacer(Dimens.space12))

            LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
                // Whether an option is selected is asked of state for each item rather than kept
                // in this composable, and a tap only calls toggleOption.
                items(state.options) { option ->
                    drawRatingOption(option, state.isOptionSelected(option)) {
                        state.toggleOption(option)
                    }
                }
            }

            Spacer(imageRenderer.spacer(Dimens.space12))


            // The input is composed only while feedback is true. Leaving composition cancels its
            // focus effect, so it requests focus again each time it reappears.
            if (feedback) {
                drawFeedbackInput()
                Spacer(imageRenderer.spacer(Dimens.space12))
            }

            // state.submit runs before true is reported, so the state has handled the submission
            // before the caller reacts to the close.
            drawSubmitButton {
                state.submit()
                onCloseDialog(true)
            }
        }
    }

    @Composable
    private fun drawHeader() {

        val scale = min(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat()

        // The header is held to 180 design units scaled; with a scale of 0.9 the row is 162dp wide
        // and the centred text wraps within it.
        Row(
            modifier = Modifier.width((scale * 180).dp),
            horizontalArrangement = Arrangement.Center
        ) {

            textRenderer.drawLabel(
                text = AppStrings.current().headerMessage,
                textStyle = TextStyles.bodyBold,
                color = ColorTokens.current().headerText,
                textAlign = TextAlign.Center,
                maxLines = 2
            )

        }
    }

    @Composable
    private fun drawRatingCard(
        onCloseDialog: (Boolean) -> Unit,
        rating: Int
    ) {
        // With widthRatio 1.2 and heightRatio 0.9 the scale is 0.9, so the card below is 122.4dp
        // tall.
        val scale = min(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat()

        // Card with the background image, the star badge and the close button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((scale * 136).dp),
            contentAlignment = Alignment.TopCenter
        ) {
            backgroundRenderer.drawImage(
                iconName = "ic_rating_dialog_background.png",
                modifier = Modifier.fillMaxWidth()
            )

            // The badge is a 110-unit circle pushed 20 units down, ending at 130 units, which
            // leaves 6 units inside the 136-unit card.
            Box(
                modifier = Modifier
                    .offset(x = 0.dp, y = (scale * 20).dp)
                    .border((scale * 1).dp, Color(0x4DFFBD39), CircleShape)
                    .width((scale * 110).dp)
                    .height((scale * 110).dp)
                    .background(
                        ColorTokens.current().starBackground,
                        RoundedCornerShape((scale * 110).dp)
                    ),
                contentAlignment = Alignment.Center
            ) {

                var selectedMarkIcon: String

                // Any positive rating shows the selected star; zero or a negative value shows the
                // unselected one.
                if (rating > 0) {
                    selectedMarkIcon = "ic_rating_select_star.png"
                } else {
                    selectedMarkIcon = "ic_rating_unselected_star.png"
                }

                backgroundRenderer.drawImage(
                    iconName = selectedMarkIcon,
                    modifier = Modifier.size((scale * 75).dp)
                )
            }

            // Tapping the close icon reports false, the same result as dismissing outside the
            // dialog.
            val onClick: () -> Unit = { onCloseDialog(false) }
            // The icon starts centred by the box's TopCenter alignment, then is moved 128 units
            // right and 12 down, with its ripple turned off.
            backgroundRenderer.drawImage(
                iconName = "ic_rating_close_round.png",
                modifier = Modifier
                    .offset(x = (scale * 128).dp, y = (scale * 12).dp)
                    .size((scale * 20).dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
            )

        }
    }


    @Composable
    private fun showRatingCard(
        onCloseDialog: (Boolean) -> Unit
    ) {
        // Both flows are collected here so the star tint and the gate for the lower section follow
        // state changes.
        val rating by state.rating.collectAsState()
        val feedback by state.feedback.collectAsState()

        // A dismissal by back press or a tap outside the dialog counts as a close without a
        // result.
        Dialog(onDismissRequest = { onCloseDialog(false) }) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                drawRatingCard(onCloseDialog, rating)
                drawHeader()
                drawStarRow(rating) { onCloseDialog(true) }
                // The options, input and submit button stay hidden until a star above zero is
                // chosen or feedback is switched on.
                if (rating > 0 || feedback) {
                    drawContent(onCloseDialog)
                }
            }
        }
    }

    @Composable
    fun showRatingDialog(
        show: Boolean = true,
        onCloseDialog: (Boolean) -> Unit
    ) {
        // show only decides whether state.dismiss runs first, and it runs again on every
        // composition pass while show is true.
        if (show) {
            state.dismiss()
        }

        // The card is composed whatever the value of show is.
        showRatingCard { onCloseDialog(it) }

    }

    @Composable
    private fun drawFeedbackInput() {

        // The field shows the flow's value, so typed text appears only once updateFeedback leads
        // the flow to emit it.
        val value by state.feedbackText.collectAsState()
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // Keyed on Unit, so focus is requested once each time the field enters composition, not on
        // every keystroke.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        TextField(
            value = value,
            onValueChange = { state.updateFeedback(it) },
            modifier = Modifier
                .clickable {}
                .focusRequester(focusRequester),
            placeholder = {
                textRenderer.drawLabel(
                    text = AppStrings.current().feedbackHint,
                    textStyle = TextStyles.body,
                    color = ColorTokens.current().neutralTertiary
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            maxLines = 2,
            colors = TextFieldDefaults.textFieldColors(
                textColor = ColorTokens.current().neutralSecondary,
                backgroundColor = Color.Transparent,
                cursorColor = Color.Black,
                focusedIndicatorColor = ColorTokens.current().inputIndicator
            )
        )
    }

    @Composable
    private fun drawRateStarButton(
        enabled: Boolean,
        onClick: () -> Unit
    ) {

        // The padding comes before clickable, so the 8-unit margin lies outside the tap area, and
        // the ripple is turned off.
        Box(
            modifier = Modifier
                .padding(Dimens.space8)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick() }
        ) {
            // The enabled flag only changes the tint; the star stays clickable either way.
            iconRenderer.drawIcon(
                iconName = "ic_rating_rate_star.png",
                iconSize = IconSize.XL,
                tint = if (enabled)
                    ColorTokens.current().accentRedPrimary
                else
                    ColorTokens.current().neutralTertiary
            )
        }
    }

    @Composable
    fun drawStarRow(rating: Int, onClickFiveStar: () -> Unit) {

        Row {

            // Each star is lit when its value is at most the rating; with a rating of 3, stars
            // valued 1 to 3 are tinted. Neighbouring stars are separated by two space8 spacers.
            for (starTypes in state.starTypes) {
                Spacer(imageRenderer.spacer(Dimens.space8))

                drawRateStarButton(
                    enabled = starTypes.value <= rating,
                    onClick = { state.selectStar(starTypes, onClickFiveStar) }
                )

                Spacer(imageRenderer.spacer(Dimens.space8))
            }
        }
    }

    @Composable
    private fun drawSubmitButton(onClick: () -> Unit) {
        // The caller's lambda is wrapped, so the button invokes whatever is passed in at this
        // composition.
        actionButton.showButton(
            text = AppStrings.current().submit,
            onClick = { onClick() },
            color = ColorTokens.current().buttonColor
        )
    }
}
