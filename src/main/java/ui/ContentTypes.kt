package ui

import app.mainscreen.HomeDestination
import app.mainscreen.OnboardingDestination
import balance.sync.AppPreferences
import cafe.adriel.voyager.navigator.Navigator

/**
 * The app's navigation hub: the current Voyager navigator (set by the root, MainScreen) and the
 * steps between the first screens.
 */
object ContentTypes {
    /** Preference set once the onboarding pages are finished; later starts go straight to home. */
    const val ONBOARDING_SHOWN = "isOnboardingShown"

    @JvmField
    var navigator: Navigator? = null

    /** The splash is done: onboarding on the first run, else home. */
    @JvmStatic
    fun onSplashFinished() {
        val onboardingShown = AppPreferences.getBoolean(ONBOARDING_SHOWN, false) == true
        navigator?.replaceAll(if (onboardingShown) HomeDestination else OnboardingDestination)
    }

    /** The last onboarding page is finished: remembered, then home. */
    @JvmStatic
    fun onOnboardingFinished() {
        AppPreferences.putBoolean(ONBOARDING_SHOWN, true)
        navigator?.replaceAll(HomeDestination)
    }

    /** Back to the first screen of the stack (Home/Output once the app has started). */
    @JvmStatic
    fun close() {
        navigator?.popUntilRoot()
    }

    /** The stack starts over at home. */
    @JvmStatic
    fun reset() {
        navigator?.replaceAll(HomeDestination)
    }
}
