/*
 * Draws four kinds of Compose buttons using three shared helper objects: two icon-only buttons and
 * two rows that combine an optional icon, text and suffix. Each method wraps onClick in a
 * remembered lambda, builds a modifier chain and lays its content out in a Box or Row aligned with
 * AppUiHelper's alignment constants. The icon buttons get their modifier chain from layoutHelper,
 * while the two row buttons build it inline. Size-dependent measurements come from layoutHelper,
 * icons are drawn by iconPainter and text by textPainter. The helper fields are created once per
 * ActionButtons instance and are shared by every call made on it.
 */
package app.media.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.ButtonFrame
import app.media2.AudioVideoMerger
import app.ui.spacing.Spacing
import app.text.TextStyles
import theme.PickerTheme
import app.feedback.AppUiHelper

/**
 * Action button composables.
 *
 *
 * Provides:
 *  - iconButton
 *  - iconResButton
 *  - gradientButton
 *  - filledButton
 */
class ActionButtons {

    /**
     * Draws the text label in gradientButton and filledButton through renderMerge, which receives
     * the text, a style chosen from Size, and a colour.
     */
    @JvmField
    val textPainter = AudioVideoMerger()

    /**
     * Draws every icon in these buttons: from icon data in iconButton, and from a string in the
     * other three methods.
     */
    @JvmField
    val iconPainter = AppUiHelper()

    /**
     * Supplies the container modifiers and the per-Size measurements (icon size, corner radius,
     * padding, content height); it is a separate AppUiHelper instance from iconPainter.
     */
    @JvmField
    val layoutHelper = AppUiHelper()

    ////////////////////////////////////////////////////////////
    // ICON BUTTON (ICON DATA)
    ////////////////////////////////////////////////////////////

    /**
     * Renders a clickable icon built from icon data.
     */
    @Composable
    fun iconButton(
        iconData: String,
        size: Size,
        tint: Color = Color.Transparent,
        padding: Dp = Spacing.none,
        background: Color = Color.Transparent,
        elevation: Dp = Spacing.none,
        borderWidth: Dp = Spacing.none,
        bounds: ButtonFrame = ButtonFrame.WRAP_CONTENT_SIZE,
        onClick: () -> Unit
    ) {

        // Because remember is keyed on onClick, the same wrapper lambda is reused across
        // recompositions until a different onClick is passed, so the helper below receives a
        // stable argument.
        val containerClick = remember(onClick) { { onClick() } }

        // One helper call receives every visual parameter plus the click, so that call alone
        // decides the container's size, colours, border and click handling.
        val container = layoutHelper.iconButtonModifier(
            size,
            bounds,
            tint,
            background,
            padding,
            borderWidth,
            elevation,
            containerClick
        )

        // A Box stacks its children, so the click Box declared later is drawn above the icon.
        Box(
            modifier = container,
            contentAlignment = AppUiHelper.contentAlignment
        ) {

            // The icon is sized with layoutHelper.iconSize(size), the same value given to the
            // click Box below, so the click area lines up with the icon.
            iconPainter.iconFromData(
                iconData,
                layoutHelper.iconSize(size),
                padding = padding
            )

            // This is a second remembered wrapper, also keyed on onClick, so both wrappers are
            // refreshed together when the handler changes.
            val overlayClick = remember(onClick) { { onClick() } }

            // Click area covering the icon, without a ripple.
            Box(
                Modifier.clickable(

                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = overlayClick

                ).size(layoutHelper.iconSize(size))
            )
        }
    }

    ////////////////////////////////////////////////////////////
    // ICON BUTTON (ICON RES)
    ////////////////////////////////////////////////////////////

    @Composable
    fun iconResButton(
        iconRes: String,
        size: Size,
        tint: Color = Color.Transparent,
        padding: Dp = Spacing.none,
        background: Color = Color.Transparent,
        elevation: Dp = Spacing.none,
        borderWidth: Dp = Spacing.none,
        borderColor: Color = Color.Unspecified,
        bounds: ButtonFrame = ButtonFrame.WRAP_CONTENT_SIZE,
        onClick: () -> Unit
    ) {

        // Same stable-wrapper pattern as in iconButton, keyed on onClick.
        val containerClick = remember(onClick) { { onClick() } }

        // The container is built exactly as in iconButton, and borderColor is not part of this
        // call; it reaches only the icon drawing below.
        val container = layoutHelper.iconButtonModifier(
            size,
            bounds,
            tint,
            background,
            padding,
            borderWidth,
            elevation,
            containerClick
        )

        Box(
            modifier = container,
            contentAlignment = AppUiHelper.contentAlignment
        ) {

            // No overlay Box is added here, so clicks are handled only by the container modifier,
            // and the icon is drawn with borderColor as its colour argument.
            iconPainter.icon(
                iconRes,
                layoutHelper.iconSize(size),
                borderColor
            )
        }
    }

    ////////////////////////////////////////////////////////////
    // GRADIENT BUTTON
    ////////////////////////////////////////////////////////////

    @Composable
    fun gradientButton(
        text: String? = null,
        size: Size = Size.MD,
        icon: String? = null,
        suffix: String? = null,
        background: Color = PickerTheme.colors().buttonBackground,
        gradient: Brush = Brush.verticalGradient(
            listOf(
                Color.Transparent,
                Color.Transparent
            )
        ),
        elevation: Dp = Spacing.none,
        textColor: Color = Color.Transparent,
        accent: Color = PickerTheme.colors().buttonContent,
        bounds: ButtonFrame = ButtonFrame.FILL_MAX_WIDTH,
        enabled: Boolean = true,
        onClick: () -> Unit
    ) {

        // A remembered wrapper keeps the lambda passed to clickable stable until onClick changes.
        val clickAction = remember(onClick) { { onClick() } }

        // A disabled button drops its gradient and uses the disabled colour.
        val resolvedBackground =
            if (enabled) background else PickerTheme.colors().disabled

        // When disabled, the gradient becomes transparent to transparent, so only
        // resolvedBackground (the disabled colour) shows through.
        val resolvedGradient =
            if (enabled) gradient else Brush.verticalGradient(
                listOf(
                    Color.Transparent,
                    Color.Transparent
                )
            )

        // This colour is used only for the border below; the label colour is chosen separately
        // from accent or disabledContent.
        val resolvedTextColor =
            if (enabled) textColor else PickerTheme.colors().disabled

        // Modifier order matters here: clip comes before both backgrounds, so they are drawn with
        // rounded corners. Clickable comes before padding, so the padding is part of the touch
        // area. Height comes after padding, so it sets the content height inside the padding.
        val container =
            layoutHelper.frameModifier(bounds)
                .clip(RoundedCornerShape(layoutHelper.cornerRadius(size)))
                .background(resolvedBackground)
                .background(resolvedGradient)
                .border(elevation, resolvedTextColor, RectangleShape)
                .clickable(enabled = enabled) { clickAction() }
                .padding(layoutHelper.contentPadding(size))
                .height(layoutHelper.gradientContentSize(size))
        // spacedBy adds the Spacing.medium gap only between children that are actually emitted, so
        // a missing icon, text or suffix leaves no empty gap.
        Row(
            modifier = container,
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = AppUiHelper.verticalAlignment
        ) {

            // Each of the three slots is optional, and a null value simply emits nothing.
            if (icon != null) {

                iconPainter.icon(
                    icon,
                    layoutHelper.gradientContentSize(size),
                    accent
                )
            }

            if (text != null) {

                // The when is used as an argument with no else branch, so it must cover every Size
                // value for the code to compile.
                textPainter.renderMerge(
                    text,
                    when (size) {
                        // XXL and XL share one style, so for example Size.XL renders with
                        // TextStyles.extraLarge and Size.SM with TextStyles.small.
                        Size.XXL, Size.XL -> TextStyles.extraLarge
                        Size.LG -> TextStyles.large
                        Size.MD -> TextStyles.medium
                        Size.SM, Size.XS -> TextStyles.small
                    },
                    if (enabled) accent else PickerTheme.colors().disabledContent
                )
            }

            // The trailing icon uses the same height and accent colour as the leading icon.
            if (suffix != null) {

                iconPainter.icon(
                    suffix,
                    layoutHelper.gradientContentSize(size),
                    accent
                )
            }
        }
    }

    ////////////////////////////////////////////////////////////
    // FILLED BUTTON
    ////////////////////////////////////////////////////////////

    @Composable
    fun filledButton(
        text: String? = null,
        size: Size = Size.MD,
        icon: String? = null,
        suffix: String? = null,
        background: Color = Color.Transparent,
        elevation: Dp = Spacing.thin,
        borderWidth: Color = PickerTheme.colors().buttonBorder,
        borderColor: Color = PickerTheme.colors().buttonContent,
        bounds: ButtonFrame = ButtonFrame.FILL_MAX_WIDTH,
        enabled: Boolean = true,
        onClick: () -> Unit
    ) {

        // Apart from making clickable inactive, enabled changes nothing in this button; the
        // colours stay the same.
        val clickAction = remember(onClick) { { onClick() } }

        // The border's corner radius is chosen from Size here (for example Size.LG gives
        // Spacing.large), while the clip below uses layoutHelper.cornerRadius. The clip affects
        // only the modifiers that follow it.
        val container = layoutHelper.frameModifier(bounds)
            .background(background)
            .border(

                elevation,
                borderWidth,
                RoundedCornerShape(
                    when (size) {

                        // XXL and XL share the extraLarge border radius.
                        Size.XXL,
                        Size.XL -> Spacing.extraLarge

                        Size.LG -> Spacing.large

                        Size.MD -> Spacing.medium

                        Size.SM,
                        Size.XS -> Spacing.small
                    }
                )
            )
            .clip(RoundedCornerShape(layoutHelper.cornerRadius(size)))
            .clickable(enabled = enabled) { clickAction() }
            .padding(layoutHelper.contentPadding(size))
            .height(layoutHelper.filledContentSize(size))
        // Same row layout as gradientButton, with the Spacing.medium gap placed only between the
        // children that are present.
        Row(
            modifier = container,
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = AppUiHelper.verticalAlignment
        ) {

            // The icon, text and suffix are all drawn with borderColor.
            if (icon != null) {

                iconPainter.icon(
                    icon,
                    layoutHelper.filledContentSize(size),
                    borderColor
                )
            }

            if (text != null) {

                textPainter.renderMerge(
                    text,
                    when (size) {
                        // Text styles stop at large here: XXL, XL and LG all map to
                        // TextStyles.large, unlike gradientButton, where XXL and XL use
                        // extraLarge.
                        Size.XXL, Size.XL, Size.LG -> TextStyles.large
                        Size.MD -> TextStyles.medium
                        Size.SM, Size.XS -> TextStyles.small
                    },
                    borderColor
                )
            }

            // The suffix is drawn last, at filledContentSize(size), matching the leading icon.
            if (suffix != null) {

                iconPainter.icon(
                    suffix,
                    layoutHelper.filledContentSize(size),
                    borderColor
                )
            }
        }
    }
}
