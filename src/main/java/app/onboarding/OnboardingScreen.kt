/*
 * Builds the onboarding UI from composable pieces that each read the current page from one shared
 * pager controller and use it to index the stage list. StageContent picks the action buttons. On
 * page 0 one button ends onboarding and the other launches AutoAdvanceCoroutine to move to the
 * next page. From page 1 on, a single button ends onboarding. Footer stacks the stage title above
 * its body text, and PageIndicators draws one dot per stage, highlighting the current one. Stage
 * lookups index by currentPage, so the page must stay below the stage count or they throw.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import app.language2.LanguageManager
import app.language2.getStrings
import app.media.DefaultPagerController
import app.media.MediaHelpers
import app.media.PagerController
import app.media.ui.ActionButtons
import app.media.ui.MediaItemHelper
import app.media2.AudioVideoMerger
import theme.PickerTheme
import app.ui.spacing.Spacing
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.OnboardingStage
import ui.ContentTypes

/**
 * The constructor argument is kept only as the pagerState property, so AutoAdvanceCoroutine can
 * read and scroll the same pager.
 */
internal class OnboardingScreen(pagerState: DefaultPagerController) {
    /**
     * A copy of the stages in declaration order, so page n maps to the n-th stage.
     */
    private val stages: java.util.ArrayList<OnboardingStage> = java.util.ArrayList(
        OnboardingStage.entries)
    private val imageLoader = MediaItemHelper()
    private val textRenderer = AudioVideoMerger()
    private val iconRenderer = ActionButtons()
    private val layoutScope = MediaHelpers()
    val pagerState: PagerController = pagerState

    @Composable
    fun StageContent() {
        Row(modifier = Modifier.padding(Spacing.space16)) {
            // Later stages show a single button, the first stage shows two side by side
            if (pagerState.currentPage >= 1) {
                // The two when blocks below have no else branch, so there are exactly two stages
                // and page 1 is the last; page 0 shows Banner and ArrowIcon, page 1 shows Hero.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    Hero()
                }
            } else {
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    Banner()
                }
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    ArrowIcon()
                }
            }
        }
    }

    @Composable
    fun Description() {
        val stage = stages[pagerState.currentPage]
        // This when covers exactly the two stages, so adding a stage needs a new branch here and
        // in StageLabel.
        val title = when (stage) {
            OnboardingStage.NOISE_REDUCTION -> LanguageManager.getStrings().noiseReductionTitle
            OnboardingStage.AUDIO_VIDEO -> LanguageManager.getStrings().audioVideoTitle
        }

        textRenderer.renderCaption(title)
    }

    @Composable
    fun Banner() {
        // Banner and Hero both end onboarding through the same callback and differ only in label
        // and button style.
        iconRenderer.filledButton(
            text = LanguageManager.strings.onboardingFirstStageButton,
            size = Size.LG,
            background = Color.Transparent,
            onClick = { ContentTypes.onOnboardingFinished() },
        )
    }

    @Composable
    fun Footer() {
        Column(
            modifier = Modifier.fillMaxSize().padding(Spacing.space16),
            verticalArrangement = Arrangement.spacedBy(Spacing.space12),
        ) {
            // Both children look up the stage again from currentPage, so title and body change
            // together when the page changes.
            Description()
            StageLabel()
        }
    }

    @Composable
    fun Hero() {
        iconRenderer.gradientButton(
            text = LanguageManager.strings.onboardingLastStageButton,
            size = Size.LG,
            background = PickerTheme.colors().buttonColor,
            onClick = { ContentTypes.onOnboardingFinished() },
        )
    }

    @Composable
    fun StageIcon(weightModifier: Modifier) {
        Box(
            modifier = weightModifier.padding(bottom = Spacing.space20),
            contentAlignment = Alignment.Center,
        ) {
            // Loads the current stage's icon to fill the box above its bottom padding.
            imageLoader.defaultInstance(
                stages[pagerState.currentPage].icon,
                Modifier.fillMaxSize(),
            )
        }
    }

    @Composable
    fun PageIndicatorDot(color: Color) {
        // The background is drawn before padding is applied, so the whole 8-unit circle is filled.
        Box(
            modifier = Modifier
                .size(Spacing.space8)
                .clip(CircleShape)
                .background(color)
                .padding(Spacing.space4)
        )
    }

    @Composable
    fun StageLabel() {
        val stage = stages[pagerState.currentPage]
        val text = when (stage) {
            OnboardingStage.NOISE_REDUCTION -> LanguageManager.getStrings().noiseReductionText
            OnboardingStage.AUDIO_VIDEO -> LanguageManager.getStrings().audioVideoText
        }

        // The body text is centred and capped at four lines, with the line height taken from the
        // space20 spacing value read as sp.
        textRenderer.renderMerge(
            text = text,
            color = PickerTheme.colors().bodyTextColor,
            textAlign = TextAlign.Center,
            maxLines = 4,
            lineHeight = TextUnit(Spacing.space20.value, TextUnitType.Sp),
        )
    }

    @Composable
    fun ArrowIcon() {
        iconRenderer.gradientButton(
            text = LanguageManager.strings.onboardingNextButton,
            size = Size.LG,
            suffix = "ic_trailing_arrow.png",
            background = PickerTheme.colors().buttonColor,
            onClick = rememberCoroutineScope().let { scope -> { scope.launch(block = AutoAdvanceCoroutine(this@OnboardingScreen)); Unit } },
        )
    }

    @Composable
    fun PageIndicators() {
        Row(
            modifier = Modifier.fillMaxSize().padding(Spacing.space24),
            horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One dot per enum entry, matching the stage list, so on page 0 the dots read active,
            // inactive.
            for (j in 0 until OnboardingStage.entries.size) {
                PageIndicatorDot(
                    if (j == pagerState.currentPage) PickerTheme.colors().indicatorActiveColor
                    else PickerTheme.colors().indicatorInactiveColor
                )
            }
        }
    }
}
