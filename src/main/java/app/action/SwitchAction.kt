/*
 * A single function class that dispatches on kind to many unrelated handlers: node callbacks,
 * layout line merging, completion handlers, back-press handling per screen, dialog answers, lazy
 * list building, seeking, plugin setup and mapping socket timeouts. Both the constructor's target
 * and the invoke argument are cast to whatever the chosen branch expects, so pairing a kind with
 * the wrong target fails with ClassCastException. Several kinds share code through onToggle,
 * buildLazyList and handleCompletion, which switch on kind again and send any kind they do not
 * list to their else branch. Results differ by kind: Unit, Booleans, traversal actions or a
 * Throwable.
 */
package app.action

import activity.ActivityTracker
import android.app.Activity
import android.media.MediaPlayer

import androidx.activity.ComponentActivity
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

import backpress.BackPressHandler

import browse.BrowseScreen

import c2.o0_2

import cache.ListingCache

import cafe.adriel.voyager.core.stack.StackEvent

import catalog.CatalogItem

import column.ColumnSection

import config.AllowList

import controls.SeekHandler

import exit.ExitMode
import exit.ExitSettings
import exit.ExitTask

import h0.y1_2

import home.HomeDialogHandler
import home.HomeScreen

import info.InfoScreen

import java.io.IOException
import java.net.SocketTimeoutException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import l0.m0_2

import m1.l0_2

import navigation.BackController

import oh.z0_2

import overlay.OverlayScreen
import overlaystate.OverlayState

import p1.b1_2

import picker.PickerHost

import player.PlayerDialogHandler

import queue.QueueScreen
import queuestate.QueueState

import r1.d1_2
import r1.o1_2

import root.RootScreen

import row.RowSection

import app.ui.compose.t0_2

import s1.s1_2
import s1.w1_2

import search.SearchScreen

import settings.SettingsDialogHandler

import strings.Strings

import text.TextActions

import toast.Toaster

import ui.ScreenActions

class SwitchAction(val target: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override operator fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val node = o as h1.c0_2
            // The target's g sees the node first, then the nullable i callback is invoked with the
            // same node only when it is set.
            val c = target as h1.c_2
            c.g(node)
            c.i?.invoke(node)
            Unit
        }

        1 -> {
            // Stops the traversal at the first node whose G is set and clears the shared
            // BooleanRef; a caller that starts it true learns whether any such node was met.
            if ((o as m1.n_2).G) {
                (target as Ref.BooleanRef).element = false
                TraverseDescendantsAction.CancelTraversal
            } else TraverseDescendantsAction.ContinueTraversal
        }

        2 -> {
            handleCompletion(o as Throwable?)
            Unit
        }

        3 -> {
            val e = o as Map.Entry<*, *>
            val key = e.key
            val value = e.value as b1_2
            val target = target as p1.e0_2
            // Dispose entries whose key is outside the active range.
            val index = target.D.i(key)
            // Returns whether the entry was disposed; for example with v = 3, indexes -1 and 3 are
            // disposed and 0 to 2 kept.
            val removed = if ((index < 0) || (index >= target.v)) {
                value.a()
                true
            } else false
            removed
        }

        4 -> {
            val b = o as r1.b_2
            // Nothing happens unless b.s() holds; then b's own counts are merged against b.m(),
            // and afterwards the lines of each ancestor.
            if (b.s()) {
                if (b.b().b) {
                    b.r()
                }
                val counts = b.b().i
                val lines = target as r1.a_2
                for (entry in counts.entries) {
                    r1.a_2.a(lines, entry.key as p1.a_2, (entry.value as Number).toInt(), b.m())
                }
                var layoutNode = b.m().B
                // Walk up until the owner's own coordinator is reached.
                while (true) {
                    // The !! throws NullPointerException if the parent chain runs out before
                    // reaching lines.a.m().
                    layoutNode!!
                    if (layoutNode == lines.a.m()) break
                    // Every line recorded for this ancestor is merged with the value lines.d
                    // reports for it at that ancestor.
                    for (line in lines.c(layoutNode).keys) {
                        r1.a_2.a(lines, line as p1.a_2, lines.d(layoutNode, line), layoutNode)
                    }
                    layoutNode = layoutNode.B
                }
            }
            Unit
        }

        // Returns true unconditionally after handing the argument to the target.
        5 -> {
            (target as n0.h_2).b(o as x0.k_2)
            true
        }

        6 -> {
            val block = o as d1.o_2
            val coordinator = target as d1_2
            var detached = false
            // The block is run through the owner's snapshotObserver keyed on this coordinator only
            // when z.E() holds; Q is written on every call, so it becomes false again once that
            // holds.
            if (coordinator.z.E()) {
                val observer: o1_2 = (yg.b_2.H0(coordinator.z) as s1.x_2).snapshotObserver
                observer.a(coordinator, r1.h0_2.w, t0_2(18, coordinator, block))
            } else {
                detached = true
            }
            coordinator.Q = detached
            Unit
        }

        7 -> {
            val m0 = o as m0_2?
            b.c_2(target as s1_2, 6)
        }

        8 -> {
            // Only the call that flips the shared flag from false to true runs q; later calls
            // while it stays true do nothing.
            if (w1_2.b.compareAndSet(false, true)) {
                (target as nh.f_2).q(Unit)
            }
            Unit
        }

        9 -> {
            w1.q_2.e(o as w1.s_2, (target as w1.f_2).a)
            Unit
        }

        10 -> {
            // Forwards a copy of the request with its first field set to null and the other four
            // kept, and returns the result's value.
            val request = o as o0_2
            (target as c2.t_2).a(o0_2(null, request.b, request.c, request.d, request.e)).value
        }

        11 -> {
            androidx.activity.b_2.B(o)
            throw NullPointerException()
        }

        12 -> {
            (target as androidx.compose.ui.node.a_2).V(o as j2.b_2)
            Unit
        }

        13, 25, 27 -> {
            handleCompletion(o as Throwable?)
            Unit
        }

        14 -> {
            // The exception is only type-checked; every call sets the target's B, whether or not
            // an IOException was passed.
            o as IOException?
            (target as b5.h_2).B = true
            Unit
        }

        15 -> {
            onToggle(o as Boolean)
            Unit
        }

        // Kind 16 takes the RowSection branch of buildLazyList.
        16 -> {
            buildLazyList(o as x.u_2)
            Unit
        }

        17 -> {
            o as String
            target as TextActions
            target.handle(o)
            Unit
        }

        // Kind 18 falls into the else branch of buildLazyList, so its target must be a
        // ColumnSection.
        18 -> {
            buildLazyList(o as x.u_2)
            Unit
        }

        19, 20, 22 -> {
            onToggle(o as Boolean)
            Unit
        }

        21 -> {
            // Back handling for the current screen; true when the screen is not handled here.
            val currentScreen = o as t4.a_2
            val controller = (target as BackPressHandler).controller
            val exitGuard: y1_2 = controller.exitGuard
            // Each recognized screen returns false, so only an unrecognized screen yields true.
            when (currentScreen) {
                is OverlayScreen -> {
                    // Kind 27 reads QueueState's flag; any other overlay kind reads
                    // OverlayState's.
                    val enabled = when (OverlayState.instance.kind) {
                        27 -> QueueState.enabled
                        else -> OverlayState.enabled
                    }
                    // Pops while stack.a() holds and the predicate built around a fresh HomeScreen
                    // returns true, then emits one Pop event; with no navigator nothing changes.
                    if (enabled) {
                        val homeScreen = HomeScreen()
                        val navigator = e0.z0_2.l
                        if (navigator != null) {
                            val predicate = v4.b_2(homeScreen, 1)
                            val stack = navigator.e
                            val success = Ref.BooleanRef()
                            val shouldPop = s.s1_2(7, stack, predicate, success)
                            while (stack.a() && (shouldPop.invoke() as Boolean)) {
                                og.q_2.L0(stack.a)
                            }
                            stack.b(StackEvent.Pop)
                        }
                    } else if (!y1_2.b(exitGuard)) {
                        Toaster.show(Strings.current().exitHint)
                    }
                    false
                }

                is BrowseScreen -> {
                    BackController.reset()
                    ScreenActions.secondaryAction()
                    false
                }

                is SearchScreen -> {
                    ScreenActions.primaryAction()
                    false
                }

                is RootScreen -> {
                    // Code 0 moves the task to the back, code 1 launches ExitTask, and any other
                    // code does nothing.
                    val mode: z0_2 = ExitSettings.mode
                    if ((mode.value as ExitMode).code() == 0) {
                        val activity = if (ActivityTracker.isReady()) {
                            val current: Activity? = ActivityTracker.holder?.activity
                            // The cast throws when the tracked activity is null or not a
                            // ComponentActivity.
                            current as ComponentActivity
                        } else null
                        if (activity != null) {
                            val current = if (ActivityTracker.isReady()) {
                                ActivityTracker.holder?.activity as ComponentActivity
                            } else null
                            // With nonRoot false, moveTaskToBack acts only when this activity is
                            // the root of its task.
                            current?.moveTaskToBack(false)
                        }
                    } else if ((mode.value as ExitMode).code() == 1) {
                        yg.b_2.w0(ng.n_2.c(qh.r_2.a), null, null, ExitTask(0, null), 3)
                    }
                    false
                }

                is QueueScreen -> {
                    // Same choice of flag as for overlays, keyed on QueueState's kind instead.
                    val enabled = when (QueueState.instance.kind) {
                        27 -> QueueState.enabled
                        else -> OverlayState.enabled
                    }
                    if (enabled) {
                        ScreenActions.primaryAction()
                    } else if (!y1_2.b(exitGuard)) {
                        Toaster.show(Strings.current().exitHint)
                    }
                    false
                }

                is InfoScreen -> {
                    ScreenActions.secondaryAction()
                    BackController.reset()
                    false
                }

                else -> true
            }
        }

        23 -> {
            val songNames = o as List<*>
            // An empty list leaves entries untouched; otherwise CatalogItem equality removes
            // duplicates and only allow-listed keys remain, so [a, a, b] with only b's key allowed
            // stores [b], in HashSet order rather than list order.
            if (songNames.isNotEmpty()) {
                val listingCache = target as ListingCache
                val unique = HashSet<CatalogItem>()
                for (song in songNames) {
                    unique.add(song as CatalogItem)
                }
                val songs = unique.toList()
                var cache = ArrayList<CatalogItem>()
                try {
                    if (songs.isEmpty()) {
                        cache = ArrayList()
                    } else {
                        for (song in songs) {
                            if (AllowList.keys.contains(song.key)) {
                                cache.add(song)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                listingCache.entries = cache
            }
            Unit
        }

        24 -> {
            val x = (o as Number).toFloat()
            val controller = (target as SeekHandler).controller
            // The Float is truncated toward zero, so 12.7 uses position 12; progress shows the
            // mapped position while the player seeks, then is set back to the raw value.
            val position = x.toInt()
            controller.progress.h(controller.positionFor(position).toFloat())
            val player: MediaPlayer? = controller.mediaPlayer
            player?.seekTo(controller.positionFor(position))
            controller.progress.h(x)
            Unit
        }

        26 -> {
            o as if_.d_2
            val installed = o.z.e(of.v_2.a, da.f_2.I) as ag.b_2
            val configs = o.B.b
            val plugin = target as of.u_2
            // The !! throws NullPointerException when no config is registered under the plugin's
            // key.
            val config = configs[plugin.key]!!
            @Suppress("UNCHECKED_CAST")
            val prepared = plugin.a(config as (Any?) -> Unit)
            plugin.b(prepared, o)
            installed.d(plugin.key, prepared)
            Unit
        }

        28 -> {
            val c = o as Throwable?
            var rootCause: Throwable? = null
            if (c != null) {
                // Follows cause links to the deepest Throwable, so A caused by B caused by a
                // SocketTimeoutException yields the timeout.
                var cause: Throwable = c
                while (cause.cause != null) {
                    cause = cause.cause!!
                }
                rootCause = cause
            }
            // Only a root socket timeout is replaced by a new exception naming d.a and the
            // timeout, or "unknown" when none is set; any other Throwable, or null, is returned
            // unchanged.
            if (rootCause is SocketTimeoutException) {
                val d = target as rf.d_2
                val timeout: Any = (d.a() as of.j0_2?)?.c ?: "unknown"
                nf.b_2("Socket timeout has expired [url=" + d.a + ", socket_timeout=" + timeout + "] ms", c)
            } else c
        }

        else -> {
            // Every kind not listed above lands here, setting o.c from the target's g and
            // appending a new of.f_2.
            o as of.o_2
            o.c = (target as if_.e_2).g
            o.a.add(of.f_2(null))
            Unit
        }
    }

    /**
     * Reached by kinds 15, 19, 20 and 22; kind 22 and any unlisted kind take the settings branch.
     */
    fun onToggle(isChecked: Boolean) {
        when (kind) {
            // Kind 15 acts only when checked, selecting the current value again with the true
            // flag.
            15 -> if (isChecked) {
                val selector = (target as PickerHost).selector
                selector.select(selector.selected.value as String, true)
            }

            19 -> {
                val c = target as HomeDialogHandler
                // The dialog is hidden whether or not the choice was confirmed.
                c.model.dialogShown.h(false)
                if (isChecked) {
                    c.model.confirm()
                }
            }

            20 -> {
                val k = target as PlayerDialogHandler
                k.model.dialogShown.h(false)
                if (isChecked) {
                    k.model.confirm()
                }
            }

            else -> {
                val d = target as SettingsDialogHandler
                d.model.dialogShown.h(false)
                // Confirming sets both confirmed and enabled to true; declining only hides the
                // dialog.
                if (isChecked) {
                    val model = d.model
                    val confirmed: z0_2 = model.confirmed
                    confirmed.h(true)
                    model.enabled.h(true)
                }
            }
        }
    }

    /**
     * Hands the receiver's d the item count, a per-index lookup and wrapped item content; kind 16
     * reads a RowSection and every other kind a ColumnSection.
     */
    fun buildLazyList(u: x.u_2) {
        when (kind) {
            16 -> {
                val section = target as RowSection
                val items = section.state.items
                val mapper = m2.f_2.J
                val size = items.size
                // The row lookup is built from m2.f_2.J and the items, while the column lookup
                // uses the entries alone.
                val lookup = pa.b_2(mapper, items, 2)
                val itemContent = v4.d_2(3, items, section)
                val content = t0.c_2(-632812321, itemContent, true)
                (u as x.g_2).d(size, lookup, content)
            }

            else -> {
                val section = target as ColumnSection
                val entries = section.state.entries
                val size = entries.size
                val lookup = y.v_2(entries, 11)
                val itemContent = v4.d_2(5, entries, section)
                val content = t0.c_2(-1091073711, itemContent, true)
                (u as x.g_2).d(size, lookup, content)
            }
        }
    }

    /**
     * Reached by kinds 2, 13, 25 and 27; kind 27 and any unlisted kind close the target.
     */
    fun handleCompletion(it: Throwable?) {
        when (kind) {
            2 -> {
                val l = target as l0_2
                // The Throwable, possibly null, goes to t before t is dropped, so a later call
                // finds t null and does nothing.
                l.t?.m(it)
                l.t = null
            }

            13 -> {
                // An error is recorded only when present, but the file's path is removed from the
                // shared map on every completion, under the lock on m3.h0_2.k.
                if (it != null) {
                    (target as m3.h0_2).g.h(m3.i_2(it))
                }
                synchronized(m3.h0_2.k) {
                    m3.h0_2.j.remove((target as m3.h0_2).d().absolutePath)
                }
            }

            25 ->
                if (it != null) {
                    ng.n_2.u((target as if_.d_2).r, null)
                }

            else -> (target as lf.e_2).close()
        }
    }
}
