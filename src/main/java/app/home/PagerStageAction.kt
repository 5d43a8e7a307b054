/*
 * Callback that scrolls the home pager to a stage chosen by mode: mode 0 goes to HOME_SCREEN and
 * any other mode to OUTPUT_SCREEN. invoke goes through one of two helpers that make the same
 * choice, and both end in emitStageChange.
 */
package app.home

import androidx.compose.foundation.pager.PagerState
import com.jalleRia.common.data.enums.HomeScreenPagerStage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PagerStageAction(
    private val mode: Int,
    private val screen: HomeScreen,
    private val pager: PagerState
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> onOutputStageSelected()
            else -> onHomeStageSelected()
        }
    }

    private fun onOutputStageSelected() {
        when (mode) {
            0 -> emitStageChange(HomeScreenPagerStage.HOME_SCREEN)
            else -> {
                emitStageChange(HomeScreenPagerStage.OUTPUT_SCREEN)
            }
        }
    }

    private fun onHomeStageSelected() {
        when (mode) {
            0 -> {
                emitStageChange(HomeScreenPagerStage.HOME_SCREEN)
            }
            else -> {
                emitStageChange(HomeScreenPagerStage.OUTPUT_SCREEN)
            }
        }
    }

    /**
     * scrollToPage suspends, so each call launches a new coroutine on the main dispatcher. The
     * stage's value is used as the page index.
     */
    private fun emitStageChange(stage: HomeScreenPagerStage) {
        CoroutineScope(Dispatchers.Main).launch {
            pager.scrollToPage(stage.value)
        }
    }
}
