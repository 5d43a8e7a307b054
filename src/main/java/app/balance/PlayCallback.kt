package app.balance

import app.result.PlayerRepository

/** A player's listener on the view model: kind 0 reports playback started, kind 1 playback finished. */
class PlayCallback(val viewModel: ProcessingViewModel, val kind: Int) : PlayerRepository {
    override fun onPlay() = if (kind == 0) viewModel.onPlaybackStarted() else viewModel.onPlaybackFinished()
}
