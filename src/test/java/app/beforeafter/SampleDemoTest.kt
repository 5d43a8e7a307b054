/*
 * A Robolectric test that drives MainActivity through Compose. It opens a demo from home and,
 * after each before/after toggle, checks which bundled sample the shadow media player holds as its
 * data source and which title the top bar shows. It then checks that the next button reaches the
 * picker's title.
 */
package app.beforeafter

import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.globals.AppGlobals
import app.home.b
import app.home.c
import app.models.EnglishStrings
import balance.sync.AppPreferences
import com.draranor.noise_reducer_v3.mainActivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import ui.ContentTypes

@RunWith(RobolectricTestRunner::class)
class SampleDemoTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The data source that a sample name maps to, which is compared with what the player was last
     * given.
     */
    private fun sample(name: String) = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(o5.a_2.P(name)))
    /**
     * Reads the player's data source on the idle main thread, after the click has taken effect;
     * the !! fails the test if playerControls is null.
     */
    private fun playing() = rule.runOnIdle { shadowOf(AppGlobals.playerControls!!.playerState.player).dataSource }

    @Test
    fun theSampleCardOpensTheDemoAndBeforeAndAfterPlayTheirOwnSample() {
        // The bundled samples are one-second WAVs; the host's media player is told their length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The frame clock is held so the onboarding flag is written before time moves on; when the
        // clock then advances 1000 ms, onSplashFinished reads true and goes to home instead of
        // onboarding.
        rule.mainClock.autoAdvance = false
        ActivityScenario.launch(MainActivity::class.java)
        AppPreferences.putBoolean(ContentTypes.ONBOARDING_SHOWN, true)
        rule.mainClock.advanceTimeBy(1000)
        rule.mainClock.autoAdvance = true
        rule.onNodeWithText(EnglishStrings.b).performClick()
        assertEquals(sample("sample_noisy_file"), playing())
        rule.onNodeWithText("sample_noisy_file").assertExists() // the top bar's title follows the toggle
        rule.onNodeWithText(EnglishStrings.after).performClick()
        assertEquals(sample("sample_denoised"), playing())
        rule.onNodeWithText("sample_denoised").assertExists()
        rule.onNodeWithText(EnglishStrings.before).performClick()
        assertEquals(sample("sample_noisy_file"), playing())
        // Import goes on to the picker
        rule.onNodeWithText(EnglishStrings.c).performClick()
        rule.onNodeWithText(app.strings.PickerTexts.title).assertExists() // its permission screen first
    }
}
