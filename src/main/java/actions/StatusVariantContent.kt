/*
 * Composable lambda that shows owner.screenContent() for index 0 and owner.preview() for any other
 * index.
 */
package actions

import androidx.compose.runtime.Composable

class StatusVariantContent(
    private val owner: PlayerControls,
    private val index: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (index) {
            0 -> owner.screenContent()
            else -> owner.preview()
        }
    }
}
