/*
 * Unit-tests FolderViewModel, the rating dialog's state, without Android. It is built with three
 * reason options and a sender that records each submit as (rating, text, ticked options). The
 * tests check how each star count is routed and what submit sends and dismiss resets.
 */
package app.rating.dialog

import com.draranor.rating.common.data.enums.StarTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FolderViewModelTest {
    private val sent = ArrayList<Triple<Int, String, List<String>>>()
    private val state = FolderViewModel(listOf("a", "b", "c")) { r, t, o -> sent.add(Triple(r, t, o)) }

    @Test
    fun onlyFiveStarsTakeTheFiveStarActionAndFewerAskForFeedback() {
        // dismiss runs before each star so no state carries over between star counts.
        for (star in StarTypes.entries) {
            var fiveStarAction = false
            state.dismiss()
            state.selectStar(star) { fiveStarAction = true }
            assertEquals(star.value, state.rating.value)
            assertEquals(star == StarTypes.FIVE_STAR, fiveStarAction)
            // Fewer than five stars must turn feedback on, and five must leave it off.
            assertEquals(star != StarTypes.FIVE_STAR, state.feedback.value)
        }
    }

    @Test
    fun submitSendsTheTickedReasonsInOrderAndDismissClearsEverything() {
        state.selectStar(StarTypes.TWO_STAR) {}
        // Ticks c, a and b, then unticks a. The reasons left, in the order ticked, are c and b.
        state.toggleOption("c"); state.toggleOption("a"); state.toggleOption("b"); state.toggleOption("a")
        state.updateFeedback("slow")
        state.submit()
        // Exactly one send: rating 2, the typed text, and the reasons in the order they were
        // ticked.
        assertEquals(listOf(Triple(2, "slow", listOf("c", "b"))), sent)
        state.dismiss()
        assertEquals(0, state.rating.value)
        assertFalse(state.feedback.value || state.isOptionSelected("c"))
        assertTrue(state.feedbackText.value.isEmpty())
    }
}
