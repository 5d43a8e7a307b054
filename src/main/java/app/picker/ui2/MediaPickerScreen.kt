/*
 * Draws a media picker screen with Compose. show stores the callback and permission list in the
 * shared MediaPickerState and calls drawBody, which lays out the sections and reads their
 * visibility flags from that state. Each draw method opens a group with its own integer key. On
 * exit it stores a lambda in field d of the object returned by impl.w() or q2_2.p, and that lambda
 * calls the same method again with the same arguments. Layout nodes are emitted by one repeated
 * sequence: measure policy, impl.o or impl.l0 depending on impl.O, k_2.z1 updates, the key-hash
 * check, then q2_2.t before the children. drawStatusContent leads to drawScreen, which nests
 * drawIllustration and drawActionButton.
 */
package app.picker.ui2

import android.os.Build
import androidx.compose.runtime.Composer
import app.scale.ScaleFactors
import app.sync.poll.MediaPickerState
import app.strings.PermissionTexts
import app.strings.PickerTexts
import app.theme.AppColors
import app.theme.Dimens
import app.theme.TextStyles
import com.google.common.collect.s1_2
import com.draranor.mediaPicker.common.data.enums.PermissionTypes
import com.draranor.mediaPicker.common.data.enums.Platform
import e0.z0_2
import k.q2_2
import kotlin.jvm.internal.k_2
import kotlin.math.min
import l0.e_2
import l0.h2_2
import l0.p_2
import lh.a0_2
import v9.PickerCallback
import app.callbacks.x_2
import x0.j_2

class MediaPickerScreen {
    /**
     * Each asset name and text string on the screen is handed to this object's m, n or o method.
     */
    val imageLoader = s1_2()
    val styles = rd.b_2()
    /**
     * Shared by all sections. show writes callback and selectedPermissions here. The draw methods
     * read requestCallback, permissionHandler and the three visibility flags.
     */
    val state = MediaPickerState()

    /**
     * When enabled is false, nothing is drawn: the method stores kind 0 and returns early, so a
     * repeat call checks enabled again. When enabled is true, it emits a node with the header
     * background and padding, places the icon, and stores kind 1.
     */
    fun drawBackArrow(enabled: Boolean, composer: Composer, changed: Int) {
        val impl = composer as p_2
        impl.W(782793987)
        if (!enabled) {
            val scope = impl.w()
            if (scope != null) {
                scope.d = ContentLambda(this, enabled, changed, 0)
            }
            return
        }
        val base = j_2.b
        val modifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.c_2.e(base),
                AppColors.current.headerBackground
            ),
            Dimens.horizontalPadding,
            Dimens.headerPadding
        )
        // The same node setup, from measure policy through q2_2.t, also appears in
        // drawActionButton, drawBody and drawScreen. The copies differ only in the modifier and in
        // how the measure policy is built.
        val measurePolicy = q2_2.q(impl, 733328855, rd.b_2.E, false, impl, -1323940314)
        val keyHash = impl.P
        val localMap = impl.p()
        val nodeFactory = r1.g_2.b
        val content = androidx.compose.ui.layout.a_2.j(modifier)
        if (impl.a !is e_2) {
            z0_2.p0()
        }
        impl.Y()
        if (impl.O) {
            impl.o(nodeFactory)
        } else {
            impl.l0()
        }
        k_2.z1(impl, measurePolicy, r1.g_2.f)
        k_2.z1(impl, localMap, r1.g_2.e)
        val setKeyHash = r1.g_2.i
        // The key hash is written on the impl.O path or when impl.L() differs from impl.P, so an
        // unchanged node is not written again.
        if (impl.O || impl.L() != keyHash) {
            q2_2.s(keyHash, impl, keyHash, setKeyHash)
        }
        q2_2.t(0, content, h2_2(impl), impl, 2058660585)
        // The smaller scale factor limits the icon size. For example, widthScale 1.5 and
        // heightScale 1.2 give 1.2 * 24 = 28.8.
        val scaleRatio = min(ScaleFactors.widthScale, ScaleFactors.heightScale).toFloat()
        imageLoader.m(
            "icMediaPickerBackArrow.png",
            androidx.compose.foundation.a_2.k(
                androidx.compose.foundation.layout.c_2.k(base, scaleRatio * 24),
                false,
                h2.b_2(this, 7),
                7
            ),
            AppColors.current.neutralPrimary,
            impl,
            6,
            0
        )
        // Here the scope comes from q2_2.p rather than impl.w(), which the early-exit path uses.
        val scope = q2_2.p(impl, false, true, false, false)
        if (scope != null) {
            scope.d = ContentLambda(this, enabled, changed, 1)
        }
    }

    /**
     * This always runs to the end and stores kind 2, whether or not it drew. It passes
     * state.requestCallback, not state.callback, to drawScreen, with changed fixed at 64.
     */
    fun drawStatusContent(enabled: Boolean, composer: Composer, changed: Int) {
        val impl = composer as p_2
        impl.W(1191779156)
        if (enabled) {
            drawScreen(state.requestCallback, impl, 64)
        }
        val scope = impl.w()
        if (scope != null) {
            scope.d = ContentLambda(this, enabled, changed, 2)
        }
    }

    /**
     * Hands the request callback and the list set by show to the permission handler kept in state.
     * The handler's drawBanner receives 64.
     */
    fun drawPermissionBanner(enabled: Boolean, composer: Composer, changed: Int) {
        val impl = composer as p_2
        impl.W(-3247599)
        if (enabled) {
            val pickerState = state
            val handler = pickerState.permissionHandler
            val permissions = pickerState.selectedPermissions
            handler.drawBanner(64, impl, pickerState.requestCallback, permissions)
        }
        val scope = impl.w()
        if (scope != null) {
            scope.d = ContentLambda(this, enabled, changed, 3)
        }
    }

    /**
     * The modifier chain combines the button background with Dimens.smallSpacing, a click handler
     * built by h2.b_2(callback, 8), and the button padding. The label is then placed inside. A
     * null callback is passed along unchanged.
     */
    fun drawActionButton(callback: PickerCallback?, composer: Composer, changed: Int) {
        val impl = composer as p_2
        impl.W(1906035028)
        val onClick = h2.b_2(callback, 8)
        val modifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.k(
                androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.r(j_2.b)
                    ),
                    AppColors.current.buttonBackground,
                    d0.g_2.a(Dimens.smallSpacing)
                ),
                false,
                e0.h_2(onClick, 6),
                7
            ),
            Dimens.buttonHorizontalPadding,
            Dimens.buttonVerticalPadding
        )
        val measurePolicy = q2_2.q(impl, 733328855, rd.b_2.H, false, impl, -1323940314)
        val keyHash = impl.P
        val localMap = impl.p()
        val nodeFactory = r1.g_2.b
        val content = androidx.compose.ui.layout.a_2.j(modifier)
        if (impl.a !is e_2) {
            z0_2.p0()
        }
        impl.Y()
        if (impl.O) {
            impl.o(nodeFactory)
        } else {
            impl.l0()
        }
        k_2.z1(impl, measurePolicy, r1.g_2.f)
        k_2.z1(impl, localMap, r1.g_2.e)
        val setKeyHash = r1.g_2.i
        if (impl.O || impl.L() != keyHash) {
            q2_2.s(keyHash, impl, keyHash, setKeyHash)
        }
        q2_2.t(0, content, h2_2(impl), impl, 2058660585)
        imageLoader.o(
            PickerTexts.current.buttonLabel,
            TextStyles.button,
            AppColors.current.buttonText,
            3,
            0,
            null,
            0L,
            impl,
            54,
            112
        )
        val scope = q2_2.p(impl, false, true, false, false)
        if (scope != null) {
            scope.d = PlaceholderLambda(this, callback, changed, 0)
        }
    }

    /**
     * The three visibility flags are read through k_2.q0 before any node is emitted. The back
     * arrow and footer then follow enabled, while the hint, status and permission sections each
     * follow their own flag.
     */
    fun drawBody(enabled: Boolean, composer: Composer, changed: Int) {
        val impl = composer as p_2
        impl.W(-342395586)
        val pickerState = state
        val statusVisible = k_2.q0(pickerState.statusVisible, impl)
        val hintVisible = k_2.q0(pickerState.hintVisible, impl)
        val bannerVisible = k_2.q0(pickerState.bannerVisible, impl)
        val modifier = androidx.compose.foundation.a_2.e(
            androidx.compose.foundation.layout.c_2.c(j_2.b, 1.0f),
            AppColors.current.screenBackground
        )
        impl.V(-483455358)
        val measurePolicy = x_2.a(w.j_2.c, rd.b_2.L, impl)
        impl.V(-1323940314)
        val keyHash = impl.P
        val localMap = impl.p()
        val nodeFactory = r1.g_2.b
        val content = androidx.compose.ui.layout.a_2.j(modifier)
        if (impl.a !is e_2) {
            z0_2.p0()
        }
        impl.Y()
        if (impl.O) {
            impl.o(nodeFactory)
        } else {
            impl.l0()
        }
        k_2.z1(impl, measurePolicy, r1.g_2.f)
        k_2.z1(impl, localMap, r1.g_2.e)
        val setKeyHash = r1.g_2.i
        if (impl.O || impl.L() != keyHash) {
            q2_2.s(keyHash, impl, keyHash, setKeyHash)
        }
        q2_2.t(0, content, h2_2(impl), impl, 2058660585)
        // Keeps bits 1 to 3 and sets bit 6. For example, changed 0b1011 becomes 0b1010, then 0x4A.
        val childFlags = changed and 0xe or 0x40
        drawBackArrow(enabled, impl, childFlags)
        drawFooter(enabled, impl, childFlags)
        // Each state value is cast to Boolean, so a value of any other type throws
        // ClassCastException here.
        drawHintBanner(hintVisible.value as Boolean, impl, 64)
        drawStatusContent(statusVisible.value as Boolean, impl, 64)
        drawPermissionBanner(bannerVisible.value as Boolean, impl, 64)
        // These four calls must stay after the children and in this false, true, false, false
        // order. drawScreen and drawBackArrow use q2_2.p at the same point instead.
        impl.u(false)
        impl.u(true)
        impl.u(false)
        impl.u(false)
        val scope = impl.w()
        if (scope != null) {
            scope.d = ContentLambda(this, enabled, changed, 4)
        }
    }

    fun drawIllustration(composer: Composer, changed: Int) {
        val impl = composer as p_2
        impl.W(-1124454256)
        // The light image is chosen only when AppColors.current equals lightColors. Every other
        // palette gets the dark image.
        val path = if (AppColors.current == AppColors.lightColors) {
            "icMediaPickerIllustrationLightTheme.png"
        } else {
            "icMediaPickerIllustrationDarkTheme.png"
        }
        val base = j_2.b
        val widthScale = ScaleFactors.widthScale
        val heightScale = ScaleFactors.heightScale
        // The size is 120 by 126 times the smaller scale factor. With factors 2 and 1.5, that is
        // 180 by 189.
        imageLoader.n(
            path,
            androidx.compose.foundation.layout.c_2.l(
                base,
                min(widthScale, heightScale).toFloat() * 120,
                min(widthScale, heightScale).toFloat() * 126
            ),
            impl,
            0,
            0
        )
        androidx.compose.foundation.layout.a_2.b(
            androidx.compose.foundation.layout.c_2.f(base, Dimens.horizontalPadding), impl, 6
        )
        imageLoader.o(
            PickerTexts.current.title,
            TextStyles.title,
            AppColors.current.neutralPrimary,
            0,
            0,
            null,
            0L,
            impl,
            54,
            120
        )
        androidx.compose.foundation.layout.a_2.b(
            androidx.compose.foundation.layout.c_2.f(base, Dimens.smallSpacing), impl, 6
        )
        val pickerState = state
        val texts = PermissionTexts.current
        val message = when {
            // The general message is shown below API 33 or when the platform is iOS
            Platform.Android == Platform.IOS || Build.VERSION.SDK_INT < 33 ->
                texts.fullAccessMessage

            // From API 33 on, the message depends on hasMediaPermission() and on whether
            // AUDIO_PERMISSION is in the list. For example, media granted with audio absent gives
            // mediaOnlyMessage.
            pickerState.hasMediaPermission() && pickerState.selectedPermissions.contains(PermissionTypes.AUDIO_PERMISSION) ->
                texts.mediaAndAudioMessage

            pickerState.hasMediaPermission() && !pickerState.selectedPermissions.contains(PermissionTypes.AUDIO_PERMISSION) ->
                texts.mediaOnlyMessage

            pickerState.selectedPermissions.contains(PermissionTypes.AUDIO_PERMISSION) && !pickerState.hasMediaPermission() ->
                texts.audioOnlyMessage

            else -> ""
        }
        imageLoader.o(
            message,
            TextStyles.body,
            AppColors.current.secondaryText,
            3,
            5,
            null,
            ji.d_2.o(20),
            impl,
            1597488,
            32
        )
        // Stores r.k0_2 with code 11 instead of a ContentLambda, because this method has no
        // enabled parameter.
        val scope = impl.w()
        if (scope != null) {
            scope.d = r.k0_2(this, changed, 11)
        }
    }

    /**
     * Stacks the illustration, a Dimens.sectionSpacing gap and the action button inside a
     * container with horizontal padding. It then stores PlaceholderLambda kind 1.
     */
    fun drawScreen(callback: PickerCallback?, composer: Composer, changed: Int) {
        val impl = composer as p_2
        impl.W(-66483608)
        val base = j_2.b
        val modifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.c_2.c(base, 1.0f),
            Dimens.horizontalPadding,
            0.0f,
            2
        )
        val horizontalAlignment = rd.b_2.M
        val arrangement = w.j_2.e
        impl.V(-483455358)
        val measurePolicy = x_2.a(arrangement, horizontalAlignment, impl)
        impl.V(-1323940314)
        val keyHash = impl.P
        val localMap = impl.p()
        val nodeFactory = r1.g_2.b
        val content = androidx.compose.ui.layout.a_2.j(modifier)
        if (impl.a !is e_2) {
            z0_2.p0()
        }
        impl.Y()
        if (impl.O) {
            impl.o(nodeFactory)
        } else {
            impl.l0()
        }
        k_2.z1(impl, measurePolicy, r1.g_2.f)
        k_2.z1(impl, localMap, r1.g_2.e)
        val setKeyHash = r1.g_2.i
        if (impl.O || impl.L() != keyHash) {
            q2_2.s(keyHash, impl, keyHash, setKeyHash)
        }
        q2_2.t(0, content, h2_2(impl), impl, 2058660585)
        drawIllustration(impl, 8)
        androidx.compose.foundation.layout.a_2.b(
            androidx.compose.foundation.layout.c_2.f(base, Dimens.sectionSpacing), impl, 6
        )
        // Applies the same masking as drawBody: changed 0b0110 gives 0x46.
        drawActionButton(callback, impl, changed and 0xe or 0x40)
        val scope = q2_2.p(impl, false, true, false, false)
        if (scope != null) {
            scope.d = PlaceholderLambda(this, callback, changed, 1)
        }
    }

    /**
     * Matches drawPermissionBanner except that it calls drawHint with 8 and stores kind 5.
     */
    fun drawHintBanner(enabled: Boolean, composer: Composer, changed: Int) {
        val impl = composer as p_2
        impl.W(-2021459227)
        if (enabled) {
            val pickerState = state
            val handler = pickerState.permissionHandler
            val permissions = pickerState.selectedPermissions
            handler.drawHint(8, impl, pickerState.requestCallback, permissions)
        }
        val scope = impl.w()
        if (scope != null) {
            scope.d = ContentLambda(this, enabled, changed, 5)
        }
    }

    /**
     * When enabled, it draws a strip of Dimens.progressHeight on the progress background through
     * a0_2.W and stores kind 7. Otherwise it returns after storing kind 6.
     */
    fun drawFooter(enabled: Boolean, composer: Composer, changed: Int) {
        val impl = composer as p_2
        impl.W(-620502015)
        if (!enabled) {
            val scope = impl.w()
            if (scope != null) {
                scope.d = ContentLambda(this, enabled, changed, 6)
            }
            return
        }
        a0_2.W(
            androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.e(j_2.b),
                    Dimens.progressHeight
                ),
                AppColors.current.progressBackground
            ),
            0L,
            0.0f,
            0.0f,
            impl,
            0,
            14
        )
        val scope = impl.w()
        if (scope != null) {
            scope.d = ContentLambda(this, enabled, changed, 7)
        }
    }

    /**
     * show overwrites callback and selectedPermissions in state on every call, before drawBody
     * reads them.
     */
    fun show(
        permissionTypes: kotlin.collections.ArrayList<PermissionTypes>,
        enabled: Boolean,
        callback: PickerCallback?,
        composer: Composer,
        changed: Int,
        defaultFlags: Int
    ) {
        val impl = composer as p_2
        impl.W(1282889819)

        // Bits of defaultFlags mark the parameters left at their defaults
        val showContent = if (defaultFlags and 0b10 != 0) true else enabled
        val currentCallback = if (defaultFlags and 0b100 != 0) null else callback

        val pickerState = state
        pickerState.callback = currentCallback
        pickerState.selectedPermissions = permissionTypes
        // For example, changed 0x30 shifted right by 3 is 0b110, masking with 0xe leaves 0b110,
        // and setting bit 6 gives 0x46.
        drawBody(showContent, impl, changed shr 3 and 0xe or 0x40)

        val scope = impl.w()
        if (scope != null) {
            // The stored lambda captures the resolved showContent and callback along with the
            // original defaultFlags.
            scope.d = w.t_2(this, permissionTypes, showContent, currentCallback, changed, defaultFlags, 1)
        }
    }
}
