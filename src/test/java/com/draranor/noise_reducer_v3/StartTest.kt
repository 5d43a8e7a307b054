package com.draranor.noise_reducer_v3

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.models.EnglishStrings
import balance.sync.AppPreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    // MainActivity is named by class name: until all it needs is in the build (pending-sources.txt), these tests skip.
    @Suppress("UNCHECKED_CAST")
    private fun launch(): ActivityScenario<Activity> {
        val main = runCatching { Class.forName("com.draranor.noise_reducer_v3.mainActivity.MainActivity") }.getOrNull()
        assumeTrue("MainActivity is not in the build yet", main != null)
        return ActivityScenario.launch(main as Class<Activity>)
    }

    // AppPreferences keeps the store of the first activity for the whole class loader: start each test fresh.
    private fun freshInstall() = launch().also { AppPreferences.prefsEditor.clear().commit() }

    @Test
    fun splashHandsOnToOnboardingOnAFreshInstall() {
        // The splash waits on the clock: it moves only when the test says so.
        rule.mainClock.autoAdvance = false
        freshInstall()
        // Firebase runs with the app's settings; offline, remote config keeps its (empty) defaults
        assertEquals("noise-reducer-local", FirebaseApp.getInstance().options.projectId)
        assertTrue(FirebaseRemoteConfig.getInstance().all.isEmpty())
        rule.onNodeWithText(EnglishStrings.splashFooter).assertExists()
        rule.mainClock.advanceTimeBy(1000)
        rule.onNodeWithText(EnglishStrings.splashFooter).assertDoesNotExist()
        rule.onNodeWithText(EnglishStrings.noiseReductionTitle).assertExists()
    }

    @Test
    fun onboardingPagesRunOnceThenTheNextStartGoesHome() {
        freshInstall().use {
            rule.mainClock.advanceTimeBy(1000)
            rule.onNodeWithText(EnglishStrings.noiseReductionText).assertExists()
            rule.onNodeWithText(EnglishStrings.onboardingNextButton).performClick()
            rule.onNodeWithText(EnglishStrings.audioVideoTitle).assertExists()
            rule.onNodeWithText(EnglishStrings.audioVideoText).assertExists()
            rule.onNodeWithText(EnglishStrings.onboardingLastStageButton).performClick()
            rule.onNodeWithText("Noise Reducer").assertExists()
        }
        launch().use {
            rule.mainClock.advanceTimeBy(1000)
            rule.onNodeWithText("Noise Reducer").assertExists()
            rule.onNodeWithText(EnglishStrings.noiseReductionTitle).assertDoesNotExist()
        }
    }
}
