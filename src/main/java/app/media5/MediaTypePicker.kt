/*
 * Shows a row of media-type filter items built from a list of MediaType values. setMediaTypes
 * stores the selection callback, fills filterState.items once, then calls renderList. renderList
 * draws the row only when filterState.state is true and there are at least two types. renderItem
 * builds one laid-out node per NamedState, and the label colour follows that item's state. Every
 * function registers a restart scope so Compose can re-run it with the same arguments.
 */
package app.media5

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import com.google.common.collect.s1_2
import com.draranor.mediaPicker.common.data.enums.MediaType
import app.mediapicker.MediaSelectionController
import app.feedback.AppUiHelper
import app.theme.AppColors
import app.theme.colors.ThemeColors
import app.picker.model.NamedState
import app.picker.strings.NamedStateKeys
import app.picker.dimens.Dimens
import app.screen.ScreenMetrics
import e0.z0_2
import k.q2_2
import k6.d0_2
import kotlin.jvm.internal.k_2
import kotlin.math.min
import l0.e_2
import l0.h2_2
import r1.g_2
import x0.j_2

class MediaTypePicker {
    fun renderItem(item: NamedState, composer: Composer, changed: Int) {
        composer.startRestartGroup(-88399454)
        val onSelect = s.t0_2(28, this, item)
        // The item size comes from the smaller screen side times 125, so min(1080, 2400) * 125
        // gives 135000f. onSelect is wrapped by oa.a_2 and passed into the modifier chain.
        val modifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.j(
                c_2.b(
                    c_2.e(j_2.b),
                    min(ScreenMetrics.width, ScreenMetrics.height).toFloat() * 125,
                    0.0f,
                    2,
                ),
                v.m_2(),
                null,
                false,
                null,
                oa.a_2(onSelect, 18),
                28,
            ),
            Dimens.itemPaddingHorizontal,
            Dimens.itemPaddingVertical,
        )

        // Box layout node that hosts the item label.
        val measurePolicy = q2_2.q(composer, 733328855, AppUiHelper.itemAlignment, false, composer, -1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = g_2.b
        val materializer = androidx.compose.ui.layout.a_2.j(modifier)
        // Node emission needs an e_2 applier; any other applier ends in z0_2.p0() and a thrown
        // NullPointerException.
        if (composer.applier !is e_2) {
            z0_2.p0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A fresh composition creates the node from g_2.b, while a recomposition reuses the
        // existing node.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        k_2.z1(composer, measurePolicy, g_2.f)
        k_2.z1(composer, localMap, g_2.e)
        val setKeyHash = g_2.i
        // The key hash is written only when inserting or when it differs from the remembered
        // value.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            q2_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        q2_2.t(0, materializer, h2_2(composer), composer, 2058660585)

        // The label colour switches between the theme's selected and unselected colours according
        // to item.state.value.
        mediaTypeListState.o(
            item.label,
            AppColors.selectedType,
            if (item.state.value) ThemeColors.current.selected else ThemeColors.current.unselected,
            0,
            0,
            null,
            0L,
            composer,
            48,
            120,
        )
        // This restart scope re-runs renderItem for the same item with the same flags.
        q2_2.p(composer, false, true, false, false)?.updateScope(
            s.x_2(this, item, changed, 26),
        )
    }

    /**
     * Stays null until setMediaTypes runs.
     */
    var callback: MediaSelectionController? = null
    val helper = AppUiHelper()
    val mediaTypeListState = s1_2()
    val filterState = FilterState()

    fun setMediaTypes(
        mediaTypeList: ArrayList<MediaType>,
        callback: MediaSelectionController,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-891164263)
        this.callback = callback
        filterState.let {
            // Seeds only once, when the list is non-empty and items is empty: ALL is set true and
            // each type gets one unselected entry, so two types yield three items. Later calls
            // never rebuild them.
            if (mediaTypeList.isNotEmpty() && it.items.isEmpty()) {
                it.items.add(NamedState(mutableStateOf(true), NamedStateKeys.ALL))
                it.items.addAll(mediaTypeList.map { type ->
                    NamedState(mutableStateOf(false), type.type)
                })
            }
        }
        renderList(mediaTypeList, composer, 72)
        composer.endRestartGroup()?.updateScope(
            z.c0_2(this, mediaTypeList, callback, changed, 21),
        )
    }

    fun renderList(
        mediaTypeList: ArrayList<MediaType>,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1513544927)
        // With fewer than two types, or with the filter state off, nothing is drawn, but the
        // restart scope is still registered so this group can recompose later.
        if (!(filterState.state.value && mediaTypeList.size > 1)) {
            composer.endRestartGroup()?.updateScope(
                MediaListRenderer(this, mediaTypeList, changed, 0),
            )
            return
        }
        d0_2.g(
            c_2.e(j_2.b),
            null,
            null,
            false,
            null,
            AppUiHelper.rowAlignment,
            null,
            false,
            h1.b_2(this, 16),
            composer,
            196608,
            222,
        )
        composer.endRestartGroup()?.updateScope(
            MediaListRenderer(this, mediaTypeList, changed, 1),
        )
    }
}
