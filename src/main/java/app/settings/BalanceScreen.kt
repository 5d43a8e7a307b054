/*
 * Draws a balance panel: renderContent reads the stored "userBalance" string, shows it through
 * renderTimer as an hours, minutes and seconds readout beside a localized title, then adds
 * renderBalanceLabel's hint and a gradient crown button wired to DefaultActions.crownClick, with
 * small and large spacers between them. Each render method folds its changed argument into dirty
 * bits and bypasses its body through Q() when those bits and C() allow. Whichever branch runs,
 * each method then stores in the scope's d field, when w() returns a scope, a lambda that re-calls
 * the same method. Parents pass children bits derived from their own dirty value so children can
 * skip repeating checks.
 */
package app.settings

import app.actions.ActionLambda
import app.actions.DefaultActions
import app.media2.AudioVideoMerger
import app.language2.LanguageManager
import app.text.TextStyles
import app.ui.spacing.Spacing
import app.feedback.AppUiHelper
import app.ui.lambdas.CallbackComposableLambda
import balance.sync.AppPreferences
import app.media.ui.ActionButtons
import ui.dialog.PickerTheme
import com.jalleRia.common.core.values.size.Size
import e0.z0_2
import k.q2_2
import kotlin.jvm.internal.k_2
import l0.h2_2
import l0.l_2
import l0.p_2
import x0.j_2

class BalanceScreen {

    /**
     * Text renderer whose renderMerge draws the title and time in renderTimer and the hint in
     * renderBalanceLabel.
     */
    val crownIcon = AudioVideoMerger()
    val imageLoader = ActionButtons()

    // ---------------------------------------------------------------
    // Crown Button
    // ---------------------------------------------------------------
    fun renderCrownButton(onClick: () -> Unit, composer: l_2?, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(5394605)
        val dirty: Int
        // Bits 1 to 3 (mask 0xe) describe onClick; when the caller left them clear, j(onClick)
        // decides them: 4 when it returns true, 2 when false.
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.j(onClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Skip when nothing changed since the last composition
        if (((if ((changed and 0x70) == 0) dirty or (if (composerImpl.h(this)) 32 else 16) else dirty) and 0x5b) == 18 && composerImpl.C()) {
            composerImpl.Q()
        } else {
            val buttons = imageLoader
            val text = LanguageManager.strings.crownButtonText
            val size = Size.MD
            val tintColor = PickerTheme.current().buttonContent
            val gradientColors = arrayOf(
                d1.q_2(PickerTheme.current().gradientStart),
                d1.q_2(PickerTheme.current().gradientEnd)
            )
            val brush = a0.h_2.I(o5.a_2.c0(gradientColors))
            composerImpl.V(-897740156)
            val invalid = composerImpl.j(onClick)
            var remembered = composerImpl.L()
            // A new ActionLambda(onClick, 26) is built and handed to i0 only when j(onClick)
            // returned true or L() returned the ke.a_2.r value; otherwise the object returned by
            // L() is reused as the click action.
            if (invalid || remembered === ke.a_2.r) {
                remembered = ActionLambda(onClick, 26)
                composerImpl.i0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = remembered as () -> Unit
            composerImpl.u(false)
            buttons.gradientButton(text, size, "ic_crown.png", null, 0L, brush, 0.0f, 0L, tintColor, null, false, clickAction, composerImpl, 432, 0, 1752)
        }
        // Runs on both branches, so even a bypassed pass stores a CallbackComposableLambda built
        // with the original changed, not dirty.
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = CallbackComposableLambda(this, onClick, changed, 15)
        }
    }

    // ---------------------------------------------------------------
    // Main Component
    // ---------------------------------------------------------------
    fun renderContent(composer: l_2?, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(-799288744)
        val dirty: Int
        // This method has a single parameter slot, for this: h(this) true gives 4, false gives 2.
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.h(this)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Mask 0xb keeps bits 0, 1 and 3. The body is bypassed only when that equals 2 and C()
        // returns true, as with changed 0 and h(this) false.
        if ((dirty and 0xb) == 2 && composerImpl.C()) {
            composerImpl.Q()
        } else {
            composerImpl.V(-483455358)
            val modifier = j_2.b
            val measurePolicy = w.x_2.a(w.j_2.c, AppUiHelper.horizontalBiasStart, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeFactory = r1.g_2.b
            val content = androidx.compose.ui.layout.a_2.j(modifier)
            // Layout nodes can only be emitted through the UI applier
            if (composerImpl.a !is l0.e_2) {
                z0_2.p0()
                throw NullPointerException()
            }
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.l0()
            }
            k_2.z1(composerImpl, measurePolicy, r1.g_2.f)
            k_2.z1(composerImpl, localMap, r1.g_2.e)
            val setKeyHash = r1.g_2.i
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                q2_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            // Children of this layout are emitted between this q2_2.t call and q2_2.x, so a new
            // child must go inside that span.
            q2_2.t(0, content, h2_2(composerImpl), composerImpl, 2058660585)
            val storedBalance = AppPreferences.getString("userBalance", null)
            val currentTime = if (storedBalance != null) storedBalance.toDouble() else 0.0
            // Moves the bits for this from the 0xe slot into the 0x70 slot, where renderTimer and
            // renderCrownButton look for them: dirty 2 becomes 16 and dirty 4 becomes 32, so they
            // skip their own h(this) call.
            val timerFlags = (dirty shl 3) and 0x70
            renderTimer(currentTime, composerImpl, timerFlags)
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, Spacing.spaceSmall), composerImpl, 6)
            renderBalanceLabel(composerImpl, dirty and 0xe)
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, Spacing.spaceLarge), composerImpl, 6)
            // Or 6 fills the onClick slot so j(onClick) is not called. With timerFlags 16 the
            // button sees 22, which masks to 18, so it may skip; timerFlags 32 gives 38, which
            // masks to 2, so it redraws.
            renderCrownButton(DefaultActions.crownClick, composerImpl, timerFlags or 6)
            q2_2.x(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = BalanceRowLambda(this, changed, 0)
        }
    }

    // ---------------------------------------------------------------
    // Timer Display
    // ---------------------------------------------------------------
    fun renderTimer(seconds: Double, composer: l_2?, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(-555560700)
        val dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.d(seconds)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Same test as renderCrownButton: 2 from the seconds slot plus 16 from this must give 18
        // after masking with 0x5b.
        if (((if ((changed and 0x70) == 0) dirty or (if (composerImpl.h(this)) 32 else 16) else dirty) and 0x5b) == 18 && composerImpl.C()) {
            composerImpl.Q()
        } else {
            // toLong truncates toward zero, clamps out-of-range values to the Long limits and
            // turns NaN into 0. Example: 3725.9 becomes 3725, giving hours "1", remainder 125,
            // minutes "2" and seconds "5", each passed to ih.l_2.j2 with 2.
            val totalSeconds = seconds.toLong()
            val secondsPerHour = 3600L
            val hours = ih.l_2.j2((totalSeconds / secondsPerHour).toString(), 2)
            val remainder = totalSeconds % secondsPerHour
            val secondsPerMinute = 60L
            // Formatted as HH:MM:SS
            val timeFormatted =
                "$hours:${ih.l_2.j2((remainder / secondsPerMinute).toString(), 2)}:${
                    ih.l_2.j2(
                        (remainder % secondsPerMinute).toString(),
                        2
                    )
                }"
            // This layout gets its measure policy from w.c1_2.a with a Spacing.spaceMedium
            // arrangement, while the other layouts here use w.x_2.a.
            val arrangement = w.j_2.g(Spacing.spaceMedium)
            val verticalAlignment = AppUiHelper.verticalRowAlignment
            composerImpl.V(693286680)
            val modifier = j_2.b
            val measurePolicy = w.c1_2.a(arrangement, verticalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeFactory = r1.g_2.b
            val content = androidx.compose.ui.layout.a_2.j(modifier)
            // Layout nodes can only be emitted through the UI applier
            if (composerImpl.a !is l0.e_2) {
                z0_2.p0()
                throw NullPointerException()
            }
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.l0()
            }
            k_2.z1(composerImpl, measurePolicy, r1.g_2.f)
            k_2.z1(composerImpl, localMap, r1.g_2.e)
            val setKeyHash = r1.g_2.i
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                q2_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            q2_2.t(0, content, h2_2(composerImpl), composerImpl, 2058660585)
            crownIcon.renderMerge(
                LanguageManager.strings.balanceTitle,
                TextStyles.blackXLarge,
                PickerTheme.current().primaryText,
                0, 0, null, 0L, composerImpl, 48, 120
            )
            crownIcon.renderMerge(
                timeFormatted,
                TextStyles.regularMedium,
                PickerTheme.current().primaryText,
                0, 0, null, 0L, composerImpl, 48, 120
            )
            q2_2.x(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.w()
        if (scope != null) {
            // Captures seconds and the original changed, so a re-run redraws the same value
            // without reading preferences again.
            scope.d = TimerLambda(this, seconds, changed)
        }
    }

    // ---------------------------------------------------------------
    // Balance Label
    // ---------------------------------------------------------------
    fun renderBalanceLabel(composer: l_2?, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(279156)
        // The dirty value is computed inline and not kept: changed 0 with h(this) false gives 2,
        // which masks to 2, so a true C() bypasses the body; h(this) true gives 4, which masks to
        // 0, so the body runs.
        if (((if ((changed and 0xe) == 0) (if (composerImpl.h(this)) 4 else 2) or changed else changed) and 0xb) == 2 && composerImpl.C()) {
            composerImpl.Q()
        } else {
            val arrangement = w.j_2.g(Spacing.spaceMedium)
            composerImpl.V(-483455358)
            val modifier = j_2.b
            val measurePolicy = w.x_2.a(arrangement, AppUiHelper.horizontalBiasStart, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeFactory = r1.g_2.b
            val content = androidx.compose.ui.layout.a_2.j(modifier)
            // Layout nodes can only be emitted through the UI applier
            if (composerImpl.a !is l0.e_2) {
                z0_2.p0()
                throw NullPointerException()
            }
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.l0()
            }
            k_2.z1(composerImpl, measurePolicy, r1.g_2.f)
            k_2.z1(composerImpl, localMap, r1.g_2.e)
            val setKeyHash = r1.g_2.i
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                q2_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            q2_2.t(0, content, h2_2(composerImpl), composerImpl, 2058660585)
            val strings = LanguageManager.strings
            crownIcon.renderMerge(
                strings.balanceHint,
                TextStyles.regularSmall,
                PickerTheme.current().secondaryText,
                0, 0, null, 0L, composerImpl, 48, 120
            )
            q2_2.x(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.w()
        if (scope != null) {
            // Index 1 routes the re-run to renderBalanceLabel.
            scope.d = BalanceRowLambda(this, changed, 1)
        }
    }
}
