/*
 * Reads text styling from a style resource and applies it to a TextPaint: size, color, shadow,
 * letter spacing and typeface. The constructor reads two attribute arrays once. Typeface
 * resolution is lazy and cached in font, guarded by fontResolved. updateDrawState calls
 * updateMeasureState, which applies a font resource loaded synchronously when one is available;
 * otherwise it applies a fallback at once and hands fetchFont an AppearanceFontCallback, so a
 * later font reaches the same paint. applyFont is where the paint's typeface, faked style bits,
 * size and spacing are set.
 */
package text.appearance

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import callbacks.FontLoadCallback
import fonts.FontResources
import kotlin.jvm.internal.k_2
import styling.ResourceUtils
import ui.ContentTypes
import ui.attributes.AttributeIds

/** Represents the base styles for text. */
class TextAppearance(
    styleResId: Int,
    context: Context,
) {
    /**
     * Dimension at index 0 of the first array, 0f when absent; applyFont copies it to the paint
     * unchanged.
     */
    var textSize: Float
    var textColor: ColorStateList?
    val textStyle: Int
    /**
     * Generic family used only when no named font resolves: 1 is sans serif, 2 serif, 3 monospace
     * and anything else the default. It is 1 when the attribute is absent.
     */
    val fontFamilyType: Int
    /**
     * 0 when the chosen attribute holds no resource id; hasFontResource and fetchFont treat 0 as
     * having no font resource.
     */
    val fontResId: Int
    val fontFamilyName: String?
    val hasLetterSpacing: Boolean
    val letterSpacing: Float

    val shadowColor: ColorStateList?
    val shadowDx: Float
    val shadowDy: Float
    val shadowRadius: Float

    /**
     * Cached typeface; it stays null until ensureTypeface or a load sets it.
     */
    var font: Typeface? = null
    /**
     * Once true, loadFontBlocking returns the cached font and fetchFont reports it synchronously
     * instead of loading again.
     */
    var fontResolved = false

    /**
     * Each TypedArray is recycled right after its reads, so any later read must be done before its
     * recycle call.
     */
    init {
        val a =
            context.obtainStyledAttributes(styleResId, AttributeIds.dialogAttrs)

        textSize = a.getDimension(0, 0f)
        textColor = ResourceUtils.getColorStateList(
            context,
            a,
            3
        )
        ResourceUtils.getColorStateList(context, a, 4)
        ResourceUtils.getColorStateList(context, a, 5)
        textStyle = a.getInt(2, Typeface.NORMAL)
        fontFamilyType = a.getInt(1, 1)
        // The font family is read from index 12 when set, otherwise from index 10.
        val fontFamilyIndex = if (a.hasValue(12)) 12 else 10
        fontResId =
            a.getResourceId(
                fontFamilyIndex,
                0,
            )
        fontFamilyName =
            a.getString(
                fontFamilyIndex,
            )
        a.getBoolean(14, false)

        shadowColor = ResourceUtils.getColorStateList(
            context,
            a,
            6
        )
        shadowDx = a.getFloat(7, 0f)
        shadowDy = a.getFloat(8, 0f)
        shadowRadius = a.getFloat(9, 0f)
        a.recycle()

        val b =
            context.obtainStyledAttributes(styleResId, AttributeIds.fabAttrs)

        // Lets applyFont leave the paint's existing spacing untouched when the style sets none.
        hasLetterSpacing = b.hasValue(0)
        letterSpacing = b.getFloat(0, 0f)
        b.recycle()
    }

    /**
     * Fills font only while it is null: first from the named family with textStyle, then, if that
     * gives null, from the generic family picked by fontFamilyType. A font that is already set is
     * never replaced.
     */
    fun ensureTypeface() {
        if (font == null && fontFamilyName != null) {
            font = Typeface.create(fontFamilyName, textStyle)
        }
        if (font == null) {
            font = when (fontFamilyType) {
                1 -> Typeface.SANS_SERIF
                2 -> Typeface.SERIF
                3 -> Typeface.MONOSPACE
                else -> Typeface.DEFAULT
            }
            // The generic family is re-created with textStyle so the requested style is asked for.
            font = font?.let { Typeface.create(it, textStyle) }
        }
    }

    /**
     * Loads the font resource on the calling thread and caches the result. A restricted context
     * skips loading and uses the fallback. On an exception font keeps its previous value and
     * ensureTypeface fills any gap. In every case fontResolved ends up true, so a failed load is
     * not retried.
     */
    fun loadFontBlocking(context: Context): Typeface? {
        if (fontResolved) {
            return font
        }
        if (context.isRestricted) {
            fontResolved = true
            ensureTypeface()
            return font
        }

        // UnsupportedOperationException and Resources.NotFoundException are swallowed without
        // logging; any other exception is logged at debug level, then the code falls through to
        // the fallback.
        try {
            font = FontResources.getFont(fontResId, context)
            if (font != null) {
                font = Typeface.create(font, textStyle)
            }
        } catch (e: UnsupportedOperationException) {
        } catch (e: Resources.NotFoundException) {
        } catch (e: Exception) {
            Log.d("TextAppearance", "Error loading font $fontFamilyName", e)
        }

        ensureTypeface()
        fontResolved = true
        return font
    }

    /**
     * Delivers a typeface to callback. When the font is already resolved, including when fontResId
     * is 0, m1 is called synchronously with fromCache true; otherwise the font is requested
     * asynchronously through a FontLoadCallback that wraps this appearance and callback.
     */
    fun fetchFont(context: Context, callback: k_2) {
        if (hasFontResource(context)) {
            loadFontBlocking(context)
        } else {
            ensureTypeface()
        }
        // Without a font resource there is nothing to load later, so the fallback from
        // ensureTypeface is final.
        if (fontResId == 0) {
            fontResolved = true
        }
        if (fontResolved) {
            callback.m1(font, true)
            return
        }
        try {
            FontResources.getFontAsync(
                context,
                fontResId,
                FontLoadCallback(this, callback),
            )
        } catch (e: Resources.NotFoundException) {
            // A missing resource, or any other failure, marks the font resolved so the next call
            // reports synchronously; callback gets l1 with 1 or -3 respectively.
            fontResolved = true
            callback.l1(1)
        } catch (e: Exception) {
            Log.d("TextAppearance", "Error loading font $fontFamilyName", e)
            fontResolved = true
            callback.l1(-3)
        }
    }

    /**
     * True only when fontResId is non-zero, the context is not restricted and
     * FontResources.loadFont returns a typeface; that typeface is discarded and only its presence
     * is reported.
     */
    fun hasFontResource(context: Context): Boolean {
        var cachedFont: Typeface? = null
        if (fontResId != 0) {
            cachedFont =
                if (context.isRestricted) {
                    null
                } else {
                    FontResources.loadFont(
                        context,
                        fontResId,
                        TypedValue(),
                        0,
                        null,
                        false,
                        true,
                    )
                }
        }
        return cachedFont != null
    }

    /** Updates the [TextPaint] to draw with these text appearance properties, including color and shadow. */
    fun updateDrawState(context: Context, paint: TextPaint, callback: k_2) {
        // Measure state goes first so typeface, size and spacing are in place before color and
        // shadow.
        updateMeasureState(context, paint, callback)

        val textColor = textColor
        // The color is picked for the paint's drawableState, falling back to the list's default
        // color; with no color list the text is black.
        paint.color = if (textColor != null) {
            textColor.getColorForState(paint.drawableState, textColor.defaultColor)
        } else {
            Color.BLACK
        }

        val shadowColorValue =
            if (shadowColor != null) {
                shadowColor.getColorForState(paint.drawableState, shadowColor.defaultColor)
            } else {
                Color.TRANSPARENT
            }
        // With no shadow color the layer uses a transparent color, so no visible shadow is drawn
        // even with non-zero radius or offsets.
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorValue)
    }

    /**
     * Updates the [TextPaint] with the font, size and letter spacing of this
     * [TextAppearance], fetching the font asynchronously when it is not yet available.
     */
    fun updateMeasureState(
        context: Context,
        paint: TextPaint,
        callback: k_2,
    ) {
        // A font that loads synchronously is applied directly, and callback is never called on
        // this path.
        if (hasFontResource(context)) {
            applyFont(context, paint, loadFontBlocking(context))
        } else {
            // The fallback is applied at once so the paint is usable before an asynchronous font
            // arrives; AppearanceFontCallback then reapplies the font to this same paint and
            // forwards it to callback.
            ensureTypeface()
            applyFont(context, paint, font)
            fetchFont(context, AppearanceFontCallback(
                this,
                context,
                paint,
                callback,
            ))
        }
    }

    /**
     * Sets the paint's typeface, preferring a non-null result from ContentTypes.adjustFontWeight
     * over tf. When no adjusted font is returned, tf must be non-null, since the style check below
     * dereferences it.
     */
    fun applyFont(context: Context, paint: TextPaint, tf: Typeface?) {
        var typeface: Typeface? = tf
        val newFont = ContentTypes.adjustFontWeight(context.resources.configuration, typeface)
        if (newFont != null) {
            typeface = newFont
        }
        paint.typeface = typeface

        // Style bits requested but missing from the typeface are faked.
        val fake = typeface!!.style.inv() and textStyle
        // Example: textStyle BOLD_ITALIC (3) with a BOLD (1) typeface gives inv(1) and 3 = 2, so
        // bold is not faked and the text is skewed by -0.25 to fake italic. A NORMAL typeface
        // would fake both bold and italic.
        paint.isFakeBoldText =
            (fake and Typeface.BOLD) != 0
        paint.textSkewX = if ((fake and Typeface.ITALIC) != 0) -0.25f else 0f
        paint.textSize = textSize
        if (hasLetterSpacing) {
            paint.letterSpacing = letterSpacing
        }
    }
}
