/*
 * Composable lambda object that draws one PlayerControls layout, chosen by index, passing along
 * the given theme helper and StatusScreen.
 */
package actions

import androidx.compose.runtime.Composable
import app.feedback.AppUiHelper

class StatusActionContent(
        private val owner: PlayerControls ,
        private val theme: AppUiHelper,
        private val screen: StatusScreen,
        private val index: Int,
) : @Composable () -> Unit {

        @Composable
        override fun invoke() {
                // Indexes 0, 1 and 2 map to fixed layouts; any other index, negatives included,
                // falls through to topRow.
                when (index) {
                        0 -> owner.bottomRow(theme, screen)
                        1 -> owner.controlsLayout(theme, screen)
                        2 -> owner.sideRow(theme, screen)
                        else -> owner.topRow(theme, screen)
                }
        }
}
