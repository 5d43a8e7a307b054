/*
 * Emits the pieces of a before/after panel through the Compose runtime: a selectable Before/After
 * option, a divider, a row holding an import icon button, and previews of the output and input
 * media. Every draw method follows the same steps: it opens a restart group with a fixed key,
 * emits its nodes and ends the group. When a restart scope comes back, it stores a lambda that
 * calls the same method again with the same arguments. Both previews are built when the panel is
 * constructed, so model.inputPath and model.outputPath must be non-null then, or the !! throws.
 */
package app.beforeafter

import actions.ClickLambda
import buttons.ActionButtonsView
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.BeforeAfterAction
import composition.ComposerHelper
import app.ui.spacing.Spacing
import errors.ComposeErrors
import graphics.ColorValue
import handlers.IndexedLambda
import kotlin.jvm.internal.k_2
import lambdas.RestartLambda
import layout.Arrangements
import layout.BoxLayout
import app.callbacks.RowLayout
import layout.RowScopeModifiers
import listeners.PanelActions
import app.language2.LanguageManager
import material.Dividers
import app.media2.AudioVideoMerger
import modifiers.Modifier
import modifiers.ModifierCompanion
import node.NodeSetters
import app.preferences.PreferencesSerializer
import preview.MediaPreviewAlias
import app.models.MediaControllerModel
import app.models.ProcessingModel
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.SkippableUpdater
import shapes.RoundedShapes
import styles.TextStyle
import theme.PickerTheme
import app.text.TextStyles
import app.feedback.AppUiHelper
import wrappers.WrappedLambda

class BeforeAfterPanel(val model: ProcessingModel, val actions: PanelActions) {

    val preferencesSerializer = PreferencesSerializer()
    val audioVideoMerger = AudioVideoMerger()
    val actionButtons = ActionButtonsView()

    /**
     * Preview of the source media, built from model.inputPath and model.mediaType; only drawFooter
     * renders it.
     */
    val inputPreview: MediaPreviewAlias = MediaPreviewAlias(
        MediaControllerModel(
            model.inputPath!!,
            model.mediaType,
            null,
            null
        ),
    )

    /**
     * Preview of the processed media built from model.outputPath; drawTitle renders it and passes
     * the path again at draw time.
     */
    val outputPreview: MediaPreviewAlias = MediaPreviewAlias(
        MediaControllerModel(
            model.outputPath!!,
            model.mediaType,
            null,
            null
        ),
    )

    /**
     * Draws one option of the Before/After selector. beforeAfterAction is the option being drawn
     * and selectedAction is the current choice; the accent styling applies only when the two are
     * equal. weightModifier is the starting modifier, so the caller decides the option's share of
     * the width.
     */
    fun drawOption(
        weightModifier: Modifier,
        beforeAfterAction: BeforeAfterAction,
        selectedAction: BeforeAfterAction,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(2040745173)
        // Example: with selectedAction AFTER and beforeAfterAction BEFORE this is false, so the
        // option gets a transparent background, the default label style and the secondary text
        // color.
        val isSelected = selectedAction == beforeAfterAction

        val bg: ColorValue
        val textStyle: TextStyle
        val tintColor: ColorValue
        if (isSelected) {
            bg = ColorValue(
                PickerTheme
                    .colors()
                    .accent
            )
            textStyle = TextStyles.labelSelected
            tintColor = ColorValue(
                PickerTheme
                    .colors()
                    .onAccent
            )
        } else {
            bg = ColorValue(
                ColorValue.Transparent
            )
            textStyle = TextStyles.labelDefault
            tintColor = ColorValue(
                PickerTheme
                    .colors()
                    .textSecondary
            )
        }
        val foreground = tintColor.value

        // Any action other than AFTER is labelled with the "before" string.
        val text = if (beforeAfterAction == BeforeAfterAction.AFTER) {
            LanguageManager
                .strings()
                .after
        } else {
            LanguageManager
                .strings()
                .before
        }
        // The click lambda is built with this panel and this option's own action, not the selected
        // one, so each option's click carries the action it draws.
        val onClick = ClickLambda(1, this, beforeAfterAction)
        // Clipped, tinted and clickable option box around the label.
        val modifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.k(
                androidx.compose.foundation.a_2.e(
                    androidx.compose.ui.draw.a_2.b(weightModifier, RoundedShapes.rounded(Spacing.cornerRadius)),
                    bg.value
                ),
                false,
                WrappedLambda(onClick, 18),
                7
            ),
            Spacing.horizontalSpacing,
            Spacing.verticalPadding
        )
        // startBox opens the box groups and returns the measure policy that is written to the node
        // below, using AppUiHelper.optionAlignment.
        val measurePolicy = ComposerHelper.startBox(
            composerImpl,
            733328855,
            AppUiHelper.optionAlignment,
            false,
            composerImpl,
            -1323940314
        )
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentLocalMap()
        val nodeFactory = NodeSetters.nodeFactory
        val content = androidx.compose.ui.layout.a_2.j(modifier)
        // A composer whose applier is not an Applier is reported through ComposeErrors before any
        // node is started.
        if (composerImpl.applier !is Applier<*>) {
            ComposeErrors.invalidApplier()
        }
        composerImpl.startNode()
        // On first composition a new layout node is created from the factory; on recomposition the
        // node already in this slot is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // The measure policy and composition locals are written on every pass, so a change in
        // either reaches a reused node.
        k_2.z1(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
        k_2.z1(composerImpl, localMap, NodeSetters.setLocalMap)
        val setKeyHash = NodeSetters.setKeyHash
        // The compound key hash is written only when inserting or when the remembered value
        // differs from it, which skips a redundant write on stable recompositions.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposerHelper.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposerHelper.composeContent(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585)

        // Draws the label with the style and foreground color chosen above; the remaining
        // arguments are zeros and null.
        audioVideoMerger.renderMerge(text, textStyle, foreground, 0, 0, null, 0L, composerImpl, 0, 120)

        // Layout and restart group are closed together. A returned scope gets a RestartLambda
        // holding all four arguments and the changed mask, so a restart redraws this same option.
        val scope = ComposerHelper.endLayoutAndRestartGroup(composerImpl, false, true, false, false)
        if (scope != null) {
            scope.updateBlock = RestartLambda(this, weightModifier, beforeAfterAction, selectedAction, changed, 10)
        }
    }


    /**
     * Draws a divider whose modifier is sized with Spacing.dividerHeight and colored with the
     * theme divider color. Its restart goes through ScreenContentLambda variant 0.
     */
    fun drawSpacer(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-805161069)
        Dividers.divider(
            androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.e(ModifierCompanion.instance),
                    Spacing.dividerHeight
                ),
                PickerTheme
                    .colors()
                    .divider
            ),
            0L,
            0f,
            0f,
            composerImpl,
            0,
            14
        )
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenContentLambda(this, changed, 0)
        }
    }

    /**
     * Draws a row spaced by Spacing.horizontalSpacing that holds one weighted box with the import
     * icon button. The row and the box are emitted by hand, with the same node steps as
     * drawOption, so their opens and closes must stay nested: row groups, row node, box groups,
     * box node, button, then the box closes before the row.
     */
    fun drawImportIcon(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-605885152)
        val arrangement = Arrangements.spacedBy(Spacing.horizontalSpacing)

        // Row node.
        composerImpl.startReplaceableGroup(693286680)
        val modifier = ModifierCompanion.instance
        val rowPolicy = RowLayout.measurePolicy(arrangement, AppUiHelper.rowAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocalMap = composerImpl.currentLocalMap()
        val nodeFactory = NodeSetters.nodeFactory
        val rowContent = androidx.compose.ui.layout.a_2.j(modifier)
        // The applier check is done once and reused for the box, because both nodes go to the same
        // composer.
        val validApplier = composerImpl.applier is Applier<*>
        if (!validApplier) {
            ComposeErrors.invalidApplier()
        }
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // These setter objects are fetched once and reused for the box node below.
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        k_2.z1(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        k_2.z1(composerImpl, rowLocalMap, setLocalMap)
        val setKeyHash = NodeSetters.setKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            ComposerHelper.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        rowContent.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
        composerImpl.startReplaceableGroup(2058660585)

        // Box node inside the row.
        val boxModifier = RowScopeModifiers.weighted()
        composerImpl.startReplaceableGroup(733328855)
        val boxPolicy = BoxLayout.measurePolicy(AppUiHelper.iconAlignment, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocalMap = composerImpl.currentLocalMap()
        val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
        if (!validApplier) {
            ComposeErrors.invalidApplier()
        }
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        k_2.z1(composerImpl, boxPolicy, setMeasurePolicy)
        k_2.z1(composerImpl, boxLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            ComposerHelper.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        ComposerHelper.composeContent(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)

        val buttons = actionButtons
        val label = LanguageManager
            .strings()
            .importLabel
        val size = Size.LG
        val tint = PickerTheme
            .colors()
            .onAccent
        val onClick = IndexedLambda(this, 16)
        // Icon button with the localized import label, size LG, the ic_import.png asset and the
        // onAccent tint; the other styling arguments are left null, zero or false.
        buttons.iconButton(
            label,
            size,
            "ic_import.png",
            null,
            0L,
            null,
            0f,
            0L,
            tint,
            null,
            false,
            onClick,
            composerImpl,
            432,
            0,
            1784
        )
        // endLayout closes the box first; endLayoutAndRestartGroup then closes the row and the
        // restart group opened at the top, so the order of these two calls matters.
        ComposerHelper.endLayout(composerImpl, false, true, false, false)
        val scope = ComposerHelper.endLayoutAndRestartGroup(composerImpl, false, true, false, false)
        if (scope != null) {
            scope.updateBlock = ScreenContentLambda(this, changed, 1)
        }
    }

    /**
     * Renders the output preview and reads model.outputPath on every pass, so the path must still
     * be non-null whenever this recomposes.
     */
    fun drawTitle(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1733335728)
        val outputPath = model.outputPath!!
        outputPreview.render(64, composerImpl, outputPath)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenContentLambda(this, changed, 2)
        }
    }

    /**
     * Renders the input preview with a null path argument, unlike drawTitle, which passes the
     * output path. Restarts go through ScreenContentLambda variant 3.
     */
    fun drawFooter(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1012583934)
        inputPreview.render(70, composerImpl, null)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenContentLambda(this, changed, 3)
        }
    }
}
