/*
 * Runs one of many composable bodies, chosen by the integer action, over two captured values and a
 * captured change mask. The two-argument invoke sends action 2 to a measuring path. That path
 * wraps second in a nested instance with action 1 and measures it with the p1.i0_2 held in first.
 * Every other action goes to renderContent, which casts first and second to what its branch needs
 * and passes on bits taken from changed. Several branches first test the caller's flags and may
 * return early through C() and Q().
 */
package app.ui.compose

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.unit.LayoutDirection

import com.draranor.mediaPicker.common.data.enums.AdditionalFeature
import com.draranor.mediaPicker.common.data.enums.LayoutMode
import com.draranor.mediaPicker.common.data.enums.MediaType
import com.draranor.mediaPicker.common.data.enums.SortMode

import actions.ActionView
import feature.FeatureView
import labels.LabelView
import layoutmode.LayoutModeView
import media.MediaEntryView
import media.MediaListView
import mediadata.MediaData
import messages.MessageView
import model.MediaEntry
import model.MediaGroup
import options.PickerOptionsView
import preview.MediaDataView
import sortmode.SortModeView
import styling.StyledView
import textrow.TextRowView

import j0.c4_2
import j0.d4_2
import j0.j3_2

import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference

/**
 * Composable lambda shared by many call sites. [action] picks the body; [first] and [second] are
 * the captured values and [changed] the captured change flags.
 */
class ComposableLambdaSwitch(
    val first: Any?,
    val second: Any?,
    val changed: Int,
    val action: Int
) : kotlin.jvm.internal.l_2(2), zg.e_2 {

    /**
     * The argument order is swapped: the modifier becomes first, the content becomes second, and
     * action is fixed to 6, matching the casts in branch 6.
     */
    constructor(content: zg.e_2?, modifier: x0.m_2?, changed: Int) : this(modifier, content, changed, 6)

    /**
     * flags is the change mask that invoke passes in, used only for the early-return test. changed
     * is the captured mask whose bits each branch shifts and masks for its callee.
     */
    fun renderContent(composer: l0.l_2?, flags: Int) {
        when (action) {
            // Most delegating branches set bit 0 of changed before ji.l_2.X. A non-null first or
            // second of the wrong type for the branch fails its cast with ClassCastException.
            0 -> androidx.compose.foundation.a_2.a(
                first as x0.m_2?,
                second as zg.c_2?,
                composer,
                ji.l_2.X(changed or 1)
            )

            // Branch 1 is what the action-2 path of invoke builds: first is content taking a
            // w.u_2, and second is that scope. The call passes changed shr 6 and 0x70, moving bits
            // 10 to 12 down to bits 4 to 6; changed 0x1C00 gives 0x70.
            1 -> {
                // 0xb is binary 1011, so the test holds only when bits 0, 1 and 3 read 0, 1, 0.
                // Flags 2 or 6 pass it; flags 3 or 10 do not. When it holds and C() is true, Q()
                // runs and nothing is rendered.
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as l0.p_2
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return
                    }
                }
                (first as zg.f_2).invoke(second as w.u_2?, composer, changed shr 6 and 0x70)
            }

            3 -> k6.d0_2.j(
                first as zg.a_2?,
                second as x.z_2?,
                composer,
                ji.l_2.X(changed or 1)
            )

            4 -> gh.t_2.k(
                first as zg.a_2?,
                second as y.i0_2?,
                composer,
                ji.l_2.X(changed or 1)
            )

            5 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as l0.p_2
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return
                    }
                }
                val state = first as z.i0_2
                val holder: u0.i_2 = k6.d0_2.J(composer)
                // The holder from k6.d0_2.J is stored in state.b before second runs, so second
                // sees it on state. The flags passed are changed shl 3 and 0x70 or 8; changed 0xE
                // gives 0x70, then 0x78.
                state.b.setValue(holder)
                (second as zg.f_2).invoke(state, composer, changed shl 3 and 0x70 or 8)
            }

            6 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as l0.p_2
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return
                    }
                }
                val content = second as zg.e_2?
                val composerImpl = composer as l0.p_2
                // Each branch passes its own key to V, and the single u(false) after the if closes
                // whichever ran. The fallback gets changed shr 3 and 0xe, the content changed shr
                // 6 and 0xe; changed 0x1C0 gives 0x8 and 0x6.
                if (content == null) {
                    composerImpl.V(1275643833)
                    e0.c_2.b(first as x0.m_2?, composerImpl, changed shr 3 and 0xe)
                } else {
                    composerImpl.V(1275643903)
                    content.invoke(composerImpl, changed shr 6 and 0xe)
                }
                composerImpl.u(false)
            }

            7 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as l0.p_2
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return
                    }
                }
                c4_2.a((first as d4_2).j, second as zg.e_2?, composer, changed shr 6 and 0x70)
            }

            8 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as l0.p_2
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The chain starts from first with n(0f, j0.t_2.b, 1), is wrapped by u with
                // IntrinsicSize.Max, and then q adds o(composer) last.
                val modifier = androidx.compose.foundation.a_2.q(
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.a_2.n(first as x0.m_2?, 0.0f, j0.t_2.b, 1),
                        IntrinsicSize.Max
                    ),
                    androidx.compose.foundation.a_2.o(composer)
                )
                val content = second as zg.f_2
                val contentChanged = changed and 0x1c00
                val composerImpl = composer as l0.p_2
                composerImpl.V(-483455358)
                val measurePolicy: p1.i0_2 = w.x_2.a(w.j_2.c, rd.b_2.L, composerImpl)
                composerImpl.V(-1323940314)
                val density = composerImpl.m(s1.p1_2.e) as j2.b_2?
                val direction = composerImpl.m(s1.p1_2.k) as LayoutDirection?
                val viewConfiguration = composerImpl.m(s1.p1_2.p) as s1.o2_2?
                val nodeFactory: l0.b_2 = r1.g_2.b
                val skippableContent: t0.c_2 = androidx.compose.ui.layout.a_2.i(modifier)
                // contentChanged only has bits 10 to 12, so shl 3 and 0x70 gives 0 and this
                // evaluates to 6 for any changed. The first argument to k.q2_2.t is then 6 shr 3
                // and 0x70, which is 0.
                val materializedChanged = (contentChanged shl 3 and 0x70) shl 9 and 0x1c00 or 6
                // If composerImpl.a is not an l0.e_2, e0.z0_2.p0 runs and a NullPointerException
                // is thrown. The node steps below therefore only run with an l0.e_2.
                if (composerImpl.a !is l0.e_2) {
                    e0.z0_2.p0()
                    throw NullPointerException()
                }
                composerImpl.Y()
                // Create the layout node when inserting, otherwise reuse the existing one.
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                composerImpl.x = false
                // After the node is created or reused, the measure policy and the three values
                // read through m are each passed to z1 with their own r1.g_2 member, in this
                // order.
                kotlin.jvm.internal.k_2.z1(composerImpl, measurePolicy, r1.g_2.f)
                kotlin.jvm.internal.k_2.z1(composerImpl, density, r1.g_2.d)
                kotlin.jvm.internal.k_2.z1(composerImpl, direction, r1.g_2.g)
                kotlin.jvm.internal.k_2.z1(composerImpl, viewConfiguration, r1.g_2.h)
                composerImpl.t()
                k.q2_2.t(materializedChanged shr 3 and 0x70, skippableContent, l0.h2_2(composerImpl), composerImpl, 2058660585)
                // Content runs with w.z_2.a as its receiver and flags contentChanged shr 6 and
                // 0x70 or 6; changed 0x1C00 gives 0x70, then 0x76.
                content.invoke(w.z_2.a, composerImpl, contentChanged shr 6 and 0x70 or 6)
                composerImpl.u(false)
                composerImpl.u(true)
                composerImpl.u(false)
                composerImpl.u(false)
            }

            9 -> {
                // Arrays.copyOf gives the callee a new array of the same length instead of the
                // captured one.
                val values = first as Array<l0.q1_2>
                k6.d0_2.d(
                    Arrays.copyOf(values, values.size),
                    second as zg.e_2?,
                    composer,
                    ji.l_2.X(changed or 1)
                )
            }

            10 -> k6.d0_2.c(
                first as l0.q1_2?,
                second as zg.e_2?,
                composer,
                ji.l_2.X(changed or 1)
            )

            11 -> (first as t0.c_2).e(second, composer, ji.l_2.X(changed) or 1)

            12 -> s1.y0_2.a(
                first as s1.x_2?,
                second as zg.e_2?,
                composer,
                ji.l_2.X(changed or 1)
            )

            13 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as l0.p_2
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return
                    }
                }
                val owner = first as q4.b_2
                q4.b_2.c(owner, composer, 8)
                val composerImpl = composer as l0.p_2
                composerImpl.V(-1197173186)
                // Store each local only if no value has been set yet.
                @Suppress("UNCHECKED_CAST")
                val firstLocalRef = owner.t as AtomicReference<Any?>
                val firstLocal = composerImpl.m(s1.y0_2.b)
                // compareAndSet succeeds only while the reference holds null. After a failed swap,
                // the loop ends as soon as get() sees a non-null value.
                while (!firstLocalRef.compareAndSet(null, firstLocal) && firstLocalRef.get() == null) {
                }
                @Suppress("UNCHECKED_CAST")
                val secondLocalRef = owner.u as AtomicReference<Any?>
                val secondLocal = composerImpl.m(s1.y0_2.d)
                while (!secondLocalRef.compareAndSet(null, secondLocal) && secondLocalRef.get() == null) {
                }
                composerImpl.V(-3686930)
                // The three-entry list binds owner through b on s1.y0_2.d, y3.a_2.a and s1.y0_2.e.
                // It is rebuilt only when h reports owner as changed or the slot still holds
                // ke.a_2.r; otherwise the stored list is reused.
                val ownerChanged = composerImpl.h(owner)
                var provided = composerImpl.L()
                if (ownerChanged || provided === ke.a_2.r) {
                    provided = o5.a_2.c0(
                        arrayOf<l0.q1_2>(
                            s1.y0_2.d.b(owner),
                            y3.a_2.a.b(owner),
                            s1.y0_2.e.b(owner)
                        )
                    )
                    composerImpl.i0(provided)
                }
                composerImpl.u(false)
                @Suppress("UNCHECKED_CAST")
                val providedList = provided as List<l0.q1_2>
                composerImpl.u(false)
                val values = providedList.toTypedArray()
                // The list goes in as a fresh array. second is wrapped by k_2.s0 under key
                // 149857323 around j3_2, and the flags are fixed at 56, binary 111000.
                k6.d0_2.d(
                    Arrays.copyOf(values, values.size),
                    kotlin.jvm.internal.k_2.s0(composer, 149857323, j3_2(second as zg.e_2?, changed, 1)),
                    composer,
                    56
                )
            }

            // Unlike the neighbouring branches, changed or 1 is passed here without ji.l_2.X.
            14 -> lh.a0_2.f0(
                first as v4.e_2?,
                second as zg.c_2?,
                composer,
                changed or 1
            )

            // Branches 15 to 28 and else each call a view method on first with second as its
            // argument. Branches 18, 21, 22 and 26 call it through the view class, with first
            // passed as the view.
            15 -> (first as LayoutModeView).layoutModeItem(
                second as LayoutMode?,
                composer,
                ji.l_2.X(changed or 1)
            )

            16 -> (first as StyledView).styledContent(
                second as v0.u_2?,
                composer,
                ji.l_2.X(changed or 1)
            )

            17 -> (first as SortModeView).sortModeItem(
                second as SortMode?,
                composer,
                ji.l_2.X(changed or 1)
            )

            18 -> LabelView.labelText(
                first as LabelView?,
                second as String?,
                composer,
                ji.l_2.X(changed or 1)
            )

            19 -> (first as MediaListView).actionItem(
                second as zg.a_2?,
                composer,
                ji.l_2.X(changed or 1)
            )

            20 -> (first as MediaListView).mediaItem(
                second as MediaEntry?,
                composer,
                ji.l_2.X(changed or 1)
            )

            21 -> MediaEntryView.entryContent(
                first as MediaEntryView?,
                second as MediaEntry?,
                composer,
                ji.l_2.X(changed or 1)
            )

            22 -> FeatureView.featureItem(
                first as FeatureView?,
                second as AdditionalFeature?,
                composer,
                ji.l_2.X(changed or 1)
            )

            23 -> (first as PickerOptionsView).featureOption(
                second as AdditionalFeature?,
                composer,
                ji.l_2.X(changed or 1)
            )

            24 -> (first as PickerOptionsView).groupOption(
                second as MediaGroup?,
                composer,
                ji.l_2.X(changed or 1)
            )

            25 -> (first as PickerOptionsView).mediaTypeOption(
                second as MediaType?,
                composer,
                ji.l_2.X(changed or 1)
            )

            26 -> MediaDataView.dataContent(
                first as MediaDataView?,
                second as MediaData?,
                composer,
                ji.l_2.X(changed or 1)
            )

            27 -> (first as ActionView).actionButton(
                second as zg.a_2?,
                composer,
                ji.l_2.X(changed or 1)
            )

            28 -> {
                val view = first as TextRowView
                val text = second as String?
                view.textRow(ji.l_2.X(changed or 1), composer, text)
            }

            else -> {
                // Any action without its own branch lands here, so first must then be a
                // MessageView.
                val view = first as MessageView
                val text = second as String?
                view.messageItem(ji.l_2.X(changed or 1), composer, text)
            }
        }
    }

    /**
     * Action 2 reads the arguments as a p1.e1_2 scope and j2.a_2 constraints and returns the
     * measure result. Any other action reads them as a composer and a Number of flags and returns
     * ng.x_2.a.
     */
    override fun invoke(composerOrScope: Any?, changedOrConstraints: Any?): Any? {
        val unit = ng.x_2.a
        when (action) {
            2 -> {
                val scope = composerOrScope as p1.e1_2
                val constraints = (changedOrConstraints as j2.a_2).a
                val layoutScope = w.u_2(scope, constraints)
                // The nested instance uses action 1, so its body invokes this instance's second
                // with layoutScope, which carries the scope and the constraint value read from a.
                val content = ComposableLambdaSwitch(second as zg.f_2?, layoutScope, changed, 1)
                // a0 receives unit and the nested body wrapped in a t0.c_2 with key -1945019079.
                // The resulting measurables, with the same scope and constraints, go to the
                // p1.i0_2 in first.
                val measurables = scope.a0(unit, t0.c_2(-1945019079, content, true))
                return (first as p1.i0_2).a(scope, measurables, constraints)
            }

            else -> {
                renderContent(
                    composerOrScope as l0.l_2?,
                    (changedOrConstraints as Number).toInt()
                )
                return unit
            }
        }
    }
}
