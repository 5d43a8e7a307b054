/*
 * Builds the composable pieces of an about screen: a header with the logo next to the app name,
 * the version line and the company row, plus separate contact, store and developer sections. Each
 * section wraps its content in the shared preferences.screenModifier() box and opens with
 * subtitle(). Text is drawn through audioVideoMerger.text, icons through mediaItemHelper and
 * appUiHelper, and tappable rows hand fixed URIs to the platform's LocalUriHandler. The helper
 * objects are fields, so every section composed from one AboutScreen instance uses the same
 * helpers. Nothing here fixes the order in which callers compose the sections.
 */
package app.ui.about

import app.models.*
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.language2.LanguageManager
import app.media2.AudioVideoMerger
import app.preferences.PreferencesSerializer
import app.text.TextStyles
import theme.PickerTheme
import app.ui.spacing.Spacing
import app.upload2.UploadScreen
import app.feedback.AppUiHelper
import app.util2.AppInfo
import app.util2.ScreenScale
import app.media.ui.MediaItemHelper
import app.version.versionCode
import app.version.versionName
import actions.STORE_PAGE
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.data.enums.Platform
import kotlin.math.min

class AboutScreen {

    /**
     * These helpers are created with the AboutScreen instance, not remembered by Compose, so their
     * lifetime follows this object rather than any composition.
     */
    private val preferences = PreferencesSerializer()
    private val uploadScreen = UploadScreen()
    private val mediaItemHelper = MediaItemHelper()
    private val appUiHelper = AppUiHelper()
    private val audioVideoMerger = AudioVideoMerger()

    @Composable
    fun content() {
        Column {
            subtitle(AppInfo.appName)

            // The version string is built by concatenation, so a version name "2.1" and code 14
            // render as "<label> : 2.1 | 14".
            audioVideoMerger.text(
                text = LanguageManager.strings.versionLabel + " : " + versionName() + " | " + versionCode(),
                style = TextStyles.regularSmall,
                color = PickerTheme.colors().textPrimary,
            )

            // The spacer separates the version line from the company row below it.
            Spacer(modifier = Modifier.height(Spacing.space4))
            companySection()
        }
    }

    @Composable
    fun header() {
        // The Row spaces the logo and the text column by spaceExtraLarge, so the logo always sits
        // to the left of the app name.
        Box(
            modifier = preferences.screenModifier(),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spaceExtraLarge),
            ) {
                logo()
                content()
            }
        }
    }

    @Composable
    fun contactSection() {
        Box(
            modifier = preferences.screenModifier(),
        ) {
            // The column stacks the heading, an 8-unit gap, then the support row and the website
            // row.
            Column {
                subtitle(LanguageManager.strings.contactTitle)
                Spacer(modifier = Modifier.height(Spacing.space8))
                supportSection()
                websiteSection()
            }
        }
    }

    @Composable
    fun companySection() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.space4),
        ) {
            audioVideoMerger.text(
                text = LanguageManager.strings.companyLabel + " :",
                style = TextStyles.regularSmall,
                color = PickerTheme.colors().textPrimary
            )

            // The company name is a fixed literal rather than a localized string, and it uses the
            // black style to stand out from the regular-weight label.
            audioVideoMerger.text(
                text = "Example Labs",
                style = TextStyles.blackSmall,
                color = PickerTheme.colors().textPrimary
            )
        }
    }

    @Composable
    fun supportSection() {
        // The handler is read here because a CompositionLocal can only be read during composition;
        // the clickable lambda below is not composable, so it captures this value instead.
        val uriHandler = LocalUriHandler.current
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.space4),
        ) {
            audioVideoMerger.text(
                text = LanguageManager.strings.supportLabel + " :",
                color = PickerTheme.colors().textPrimary
            )
            // The address is styled with the link colour, and a tap passes a mailto URI to the
            // handler, which leaves the choice of mail app to the platform.
            audioVideoMerger.text(
                text = "support@examplelabs.example",
                color = PickerTheme.colors().textLink,
                modifier = Modifier.clickable {
                    uriHandler.openUri("mailto:support@examplelabs.example")
                },
            )
        }
    }

    @Composable
    fun logo() {
        mediaItemHelper.showLabel(
            iconName = "ic_logo.png",
            modifier = Modifier.size((min(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat() * 68).dp),
        )
    }

    @Composable
    fun storeLinks() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spaceLarge),
        ) {
            val platform = Platform.ANDROID
            // With fillMaxWidth on the Row, weight(1f) stretches this single badge across the full
            // row width.
            storeItem(modifier = Modifier.weight(1f), title = "Play Store", iconName = "ic_play_store.png",
                backgroundColor = PickerTheme.colors().storeBadgeBackground)
        }
    }

    @Composable
    fun storeSection() {
        Box(
            modifier = preferences.screenModifier(),
        ) {
            Column {
                subtitle(LanguageManager.strings.storeTitle)
                Spacer(modifier = Modifier.height(Spacing.space8))

                audioVideoMerger.text(
                    text = LanguageManager.strings.storeDescription,
                    color = PickerTheme.colors().textPrimary
                )
                Spacer(modifier = Modifier.height(Spacing.space8))
                // The store badges come last, after the localized description and another 8-unit
                // gap.
                storeLinks()
            }
        }

    }

    @Composable
    fun storeItem(
        modifier: Modifier, title: String,
        iconName: String, backgroundColor: Color,
    ) {
        val uriHandler = LocalUriHandler.current
        Box(
            modifier = modifier
                .background(backgroundColor, RoundedCornerShape(Spacing.space8))
                .clip(RoundedCornerShape(Spacing.space8))
                .clickable { uriHandler.openUri(STORE_PAGE) }
                .padding(horizontal = Spacing.spaceLarge, vertical = Spacing.spaceMedium),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The large icon, a 10-unit gap and the title are centred together inside the
                // badge.
                appUiHelper.icon(iconName, IconSize.LG)

                Spacer(modifier = Modifier.width(Spacing.space10))
                audioVideoMerger.text(
                    text = title,
                    style = TextStyles.semiBoldMedium
                )
            }
        }
    }

    @Composable
    fun developerSection() {
        Box(
            modifier = preferences.screenModifier(),
        ) {
            Column {
                subtitle(LanguageManager.strings.developerTitle)
                Spacer(modifier = Modifier.height(Spacing.space8))
                // maxLines is raised to 20 so the longer developer description is not cut off at
                // the text helper's default.
                audioVideoMerger.text(
                    text = LanguageManager.strings.developerDescription,
                    color = PickerTheme.colors().textPrimary,
                    maxLines = 20,
                )

            }
        }
    }

    @Composable
    fun subtitle(
        text: String,
    ) {
        // Every section heading goes through this method, so changing blackTitle restyles all of
        // them at once.
        audioVideoMerger.text(
            text = text,
            style = TextStyles.blackTitle
        )
    }

    @Composable
    fun privacyButton() {
        uploadScreen.button(LanguageManager.strings.privacyPolicy, false) {
        }
    }

    @Composable
    fun  websiteSection() {
        val uriHandler = LocalUriHandler.current

        // This mirrors supportSection, but a tap here hands an https address to the handler
        // instead of a mailto URI.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.space4),
        ) {
            audioVideoMerger.text(
                text = LanguageManager.strings.websiteLabel + " :",
                color = PickerTheme.colors().textPrimary
            )
            audioVideoMerger.text(
                text = "www.examplelabs.example",
                color = PickerTheme.colors().textLink,
                modifier = Modifier.clickable {
                    uriHandler.openUri("https://www.examplelabs.example")
                },
            )
        }
    }
}
