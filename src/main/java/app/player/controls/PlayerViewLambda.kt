/*
 * A one-argument callback with two roles chosen by kind. Kind 0 treats the argument as a Context
 * and builds an n_2 view bound to the player's ExoPlayer with its own controller turned off. Any
 * other kind treats the argument as a number and seeks to it.
 */
package app.player.controls

import android.content.Context

import v7.n_2

class PlayerViewLambda(
    private val host: VideoControls,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val context = p1 as Context
                val view = n_2(context)
                view.player = host.player.exoPlayer
                view.useController = false

                return view
            }

            else -> {
                val seconds = (p1 as Number).toFloat()
                val player = host.player
                val exoPlayer = player.exoPlayer
                // A missing ExoPlayer or a negative duration clamps to 0, which pins every seek to
                // position 0.
                val duration = (exoPlayer?.duration ?: 0L).coerceAtLeast(0L)
                // The fraction is dropped before clamping; for example, 12345.9 with a duration of
                // 10000 becomes 10000.
                val targetTime = seconds
                    .toInt()
                    .toLong()
                    .coerceIn(0, duration)
                // Position state is set directly, so the UI shows the target at once. Each backend
                // that is non-null is also seeked.
                player.position.value = targetTime
                player.exoPlayer?.seekTo(targetTime)
                player.mediaPlayer?.seekTo(targetTime.toInt())

            }
        }
        return Unit
    }
}
