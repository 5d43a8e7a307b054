/*
 * Draws About: AboutDestination keeps one PanelSections for the screen and draws it, and the
 * extensions below turn the calls About's sections make into the app's text, image, icon and
 * button helpers. The spacing and colour properties name steps of the existing scale and theme, so
 * they follow whatever those hold.
 */
package app.ui.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.di.ServiceLocator
import app.feedback.AppUiHelper
import app.media.ui.MediaItemHelper
import app.media2.AudioVideoMerger
import app.preferences.PreferencesSerializer
import app.text.TextStyles
import app.ui.spacing.Spacing
import app.upload2.UploadScreen
import assets.painterFromAsset
import cafe.adriel.voyager.core.screen.Screen
import com.jalleRia.common.core.values.icon.IconSize
import theme.PickerTheme
import theme.ThemeColors

/** About as a screen the navigator pushes from settings. */
object AboutDestination : Screen {
    @Composable
    override fun Content() {
        // remember keeps the same PanelSections, and so its ServiceLocator, across recompositions
        // instead of building new ones on each recomposition.
        val panels = remember { PanelSections() }
        // Goes through renderRightSection: the privacy button first, then the header, contact,
        // store and developer sections in one scrolling column.
        panels.renderFooter()
    }
}

// About's calls, joined to the text, icon, button and layout helpers as the build has them.

@Composable
fun AudioVideoMerger.text(
    text: String?, style: TextStyle = TextStyles.regularSmall, color: Color = PickerTheme.colors().text,
    modifier: Modifier = Modifier, maxLines: Int = 1,
) = renderMerge(text, style, color, maxLines = maxLines, modifier = modifier)

/** A boxed About section: full width, rounded, on the surface colour. */
@Composable
fun PreferencesSerializer.screenModifier(): Modifier =
    Modifier.fillMaxWidth().clip(RoundedCornerShape(Spacing.space16)).background(PickerTheme.colors().surface).padding(Spacing.space16)

/**
 * A null content description makes the image decorative, so accessibility services skip it.
 */
@Composable
fun MediaItemHelper.showLabel(iconName: String, modifier: Modifier) = Image(painterFromAsset(iconName), null, modifier)

@Composable
fun AppUiHelper.icon(iconName: String, size: IconSize) = drawResourceIcon(iconName, size)

/** A plain text button (the privacy policy). */
@Composable
fun UploadScreen.button(text: String, enabled: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so taps on the padded area also call onClick.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(Spacing.space16)) {
        AudioVideoMerger().renderMerge(text, TextStyles.semiBoldMedium, PickerTheme.colors().primary)
    }
}

/**
 * Getters, read on each use, so they return whatever Spacing fixed when it loaded: with a scale
 * ratio of 1.2, spaceExtraLarge is 24 × 1.2 = 28.8dp.
 */
val Spacing.spaceExtraLarge: Dp get() = space24
val Spacing.spaceLarge: Dp get() = space16
val Spacing.spaceMedium: Dp get() = space12
val ThemeColors.textLink: Color get() = primary
val ThemeColors.storeBadgeBackground: Color get() = surface
