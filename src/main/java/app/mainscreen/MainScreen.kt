package app.mainscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.globals.AppGlobals
import app.onboarding.OnboardingScreen
import app.splash.SplashScreen
import app.ui.spacing.Spacing
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import com.jalleRia.common.data.enums.OnboardingStage
import theme.PickerTheme
import ui.ContentTypes

/**
 * The program's root, drawn by MainActivity (activity.mainScreen.Content()): a navigator that
 * starts on the splash; ContentTypes.onSplashFinished moves on to onboarding or home.
 */
class MainScreen {
    @Composable
    fun Content() {
        Navigator(SplashDestination) { navigator ->
            // Keeps the current navigator globally reachable
            ContentTypes.navigator = navigator
            CurrentScreen()
        }
    }
}

object SplashDestination : Screen {
    @Composable
    override fun Content() {
        remember { SplashScreen() }.renderSplash()
    }
}

/** The two onboarding pages: icon, title and text, dots, then the stage's buttons. */
object OnboardingDestination : Screen {
    @Composable
    override fun Content() {
        val pagerState = rememberPagerState { OnboardingStage.entries.size }
        val screen = remember(pagerState) { OnboardingScreen(pagerState) }
        Column(modifier = Modifier.fillMaxSize().background(PickerTheme.colors().background)) {
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                // The stage parts draw the current page's stage, so only that page shows them.
                if (page == pagerState.currentPage) {
                    Column {
                        screen.StageIcon(Modifier.weight(1f))
                        Box(modifier = Modifier.weight(1f)) { screen.Footer() }
                    }
                }
            }
            Box(modifier = Modifier.height(Spacing.space64)) { screen.PageIndicators() }
            screen.StageContent()
        }
    }
}

/** Home: MediaHelpers.DrawPreview loads the products, connects billing and draws home.HomeScreen. */
object HomeDestination : Screen {
    @Composable
    override fun Content() {
        AppGlobals.mediaHelpers.DrawPreview()
    }
}
