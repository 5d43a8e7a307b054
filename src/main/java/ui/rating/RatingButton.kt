/*
 * Draws a rounded, clickable button as a Compose row that holds an optional leading icon, optional
 * text and optional trailing icon, built directly on the Composer. showButton first encodes a
 * change state for each parameter. It skips the whole body when every input reads as unchanged.
 * Otherwise it fills in defaults for omitted arguments, derives the corner radius, padding, icon
 * size and text style from the size case, and emits the row node. At the end it registers a
 * ButtonLambda, so that Compose can re-run the call on this receiver.
 */
package ui.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import com.draranor.rating.common.core.values.icon.IconSize
import com.draranor.rating.common.core.values.size.Size
import com.draranor.rating.common.data.enums.ButtonFrame
import app.media.ui.MediaItemHelper
import ui.dimens2.Dimens
import mappings.SizeWhenMappings
import palette.ThemeColors
import shapes.ButtonShapes
import typography.TextStyles
import app.feedback.AppUiHelper
import app.media.MediaHelpers

class RatingButton {
	/**
	 * Text is drawn through textHelper and both icons through iconHelper, which are two separate
	 * MediaHelpers instances.
	 */
	val textHelper = MediaHelpers()
	val iconHelper = MediaHelpers()
	val itemHelper = MediaItemHelper()

	fun showButton(text: String?, size: Size, leadingIcon: String?, trailingIcon: String?, bgColor: Color, gradient: Brush, borderWidth: Dp, borderColor: Color, textColor: Color, buttonFrame: ButtonFrame, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, defaultFlags: Int) {
		// Opens the restart group that endRestartGroup closes at the end; both calls also run on
		// the skip path.
		composer.startRestartGroup(-310267967)
		// Change flags per parameter; a set default bit marks the parameter as static
		val textDefault = defaultFlags and 1
		// Each parameter owns a three-bit slot in dirty, with slot n at bits 3n+1 to 3n+3. In that
		// slot, 2 means same as last time, 4 means different and 6 means static. A slot the caller
		// already filled (nonzero under the mask) is kept; otherwise the composer compares the
		// value. Example: a defaulted text gives changed or 6, so slot 0 reads as static without
		// any comparison.
		var dirty = if (textDefault != 0) {
			changed or 6
		} else if ((changed and 0xe) == 0) {
			(if (composer.changed(text)) 4 else 2) or changed
		} else {
			changed
		}
		val sizeDefault = defaultFlags and 2
		if (sizeDefault != 0) {
			dirty = dirty or 0x30
		} else if ((changed and 0x70) == 0) {
			dirty = dirty or if (composer.changed(size)) 32 else 16
		}
		val leadingDefault = defaultFlags and 4
		if (leadingDefault != 0) {
			dirty = dirty or 0x180
		} else if ((changed and 0x380) == 0) {
			dirty = dirty or if (composer.changed(leadingIcon)) 256 else 128
		}
		val trailingDefault = defaultFlags and 8
		if (trailingDefault != 0) {
			dirty = dirty or 0xc00
		} else if ((changed and 0x1c00) == 0) {
			dirty = dirty or if (composer.changed(trailingIcon)) 2048 else 1024
		}
		if ((changed and 0xe000) == 0) {
			// bgColor, gradient and textColor have no static branch. When their default bit is
			// set, the slot is written as 2 without a comparison (8192 is 2 shifted into slot 4).
			dirty = dirty or if ((defaultFlags and 0x10) == 0 && composer.changed(bgColor.value.toLong())) 16384 else 8192
		}
		if ((changed and 0x70000) == 0) {
			dirty = dirty or if ((defaultFlags and 0x20) == 0 && composer.changed(gradient)) 131072 else 65536
		}
		val borderWidthDefault = defaultFlags and 0x40
		if (borderWidthDefault != 0) {
			dirty = dirty or 0x180000
		} else if ((changed and 0x380000) == 0) {
			dirty = dirty or if (composer.changed(borderWidth.value)) 1048576 else 524288
		}
		val borderColorDefault = defaultFlags and 0x80
		if (borderColorDefault != 0) {
			dirty = dirty or 0xc00000
		} else if ((changed and 0x1c00000) == 0) {
			dirty = dirty or if (composer.changed(borderColor.value.toLong())) 8388608 else 4194304
		}
		if ((0xe000000 and changed) == 0) {
			dirty = dirty or if ((defaultFlags and 0x100) == 0 && composer.changed(textColor.value.toLong())) 67108864 else 33554432
		}
		val frameDefault = defaultFlags and 0x200
		if (frameDefault != 0) {
			dirty = dirty or 0x30000000
		} else if ((changed and 0x70000000) == 0) {
			dirty = dirty or if (composer.changed(buttonFrame)) 536870912 else 268435456
		}
		val enabledDefault = defaultFlags and 0x400
		// Parameters past the tenth slot go into dirty1: enabled in slot 0, onClick in slot 1
		// (compared by instance) and this receiver in slot 2.
		var dirty1 = if (enabledDefault != 0) {
			changed1 or 6
		} else if ((changed1 and 0xe) == 0) {
			changed1 or (if (composer.changed(enabled)) 4 else 2)
		} else {
			changed1
		}
		if ((defaultFlags and 0x800) != 0) {
			dirty1 = dirty1 or 0x30
		} else if ((changed1 and 0x70) == 0) {
			dirty1 = dirty1 or if (composer.changedInstance(onClick)) 32 else 16
		}
		if ((defaultFlags and 0x1000) != 0) {
			dirty1 = dirty1 or 0x180
		} else if ((changed1 and 0x380) == 0) {
			dirty1 = dirty1 or if (composer.changed(this)) 256 else 128
		}
		// These working copies start as the arguments and change only in the defaults branch, so
		// on every path they are what the restart lambda captures.
		var textValue = text
		var buttonSize = size
		var leadingValue = leadingIcon
		var trailingValue = trailingIcon
		var background = bgColor
		var gradientValue = gradient
		var borderWidthValue = borderWidth
		var borderColorValue = borderColor
		var contentColor = textColor
		var frame = buttonFrame
		var enabledValue = enabled
		// The body is skipped only when the composer allows skipping and every slot reads as same
		// or static. 306783378 is 2 in all ten slots. The mask ignores the bit that separates 6
		// from 2 but keeps bit 0, so a restart (changed or 1) never skips. dirty1 must match 146,
		// which is 2 in each of its three slots.
		if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x2db) == 146 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			composer.startDefaults()
			// A restart with valid defaults skips the defaults group and keeps the incoming
			// values, which the restart lambda already holds in resolved form.
			if ((changed and 1) != 0 && !composer.defaultsInvalid) {
				composer.skipToGroupEnd()
				// The slots of the three theme-derived or computed defaults are cleared to 0. As a
				// result, the textColor state forwarded to children makes them compare the value
				// themselves.
				if ((defaultFlags and 0x10) != 0) {
					dirty = dirty and 0xe000.inv()
				}
				if ((defaultFlags and 0x20) != 0) {
					dirty = dirty and 0x70000.inv()
				}
				if ((defaultFlags and 0x100) != 0) {
					dirty = dirty and 0xe000000.inv()
				}
			} else {
				// Parameter defaults
				if (textDefault != 0) {
					textValue = null
				}
				if (sizeDefault != 0) {
					buttonSize = Size.MD
				}
				if (leadingDefault != 0) {
					leadingValue = null
				}
				if (trailingDefault != 0) {
					trailingValue = null
				}
				if ((defaultFlags and 0x10) != 0) {
					background = ThemeColors.current().buttonBackground
					dirty = dirty and 0xe000.inv()
				}
				if ((defaultFlags and 0x20) != 0) {
					val gradientColor = Color.g
					gradientValue = MediaHelpers.gradientOf(listOf(gradientColor, gradientColor))
					dirty = dirty and 0x70000.inv()
				}
				if (borderWidthDefault != 0) {
					borderWidthValue = Dimens.defaultBorderWidth
				}
				if (borderColorDefault != 0) {
					borderColorValue = Color.g
				}
				if ((defaultFlags and 0x100) != 0) {
					contentColor = ThemeColors.current().buttonContent
					dirty = dirty and 0xe000000.inv()
				}
				if (frameDefault != 0) {
					frame = ButtonFrame.FILL_MAX_WIDTH
				}
				if (enabledDefault != 0) {
					enabledValue = true
				}
			}
			composer.endDefaults()
			// Remembers a wrapper around onClick. It is rebuilt only when a different onClick
			// instance arrives, or when nothing is stored yet (Composer.Empty on first
			// composition). This way clickable gets the same lambda across recompositions while
			// the handler is unchanged.
			composer.startReplaceableGroup(-401967082)
			val onClickChanged = composer.changedInstance(onClick)
			var rememberedClick: Any? = composer.rememberedValue()
			if (onClickChanged || rememberedClick === Composer.Empty) {
				rememberedClick = { onClick() }
				composer.updateRememberedValue(rememberedClick)
			}
			@Suppress("UNCHECKED_CAST")
			val clickAction = rememberedClick as () -> Unit
			composer.endReplaceableGroup()
			// This when covers ButtonFrame exhaustively with no else, so adding an enum entry
			// stops compilation here until that entry gets a modifier.
			val frameModifier = when (frame) {
				ButtonFrame.FILL_MAX_WIDTH -> Modifier.fillMaxWidth()
				ButtonFrame.FILL_MAX_HEIGHT -> Modifier.fillMaxHeight()
				ButtonFrame.FILL_MAX_SIZE -> Modifier.fillMaxSize(1f)
				ButtonFrame.WRAP_CONTENT_SIZE -> Modifier.wrapContentSize()
			}
			// The switch map turns buttonSize.ordinal into case numbers 1 to 6, and all four when
			// blocks below read it. A size that maps to any other number throws
			// NoWhenBranchMatchedException. Cases 1 and 2 share their values, and so do cases 5
			// and 6.
			val sizeCases = SizeWhenMappings.`$SwitchMap$com$draranor$rating$common$core$values$size$Size`
			val cornerRadius = when (sizeCases[buttonSize.ordinal]) {
				1, 2 -> Dimens.cornerLarge
				3 -> Dimens.cornerMedium
				4 -> Dimens.spacingSmall
				5, 6 -> Dimens.cornerSmall
				else -> throw NoWhenBranchMatchedException()
			}
			// Order matters. Clipping comes first, so both backgrounds and the click indication
			// stay inside the rounded corners. The gradient paints over the solid background, and
			// the border uses ButtonShapes.borderShape rather than the clip shape.
			val buttonModifier = frameModifier
				.clip(RoundedCornerShape(cornerRadius))
				.background(background)
				.background(gradientValue)
				.border(borderWidthValue, borderColorValue, ButtonShapes.borderShape)
				.clickable(enabled = enabledValue) { clickAction() }
			val horizontalPadding: Dp
			val verticalPadding: Dp
			when (sizeCases[buttonSize.ordinal]) {
				1, 2 -> {
					horizontalPadding = Dimens.paddingExtraLarge
					verticalPadding = Dimens.paddingLarge
				}
				3 -> {
					horizontalPadding = Dimens.paddingLarge
					verticalPadding = Dimens.paddingMedium
				}
				4 -> {
					horizontalPadding = Dimens.paddingLarge
					verticalPadding = Dimens.paddingSmall
				}
				5, 6 -> {
					horizontalPadding = Dimens.paddingMedium
					verticalPadding = Dimens.spacingSmall
				}
				else -> throw NoWhenBranchMatchedException()
			}
			// Padding is added after clickable, so the padded area is part of the touch target.
			// Example: case 3 gets paddingLarge on the left and right and paddingMedium on the top
			// and bottom.
			val paddedModifier = buttonModifier.padding(PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding))
			// The row uses this size, while each child icon takes its size from
			// MediaItemHelper.toIconSize instead.
			val contentIconSize = when (sizeCases[buttonSize.ordinal]) {
				1, 2, 3, 4 -> IconSize.LG
				5, 6 -> IconSize.MD
				else -> throw NoWhenBranchMatchedException()
			}
			val rowModifier = paddedModifier.f(contentIconSize.value)
			val horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)
			val verticalAlignment = AppUiHelper.rowAlignment
			// Row layout node
			composer.startReplaceableGroup(693286680)
			val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0)
			composer.startReplaceableGroup(-1323940314)
			val compositeKeyHash = composer.compoundKeyHash
			val localMap = composer.currentCompositionLocalMap
			val factory = ComposeUiNode.Constructor
			val skippableUpdate = materializerOf(rowModifier)
			// A new ComposeUiNode is created only while inserting; otherwise the existing node is
			// reused. The measure policy and composition locals are set on every pass.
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
			// The key hash is applied to the node only on insertion or when it differs from the
			// remembered copy.
			if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
				composer.updateRememberedValue(compositeKeyHash)
				composer.apply(compositeKeyHash, setCompositeKeyHash)
			}
			skippableUpdate.invoke(SkippableUpdater(composer), composer, 0)
			composer.startReplaceableGroup(2058660585)
			composer.startReplaceableGroup(828829417)
			// Each optional child gets its own group, so a null leading icon drops out without
			// shifting the text and trailing icon groups. The children appear in the order leading
			// icon, text, trailing icon.
			if (leadingValue != null) {
				// (dirty shr 18) and 0x380 moves textColor's slot 8 (bits 25 to 27) down to bits 7
				// to 9. That is slot 2 of icon, its tint parameter, so the icon reuses the
				// button's comparison of the color.
				iconHelper.icon(leadingValue, MediaItemHelper.toIconSize(buttonSize), contentColor, Color(0UL), Dp(0f), Dp(0f), composer, (dirty shr 18) and 0x380, 56)
			}
			composer.endReplaceableGroup()
			composer.startReplaceableGroup(828829633)
			if (textValue != null) {
				val helper = textHelper
				val style = when (sizeCases[buttonSize.ordinal]) {
					1, 2 -> TextStyles.buttonExtraLarge
					3 -> TextStyles.buttonLarge
					4 -> TextStyles.buttonMedium
					5, 6 -> TextStyles.buttonSmall
					else -> throw NoWhenBranchMatchedException()
				}
				// The same shift hands textColor's change state to slot 2 of text, which is its
				// color parameter.
				helper.text(textValue, style, contentColor, 0, 0, null, 0L, composer, (dirty shr 18) and 0x380, 120)
			}
			composer.endReplaceableGroup()
			composer.startReplaceableGroup(579803919)
			if (trailingValue != null) {
				iconHelper.icon(trailingValue, MediaItemHelper.toIconSize(buttonSize), contentColor, Color(0UL), Dp(0f), Dp(0f), composer, (dirty shr 18) and 0x380, 56)
			}
			composer.endReplaceableGroup()
			// These calls close the open groups and the row node in the reverse order of opening,
			// and each start above needs its matching end.
			composer.endReplaceableGroup()
			composer.endNode()
			composer.endReplaceableGroup()
			composer.endReplaceableGroup()
		}
		// If endRestartGroup returns a scope, it gets a ButtonLambda with receiverType 0. A
		// restart then calls showButton on this instance with the resolved values, the original
		// onClick rather than the remembered wrapper, and the original flags.
		composer.endRestartGroup()?.updateScope(ButtonLambda(this, textValue, buttonSize, leadingValue, trailingValue, background, gradientValue, borderWidthValue, borderColorValue, contentColor, frame, enabledValue, onClick, changed, changed1, defaultFlags, 0))
	}
}
