/*
 * Builds the splash screen in Compose. renderSplash fills the theme background, centers the app
 * icon and pins a footer text with two logo images near the bottom. When it enters composition it
 * also starts splashDelay, which signals the finish after 800 ms. Each part can also be drawn on
 * its own, as SplashIconLambda does.
 */
package app.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import assets.painterFromAsset
import app.ui.spacing.Spacing
import app.language2.LanguageManager
import app.language2.getStrings
import theme.PickerTheme
import app.text.TextStyles
import app.media2.AudioVideoMerger

class SplashScreen {
    private val adBanner = AudioVideoMerger()

    @Composable
    fun renderSplashContent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = Spacing.space48),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.contentSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The footer text comes from the current language's strings, so it follows the
                // active language.
                adBanner.renderMerge(
                    text = LanguageManager.getStrings().splashFooter,
                    style = TextStyles.regularXSmall,
                    color = PickerTheme.colors().textColor,
                    modifier = Modifier
                )
                renderLogos()
            }
        }
    }

    @Composable
    fun renderLogos() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.space16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterFromAsset("company_logo.png"),
                contentDescription = "",
                modifier = Modifier.size(Spacing.logoSize)
            )
            Image(
                painter = painterFromAsset("company_name.png"),
                contentDescription = null,
                modifier = Modifier.size(Spacing.logoNameWidth, Spacing.logoNameHeight),
                colorFilter = ColorFilter.tint(PickerTheme.colors().primary)
            )
        }
    }

    @Composable
    fun renderAppIcon() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterFromAsset("ic_logo.png"),
                contentDescription = "",
                modifier = Modifier.size(Spacing.space10)
            )
        }
    }

    @Composable
    fun renderSplash() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(PickerTheme.colors().background)
        ) {
            // Box stacks its children: the icon is drawn centred first, then the content is laid
            // over it, aligned to the bottom.
            renderAppIcon()
            renderSplashContent()
        }
        // The effect is cancelled when renderSplash leaves the composition. That also cancels a
        // pending delay, so onSplashFinished is skipped.
        LaunchedEffect(Unit) { splashDelay() }
    }
}
