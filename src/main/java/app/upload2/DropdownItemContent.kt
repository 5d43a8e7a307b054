/*
 * Renders the content of one dropdown menu entry for a DenoiseInfoModel: a column holding a row
 * with a selected or unselected icon and the item's details, followed by a divider unless the
 * entry is the last. invoke unpacks the menu item scope, the composer and the flags, then emits
 * layout nodes directly through ComposerImpl. The replaceable groups it opens must be closed in
 * reverse order by the endGroup calls near the end. The row width comes from the system display
 * metrics, not from the composable's own constraints.
 */
package app.upload2

import android.content.res.Resources
import com.jalleRia.common.core.values.icon.IconSize
import e0.ComposeErrors
import app.ui.spacing.Spacing
import jc.PickerTheme
import k.ComposerHelper
import kotlin.jvm.internal.Lambda
import l0.Applier
import l0.Composer
import l0.ComposerImpl
import app.models.DenoiseInfoModel
import lh.Dividers
import r1.ComposeNodeCompanion
import r1.ComposeNodeConstants
import app.feedback.AppUiHelper
import app.callbacks.ColumnLayout
import app.callbacks.DropdownMenuItemScope
import app.callbacks.LayoutArrangement
import app.callbacks.RowLayout
import x0.EmptyModifier
import zg.ComposeFunction3

/**
 * area is compared with the last index of uploadScreen.items, and only values below it get a
 * divider.
 */
final class DropdownItemContent(val area: Int, val uploadScreen: UploadScreen, val item: DenoiseInfoModel) : Lambda<Any>(3), ComposeFunction3 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as DropdownMenuItemScope
        val composer = p2 as Composer
        val validation = (p3 as Number).toInt()
        // When the flag test matches and the composer reports skipping, the whole body is skipped
        // and the earlier output stays in place.
        if ((validation and 81) == 16 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val p_1 = composer as ComposerImpl
            p_1.startReplaceableGroup(-483455358)
            val modifier = EmptyModifier
            val start = LayoutArrangement.topStart
            val verticalArrangement = LayoutArrangement.top
            val startPosition = AppUiHelper.horizontalBiasStart
            val column = ColumnLayout.measurePolicy(verticalArrangement, startPosition, p_1)
            p_1.startReplaceableGroup(-1323940314)
            val hash = p_1.compoundKeyHash
            val currentLocals = p_1.currentCompositionLocalMap()
            val companion = ComposeNodeCompanion.constants.javaClass
            val constructor = ComposeNodeConstants.constructor
            val content = androidx.compose.ui.layout.a_2.j(modifier)
            // model records whether the composer's applier is an Applier. It is checked before
            // each of the two node emissions, and if it is false the code reports a runtime error
            // and throws.
            var model = p_1.applier is Applier
            if (!model) {
                ComposeErrors.composeRuntimeError()
                throw NullPointerException()
            }
            p_1.validateNodeExpected()
            // On first composition a new node is built with the constructor. On recomposition the
            // existing node is reused, so the setters that follow update it in place.
            if (p_1.inserting) {
                p_1.createNode(constructor)
            } else {
                p_1.useNode()
            }
            val companion2 = ComposeNodeConstants.setMeasurePolicy
            val companion3 = ComposeNodeConstants.setCompositionLocals
            val companion4 = ComposeNodeConstants.setCompositeKeyHash
            kotlin.jvm.internal.k_2.z1(p_1, column, companion2)
            kotlin.jvm.internal.k_2.z1(p_1, currentLocals, companion3)
            // The key hash is written only when inserting or when the stored slot differs, which
            // avoids a redundant update on recomposition.
            if (p_1.inserting || p_1.nextSlot() != hash) {
                ComposerHelper.updateNode(hash, p_1, hash, companion4)
            }
            content.invoke(l0.ComposeApplierLambda(p_1), p_1, 0)
            p_1.startReplaceableGroup(2058660585)
            val heightPixels = Resources.getSystem().displayMetrics.heightPixels
            val widthPixels = Resources.getSystem().displayMetrics.widthPixels
            val density = Resources.getSystem().displayMetrics.density
            // 80% of the screen width in dp
            val f = ((widthPixels / Resources.getSystem().displayMetrics.density).toInt() * 0.8).toFloat()
            // Example: 1080 px wide at density 2.75 gives 392 dp after truncation, and 392 times
            // 0.8 is 313.6. That value goes with the modifier to c_2.n, whose result is named
            // minWidth.
            val minWidth = androidx.compose.foundation.layout.c_2.n(modifier, f)
            val start2 = Spacing.space12
            val end = Spacing.space16
            val padding = androidx.compose.foundation.layout.a_2.m(minWidth, end, start2)
            val startPosition3 = AppUiHelper.verticalBiasCenter
            val spaceAmount = Spacing.space10
            // Children of the row are separated by Spacing.space10 and centred vertically by the
            // bias passed to the measure policy.
            val space = LayoutArrangement.spacedBy(spaceAmount)
            p_1.startReplaceableGroup(693286680)
            val row = RowLayout.measurePolicy(space, startPosition3, p_1)
            p_1.startReplaceableGroup(-1323940314)
            val hash2 = p_1.compoundKeyHash
            val currentLocals2 = p_1.currentCompositionLocalMap()
            val content2 = androidx.compose.ui.layout.a_2.j(padding)
            if (!model) {
                ComposeErrors.composeRuntimeError()
                throw NullPointerException()
            }
            p_1.validateNodeExpected()
            if (p_1.inserting) {
                p_1.createNode(constructor)
            } else {
                p_1.useNode()
            }
            kotlin.jvm.internal.k_2.z1(p_1, row, companion2)
            kotlin.jvm.internal.k_2.z1(p_1, currentLocals2, companion3)
            if (p_1.inserting || p_1.nextSlot() != hash2) {
                ComposerHelper.updateNode(hash2, p_1, hash2, companion4)
            }
            ComposerHelper.invokeContent(0, content2, l0.ComposeApplierLambda(p_1), p_1, 2058660585)
            // The icon file is chosen by comparing selectedItem's current value with this entry's
            // item using equals. Only a match shows the selected icon.
            val selectedItem = if (uploadScreen.selectedItem.value == item) "ic_selected_icon.png" else "ic_not_selected_icon.png"
            uploadScreen.uiIcons.drawResourceIcon(selectedItem, IconSize.MD, PickerTheme.current().iconColor, 0L, 0.0f, 0.0f, p_1, 48, 56)
            UploadScreen.drawItemDetails(uploadScreen, item, p_1, 72)
            // These endGroup calls, endMenuItem and the final endGroup pair with the
            // startReplaceableGroup calls above. Adding or removing a start without its matching
            // end unbalances the composition.
            p_1.endGroup(false)
            p_1.endGroup(true)
            p_1.endGroup(false)
            p_1.endGroup(false)
            p_1.startReplaceableGroup(1841793224)
            val items = uploadScreen.items
            // Divider below every item except the last one
            if (area < if (items != null) items.size - 1 else 0) {
                // With items null the bound is 0, so no non-negative area gets a divider. With
                // three items, areas 0 and 1 get dividers and area 2 does not.
                Dividers.horizontalDivider(null, PickerTheme.current().dividerColor, Spacing.space1, 0.0f, p_1, 384, 9)
            }
            ComposerHelper.endMenuItem(p_1, false, false, true, false)
            p_1.endGroup(false)
        }
        return Unit
    }
}
