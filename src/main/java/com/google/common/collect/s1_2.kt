package com.google.common.collect

import android.net.Uri
import android.provider.MediaStore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import arrays.ArrayJoining
import borders.BorderSpec
import boxes.BoxViews
import app.theme.AppColors
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig
import com.draranor.mediaPicker.common.data.enums.MediaType
import com.draranor.mediaPicker.common.data.enums.QuerySortMode
import controls.ButtonViews
import display.ScreenSize
import encoding.ClientInfoEncoder
import encoding.ComplianceInfoEncoder
import encoding.DeviceInfoEncoder
import encoding.LogBatchEncoder
import encoding.LogEntryEncoder
import encoding.NetworkInfoEncoder
import encoding.ReportBatch
import encoding.ReportBatchEncoder
import formats.ImageFormats
import graphics.OutlineShape
import graphics.Palette
import images.PainterLoader
import mediaquery.MediaQuery
import modifiers.EmptyModifier
import modifiers.UiModifier
import photos.PhotoQueryDefaults
import reporting.ClientInfo
import reporting.ComplianceInfo
import reporting.DeviceInfo
import reporting.LogBatch
import reporting.LogEntry
import reporting.NetworkInfo
import selection.ExtensionSelection
import shapes.RoundedShapes
import textalign.TextAlignment
import texts.TextViews
import textstyle.TextStyleSpec
import theme.Dimensions
import typography.TextStyles
import units.TextUnits
import widgets.ButtonColorSet
import widgets.ButtonStyles
import widgets.IconViews

class s1_2 : k1_2, MediaQuery, Configurator {
    override fun a(type: w1_2, identifier: Int): m1_2 {
        return u1_2(type, identifier)
    }

    override fun b(): String {
        return ArrayJoining.join(ImageFormats.extensions, ExtensionSelection.INSTANCE)
    }

    // Copies a live entry onto the new chain; an entry whose key was collected yields null.
    override fun c(segment: m1_2, entry: j1_2, newNext: j1_2?): j1_2? {
        val sr = segment as u1_2
        val os = entry as t1_2
        val or: t1_2? = if (os.get() == null) {
            null
        } else {
            // The copy keeps the old entry's hash and its c value. Only the next link differs.
            t1_2(sr.x, os.get(), os.a, newNext as t1_2?).also { it.c = os.c }
        }
        return or
    }

    /**
     * Each report type gets its own encoder. A type not listed here gets no encoder from this
     * configurator.
     */
    override fun configure(config: EncoderConfig) {
        config.registerEncoder(ReportBatch::class.java, ReportBatchEncoder.INSTANCE)
        config.registerEncoder(DeviceInfo::class.java, DeviceInfoEncoder.INSTANCE)
        config.registerEncoder(NetworkInfo::class.java, NetworkInfoEncoder.INSTANCE)
        config.registerEncoder(LogEntry::class.java, LogEntryEncoder.INSTANCE)
        config.registerEncoder(LogBatch::class.java, LogBatchEncoder.INSTANCE)
        config.registerEncoder(ClientInfo::class.java, ClientInfoEncoder.INSTANCE)
        config.registerEncoder(ComplianceInfo::class.java, ComplianceInfoEncoder.INSTANCE)
    }

    override fun d(): MediaType {
        return MediaType.PHOTO
    }

    override fun e(): Uri {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        return uri
    }

    override fun f(): Array<String> {
        val sortMode: QuerySortMode = PhotoQueryDefaults.sortMode
        return PhotoQueryDefaults.projection
    }

    override fun g(): p1_2 {
        return p1_2.STRONG
    }

    override fun i(segment: m1_2, value: Any, hash: Int, next: j1_2): j1_2 {
        val sr = segment as u1_2
        val head = next as t1_2
        // The new entry becomes the head of the chain and links to the previous head.
        return t1_2(sr.x, value, hash, head)
    }

    override fun j(): Array<String> {
        val formatNames = ImageFormats.formatNames
        // Each extension gets a "%." prefix, so "jpg" becomes "%.jpg".
        return ImageFormats.extensions.map { "%.$it" }.toTypedArray<String>()
    }

    @Composable
    fun k(
        modifier: UiModifier = EmptyModifier.INSTANCE,
        border: BorderSpec? = null,
        colors: ButtonColorSet = ButtonStyles.colors(Palette.buttonBackground),
        shape: OutlineShape = RoundedShapes.rounded(Dimensions.plainButtonCornerRadius),
        onClick: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        // The factor 0 makes the elevation 0 on every screen size.
        val elevation = ButtonStyles.elevation(minOf(ScreenSize.width, ScreenSize.height).toFloat() * 0)
        // The lambda is kept across recompositions and rebuilt only when onClick changes.
        val click = remember(onClick) { { onClick() } }
        ButtonViews.button(
            onClick = click,
            modifier = modifier,
            elevation = elevation,
            shape = shape,
            border = border,
            colors = colors,
        ) {
            content()
        }
    }

    override fun l(segment: m1_2, entry: j1_2, value: Any?) {
        val head = entry as t1_2
        // The value is written in place on the existing entry. No new entry is created.
        head.c = value
    }

    @Composable
    fun m(
        noDataText: String?,
        modifier: UiModifier = EmptyModifier.INSTANCE,
        tint: Long = Palette.iconTint,
    ) {
        // A null noDataText draws nothing.
        noDataText?.let {
            val painter = PainterLoader.load(it)
            IconViews.icon(painter, null, modifier, tint)
        }
    }

    @Composable
    fun n(noDataText: String?, modifier: UiModifier = EmptyModifier.INSTANCE) {
        // Like m, but without a tint; a null noDataText draws nothing.
        noDataText?.let {
            val painter = PainterLoader.load(it)
            androidx.compose.foundation.a_2.b(painter, null, modifier)
        }
    }

    @Composable
    fun o(
        text: String?,
        style: TextStyleSpec = TextStyles.body,
        color: Long = AppColors.defaultText.value,
        textAlign: Int = 5,
        maxLines: Int = 1,
        modifier: UiModifier = EmptyModifier.INSTANCE,
        lineHeight: Long = TextUnits.defaultLineHeight,
    ) {
        // A null text renders nothing.
        val text = text ?: return
        TextViews.text(
            text,
            modifier,
            color,
            textAlign = TextAlignment(textAlign),
            lineHeight = lineHeight,
            overflow = 2,
            maxLines = maxLines,
            style = style,
        )
    }

    @Composable
    fun p(
        modifier: UiModifier = EmptyModifier.INSTANCE,
        border: BorderSpec? = null,
        onClick: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        // Unlike k, the shape and colors are fixed and cannot be passed in.
        val shape = RoundedShapes.rounded(Dimensions.buttonCornerRadius)
        val colors = ButtonStyles.colors(Palette.buttonBackground)
        // The factor 0 makes the elevation 0 regardless of screen size.
        val elevation = ButtonStyles.elevation(0.toFloat() * minOf(ScreenSize.width, ScreenSize.height).toFloat())
        val click = remember(onClick) { { onClick() } }
        ButtonViews.button(
            onClick = click,
            modifier = modifier,
            elevation = elevation,
            shape = shape,
            border = border,
            colors = colors,
        ) {
            content()
        }
    }

    @Composable
    fun q(shape: OutlineShape, size: Float, color: Long) {
        val backgroundModifier = androidx.compose.foundation.a_2.d(
            androidx.compose.foundation.layout.c_2.k(EmptyModifier.INSTANCE, size),
            color,
            shape
        )

        BoxViews.box(backgroundModifier)
    }

    /**
     * r and s are two distinct instances and never the same object.
     */
    companion object {
        @JvmField
        val r = s1_2()

        @JvmField
        val s = s1_2()
    }
}
