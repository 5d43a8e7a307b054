package app.review.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.action.ActionStyles
import app.action.SwitchAction
import app.language2.LanguageManager
import app.launch.LaunchState
import theme.PickerTheme
import app.ui.compose.ComposerHelper
import app.ui.spacing.Spacing
import ui.button.ButtonComponents
import app.media2.AudioVideoMerger
import app.state.StateHolder

class AboutScreen {
    val state = LaunchState()
    /**
     * ReviewScreen gets the same LaunchState instance whose flows content() reads, so both work
     * from one state.
     */
    val header = ReviewScreen(state)
    val navigation = StateHolder()

    val dialogs = AudioVideoMerger()

    val infoItem = ButtonComponents()

    @Composable
    fun header() {
        Column(
            modifier = Modifier
                .padding(
                    top = Spacing.space8,
                    bottom = Spacing.space4
                )
        ) {
            header.IconPainter()

            Spacer(modifier = Modifier.height(Spacing.space12))

            header.PlatformSection()
        }

    }


    @Composable
    fun footer() {
        // Full-screen layer that swallows taps while it is shown
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) { detectTapGestures { } },
            contentAlignment = Alignment.Center
        ) {
            // The overlay-styled action shows the permissions placeholder centred over the
            // blocking layer.
            SwitchAction(ActionStyles.overlay) {
                ComposerHelper.RequestPermissionsPlaceholder()
            }
        }

    }

    @Composable
    fun appInfoItem() {
        infoItem.ShowIcon(
            iconSrc = "ic_info.png",
            firstLine = LanguageManager.strings.appInfoTitle,
            secondLine = LanguageManager.strings.appInfoSubtitle,
            onClick = { navigation.openAbout() }
        )
    }

    @Composable
    fun ratingItem() {
        // Title and subtitle both switch between their On and Off strings on isLoading, not on the
        // rating flag that decides whether this item is shown.
        infoItem.ShowIcon(
            iconSrc = null,
            firstLine = if (state.isLoading.value) LanguageManager.strings.ratingTitleOn else LanguageManager.strings.ratingTitleOff,
            secondLine = if (state.isLoading.value) LanguageManager.strings.ratingSubtitleOn else LanguageManager.strings.ratingSubtitleOff,
            onClick = { navigation.openRating() }
        )
    }

    @Composable
    fun copyrightItem() {
        infoItem.ShowIcon(
            iconSrc = "ic_info.png",
            firstLine = LanguageManager.strings.copyright,
            secondLine = "Copyright (c) 2017\nMozilla Copyright (c) 2007-2017\nAlex Sample Copyright (c) 2005-2017\nXiph.Org Foundation Copyright (c) 2003-2004\nRobin Example",
            onClick = { navigation.openCopyright() }
        )
    }

    @Composable
    fun content() {
        // collectAsState recomposes content() whenever any of these five flows emits a new value.
        val h by state.header.collectAsState()
        val f by state.footer.collectAsState()
        val r by state.rating.collectAsState()
        val i by state.info.collectAsState()
        val c by state.copyright.collectAsState()
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .background(PickerTheme.colors().background)
                    .padding(horizontal = Spacing.space16)
                    .fillMaxHeight()
            ) {
                header.TopBar()
                // Items() is called with header as its receiver.
                with(header) { Items() }
                header()
            }
        }

        // These blocks sit outside the Box and are each emitted only while their flag is true.
        if (f) {
            footer()
        }

        if (r) {
            ratingItem()
        }

        if (h) {
            // Dismissing the header dialog goes through navigation.closeDialog().
            state.headerDialog.Content { navigation.closeDialog() }
        }

        if (c) {
            copyrightItem()
        }

        if (i) {
            appInfoItem()
        }
    }

    @Composable
    fun loadAndShow() {
        // The check runs during composition, so each recomposition that still finds the list empty
        // calls load() again.
        if (app.state2.ProductsHolder.products.isEmpty()) {
            state.load()
        }
        content()

    }
}
