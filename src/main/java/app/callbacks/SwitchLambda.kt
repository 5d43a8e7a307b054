/*
 * Bundles many unrelated two-argument callbacks into one class: the integer kind picks the
 * behaviour at call time, and target supplies the object that behaviour acts on. Every call enters
 * through invoke, which casts the two arguments for the chosen kind and either handles it inline
 * or forwards to appendValues, onChangesApplied or composeContent, each of which switches on kind
 * again. The behaviours cover aligning a zero size in a space, delivering snapshot changes to a
 * recomposer, a channel or a state observer, folding modifiers, emitting layout nodes for several
 * dialogs, adding request headers or string values, and checking a flow emission's context.
 * Because target is cast without any check, pairing a kind with the wrong target type fails with
 * ClassCastException on first use.
 */
package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.account.ui.AccountScreen
import app.actions.MediaPickerPanel
import app.language.ui.LanguageSettingsScreen
import app.rating.dialog.RatingDialog
import app.rating.dialog.RatingStrings
import app.rating.dialog.RatingTextStyles
import app.support.SupportScreen
import app.ui.feedback.AboutScreen
import app.ui.strings.AppStrings
import app.ui.theme.AppColors
import app.ui.theme.AppTextStyles
import app.ui.theme.TextColors
import app.util2.ScreenScale
import io.ktor.util.StringValuesBuilder
import java.net.HttpURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * Shared implementation of several two-argument callbacks; [kind] selects the behaviour and
 * [target] is the object the selected callback works on.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Adds all values under name to the builder that kind selects. Kind 16 appends into the i
     * member of a target cast to vf.c0_2. Every other kind, which in practice is 17 from invoke,
     * casts target to a ktor StringValuesBuilder, whose appendAll keeps any values already stored
     * under the same name and adds the new ones after them.
     */
    fun appendValues(name: String, values: List<String>) {
        when (kind) {
            16 -> {
                (target as vf.c0_2).i.appendAll(name, values as Iterable<String>)
            }
            else -> {
                (target as StringValuesBuilder).appendAll(name, values as Iterable<String>)
            }
        }
    }

    /**
     * Receives the set of objects changed by an applied snapshot and passes it on in one of three
     * ways chosen by kind. Kind 2 queues invalidations on a Recomposer, kind 3 forwards the set to
     * a Channel, and any other kind, reached from invoke as 4, merges the set into a
     * SnapshotStateObserver's pending queue. Nothing is returned; the only effect is on the
     * target.
     */
    fun onChangesApplied(changed: Set<Any>) {
        when (kind) {
            2 -> {
                val recomposer = target as Recomposer
                var toResume: Continuation<Unit>? = null
                // All reads and writes of the recomposer's state and snapshotInvalidations happen
                // under stateLock, so apply notifications arriving from different threads cannot
                // interleave their additions.
                synchronized(recomposer.stateLock) {
                    // State values rank in enum order, so changes get through only when the
                    // recomposer is Idle or has pending work. In the lower states, such as shut
                    // down or inactive, the notification is dropped and nothing is resumed.
                    if (recomposer._state.value >= Recomposer.State.Idle) {
                        // An IdentityArraySet is walked through its backing values array by index,
                        // which avoids allocating an iterator. The array can be longer than the
                        // set, so the loop stops at size rather than at the array's end.
                        if (changed is IdentityArraySet<*>) {
                            val values = changed.values
                            val size = changed.size
                            for (i in 0 until size) {
                                val value = values[i] as Any
                                // A StateObjectImpl is recorded only if some composition has read
                                // it. Any other kind of object is always recorded, because there
                                // is no read tracking to consult. For example, a state read only
                                // by a snapshot flow is skipped here.
                                if (value !is StateObjectImpl || value.isReadIn(ReaderKind.Composition)) {
                                    recomposer.snapshotInvalidations.add(value)
                                }
                            }
                        } else {
                            // Applies the same filter as the indexed path, written with continue,
                            // for a set of any other type.
                            for (value in changed) {
                                if (value is StateObjectImpl && !value.isReadIn(ReaderKind.Composition)) {
                                    continue
                                }
                                recomposer.snapshotInvalidations.add(value)
                            }
                        }
                        // deriveStateLocked recomputes the recomposer's state from the new
                        // invalidations and returns the waiting continuation if one should now be
                        // woken. The continuation is only captured here, not resumed.
                        toResume = recomposer.deriveStateLocked()
                    }
                }
                // Resuming after leaving the synchronized block means the woken code never runs
                // while this thread still holds stateLock.
                toResume?.resume(Unit)
            }
            3 -> {
                // Kind 3 forwards the whole set only if at least one member is either not a
                // StateObjectImpl or was read by a snapshot flow. An empty set, or one holding
                // only states read elsewhere, sends nothing. trySend never suspends, and its
                // result is not checked.
                val hasRelevantChange = changed.any { it !is StateObjectImpl || it.isReadIn(ReaderKind.SnapshotFlow) }
                if (hasRelevantChange) {
                    (target as Channel<Set<Any>>).trySend(changed)
                }
            }
            else -> {
                // Any kind other than 2 and 3 treats target as a SnapshotStateObserver and queues
                // the set in its pendingChanges reference before draining.
                val observer = target as SnapshotStateObserver
                // Lock-free update: read the current value, build the merged value, and retry from
                // the read whenever compareAndSet finds that another thread replaced it in
                // between, so no notification is lost.
                while (true) {
                    val pendingChanges = observer.pendingChanges
                    val old = pendingChanges.get()
                    // pendingChanges holds null, a single set, or a list of sets. Trace: with
                    // nothing pending, set A is stored as is; a following set B turns it into the
                    // list [A, B]; a third set C gives [A, B, C]. Any other stored type raises a
                    // runtime error with the message Unexpected notification.
                    val new: Collection<Any?> = when (old) {
                        null -> changed
                        is Set<*> -> listOf(old, changed)
                        is List<*> -> old + listOf(changed)
                        else -> composeRuntimeError("Unexpected notification")
                    }
                    if (pendingChanges.compareAndSet(old, new)) {
                        break
                    }
                }
                // drainChanges processes the queued sets. Only when it returns true is
                // onChangedExecutor called, and it is handed an r.h0_2 constructed from the
                // observer.
                if (observer.drainChanges()) {
                    observer.onChangedExecutor(r.h0_2(observer, 13))
                }
            }
        }
    }

    /**
     * Emits Compose UI for kinds 6 to 14 into composer, with changed carrying the caller's change
     * flags. Kinds 6 to 9 delegate to a single composable on target. Kinds 10 to 14 build a card
     * or box layout node by hand and call the target's parts inside it.
     */
    fun composeContent(composer: Composer, changed: Int) {
        when (kind) {
            6 -> {
                // When the masked change flags equal 2 and the composer reports that it may skip,
                // the rest of the group is skipped and the previous output is kept. Every branch
                // below starts with the same test.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (target as s1.a_2).a(composer, 8)
            }
            7 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (target as t4.a_2).c(composer, 8)
            }
            // Kind 8 renders the media picker panel's Content.
            8 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (target as MediaPickerPanel).Content(composer, 8)
            }
            // Kind 9 draws the rating dialog's title text through the dialog's textRenderer, using
            // the current rating strings, the title style and the primary text colour.
            9 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (target as RatingDialog).textRenderer.Title(
                    RatingStrings.current().title,
                    RatingTextStyles.title,
                    TextColors.primary,
                    0,
                    0,
                    null,
                    0L,
                    composer,
                    432,
                    120
                )
            }
            10 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 10 lays out a card: a shadow, a 98 percent opaque rounded background, a
                // width scaled by the smaller screen factor, then inner padding. Modifier order
                // matters here, because padding applied after width and background insets the
                // content inside the card rather than shrinking its outer size. With factors 1.2
                // and 0.9, the width is 0.9 * 280 = 252 dp.
                val screen = target as AccountScreen
                val modifier = Modifier
                    .shadow(
                        elevation = screen.spacing.cardElevation,
                        ambientColor = Color(0x0F000000),
                        spotColor = Color(0x0F000000)
                    )
                    .background(
                        AppColors.current().cardBackground.copy(alpha = 0.98f),
                        RoundedCornerShape(screen.spacing.cardCornerRadius)
                    )
                    .width((min(ScreenScale.widthFactor, ScreenScale.heightFactor).toFloat() * 280).dp)
                    .padding(screen.spacing.contentPadding)
                // Opens the outer replaceable group that frames the hand-built Column, whose
                // measure policy centres children vertically, followed by a nested group around
                // the layout node itself. Each start here has a matching end at the bottom of the
                // branch, closed in reverse order.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Center, rd.b_2.L, composer)
                composer.startReplaceableGroup(-1323940314)
                // The compound key hash and the current composition locals are read before the
                // node starts, so they describe this position in the tree.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                // modifierMaterializerOf returns a function that, when called later with the
                // node's updater, resolves the modifier chain onto the node. It must run after the
                // node exists.
                val skippableUpdate = modifierMaterializerOf(modifier)
                // The node type needs a compose UI applier, so any other applier is rejected
                // through invalidApplier before a node is created.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a fresh ComposeUiNode is made from the constructor. On
                // recomposition the existing node at this slot is reused and only updated.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set writes the measure policy and the locals only when the node is new
                // or the value differs from the one stored for this node.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is remembered in the slot table and pushed to the node only when
                // inserting or when it differs from the remembered value, which avoids a node
                // update on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate(SkippableUpdater(composer), composer, 0)
                // Inner group for the children: Title, a spacer, Content, another spacer and
                // Actions are placed top to bottom in that order.
                composer.startReplaceableGroup(2058660585)
                screen.Title(composer, 0)
                Spacer(Modifier.height(screen.spacing.cardCornerRadius), composer, 0)
                screen.Content(composer, 0)
                Spacer(Modifier.height(screen.spacing.cardCornerRadius), composer, 0)
                screen.Actions(composer, 0)
                // Closes the children group, then the node, then the node group and the outer
                // group, mirroring the starts above. Skipping or reordering an end would unbalance
                // the composer's group stack.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            11 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 11 builds the same card as kind 10, this time for the language settings
                // screen. It passes 8 as the flags to Title, Content and Actions, and it uses
                // contentPadding rather than cardCornerRadius for the spacer heights.
                val screen = target as LanguageSettingsScreen
                val sizedModifier = Modifier
                    .shadow(
                        elevation = screen.spacing.cardElevation,
                        ambientColor = Color(0x0F000000),
                        spotColor = Color(0x0F000000)
                    )
                    .background(
                        AppColors.current().cardBackground.copy(alpha = 0.98f),
                        RoundedCornerShape(screen.spacing.cardCornerRadius)
                    )
                    .width((min(ScreenScale.widthFactor, ScreenScale.heightFactor).toFloat() * 280).dp)
                // The padding is kept in a local so that the second spacer reuses the same value.
                val contentPadding = screen.spacing.contentPadding
                val modifier = sizedModifier.padding(contentPadding)
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Center, rd.b_2.L, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                screen.Title(composer, 8)
                Spacer(Modifier.height(screen.spacing.contentPadding), composer, 0)
                screen.Content(composer, 8)
                Spacer(Modifier.height(contentPadding), composer, 0)
                screen.Actions(composer, 8)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            12 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 12 builds a dialog-style card for the support screen. Both the shadow
                // elevation and the width scale with the smaller screen factor, the background is
                // the opaque dialog colour with dialogCornerRadius corners, and children are
                // stacked from the top.
                val screen = target as SupportScreen
                screen.spacing
                val widthFactor = ScreenScale.widthFactor
                val heightFactor = ScreenScale.heightFactor
                // With widthFactor 1.1 and heightFactor 0.8, min gives 0.8, so the elevation is 40
                // * 0.8 = 32 dp and the width is 300 * 0.8 = 240 dp.
                val elevation = 40f * min(widthFactor, heightFactor).toFloat()
                val sizedModifier = Modifier
                    .shadow(
                        elevation = elevation.dp,
                        ambientColor = Color(0x0F000000),
                        spotColor = Color(0x0F000000)
                    )
                    .background(
                        AppColors.current().dialogBackground,
                        RoundedCornerShape(screen.spacing.dialogCornerRadius)
                    )
                    .width((min(widthFactor, heightFactor).toFloat() * 300).dp)
                val contentPadding = screen.spacing.contentPadding
                val modifier = sizedModifier.padding(contentPadding)
                composer.startReplaceableGroup(-483455358)
                // Uses Arrangement.Top, unlike kinds 10 and 11, so any spare height stays below
                // the last child.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, rd.b_2.M, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                screen.Title(composer, 8)
                Spacer(Modifier.height(screen.spacing.contentPadding), composer, 0)
                screen.Content(composer, 8)
                Spacer(Modifier.height(contentPadding), composer, 0)
                screen.Actions(composer, 8)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            13 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 13 sizes a box for the about screen from the smaller screen factor; a
                // factor of 0.9 gives a width of 288 dp and a 36 dp shadow. The box's height wraps
                // its content, it gets a rounded 98 percent opaque background, and there is no
                // inner padding.
                val screen = target as AboutScreen
                screen.spacing
                val widthFactor = ScreenScale.widthFactor
                val heightFactor = ScreenScale.heightFactor
                val modifier = Modifier
                    .width((min(widthFactor, heightFactor).toFloat() * 320).dp)
                    .shadow((min(widthFactor, heightFactor).toFloat() * 40).dp)
                    .wrapContentHeight()
                    .background(
                        AppColors.current().cardBackground.copy(alpha = 0.98f),
                        RoundedCornerShape(screen.spacing.dialogCornerRadius)
                    )
                // Opens a group around a Box rather than a Column. Passing false to
                // rememberBoxMeasurePolicy means minimum constraints are not propagated to
                // children.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(rd.b_2.E, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // In a Box, later children are placed above earlier ones, so Overlay draws on top
                // of Body.
                screen.Body(composer, 8)
                screen.Overlay(composer, 8)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 14, and any other kind not matched above, shows a loading card for the
                // review about screen: a centred column holding a loading message, a spacer and a
                // circular progress indicator.
                val screen = target as app.review.ui.AboutScreen
                val modifier = Modifier
                    .shadow(
                        elevation = screen.spacing.cardElevation,
                        ambientColor = Color(0x0F000000),
                        spotColor = Color(0x0F000000)
                    )
                    .background(
                        AppColors.current().cardBackground.copy(alpha = 0.98f),
                        RoundedCornerShape(screen.spacing.cardCornerRadius)
                    )
                    .width((min(ScreenScale.widthFactor, ScreenScale.heightFactor).toFloat() * 280).dp)
                    .padding(screen.spacing.contentPadding)
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Center, rd.b_2.M, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Draws the current localized loading string in the body style through the
                // screen's textRenderer.
                screen.textRenderer.Message(
                    AppStrings.current().loading,
                    AppTextStyles.body,
                    0L,
                    3,
                    2,
                    null,
                    0L,
                    composer,
                    24624,
                    100
                )
                Spacer(Modifier.height(screen.spacing.textSpacing), composer, 0)
                // Because no progress value is passed, the indicator is indeterminate. It is sized
                // by indicatorSize and drawn in the theme's indicator and track colours.
                CircularProgressIndicator(
                    Modifier.width(screen.spacing.indicatorSize),
                    AppColors.current().indicator,
                    screen.spacing.indicatorStrokeWidth,
                    AppColors.current().indicatorTrack,
                    0,
                    composer,
                    384,
                    16
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }

    /**
     * Single entry point: casts p1 and p2 for the selected kind and returns Unit for every kind
     * except three. Kind 0 returns an offset, kind 5 returns a modifier, and the default branch
     * returns a count. Any kind without its own branch lands in the default branch, so target must
     * then be a SafeCollector.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Aligns a zero-size item within a space of size p1 in direction p2, which yields the
            // alignment point itself. For example, Alignment.Center in a 100 by 50 space gives
            // IntOffset(50, 25), while TopStart gives (0, 0).
            0 -> {
                val size = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                return (target as Alignment).align(IntSize.Zero, size, layoutDirection)
            }
            // p1 is ignored. p2 may be any Number and is narrowed to Float before the target
            // callback receives it, so 3 arrives as 3.0f.
            1 -> {
                val value = (p2 as Number).toFloat()
                (target as (Float) -> Unit).invoke(value)
                return Unit
            }
            // Kinds 2, 3 and 4 all treat p1 as the changed set and ignore p2; onChangesApplied
            // decides per kind what to do with the set.
            2 -> {
                onChangesApplied(p1 as Set<Any>)
                return Unit
            }
            3 -> {
                onChangesApplied(p1 as Set<Any>)
                return Unit
            }
            4 -> {
                onChangesApplied(p1 as Set<Any>)
                return Unit
            }
            // Fold step over a modifier chain: p1 is the accumulated modifier and p2 is the next
            // element. target must be the Composer in which composed elements are expanded.
            5 -> {
                val acc = p1 as Modifier
                var element: Modifier = p2 as Modifier.Element
                // A ComposedModifier's factory is run with the empty Modifier as its receiver.
                // materialize then expands any composed modifiers the factory itself returned, so
                // the accumulator never holds an unexpanded element.
                if (element is ComposedModifier) {
                    val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                    val composer = target as Composer
                    element = composer.materialize(factory(Modifier, composer, 0))
                }
                // then appends the element after acc, which keeps the original element order; an
                // empty acc simply yields the element.
                return acc.then(element)
            }
            // Kinds 6 to 14 treat p1 as the Composer and p2 as the integer change flags.
            6 -> {
                composeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            7 -> {
                composeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            8 -> {
                composeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            9 -> {
                composeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            10 -> {
                composeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            11 -> {
                composeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            12 -> {
                composeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            13 -> {
                composeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            14 -> {
                composeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            // Adds header p1 with value p2 to the connection. addRequestProperty keeps earlier
            // values for the same name instead of replacing them, and it throws if the connection
            // is already connected.
            15 -> {
                val callback = target as HttpURLConnection
                callback.addRequestProperty(p1 as String, p2 as String)
                return Unit
            }
            // p1 is the name and p2 the list of values; appendValues uses kind to pick the
            // builder.
            16 -> {
                appendValues(p1 as String, p2 as List<String>)
                return Unit
            }
            17 -> {
                appendValues(p1 as String, p2 as List<String>)
                return Unit
            }
            else -> {
                // Fold step run once for each element of an emission's coroutine context, with p1
                // as the running count. target is a SafeCollector, and each element is matched
                // against the element with the same key in the collector's collectContext, adding
                // 1 for each match.
                var count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                // Jobs are compared by ancestry rather than by identity, because emitting inside a
                // scope builder runs under a child job of the collecting coroutine.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    // Walk up through scope coroutines to the job the emission really comes from.
                    var emissionParentJob: Job? = element as Job
                    // Climbs through parents while the current job is a ScopeCoroutine and not yet
                    // the collecting job. The walk stops at the collecting job, at any other job
                    // type, or at null after passing the root. For example, an emit inside
                    // coroutineScope within collect climbs one step to the collecting job and
                    // passes, while an emit from a launch child stops at once on its own job and
                    // fails.
                    while (true) {
                        if (emissionParentJob == null) {
                            break
                        }
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) {
                            break
                        }
                        emissionParentJob = emissionParentJob.parent
                    }
                    // The walk must end exactly on the collecting job, or on null when the
                    // collector has no job. Any other outcome means the value was emitted from a
                    // different coroutine, and an IllegalStateException naming both jobs is
                    // thrown.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The job counts as a matching element only when the collector context holds a
                    // job too. If it has none, the count stays unchanged.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any other element that is not identical to the collector's one sets the
                    // count to Int.MIN_VALUE. Later increments leave it hugely negative, for
                    // example MIN_VALUE + 2 after two further matches, so it stays far below any
                    // real element count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                // Returns the running count, which becomes p1 for the next fold step.
                return count
            }
        }
    }
}
