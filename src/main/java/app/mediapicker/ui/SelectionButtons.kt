/*
 * Draws the three selection markers that media tiles stack over their content: a counter panel
 * with a minus button, a tick panel and a bare outline circle. Each is a square Box that passes a
 * fixed asset name to the shared iconPainter, so callers only choose which marker to compose. Only
 * the counter takes input, a click callback wired to its minus icon.
 */
package app.mediapicker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.preferences.PreferencesSerializer
import app.theme.Dimens
import app.theme.Dimens as IconSize
import app.theme.PickerTheme
import app.theme.TextStyles
import com.google.common.collect.s1_2 as AssetViews

class SelectionButtons {

    private val ripple = PreferencesSerializer()

    /**
     * Created once per SelectionButtons instance and shared by all three markers.
     */
    private val iconPainter = AssetViews()

    @Composable
    fun drawCounterButton(selectionCount: Int, clickListener: () -> Unit) {
        Box(
            modifier = Modifier
                .aspectRatio(1f)
                .background(PickerTheme.colors.selectionBackground),
            contentAlignment = Alignment.Center
        ) {
            // Keyed on clickListener, so the wrapper lambda stays the same across recompositions
            // until a different listener instance is passed.
            val onMinusClick = remember(clickListener) { { clickListener() } }
            // Only the minus icon, aligned to the top-end corner, is clickable; taps elsewhere on
            // the panel do nothing.
            iconPainter.image(
                "icMediaPickerMinus.png",
                Modifier
                    .padding(Dimens.selectionIconPadding)
                    .size(IconSize.standard)
                    .clickable { onMinusClick() }
                    .align(Alignment.TopEnd)
            )
            // The count is shown as its decimal text, so 3 becomes "3", centred by the Box's
            // content alignment.
            iconPainter.text(
                selectionCount.toString(),
                TextStyles.selectionCount,
                PickerTheme.colors.selectionCountText
            )
        }
    }

    @Composable
    fun drawTickIcon() {
        // Same background as the counter panel but with no click handler; the tick sits in the
        // top-end corner.
        Box(
            modifier = Modifier
                .aspectRatio(1f)
                .background(PickerTheme.colors.selectionBackground),
            contentAlignment = Alignment.TopEnd
        ) {
            iconPainter.image(
                "icMediaPickerCircleTick.png",
                Modifier
                    .padding(Dimens.selectionIconPadding)
                    .size(IconSize.standard)
            )
        }
    }

    @Composable
    fun drawCircleOutline() {
        // Has no background, so the tile underneath stays visible and only the outline icon shows
        // in the top-end corner.
        Box(
            modifier = Modifier.aspectRatio(1f),
            contentAlignment = Alignment.TopEnd
        ) {
            iconPainter.image(
                "icMediaPickerCircleBlack40Alpha.png",
                Modifier
                    .padding(Dimens.selectionIconPadding)
                    .size(IconSize.standard)
            )
        }
    }
}
