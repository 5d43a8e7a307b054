/*
 * Converts a stored preferences protobuf message into a preferences map and back. readFrom parses
 * the stream and copies each entry into a map by its value case. writeTo reverses this, building
 * one protobuf value per map entry and writing the message through a coded output with a bounded
 * buffer. runMigrations hands a clean-up list to the migration block and runs the collected steps
 * afterwards. The companion object holds separate shared instances and builds Compose modifier
 * chains from the theme, spacing and size constants, and the interface overrides either throw or
 * return fixed results.
 */
package app.preferences

import androidx.datastore.preferences.`PreferencesProto$Value$ValueCase` as ValueCase
import androidx.datastore.preferences.protobuf.h0_2
import androidx.datastore.preferences.protobuf.j0_2
import androidx.datastore.preferences.protobuf.s_2

import actions.ActionHandler
import callbacks.ClickAction
import ui.dimens.SizeConstants
import handlers.ClickHandler
import sizes.Sizes
import app.ui.spacing.Spacing
import theme.AppTheme

import b5.l_2

import j0.n2

import java.io.FileInputStream
import java.io.IOException
import java.util.Collections

import l6.n_2
import l6.u_2
import l6.x_2

import lf.h_2

import m3.b_2
import m3.k_2
import m3.p_2
import m3.z_2

import oh.r0_2

import p1.f1_2
import p1.g1_2

import q1.i_2

import q8.e_2

import rg.g_2

import x0.j_2
import x0.m_2

/**
 * Reads and writes preferences streams and holds a set of shared no-op handlers and modifier helpers.
 */
class PreferencesSerializer : g_2, n_2, h_2, b_2, g1_2, k_2, vf.h_2, q1.h_2 {

    companion object {
        const val ID = 0

        /**
         * Mutable and starts as null, so readers must handle the null case.
         */
        @JvmField
        var current: l_2? = null

        @JvmField
        val policy = n2(2)

        /**
         * Each of these fields holds its own separate instance, so they are distinct objects even
         * though all are built the same way.
         */
        @JvmField
        val noOp = PreferencesSerializer()

        @JvmField
        val placeholder = PreferencesSerializer()

        @JvmField
        val empty = PreferencesSerializer()

        @JvmField
        val instance = PreferencesSerializer()

        @JvmField
        val shared = PreferencesSerializer()

        @JvmField
        val fallback = PreferencesSerializer()

        @JvmField
        val unsupported = PreferencesSerializer()

        @JvmField
        val startMarker = r0_2(0)

        @JvmField
        val endMarker = r0_2(1)

        @JvmField
        val primaryProvider = e_2(0)

        @JvmField
        val secondaryProvider = e_2(4)

        @JvmField
        val tertiaryProvider = e_2(2)

        @JvmField
        val fallbackProvider = e_2(5)

        @JvmField
        val plain = PreferencesSerializer()

        @JvmField
        val basic = PreferencesSerializer()

        @JvmField
        val standard = PreferencesSerializer()

        /**
         * Passes the shadow elevation, a shape built from the corner radius and the theme shadow
         * colour to the inner call, then passes a second shape from the same radius to the outer
         * call.
         */
        @JvmStatic
        fun shadowedCard(): m_2 {
            val modifier = androidx.compose.foundation.layout.c_2.e(j_2.b)
            val elevation = SizeConstants.shadowElevation
            val radius = SizeConstants.cornerRadius
            val shape = d0.g_2.a(radius)
            val shadowColor = AppTheme.colors().shadow
            return androidx.compose.ui.draw.a_2.b(
                androidx.compose.ui.draw.a_2.h(modifier, elevation, shape, AppTheme.colors().shadow, shadowColor, 4),
                d0.g_2.a(radius)
            )
        }

        /**
         * Horizontal and vertical padding from Spacing are applied before the click wrapper, and
         * onClick reaches it only through ClickHandler.
         */
        @JvmStatic
        fun clickableRow(onClick: () -> Unit): m_2 {
            return androidx.compose.foundation.a_2.k(
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.e(j_2.b),
                    Spacing.horizontalPadding, Spacing.verticalPadding
                ), false, ClickHandler(onClick, 1), 7
            )
        }

        /**
         * The one visible flag both sets the alpha to 1.0f or 0.0f and is passed to the click
         * call, so a hidden item gets alpha 0.0f along with that flag.
         */
        @JvmStatic
        fun toggleItem(visible: Boolean, action: ClickAction): m_2 {
            return androidx.compose.foundation.a_2.j(
                androidx.compose.ui.graphics.a_2.k(
                    androidx.compose.foundation.layout.c_2.k(j_2.b, Sizes.itemSize),
                    if (visible) 1.0f else 0.0f, null, false, 131067
                ), v.m_2(), null, visible, null, ClickHandler(action, 9), 24
            )
        }

        /**
         * For example, visible = false yields alpha 0.0f on j_2.b and true yields 1.0f.
         */
        @JvmStatic
        fun visibleAlpha(visible: Boolean): m_2 {
            return androidx.compose.ui.graphics.a_2.k(j_2.b, if (visible) 1.0f else 0.0f, null, false, 131067)
        }

        @JvmStatic
        fun paddedContent(): m_2 {
            return androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.q(j_2.b, null, 3),
                Spacing.verticalPadding
            )
        }

        /**
         * Both shadow colour arguments read the theme shadow colour, the surface colour fills a
         * shape of the corner radius, and the whole chain is then padded by that same radius.
         */
        @JvmStatic
        fun card(): m_2 {
            val base = j_2.b
            val modifier = androidx.compose.foundation.layout.c_2.e(base)
            val elevation = SizeConstants.shadowElevation
            val shadowColor = AppTheme.colors().shadow
            val ambientColor = AppTheme.colors().shadow
            val radius = SizeConstants.cornerRadius
            return androidx.compose.foundation.layout.a_2.l(
                modifier.o(androidx.compose.ui.draw.a_2.h(base, elevation, d0.g_2.a(radius), ambientColor, shadowColor, 4))
                    .o(androidx.compose.foundation.a_2.d(base, AppTheme.colors().surface, d0.g_2.a(radius))),
                radius
            )
        }

        @JvmStatic
        fun clickableCard(onClick: (() -> Unit)?): m_2 {
            // With a null onClick the base is used unchanged, so no click wrapper is added to the
            // chain.
            val base = j_2.b
            val clickable: m_2 =
                if (onClick != null) androidx.compose.foundation.a_2.k(base, false, ActionHandler(onClick, 25), 7) else base
            val fullWidth = androidx.compose.foundation.layout.c_2.e(base)
            val radius = SizeConstants.cornerRadius
            androidx.compose.ui.draw.a_2.b(fullWidth, d0.g_2.a(radius))
            // The chain runs shadowedCard, then the optional click wrapper, then the surface
            // background, and is finally padded by the corner radius.
            return androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.d(shadowedCard().o(clickable), AppTheme.colors().surface, d0.g_2.a(radius)),
                radius
            )
        }
    }

    /**
     * Runs the migrations through [api], then runs every collected clean-up step. Failures of
     * the clean-up steps are gathered and the first one is rethrown with the others suppressed.
     */
    suspend fun runMigrations(migrations: List<*>, api: z_2) {
        // The block passed to api.a fills this list, and the steps run only after api.a returns.
        val cleanUps = ArrayList<suspend () -> Unit>()
        api.a(m3.g_2(migrations, cleanUps, null))

        var cleanUpFailure: Throwable? = null
        // Steps run in list order, and a failing step does not stop the later ones.
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (exception: Throwable) {
                if (cleanUpFailure == null) {
                    cleanUpFailure = exception
                } else {
                    cleanUpFailure.addSuppressed(exception)
                }
            }
        }
        if (cleanUpFailure != null) {
            throw cleanUpFailure
        }
    }

    /**
     * Rethrows the given exception unchanged.
     */
    override fun a(exception: m3.a_2): Nothing {
        throw exception
    }

    override fun b() {
        throw UnsupportedOperationException()
    }

    /**
     * Returns false for any pair of arguments, including two identical ones.
     */
    override fun c(first: Any?, second: Any?): Boolean {
        return false
    }

    override fun d(contentType: vf.g_2): Boolean {
        if (contentType.b(vf.d_2.a)) {
            return true
        }
        // When the b list is non-empty, a new value is built from only c and d, so whatever b adds
        // to the text is dropped before the test. For example, "application/problem+json" passes
        // and "text/plain" fails.
        val value = (if (contentType.b.isNotEmpty()) vf.g_2(contentType.c, contentType.d) else contentType).toString()
        return value.startsWith("application/") && value.endsWith("+json")
    }

    override fun e(slotIds: f1_2) {
        // Empties the given set in place, so the caller's object is changed.
        slotIds.clear()
    }

    override fun f(seekMap: u_2) {
        throw UnsupportedOperationException()
    }

    /**
     * Ignores local and returns whatever b.e_2.A produces.
     */
    override fun i(local: i_2): Any? {
        return b.e_2.A.invoke()
    }

    override fun j(id: Int, type: Int): x_2 {
        throw UnsupportedOperationException()
    }

    /**
     * @param input The stream to read from
     * @return preferences that contain all preferences from the stream.
     * @throws m3.a_2 if protobuf deserialization fails
     */
    fun readFrom(input: FileInputStream): p3.a_2 {
        // Only the protobuf parse exception is converted to m3.a_2, and other exceptions such as
        // IOException pass through unchanged.
        val preferencesProto = try {
            o3.e_2.m(input)
        } catch (exception: androidx.datastore.preferences.protobuf.r0_2) {
            throw m3.a_2(exception)
        }

        val mutablePreferences = p3.a_2(false)
        mutablePreferences.b()

        // The value case of each entry picks which getter is read, so each key is stored with the
        // type it had in the message.
        preferencesProto.k().forEach { (name, value) ->
            when (value.y()) {
                ValueCase.BOOLEAN_VALUE ->
                    mutablePreferences.c(p3.d_2(name), value.q())

                ValueCase.FLOAT_VALUE ->
                    mutablePreferences.c(p3.d_2(name), value.t())

                ValueCase.DOUBLE_VALUE ->
                    mutablePreferences.c(p3.d_2(name), value.s())

                ValueCase.INTEGER_VALUE ->
                    mutablePreferences.c(p3.d_2(name), value.u())

                ValueCase.LONG_VALUE ->
                    mutablePreferences.c(p3.d_2(name), value.v())

                ValueCase.STRING_VALUE ->
                    mutablePreferences.c(p3.d_2(name), value.w())
                ValueCase.STRING_SET_VALUE ->
                    mutablePreferences.c(
                        p3.d_2(name),
                        value.x().l()
                            .asIterable().toSet()
                    )
                // One entry without a value fails the whole read, and no partial result is
                // returned.
                ValueCase.VALUE_NOT_SET -> {
                    throw m3.a_2("Value not set.")
                }

                null -> throw m3.a_2("Value case is null.")
            }
        }

        // toMutableMap copies the entries into a new map, so the returned preferences do not share
        // storage with mutablePreferences.
        val preferencesMap = Collections.unmodifiableMap(mutablePreferences.a)
        return p3.a_2(preferencesMap.toMutableMap(), true)
    }

    /**
     * @param t The preferences to write.
     * @param output The stream to write to.
     */
    @Throws(IOException::class)
    fun writeTo(t: Any, output: p_2) {
        // Any other type for t fails here with ClassCastException.
        val preferencesMap = Collections.unmodifiableMap((t as p3.a_2).a)
        val preferencesProto = o3.e_2.l()

        for ((key, value) in preferencesMap) {
            // A fresh value builder is made for each entry, so values from different keys never
            // mix.
            val preferenceValue: h0_2 = o3.i_2.z()

            when (value) {
                is Boolean -> {
                    preferenceValue.c()
                    o3.i_2.n(preferenceValue.s as o3.i_2, value)
                }

                is String -> {
                    preferenceValue.c()
                    o3.i_2.j(preferenceValue.s as o3.i_2, value)
                }

                is Int -> {
                    preferenceValue.c()
                    o3.i_2.p(preferenceValue.s as o3.i_2, value)
                }

                is Float -> {
                    preferenceValue.c()
                    o3.i_2.o(preferenceValue.s as o3.i_2, value)
                }

                is Double -> {
                    preferenceValue.c()
                    o3.i_2.l(preferenceValue.s as o3.i_2, value)
                }

                is Long -> {
                    preferenceValue.c()
                    o3.i_2.i(preferenceValue.s as o3.i_2, value)
                }

                is Set<*> -> {
                    val stringSet = o3.g_2.m()
                    stringSet.c()
                    // The cast is unchecked, so the set elements are not verified as strings at
                    // this point.
                    @Suppress("UNCHECKED_CAST")
                    o3.g_2.j(stringSet.s as o3.g_2, value as Iterable<String>)
                    preferenceValue.c()
                    o3.i_2.k(preferenceValue.s as o3.i_2, stringSet)
                }

                else -> throw IllegalStateException(
                    "${value!!.javaClass.name}" +
                            "PreferencesSerializer does not support type: "
                )
            }

            preferencesProto.c()
            // The key is cast to p3.d_2 and its a field becomes the protobuf map key.
            o3.e_2.j(preferencesProto.s as o3.e_2).put((key as p3.d_2).a, preferenceValue.a() as o3.i_2)
        }

        val proto: j0_2 = preferencesProto.a() as o3.e_2
        val serializedSize = proto.a()
        // The buffer matches the message size, capped at 4096 bytes
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        val codedOutput = s_2(output, bufferSize)
        // The message is serialised into codedOutput, and e0() is called below only when h is
        // above zero.
        proto.c(codedOutput)
        if (codedOutput.h > 0) {
            codedOutput.e0()
        }
    }
}
