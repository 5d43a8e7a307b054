/*
 * Builds the reward screen's Jetpack Compose dialogs from the flags held in a single
 * LoadingCallback instance. drawScreen hands off to drawContent, which overlays up to three layers
 * in one full-size Box: a wallet dialog with the points and bonus balances, an offer dialog with
 * two buttons, and a success or failure prompt. Each button and close icon only forwards its tap
 * to a rewardState handler, and the flags that rewardState exposes decide which dialogs show next.
 * The product list is loaded once when the class is constructed, and the first product's minutes
 * label the offer button.
 */
package app.mediascreen

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.media.ui.ActionButtons
import app.media2.AudioVideoMerger
import app.language2.LanguageManager
import app.theme.ColorManager
import app.ui.spacing.Spacing
import app.ui3.BillingManager
import ui.button.ButtonComponents
import app.util.formatNumber
import app.text.TextStyles
import app.media.LoadingCallback
import app.media.ui.MediaItemHelper
import com.jalleRia.common.core.values.size.Size

class RewardScreen {
    /**
     * Loaded once at construction; only the first entry is read, by drawHeader, for its minutes.
     */
    val items = BillingManager.instance.loadProducts()
    val layoutHelper = MediaItemHelper()
    val rewardState = LoadingCallback()
    val textComposer = AudioVideoMerger()
    val iconComposer = ActionButtons()
    val imageComposer = MediaItemHelper()
    val dialogComposer = ButtonComponents()
    /**
     * These are plain vars, not Compose state, so assigning them does not by itself trigger
     * recomposition; new numbers appear the next time drawBalances runs.
     */
    var pointsValue: Long = 0
    var bonusValue: Long = 0

    /** Set by the export when the balance is short of the file's minutes; visibility opens the offer. */
    var requiredBalance: Long = 0
    var currentBalance: Long = 0
    /**
     * This is the same flow that drawContent collects to decide whether the offer dialog shows.
     */
    val visibility = rewardState.offerVisible

    @Composable
    fun drawFooter() {
        Box(
            // Consumes taps so the content underneath stays inactive.
            modifier = Modifier.fillMaxSize().pointerInput(Unit) { detectTapGestures { } },
            contentAlignment = Alignment.Center,
        ) {
            // An empty onDismissRequest means back presses and outside taps leave the dialog open;
            // it goes away only when offerVisible turns false.
            Dialog(onDismissRequest = {}) {
                drawHeader()
            }
        }
    }

    @Composable
    fun drawPrompt() {
        // The title and message are both picked from the same isSuccess flag, so they always
        // match; the confirm lambda hands the outcome back to rewardState.
        dialogComposer.showDialog(
            null,
            if (rewardState.isSuccess) LanguageManager.strings.successTitle else LanguageManager.strings.failureTitle,
            if (rewardState.isSuccess) LanguageManager.strings.successMessage else LanguageManager.strings.failureMessage,
        ) {
            rewardState.onResultConfirm()
        }
    }

    /**
     * Lays out two 20sp labels side by side and centred, such as pointsLabel plus ": " followed by
     * the formatted number.
     */
    @Composable
    fun drawLabelPair(startText: String, endText: String) {
        Row(
            modifier = layoutHelper.baseModifier(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            textComposer.renderMerge(
                label = startText,
                fontSize = 20.sp,
            )

            textComposer.renderMerge(
                label = endText,
                fontSize = 20.sp,
            )
        }
    }

    @Composable
    fun drawContent() {
        // collectAsState subscribes to these flows so that changes recompose the screen;
        // walletVisible is read directly through value instead.
        val offerVisible by rewardState.offerVisible.collectAsState()
        val resultVisible by rewardState.resultVisible.collectAsState()

        Box(modifier = Modifier.fillMaxSize()) {
            if (rewardState.walletVisible.value) {
                // Dismissing the wallet dialog is reported to rewardState rather than handled
                // here.
                Dialog(onDismissRequest = { rewardState.onWalletDismiss() }) {
                    // drawBalances emits its texts and spacers without a container of its own, so
                    // this Column is what stacks them under the wallet image.
                    Column {
                        drawWallet()
                        drawBalances()
                    }
                }
            }

            // The layers are emitted in order, so when several flags are true the result prompt
            // comes after the offer, which comes after the wallet.
            if (offerVisible) {
                drawFooter()
            }

            if (resultVisible) {
                drawPrompt()
            }
        }
    }

    @Composable
    fun drawScreen() {
        this.drawContent()
    }

    @Composable
    private fun drawHeader() {
        // With a first product whose minutes is 30, minutes becomes " 30" and the label reads
        // prefix + " 30 " + suffix; with no products it is prefix + " " + suffix.
        val minutes = if (items.firstOrNull() != null) {
            " ${items.firstOrNull()?.minutes}"
        } else ""
        val size = Size.LG

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            iconComposer.drawPainter(
                label = LanguageManager.strings.headerButtonPrefix + minutes + " " + LanguageManager.strings.headerButtonSuffix,
                size = size,
                icon = "ic_crown.png",
                brush = Brush.horizontalGradient(
                    listOf(ColorManager.colors.gradientStart, ColorManager.colors.gradientEnd)
                ),
                contentColor = ColorManager.colors.buttonContent,
            ) {
                rewardState.onPremiumClick()
            }

            Spacer(modifier = layoutHelper.spaceModifier(Spacing.buttonGap))

            // Both buttons share the size and the crown icon; only the first one gets the gradient
            // brush.
            iconComposer.iconButton(
                LanguageManager.strings.secondaryButtonText,
                size,
                "ic_crown.png",
            ) {
                rewardState.onSecondaryClick()
            }
        }
    }

    @Composable
    private fun drawBalances() {
        textComposer.renderMerge(
            label = LanguageManager.strings.balanceTitle,
            style = TextStyles.boldLarge,
            color = ColorManager.colors.primaryText,
            primaryPadding = 3,
            surfacePadding = 4,
            modifier = layoutHelper.baseModifier(),
        )

        Spacer(modifier = layoutHelper.spaceModifier(Spacing.space12))

        textComposer.renderMerge(
            label = LanguageManager.strings.balanceSubtitle,
            color = ColorManager.colors.secondaryText,
            primaryPadding = 3,
            surfacePadding = 4,
            modifier = layoutHelper.baseModifier(),
        )

        Spacer(modifier = layoutHelper.spaceModifier(Spacing.space12))

        // The numbers are formatted at draw time from pointsValue and bonusValue.
        drawLabelPair(
            startText = LanguageManager.strings.pointsLabel + ": ",
            endText = formatNumber(pointsValue)
        )

        Spacer(modifier = layoutHelper.spaceModifier(Spacing.space8))

        drawLabelPair(
            startText = LanguageManager.strings.bonusLabel + ": ",
            endText = formatNumber(bonusValue)
        )
    }

    @Composable
    private fun drawWallet() {
        Column(
            modifier = layoutHelper.baseModifier(),
            horizontalAlignment = Alignment.End
        ) {
            Box(
                modifier = layoutHelper.baseModifier(),
                contentAlignment = Alignment.TopEnd
            ) {
                // The close icon sits at the top end of its box, and its tap goes to
                // onWalletClose, which is separate from the dialog's onWalletDismiss.
                iconComposer.iconAction(
                    "ic_rating_close_round.png",
                    Size.LG,
                    tint = ColorManager.colors.primaryText,
                ) {
                    rewardState.onWalletClose()
                }
            }

            imageComposer.image("img_wallet.png")
        }
    }

}
