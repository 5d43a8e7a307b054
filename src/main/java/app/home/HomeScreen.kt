/*
 * Builds the home screen's Compose UI: a banner with a caption and crown and profile buttons, a
 * tappable play card, an import button, an empty spacer and a two-tab bar that switches a pager.
 * Apart from its helper instances it keeps no state. Every tap becomes a SampleScreenIntent passed
 * to controller.onIntent, so the controller decides what happens next. The card, banner, spacer
 * and play label scale with the smaller of ScreenScale.heightRatio and ScreenScale.widthRatio, and
 * the tab highlight is recomputed from the PagerController's current page each time the bar
 * recomposes.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color as ColorValue
import app.feedback.AppUiHelper
import app.language2.LanguageManager
import app.media.MediaHelpers
import app.media.PagerController
import app.media.ui.ActionButtons
import app.media.ui.MediaItemHelper
import app.media2.AudioVideoMerger
import app.text.TextStyles
import app.home.HomeTheme as PickerTheme
import app.ui.spacing.Spacing
import app.util2.BannerText
import app.util2.ScreenScale
import balance.sync.AppPreferences
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.HomeScreenPagerStage
import home.screens.SampleScreenModel
import home.screens.SampleScreenIntent
import kotlin.math.min

class HomeScreen(
        val controller: SampleScreenModel
) {

    private val iconView = AppUiHelper()

    private val assetIcon = MediaItemHelper()

    /**
     * textView draws the tab titles and the play label through renderMerge, and the banner caption
     * through renderCaption.
     */
    private val textView = AudioVideoMerger()

    /**
     * imageLoader provides all of this screen's buttons: icon buttons from a bundled resource or
     * from a URL, and the gradient import button.
     */
    private val imageLoader = ActionButtons()

    private val placeholder = AppUiHelper()

    // A tab's tap: PagerStageAction moves the pager to the tab's page.
    fun PagerController.animateToPage(page: Int) = PagerStageAction(page, this@HomeScreen, this).invoke()

    /**
     * Stacks one tab's icon above its title, both tinted with the same colour. A tab counts as
     * selected only when stage.value equals the pager's current page, so the stage values must
     * match the page indices that drawPager passes to animateToPage. For example, with currentPage
     * 1 the OUTPUT_SCREEN tab shows its selected icon in colour i0, while HOME_SCREEN shows its
     * unselected icon in colour c.
     */
    @Composable
    fun drawStageButton(
            stage: HomeScreenPagerStage,
            title: String,
            pagerState: PagerController
    ) {
        Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.space4),
                horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The tab of the page currently shown uses the selected icon and colour
            val selected = pagerState.currentPage == stage.value

            val color = if (selected)
                PickerTheme.colors().i0
            else
                PickerTheme.colors().c

            iconView.drawResourceIcon(
                    filename = if (selected) stage.selectedIcon else stage.unSelectedIcon,
                    size = IconSize.LG,
                    color = color
            )

            textView.renderMerge(title, TextStyles.regularSmall, color)

        }

    }

    @Composable
    fun drawPager(pagerState: PagerController) {


        // The bar is full-width on theme colour q and holds two boxes of equal weight, so each tab
        // takes half the width and responds to taps anywhere in that half.
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .background(PickerTheme.colors().q),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = AppUiHelper.verticalBiasTop
        ) {
            Box(
                    modifier = Modifier
                            .weight(1f)
                            .then(AppUiHelper.clickableModifier {
                                // Page 0 goes with HOME_SCREEN and page 1 below goes with
                                // OUTPUT_SCREEN; changing one index without the matching stage
                                // would break the highlight.
                                pagerState.animateToPage(0)
                            }),
                    contentAlignment = AppUiHelper.alignCenter

            ) {

                drawStageButton(
                        HomeScreenPagerStage.HOME_SCREEN,
                        LanguageManager.strings.e,
                        pagerState
                )
            }

            Box(
                    modifier = Modifier
                            .weight(1f).then(AppUiHelper.clickableModifier {
                                pagerState.animateToPage(1)
                            }),
                    contentAlignment = AppUiHelper.alignCenter

            ) {

                drawStageButton(
                        HomeScreenPagerStage.OUTPUT_SCREEN,
                        LanguageManager.strings.f,
                        pagerState
                )
            }
        }
    }

    @Composable
    fun drawWave() {
        // The whole card and the play button inside it send the same HomeScreenPlayClicked intent,
        // so tapping either starts the same action.
        val onClick = {
            controller.onIntent(SampleScreenIntent.HomeScreenPlayClicked)
        }
        // Modifier order matters here. Padding comes first, so the scaled height applies inside it
        // and Spacing.space16 is added above and below; with ratios 1.2 and 0.9 the inner card is
        // 0.9 × 64 = 57.6 dp. Background and clip follow the padding, so the rounded fill and the
        // ripple stay inside it. Clip comes before clickable, so the ripple follows the rounded
        // corners.
        Row(
                modifier = Modifier.fillMaxWidth()
                        .padding(Spacing.space16)
                        .height((min(ScreenScale.heightRatio, ScreenScale.widthRatio).toFloat() * 64).dp)
                        .background(PickerTheme.colors().Z0, RoundedCornerShape(Spacing.space12))
                        .clip(RoundedCornerShape(Spacing.space12))
                        .clickable { onClick() },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = AppUiHelper.verticalBiasCenter
        ) {
            assetIcon.showIconLabel("ic_wave.png")
            drawPlayButton()
        }
    }

    @Composable
    fun drawProfileIcon() {
        // The URL is read with an empty default each time this composes. The literal "Unknown"
        // counts as having no URL. Both branches send ProfileClicked, so only the image differs.
        val userUrl = AppPreferences.getString("googleUserProfileIconUrl", "")

        Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = AppUiHelper.alignTopStart
        ) {
            // Without a stored profile picture URL the bundled icon is shown
            if (userUrl.isNullOrEmpty() || userUrl == "Unknown") {
                imageLoader.iconResButton(
                        "ic_user_profile.png",
                        Size.LG,
                        tint = PickerTheme.colors().a,
                        onClick = {
                            controller.onIntent(SampleScreenIntent.ProfileClicked)
                        }
                )
            } else {
                // The profile picture is loaded from the stored URL, with Spacing.space9999 passed
                // as the corner rounding.
                imageLoader.iconButton(
                        url = userUrl,
                        Size.LG,
                        rounded = Spacing.space9999,
                        onClick = {
                            controller.onIntent(SampleScreenIntent.ProfileClicked)
                        }
                )
            }
        }
    }

    @Composable
    fun drawCrown() {
        // The crown button comes first and the profile icon second, so the profile picture sits at
        // the row's end.
        Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.space4),
                verticalAlignment = AppUiHelper.verticalBiasTop
        ) {
            imageLoader.iconResButton(
                    "ic_crown.png",
                    Size.LG,
                    onClick = {
                        controller.onIntent(SampleScreenIntent.CrownClicked)
                    }
            )

            drawProfileIcon()
        }
    }

    @Composable
    fun drawBanner() {
        // Height is set before padding, so the start and end padding fit inside the scaled 72 dp;
        // with a ratio of 1 the row is 72 dp tall. SpaceBetween places the caption at the start
        // and the crown group at the end.
        Row(
                modifier = Modifier.fillMaxWidth()
                        .height((min(ScreenScale.heightRatio, ScreenScale.widthRatio).toFloat() * 72).dp)
                        .padding(
                                start = Spacing.space16,
                                end = Spacing.space6
                        ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = AppUiHelper.verticalBiasCenter
        ) {
            textView.renderCaption(BannerText.text)
            drawCrown()
        }
    }

    @Composable
    fun drawImportRow() {
        // Wraps the single import button with Spacing.space16 horizontal and Spacing.space24
        // vertical padding.
        Column(
                modifier = Modifier.padding(
                        horizontal = Spacing.space16,
                        vertical = Spacing.space24
                ),
                verticalArrangement = Arrangement.spacedBy(Spacing.space40),
                horizontalAlignment = Alignment.Start
        ) {
            drawImportButton()
        }
    }

    @Composable
    fun drawImportButton() {
        // The gradient runs from theme colour a1 to b1, in that order, and the label text uses
        // colour l.
        imageLoader.gradientButton(
                LanguageManager.strings.c,
                Size.XL,
                "ic_import.png",
                gradient = MediaHelpers.createUnboundedList(
                        listOf(
                                PickerTheme.colors().a1,
                                PickerTheme.colors().b1
                        )
                ),
                textColor = PickerTheme.colors().l,
                onClick = {
                    controller.onIntent(
                            SampleScreenIntent.ImportButtonClicked
                    )
                }
        )
    }

    @Composable
    fun drawDivider() {
        // Draws nothing and only reserves space. Padding applies first, so with a ratio of 1 the
        // box is 40 dp tall, with Spacing.space24 added on every side.
        Box(
                modifier = Modifier.padding(Spacing.space24)
                        .height((min(ScreenScale.heightRatio, ScreenScale.widthRatio).toFloat() * 40).dp)
                        .fillMaxWidth()
        ) {}
    }

    @Composable
    fun drawPlayButton() {
        Row(
                modifier = Modifier.padding(
                        end = Spacing.space16
                ),
                horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
                verticalAlignment = AppUiHelper.verticalBiasCenter
        ) {

            // The label's width is fixed at 120 dp times the scale, and the text is limited to two
            // lines, so a longer translation wraps within that width. A ratio of 0.9, for example,
            // gives 108 dp.
            textView.renderMerge(
                    LanguageManager.strings.b,
                    TextStyles.semiBoldMedium,
                    PickerTheme.colors().R0,
                    maxLines = 2,
                    modifier = Modifier
                            .width((min(ScreenScale.heightRatio, ScreenScale.widthRatio).toFloat() * 120).dp)
            )

            // The small play icon's background is Z0, the same colour as the card behind it.
            imageLoader.iconResButton(
                    "ic_play.png",
                    Size.XS,
                    background = PickerTheme.colors().Z0,
                    onClick = {
                        controller.onIntent(
                                SampleScreenIntent.HomeScreenPlayClicked
                        )
                    }
            )
        }
    }

}
