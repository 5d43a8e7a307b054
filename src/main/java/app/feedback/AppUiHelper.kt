/*
 * Gathers shared helpers for a media app: Compose modifier and size mappings for buttons and
 * icons, runtime media permission checks, content URI deletion with listener callbacks, starting
 * and cancelling audio conversion through FFmpegKit, magnifier creation, encoder registration,
 * track selection building, and two composable drawing routines that drive the composer by hand.
 * The companion holds mutable static state, mediaScanListener and pendingUris, which deleteUris
 * reads but never writes. ConversionState links process and cancel: process publishes a progress
 * listener and duration before starting execution, and cancel sets the shared flag before
 * cancelling the running task. Each drawing routine builds a dirty bit mask from its arguments,
 * either skips or draws, and then registers a restart object carrying its arguments.
 */
package app.feedback

import actions.ClickAction
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import android.widget.Magnifier
import app.state.SelectionCallback
import app.ui.spacing.Spacing
import cardrestart.DataCardRestart
import com.arthenica.ffmpegkit.usecase.FFmpegKitUseCase
import com.google.common.collect.n0_2
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig
import com.draranor.mediaPicker.common.data.enums.PermissionTypes
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.AudioFormatMode
import com.jalleRia.common.data.enums.ButtonFrame
import com.jalleRia.jni.JniWrapper
import conversion.ConversionState
import execution.ExecutionCallback
import handlers.DeleteResultHandler
import iconrestart.ResourceIconRestart
import imagecontent.DataImageContent
import kotlin.math.roundToInt
import l6.u_2
import listeners.DeleteListener
import permissionrestart.PermissionRequestRestart
import permissions.LaunchPermissionRequest
import processing.Processor
import progress.ConversionProgress
import r1.e0_2
import app.ui.compose.e2_2
import app.ui.compose.h2_2
import app.ui.compose.v1_2
import tasks.AudioTask
import tracking.ActivityTracker
import app.callbacks.v0_2
import x0.j_2
import x0.m_2
import x7.a0_2

/**
 * The class has no instance fields, so every instance behaves the same; each override below fills
 * one of the implemented interfaces, several of them with fixed results.
 */
class AppUiHelper : rg.g_2, s.i1_2, s.f2_2, c2.p_2, s1.j2_2, t.e1_2, t6.h_2, Configurator, u7.k_2, Processor, x7.a_2 {

    /**
     * The ten numbered instances and SHARED_FALLBACK are separate objects of this same class.
     */
    companion object {
        /**
         * Gets a result after each URI in deleteUris and is cast to DeleteResultHandler at every
         * call, so it must be one; when null, deletions still run but nothing is notified.
         */
        @JvmField
        var mediaScanListener: DeleteListener? = null

        /**
         * Passed whole to the listener after every successful deletion, not just the URI just
         * deleted; deleteUris never changes it, so it must be set before that call.
         */
        @JvmField
        var pendingUris: ArrayList<Uri>? = null

        @JvmField
        val INSTANCE_1 = AppUiHelper()

        @JvmField
        val INSTANCE_2 = AppUiHelper()

        @JvmField
        val INSTANCE_3 = AppUiHelper()

        @JvmField
        val INSTANCE_4 = AppUiHelper()

        @JvmField
        val INSTANCE_5 = AppUiHelper()

        @JvmField
        val SHARED_CONFIG = s1.z2_2()

        @JvmField
        val INSTANCE_6 = AppUiHelper()

        @JvmField
        val INSTANCE_7 = AppUiHelper()

        @JvmField
        val INSTANCE_8 = AppUiHelper()

        @JvmField
        val INSTANCE_9 = AppUiHelper()

        @JvmField
        val INSTANCE_10 = AppUiHelper()

        /**
         * The nine alignment values use -1, 0 and 1 on each axis; BOX_TOP_START is the one passed
         * to the box measure policy in drawDataCard.
         */
        @JvmField
        val BOX_TOP_START = x0.f_2(-1.0f, -1.0f)

        @JvmField
        val BOX_TOP_CENTER = x0.f_2(0.0f, -1.0f)

        @JvmField
        val BOX_TOP_END = x0.f_2(1.0f, -1.0f)

        @JvmField
        val BOX_CENTER = x0.f_2(0.0f, 0.0f)

        @JvmField
        val BOX_BOTTOM_CENTER = x0.f_2(0.0f, 1.0f)

        @JvmField
        val VERTICAL_TOP = x0.e_2(-1.0f)

        @JvmField
        val VERTICAL_CENTER = x0.e_2(0.0f)

        @JvmField
        val HORIZONTAL_START = x0.d_2(-1.0f)

        @JvmField
        val HORIZONTAL_CENTER = x0.d_2(0.0f)

        @JvmField
        val HORIZONTAL_END = x0.d_2(1.0f)

        @JvmField
        val SHARED_FALLBACK = AppUiHelper()

        /**
         * Starts from the same value that fillMaxSizeModifier returns and passes it on with 0f and
         * Spacing.space16.
         */
        @JvmStatic
        fun buildColumnModifier(): m_2 =
            androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.c_2.e(j_2.b), 0.0f, Spacing.space16, 1
            )

        /**
         * Wraps onClick as ClickAction(onClick, 20), whereas buildActionButton wraps its callback
         * with 1 as the second argument.
         */
        @JvmStatic
        fun clickableModifier(onClick: SelectionCallback): m_2 =
            androidx.compose.foundation.a_2.j(
                androidx.compose.foundation.layout.a_2.l(j_2.b, Spacing.space8),
                v.m_2(), null, false, null, ClickAction(onClick, 20), 28
            )

        @JvmStatic
        fun fillMaxSizeModifier(): m_2 = androidx.compose.foundation.layout.c_2.e(j_2.b)

        /**
         * The horizontal value goes into the first and third arguments of v0_2 and the vertical
         * value into the second and fourth; for example, Size.LG yields v0_2(space24, space16,
         * space24, space16).
         */
        @JvmStatic
        fun paddingFor(size: Size): v0_2 {
            val horiz: Float
            val vert: Float
            when (size) {
                Size.XXL, Size.XL -> { horiz = Spacing.space48; vert = Spacing.space24 }
                Size.LG           -> { horiz = Spacing.space24; vert = Spacing.space16 }
                Size.MD           -> { horiz = Spacing.space24; vert = Spacing.space12 }
                Size.SM, Size.XS  -> { horiz = Spacing.space16; vert = Spacing.space8  }
            }
            return v0_2(horiz, vert, horiz, vert)
        }

        /**
         * Chooses by ordinal rather than by constant, so reordering ButtonFrame's entries changes
         * which branch each frame gets; an ordinal above 3 throws NoWhenBranchMatchedException.
         * Ordinal 1 returns c_2.b directly and does not build on base.
         */
        @JvmStatic
        fun frameModifier(buttonFrame: ButtonFrame): m_2 {
            val base = j_2.b
            return when (buttonFrame.ordinal) {
                0 -> androidx.compose.foundation.layout.c_2.e(base)
                1 -> androidx.compose.foundation.layout.c_2.b
                2 -> androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                3 -> androidx.compose.foundation.layout.c_2.q(base, null, 3)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * iconSizeFor, resolveIconSize and mapIconSize map sizes differently: Size.MD gives LG, MD
         * and MD, and Size.XL gives LG, XXL and LG, so callers must pick the mapping their layout
         * expects.
         */
        @JvmStatic
        fun iconSizeFor(size: Size): IconSize = when (size) {
            Size.XXL, Size.XL, Size.LG, Size.MD -> IconSize.LG
            Size.SM, Size.XS -> IconSize.MD
        }

        /**
         * The gap grows with size: XS and SM get space6, MD gets space8, LG gets space10, and XL
         * and XXL get space20.
         */
        @JvmStatic
        fun spacingFor(size: Size): Float = when (size) {
            Size.XXL, Size.XL -> Spacing.space20
            Size.LG           -> Spacing.space10
            Size.MD           -> Spacing.space8
            Size.SM, Size.XS  -> Spacing.space6
        }

        @JvmStatic
        fun resolveIconSize(size: Size): IconSize = when (size) {
            Size.XXL, Size.XL -> IconSize.XXL
            Size.LG           -> IconSize.LG
            Size.MD           -> IconSize.MD
            Size.SM, Size.XS  -> IconSize.SM
        }

        /**
         * The result keeps request order and holds only permissions that a live tracked activity
         * reports as not granted. Below API 33 all three media types map to
         * WRITE_EXTERNAL_STORAGE, so that string can appear up to three times. An empty input
         * gives an empty array.
         */
        @JvmStatic
        fun getMissingPermissions(permissionTypes: ArrayList<PermissionTypes>): Array<String> {
            // Each += allocates a new array that is one element longer.
            var missing = arrayOf<String>()
            for (perm in permissionTypes) {
                // From API 33 each media type has its own READ_MEDIA_* permission, and older
                // versions fall back to one storage permission; CAMERA is the same on every
                // version.
                val androidPerm: String = when (perm) {
                    PermissionTypes.VIDEO_PERMISSION ->
                        if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_VIDEO"
                        else "android.permission.WRITE_EXTERNAL_STORAGE"
                    PermissionTypes.PHOTO_PERMISSION ->
                        if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES"
                        else "android.permission.WRITE_EXTERNAL_STORAGE"
                    PermissionTypes.AUDIO_PERMISSION ->
                        if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_AUDIO"
                        else "android.permission.WRITE_EXTERNAL_STORAGE"
                    PermissionTypes.CAMERA_PERMISSION ->
                        "android.permission.CAMERA"
                }
                // The finishing and destroyed check runs on the unwrapped context, but the value
                // used for the check below is read again from ActivityTracker. With no tracked
                // activity, or with one that is finishing, the permission is left out of the
                // result rather than reported as missing.
                var activity: Activity? = null
                val trackedContext: Context? = ActivityTracker.current?.activity
                var isActive = true
                if (trackedContext != null) {
                    // Unwrap context wrappers until the hosting activity is reached
                    var ctx: Context = trackedContext
                    while (ctx !is Activity && ctx is ContextWrapper) {
                        ctx = ctx.baseContext
                    }
                    val resolved = ctx as Activity
                    if (resolved.isFinishing || resolved.isDestroyed) {
                        isActive = false
                    }
                } else {
                    isActive = false
                }
                if (isActive) {
                    activity = ActivityTracker.current?.activity
                }
                // Any non-zero result counts as not granted.
                if (activity != null && v2.k_2.checkSelfPermission(activity, androidPerm) != 0) {
                    missing += androidPerm
                }
            }
            return missing
        }

        @JvmStatic
        fun mapIconSize(size: Size): IconSize = when (size) {
            Size.XXL, Size.XL, Size.LG -> IconSize.LG
            Size.MD -> IconSize.MD
            Size.SM, Size.XS -> IconSize.SM
        }

        /**
         * Each URI is handled on its own, and a failure never stops the loop. The listener is
         * called once per URI, with pendingUris on success and with null when both delete paths
         * fail. An empty list makes no calls.
         */
        @JvmStatic
        fun deleteUris(
            contentResolver: ContentResolver,
            activity: Activity,
            uris: ArrayList<Uri>
        ) {
            val resolver = contentResolver
            for (uri in uris) {
                try {
                    resolver.delete(uri, null, null)
                    val listener = mediaScanListener
                    if (listener != null) {
                        val deleted = pendingUris
                        (listener as DeleteResultHandler).onDeleteResult(deleted)
                    }
                } catch (e: Exception) {
                    // When the resolver delete throws, the document API is tried next. If that also
                    // fails, the listener is notified with null; otherwise it gets pendingUris.
                    try {
                        // This path uses the activity's resolver, not the contentResolver
                        // argument.
                        DocumentsContract.deleteDocument(activity.contentResolver, uri)
                    } catch (ignored: Exception) {
                        val listener = mediaScanListener
                        if (listener != null) {
                            (listener as DeleteResultHandler).onDeleteResult(null)
                        }
                        // Skips the success notification below, so a URI that failed on both paths
                        // reports only null.
                        continue
                    }
                    // Reached only when deleteDocument returned normally; if the listener throws
                    // here, the trace is printed and the listener is called again with null.
                    try {
                        val listener = mediaScanListener
                        if (listener != null) {
                            val deleted = pendingUris
                            (listener as DeleteResultHandler).onDeleteResult(deleted)
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        val listener = mediaScanListener
                        if (listener != null) {
                            (listener as DeleteResultHandler).onDeleteResult(null)
                        }
                    }
                }
            }
        }

        /**
         * Each step wraps the previous result in this order: frame, background colour with a
         * cornerRadius shape, click handling, size-based spacing, border, and finally elevation.
         * Reordering the steps changes what every later step receives.
         */
        @JvmStatic
        fun buildActionButton(
            size: Size,
            buttonFrame: ButtonFrame,
            backgroundColor: Long,
            borderColor: Long,
            borderWidth: Float,
            elevation: Float,
            cornerRadius: Float,
            onClick: zg.a_2
        ): m_2 {
            val baseModifier = androidx.compose.foundation.a_2.j(
                androidx.compose.foundation.a_2.d(frameModifier(buttonFrame), backgroundColor, d0.g_2.a(cornerRadius)),
                v.m_2(), null, false, null, ClickAction(onClick, 1), 28
            )
            // Size.MD and Size.SM share space8 here, unlike in paddingFor; for example, Size.XL
            // gives space12.
            val dp: Float = when (size) {
                Size.XXL -> Spacing.space16
                Size.XL  -> Spacing.space12
                Size.LG  -> Spacing.space10
                Size.MD, Size.SM -> Spacing.space8
                Size.XS  -> Spacing.space6
            }
            return androidx.compose.ui.draw.a_2.h(
                androidx.compose.foundation.a_2.g(
                    androidx.compose.foundation.layout.a_2.l(baseModifier, dp), borderWidth, borderColor, ji.l_2.a
                ),
                elevation, null, 0L, 0L, 30
            )
        }
    }

    /**
     * Returns true no matter what state the object is in.
     */
    override fun a(): Boolean = true

    /**
     * Builds a new l6.p_2 from the same constant on every call.
     */
    override fun b(): u_2 = l6.p_2(-9223372036854775807L)

    /**
     * Style v1_2.d gets a platform Magnifier with default settings. Any other style goes through
     * Magnifier.Builder, which needs API 29 or later. There, only the size (when not c1.f_2.c),
     * corner radius, elevation and zoom (when not NaN) override the builder defaults, and clipping
     * is always enabled.
     */
    override fun c(style: v1_2, view: View, density: j2.b_2, initialZoom: Float): e2_2 {
        val magnifier: h2_2
        if (style == v1_2.d) {
            magnifier = h2_2(Magnifier(view))
        } else {
            val size = density.d0(style.b)
            // Both come from NaN inputs, so they reach the builder only if density.y turns NaN
            // into a number.
            val cornerRadius = density.y(Float.NaN)
            val elevation = density.y(Float.NaN)
            val builder = Magnifier.Builder(view)
            if (size != c1.f_2.c) {
                // Width and height are rounded to the nearest pixel; for example, 120.6 by 48.4
                // becomes 121 by 48.
                builder.setSize(c1.f_2.d(size).roundToInt(), c1.f_2.b(size).roundToInt())
            }
            if (!cornerRadius.isNaN()) {
                builder.setCornerRadius(cornerRadius)
            }
            if (!elevation.isNaN()) {
                builder.setElevation(elevation)
            }
            if (!initialZoom.isNaN()) {
                builder.setInitialZoom(initialZoom)
            }
            builder.setClippingEnabled(true)
            val built = builder.build()
            magnifier = h2_2(built)
        }
        return magnifier
    }

    /**
     * Neither this method nor process ever resets the shared cancelled flag to false.
     */
    override fun cancel() {
        ConversionState.cancelled = true
        FFmpegKitUseCase.getInstance().cancelTask()
    }

    /**
     * Registers twelve classes against six shared encoder objects, two classes for each encoder.
     */
    override fun configure(config: EncoderConfig<*>) {
        config.registerEncoder(u5.p_2::class.java, u5.c_2.a)
        config.registerEncoder(u5.j_2::class.java, u5.c_2.a)
        config.registerEncoder(u5.s_2::class.java, u5.f_2.a)
        config.registerEncoder(u5.m_2::class.java, u5.f_2.a)
        config.registerEncoder(u5.q_2::class.java, u5.d_2.a)
        config.registerEncoder(u5.k_2::class.java, u5.d_2.a)
        config.registerEncoder(u5.a_2::class.java, u5.b_2.a)
        config.registerEncoder(u5.i_2::class.java, u5.b_2.a)
        config.registerEncoder(u5.r_2::class.java, u5.e_2.a)
        config.registerEncoder(u5.l_2::class.java, u5.e_2.a)
        config.registerEncoder(u5.t_2::class.java, u5.g_2.a)
        config.registerEncoder(u5.o_2::class.java, u5.g_2.a)
    }

    /**
     * The scope must be an e0_2; any other type throws ClassCastException.
     */
    override fun d(scope: f1.e_2) {
        (scope as e0_2).a()
    }

    /**
     * e returns -1 for every input and f ignores its position.
     */
    override fun e(input: l6.m_2): Long = -1L

    override fun f(position: Long) {}

    // Draws the data image inside a wrap-content box, driving the composer directly
    fun drawDataCard(
        data: String,
        size: IconSize,
        color: Long,
        padding: Float,
        cornerRadius: Float,
        composer: l0.l_2,
        changed: Int,
        defaults: Int
    ) {
        // These three are replaced by their defaults below when the matching defaults bit is set,
        // and the restart object captures the replaced values.
        var backgroundColor = color
        var contentPadding = padding
        var radius = cornerRadius
        val composerImpl = composer as l0.p_2
        composerImpl.W(2076399279)
        // dirty gives each parameter a 3-bit slot starting at bit 1: data at 0xe, size at 0x70,
        // color at 0x380, padding at 0x1c00 and radius at 0xe000. A set defaults bit (1, 2, 4, 8
        // or 0x10, in that order) fills its slot with 6; otherwise, when the caller left the slot
        // empty, the check on that value fills it with 4 or 2.
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.h(data)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.h(size)) 32 else 16)
        }
        val defaultColor = defaults and 4
        if (defaultColor != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.g(backgroundColor)) 256 else 128)
        }
        val defaultPadding = defaults and 8
        if (defaultPadding != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.e(contentPadding)) 2048 else 1024)
        }
        val defaultRadius = defaults and 0x10
        if (defaultRadius != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.e(radius)) 16384 else 8192)
        }
        // 0xb6db keeps bit 0 plus the low and high bit of each slot, and 9362 is 2 in every slot,
        // so drawing is skipped only if each slot holds 2 or 6 and C() is true. For example, a
        // data check that gives 4 sets only the dropped middle bit, the match fails, and the card
        // is drawn.
        if ((dirty and 0xb6db) == 9362 && composerImpl.C()) {
            composerImpl.Q()
        } else {
            // Defaults are applied only on the drawing path; after a skip, the caller's values
            // reach the restart object unchanged.
            if (defaultColor != 0) {
                backgroundColor = d1.q_2.g
            }
            if (defaultPadding != 0) {
                contentPadding = Spacing.space0
            }
            if (defaultRadius != 0) {
                radius = Spacing.space0
            }
            val base = j_2.b
            val boxModifier = androidx.compose.foundation.layout.c_2.q(base, null, 3)
            composerImpl.V(733328855)
            val measurePolicy = w.s_2.c(BOX_TOP_START, false, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeFactory = r1.g_2.b
            val materialized = androidx.compose.ui.layout.a_2.j(boxModifier)
            if (composerImpl.a !is l0.e_2) {
                e0.z0_2.p0()
                throw NullPointerException()
            }
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.l0()
            }
            kotlin.jvm.internal.k_2.z1(composerImpl, measurePolicy, r1.g_2.f)
            kotlin.jvm.internal.k_2.z1(composerImpl, localMap, r1.g_2.e)
            val setKeyHash = r1.g_2.i
            // The key hash is written when O is true or when L() differs from compositeKeyHash.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                k.q2_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            materialized.invoke(l0.h2_2(composerImpl), composerImpl, 0)
            composerImpl.V(2058660585)
            // The same icon size feeds DataImageContent as a Double and the size call in the
            // modifier chain unchanged.
            val imageSize = size.getValue_D9Ej5fM().toDouble()
            // The radius shape is used twice, once with the background colour and once in the draw
            // call around it; contentPadding wraps the result last.
            val imageModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.layout.c_2.k(base, size.getValue_D9Ej5fM()),
                        backgroundColor,
                        d0.g_2.a(radius)
                    ),
                    d0.g_2.a(radius)
                ),
                contentPadding
            )
            val content = DataImageContent(data, imageSize, imageModifier)
            t0.c_2(-2140954469, content, true).invoke(composerImpl, 0)
            // These four closing calls run in the reverse order of the V and Y steps opened above,
            // with true in the position that matches Y.
            composerImpl.u(false)
            composerImpl.u(true)
            composerImpl.u(false)
            composerImpl.u(false)
        }
        // A restart object is registered only when w() returns a scope; it carries the original
        // changed and defaults masks, so a rerun rebuilds dirty the same way.
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = DataCardRestart(this, data, size, backgroundColor, contentPadding, radius, changed, defaults)
        }
    }

    /**
     * Pushes the item's format to the native wrapper, reads back the command, stores it on the
     * item, publishes the progress listener and duration, then hands the command to FFmpegKit. Any
     * exception, including a null formatMode hitting !!, is printed and swallowed, so the caller
     * gets no sign that conversion did not start.
     */
    override fun process(task: AudioTask) {
        val item = task.item
        try {
            val formatMode: AudioFormatMode = item.formatMode!!
            val wrapper: JniWrapper? = kotlin.jvm.internal.k_2.m
            wrapper?.updateAudioFileFormat(formatMode.value)
            val commandSource: JniWrapper? = kotlin.jvm.internal.k_2.m
            // With no wrapper the command is an empty list, and execute still runs with an empty
            // array.
            val command = commandSource?.getAudioCommand() ?: ArrayList()
            item.command = command
            val duration = item.duration
            // Both values go into shared state before execute runs, and a later call to process
            // replaces them.
            ConversionState.progressListener = ConversionProgress(task)
            ConversionState.duration = duration
            FFmpegKitUseCase.getInstance().execute(command.toTypedArray(), ExecutionCallback())
        } catch (e: Exception) {
            println("AudioConvertorProcessor: process: $e")
        }
    }

    // Draws a resource icon, driving the composer directly
    fun drawResourceIcon(
        res: String,
        size: IconSize,
        tint: Long,
        background: Long,
        padding: Float,
        cornerRadius: Float,
        composer: l0.l_2,
        changed: Int,
        defaults: Int
    ) {
        // Uses the same slot scheme as drawDataCard but with six slots: res, size, tint,
        // background, padding and radius, at bits 1 to 18, with defaults bits 1, 2, 4, 8, 0x10 and
        // 0x20.
        var iconTint = tint
        var backgroundColor = background
        var contentPadding = padding
        var radius = cornerRadius
        val composerImpl = composer as l0.p_2
        composerImpl.W(733056071)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.h(res)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.h(size)) 32 else 16)
        }
        val defaultTint = defaults and 4
        if (defaultTint != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.g(iconTint)) 256 else 128)
        }
        val defaultBackground = defaults and 8
        if (defaultBackground != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.g(backgroundColor)) 2048 else 1024)
        }
        val defaultPadding = defaults and 0x10
        if (defaultPadding != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.e(contentPadding)) 16384 else 8192)
        }
        val defaultRadius = defaults and 0x20
        if (defaultRadius != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.e(radius)) 131072 else 65536)
        }
        // 74898 is 9362 plus 0x10000, which is 2 in the sixth slot, and 0x5b6db extends the mask
        // to that slot. For example, a radius check that gives 131072 (a slot value of 4) breaks
        // the match and forces drawing.
        if ((0x5b6db and dirty) == 74898 && composerImpl.C()) {
            composerImpl.Q()
        } else {
            if (defaultTint != 0) {
                // The background default, d1.q_2.g, is the same one drawDataCard uses.
                iconTint = d1.q_2.h
            }
            if (defaultBackground != 0) {
                backgroundColor = d1.q_2.g
            }
            if (defaultPadding != 0) {
                contentPadding = Spacing.space0
            }
            if (defaultRadius != 0) {
                radius = Spacing.space0
            }
            // dirty and 0xe passes res's own slot to the resource lookup; the tint slot at bits 7
            // to 9 is shifted left by three into bits 10 to 12, and 0x38 is added.
            j0.m_2.a(
                pi.g_2.a(dirty and 0xe, composerImpl, res),
                null,
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.layout.c_2.k(j_2.b, size.getValue_D9Ej5fM()),
                        backgroundColor,
                        d0.g_2.a(radius)
                    ),
                    contentPadding
                ),
                iconTint,
                composerImpl,
                ((dirty shl 3) and 0x1c00) or 0x38,
                0
            )
        }
        val scope = composerImpl.w()
        if (scope != null) {
            // Records tint, background, padding and radius after defaults are applied, together
            // with the original masks.
            scope.d = ResourceIconRestart(this, res, size, iconTint, backgroundColor, contentPadding, radius, changed, defaults, 1)
        }
    }

    /**
     * Each call builds a new Handler on the given looper, and a null callback is passed through as
     * it is.
     */
    fun createHandler(looper: Looper, callback: Handler.Callback?): a0_2 {
        return a0_2(Handler(looper, callback))
    }

    /**
     * The output lines up by index with definitions: a null definition, or one with no tracks,
     * leaves null at that index. One track gives a u7.m_2, and more give a u7.b_2. For example,
     * [null, one track, three tracks] yields [null, u7.m_2, u7.b_2].
     */
    fun createTrackSelections(definitions: Array<u7.j_2?>, bandwidthMeter: w7.e_2): Array<u7.l_2?> {
        // Computed once for all definitions; each multi-track index reads its entry from this
        // result by the same index, cast to n0_2.
        val checkpoints = u7.b_2.n(definitions)
        val selections = arrayOfNulls<u7.l_2>(definitions.size)
        for (index in definitions.indices) {
            val definition = definitions[index]
            if (definition != null) {
                val tracks = definition.b
                if (tracks.size != 0) {
                    val selection: u7.c_2
                    if (tracks.size == 1) {
                        val track = tracks[0]
                        val type = definition.c
                        val group = definition.a
                        selection = u7.m_2(group, track, type)
                    } else {
                        val group = definition.a
                        val type = definition.c
                        val trackCheckpoints = checkpoints.get(index) as n0_2
                        // The values 10000, 25000 and 25000 are the same for every index.
                        selection = u7.b_2(group, tracks, type, bandwidthMeter, 10000, 25000, 25000, trackCheckpoints)
                    }
                    selections[index] = selection
                }
            }
        }
        return selections
    }

    /**
     * Passes ng.x_2.a and a LaunchPermissionRequest holding the launcher and permission array to
     * gh.t_2.f. When w() returns a scope, it then registers a PermissionRequestRestart with the
     * same arguments.
     */
    fun requestPermissions(
        permissionLauncher: b.m_2,
        requiredPermissions: Array<String>,
        composer: l0.l_2,
        changed: Int
    ) {
        val composerImpl = composer as l0.p_2
        composerImpl.W(1223801977)
        gh.t_2.f(ng.x_2.a, LaunchPermissionRequest(permissionLauncher, requiredPermissions, null), composerImpl)
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = PermissionRequestRestart(this, permissionLauncher, requiredPermissions, changed, 22)
        }
    }
}
