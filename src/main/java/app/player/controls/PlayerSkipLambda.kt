/*
 * A callback whose kind picks the action: 0 seeks back by 5,000, 1 toggles playback, and any other
 * kind seeks forward by 5,000.
 */
package app.player.controls

class PlayerSkipLambda(
    private val host: VideoControls,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> host.player.seekBy(-5_000)
            1 -> host.player.togglePlayback()
            else -> host.player.seekBy(5_000)
        }
    }
}
