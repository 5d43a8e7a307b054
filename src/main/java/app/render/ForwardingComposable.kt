/*
 * Adapts ComposerHelper.render, together with its four captured arguments, to a two-argument
 * composable lambda.
 */
package app.render

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerHelper

// Kind 0 restarts ComposerHelper.render; other kinds call it as skippable composable content.
class ForwardingComposable(
    val first: RenderEntry,
    val second: Function4<String, Function2<Composer, Int, Any?>, Composer, Int, Any?>,
    val third: Function2<Composer, Int, Unit>,
    val fourth: Function0<Any?>,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    fun renderWith(composer: Composer, changedFlags: Int) {
        when (kind) {
            // On the restart path, bit 0 forces render to run again.
            0 -> ComposerHelper.render(first, second, third, fourth, composer, changed or 1)
            else -> {
                // Skips only when the flags report no change and the composer allows skipping.
                // Otherwise the captured flags lose their low bits and keep only the three slots
                // masked by 112, 896 and 7168.
                if ((changedFlags and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                else {
                    ComposerHelper.render(
                        first, second, third, fourth,
                        composer, (changed and 112) or (changed and 896) or (changed and 7168),
                    )
                }
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> renderWith(p1, p2)
            else -> renderWith(p1, p2)
        }
    }
}
