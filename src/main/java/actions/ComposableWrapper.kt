/*
 * Renders one composable section of a StatusScreen chosen by a fixed index, so each section can be
 * passed around as its own object; indices 0 to 11 map to named sections and any other index
 * renders the bottom bar.
 */
package actions

import androidx.compose.runtime.Composable

class ComposableWrapper(private val content: StatusScreen, private val index: Int) {


    @Composable
    fun renderContent() {
        when(index) {

            0-> content.renderContent()

            1-> content.renderHomeIcon()

            2-> content.renderEmpty()

            3-> content.renderResultIcon()

            4-> content.renderPager()

            5-> content.renderSubtitle()

            6-> content.renderBody()

            7-> content.renderBugReportButton()

            8-> content.renderFullBody()

            9-> content.renderShareButton()

            10-> content.renderStatusText()

            11-> content.handleEffects()

            else -> content.renderBottomBar()
        }
    }
}
