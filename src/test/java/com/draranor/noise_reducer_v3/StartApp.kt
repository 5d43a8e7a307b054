package com.draranor.noise_reducer_v3

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import mediastore.FolderMediaProvider
import server.BackendServer

/**
 * The start command (README): Robolectric creates the Application of the manifest, this starts the
 * manifest's launcher activity, runs the main looper for -Dapp.seconds (default 5) and prints the
 * text of the screen's semantics tree each time it changes. Not part of the test run (selected with
 * -Dtest=StartApp). The backend stand-in runs on this machine and the stand-in media store lists the files
 * of -Dmedia.folder (default: the user's Music folder).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun run() {
        val server = BackendServer.start(0)
        System.setProperty("api.baseUrl", server.baseUrl())
        if (System.getProperty("media.folder") == null) System.setProperty("media.folder", System.getProperty("user.home") + "/Music")
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, "media")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        var shown = ""
        val start = System.currentTimeMillis()
        val end = start + 1000L * (System.getProperty("app.seconds") ?: "5").toLong()
        while (System.currentTimeMillis() < end) {
            val screen = screenText(activity.window.decorView)
            if (screen != shown) println("--- screen at ${System.currentTimeMillis() - start} ms ---\n$screen").also { shown = screen }
            // The looper's clock keeps pace with the wall clock.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        server.stop()
    }

    private fun screenText(view: View): String = when {
        view is ViewRootForTest -> buildString { collect(view.semanticsOwner.unmergedRootSemanticsNode, this) }
        view is ViewGroup -> (0 until view.childCount).joinToString("") { screenText(view.getChildAt(it)) }
        else -> ""
    }

    private fun collect(node: SemanticsNode, out: StringBuilder) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.append(it.text).append('\n') }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out.append("[image: ").append(it).append("]\n") }
        node.children.forEach { collect(it, out) }
    }
}
