/*
 * Tears down the playback session: a video player held by d_2.d is handed to a ReleaseExoPlayerJob
 * through b_2.w0, and an audio player in t_2.a is released directly.
 */
package app.session;

import app.denoise.player.PlayerControls;

import app.player.controls.VideoControls;

import gh.t_2;

import h0.y1_2;

import ji.d_2;

import lh.i0_2;

import ng.n_2;

import qh.r_2;

import app.media6.AudioPlayer;
import app.media6.ReleaseExoPlayerJob;
import app.media6.VideoPlayer;

import yg.b_2;

public final class SessionShutdown {
    public final y1_2 lock;

    public SessionShutdown() {
        this.lock = new y1_2();
    }

    public static void releaseSession() {
        VideoControls videoControls = d_2.d;
        if (videoControls != null) {
            VideoPlayer player = videoControls.player;
            if (player != null) {
                rh.e_2 dispatcher = i0_2.a;
                b_2.w0(n_2.c(r_2.a), null, null, new ReleaseExoPlayerJob(player, null), 3);
            }
        }
        PlayerControls controls = t_2.a;
        if (controls != null) {
            AudioPlayer audioPlayer = controls.playerState;
            if (audioPlayer != null) {
                audioPlayer.release();
            }
        }
        // Cleared even when no controls were set, so a second call finds no audio player to
        // release; d_2.d is left as it is.
        t_2.a = null;
    }
}
