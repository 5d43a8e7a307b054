/*
 * Scrolls the screen's pager forward one page with animation when launched as a coroutine block.
 */
package app.onboarding

import kotlinx.coroutines.CoroutineScope

internal class AutoAdvanceCoroutine(
    private val screen: OnboardingScreen,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pagerState = screen.pagerState
        val i = pagerState.currentPage + 1
        pagerState.animateScrollToPage(i)
    }
}
