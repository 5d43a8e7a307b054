/*
 * Builds a Compose product-picker screen on top of ReviewViewModel: a scrolling list of selectable
 * product cards, plus a loader, an error panel, a footer, a close button and a submit button.
 * Every card reads the view model's selected product through collectAsState and sets a new one on
 * click. Because of that, all cards and the submit button recompose together when the choice
 * changes. The list draws the products of the view model's billing manager and preselects the
 * first one. With no products it shows a loader while isLoading is true, and an error panel with a
 * retry button otherwise.
 */
package app.review.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.launch.ReviewViewModel
import app.media.ui.ActionButtons
import app.media.ui.MediaItemHelper
import app.media2.AudioVideoMerger
import app.models.ProductModel
import theme.PickerTheme
import app.text.TextStyles
import app.state4.ListStateHolder
import app.ui.spacing.Spacing
import app.feedback.AppUiHelper
import app.util2.AppInfo
import app.util2.ScreenScale
import app.language2.LanguageManager
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.ButtonFrame
import com.jalleRia.common.data.enums.Platform
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.painterResource
import java.util.Locale
import kotlin.math.min

/**
 * Holds only helper objects for drawing icons, text, images, buttons and card modifiers; selection
 * and loading state are read from and written to viewModel, so the class keeps no screen state of
 * its own.
 */
class ReviewScreen(val viewModel: ReviewViewModel) {

    val iconPainter = AppUiHelper()
    val actionButton = ActionButtons()
    /**
     * Every text on the screen is drawn through textRenderer.renderMerge.
     */
    val textRenderer = AudioVideoMerger()
    val imagePainter = MediaItemHelper()
    /**
     * layoutHelper.cardModifier takes the selection flag and a click callback and supplies the
     * modifier for each product card.
     */
    val layoutHelper = ListStateHolder()

    /**
     * Draws the filled tick for a selected product and an outline-tinted circle otherwise; the
     * caller passes the flag so the icon matches the card it sits in.
     */
    @Composable
    fun drawCheckIcon(selected: Boolean) {
        if (selected) {
            iconPainter.drawIcon(
                icon = "ic_tick_fill.png",
                sizePx = IconSize.LG
            )
        } else {
            iconPainter.drawIcon(
                icon = "ic_circle.png",
                sizePx = IconSize.LG,
                tint = PickerTheme.colors().outline
            )
        }
    }

    /**
     * Loader with a localized caption, shown by drawProductList while the product list is empty
     * and isLoading is still true.
     */
    @Composable
    fun drawHeader() {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.huge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier.width(Spacing.loaderSize),
                color = PickerTheme.colors().textPrimary,
                strokeWidth = Spacing.extraSmall,
                trackColor = PickerTheme.colors().track
            )

            textRenderer.renderMerge(
                text = LanguageManager.strings.loading,
                style = TextStyles.body
            )
        }
    }

    @Composable
    fun drawCrown() {
        // Scales by the smaller of the two screen factors so the crown fits both axes; with width
        // factor 1.2 and height factor 0.9 it is 0.9 × 68 = 61.2 dp.
        imagePainter.drawImage(
            icon = "ic_crown_tertiary.png",
            modifier = Modifier.size(
                (min(ScreenScale.widthFactor, ScreenScale.heightFactor).toFloat() * 68).dp
            )
        )
    }

    /**
     * Title and per-period price for the checkbox-style card drawn by drawRatingSection; only the
     * title colour reacts to selection.
     */
    @Composable
    fun drawProductRow(context: ProductModel) {
        // collectAsState subscribes this composable, so it recomposes whenever the selection
        // changes; the match uses ProductModel's equality.
        val isSelected = context == viewModel.selected.collectAsState().value

        val titleColor = when {
            isSelected -> PickerTheme.colors().accent
            Platform.ANDROID == Platform.IOS -> PickerTheme.colors().textPrimary
            else -> PickerTheme.colors().textTertiary
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.tiny),
            horizontalAlignment = Alignment.Start
        ) {
            textRenderer.renderMerge(
                text = context.title.toString(),
                style = TextStyles.productTitle,
                color = titleColor
            )

            Spacer(Modifier.height(Spacing.tiny))

            // Produces text such as "$" + "4.99" + "/" + the localized period in lower case;
            // Locale.ROOT keeps the lowercasing independent of the device language.
            textRenderer.renderMerge(
                text = context.currency + viewModel.pricePerPeriod(context) + "/" +
                    LanguageManager.strings.period.lowercase(Locale.ROOT),
                style = TextStyles.caption
            )
        }
    }

    /**
     * Text column for drawProductDetails cards; unlike drawProductRow, both the title and the
     * price line change colour with selection.
     */
    @Composable
    fun drawRatingOption(context: ProductModel) {
        val isSelected = context == viewModel.selected.collectAsState().value
        val colors = PickerTheme.colors()

        val titleColor = if (isSelected) colors.accent else colors.textPrimary
        val subtitleColor = if (isSelected) PickerTheme.colors().textPrimary else PickerTheme.colors().textTertiary

        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.tiny),
            horizontalAlignment = Alignment.Start
        ) {
            textRenderer.renderMerge(text = context.title, style = TextStyles.productTitle, color = titleColor)

            Spacer(Modifier.height(Spacing.tiny))

            textRenderer.renderMerge(
                text = context.currency + viewModel.pricePerPeriod(context) + "/" +
                    LanguageManager.strings.period.lowercase(Locale.ROOT),
                style = TextStyles.caption,
                color = subtitleColor
            )
        }
    }

    /**
     * End-side column of a drawRatingSection card: the discount pill above the struck-through full
     * price, aligned to the end edge.
     */
    @Composable
    fun drawProductCard(context: ProductModel) {
        Column(
            modifier = Modifier.padding(end = Spacing.extraSmall),
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
            horizontalAlignment = Alignment.End,
            content = {
                drawPercentage(context)
                drawPriceLabel(context)
            }
        )
    }

    /**
     * Discount pill: filled accent with onAccent text when selected, accentContainer with accent
     * text otherwise; a discount of 30 reads "30% " followed by the localized discount word.
     */
    @Composable
    fun drawPercentage(context: ProductModel) {
        val isSelected = context == viewModel.selected.collectAsState().value
        val colors = PickerTheme.colors()

        val textColor = if (isSelected) colors.onAccent else colors.accent
        val backgroundColor = if (isSelected) PickerTheme.colors().accent else PickerTheme.colors().accentContainer

        // clip comes before background so the fill is cut to the rounded shape, and padding comes
        // after so the text sits inside the fill.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.extraSmall))
                .background(backgroundColor)
                .padding(horizontal = Spacing.small, vertical = Spacing.extraSmall),
            verticalAlignment = Alignment.Top,
            content = {
                textRenderer.renderMerge(
                    text = context.discount.toString() + "% " + LanguageManager.strings.discount,
                    color = textColor
                )
            }
        )
    }

    /**
     * Tall discount badge for drawProductDetails cards; the shape rounds only the top-end and
     * bottom-end corners, and the number with "%" sits above the localized word.
     */
    @Composable
    fun drawPercentLabel(context: ProductModel) {
        val isSelected = context == viewModel.selected.collectAsState().value
        val colors = PickerTheme.colors()

        val titleColor = if (isSelected) colors.onAccent else colors.textPrimary
        val labelColor = if (isSelected) PickerTheme.colors().accent else PickerTheme.colors().badgeBackground

        Column(
            modifier = Modifier
                .background(
                    labelColor,
                    RoundedCornerShape(0.dp, Spacing.large, Spacing.large, 0.dp)
                )
                .padding(
                    start = Spacing.small,
                    top = Spacing.extraLarge,
                    end = Spacing.medium,
                    bottom = Spacing.extraLarge
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                textRenderer.renderMerge(
                    text = context.discount.toString() + "%",
                    style = TextStyles.discount,
                    color = titleColor
                )
                textRenderer.renderMerge(text = LanguageManager.strings.discount, color = titleColor)
            }
        )
    }

    /**
     * Picks one of the two card layouts, drawProductDetails or drawRatingSection, for each product
     * in the list.
     */
    @Composable
    fun drawProduct(product: ProductModel) {
        when (Platform.ANDROID) {
            Platform.ANDROID -> drawProductDetails(product)
            else -> drawRatingSection(product)
        }
    }

    /**
     * Footer column: the crown, the app's display name, then the legal note; the top and bottom
     * padding come from Spacing.
     */
    @Composable
    fun drawFooter() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = if (Platform.ANDROID == Platform.IOS) Spacing.large else Spacing.contentTop,
                    bottom = if (Platform.ANDROID == Platform.IOS) Spacing.mediumSmall else Spacing.contentBottom
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            drawCrown()

            Spacer(Modifier.height(Spacing.mediumSmall))

            drawVersion()
            drawLegalNote()
        }
    }

    @Composable
    fun drawBody() {
        // Box stacks its children at the top centre, so the full-width close-button row overlaps
        // the footer's area instead of sitting above it.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            drawCloseButton()
            drawFooter()
        }
    }

    /**
     * Full price with a strike-through in tertiary colour, built from the currency plus
     * viewModel.priceOf.
     */
    @Composable
    fun drawPriceLabel(context: ProductModel) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
            verticalAlignment = Alignment.Top
        ) {
            textRenderer.renderMerge(
                text = context.currency + viewModel.priceOf(context),
                style = TextStyle(textDecoration = TextDecoration.LineThrough),
                color = PickerTheme.colors().textTertiary
            )
        }
    }

    @Composable
    fun drawRatingValue(context: ProductModel) {
        val isSelected = context == viewModel.selected.collectAsState().value

        // The truncation below turns 9.999 into 999.9, toInt gives 999, and dividing by 100.0
        // gives 9.99; toInt drops the fraction rather than rounding.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Price is cut to two decimals, a missing price shows as 0.0
            textRenderer.renderMerge(
                text = context.currency + ((context.price ?: 0.0).let { (it * 100).toInt() / 100.0 }),
                style = TextStyles.price
            )

            Spacer(Modifier.height(Spacing.tiny))

            val colors = PickerTheme.colors()

            // Only the struck-through price line follows selection; the current price above keeps
            // the price style's own colour.
            val labelColor = if (isSelected) colors.textPrimary else colors.textTertiary

            textRenderer.renderMerge(
                text = context.currency + viewModel.priceOf(context),
                style = TextStyle(textDecoration = TextDecoration.LineThrough),
                color = labelColor
            )
        }
    }

    @Composable
    fun drawProductList(weightModifier: Modifier) {
        // The height is min(widthFactor, heightFactor) × 492 dp, so a factor of 0.9 gives 442.8
        // dp. Padding is applied before verticalScroll, so the mediumLarge gap stays outside the
        // scrolling content.
        val listModifier = weightModifier
            .height((min(ScreenScale.widthFactor, ScreenScale.heightFactor).toFloat() * 492).dp)
            .padding(vertical = Spacing.mediumLarge)
            .verticalScroll(rememberScrollState())

        Column(
            modifier = listModifier,
            verticalArrangement = Arrangement.spacedBy(
                if (Platform.ANDROID == Platform.IOS) Spacing.medium else Spacing.large
            ),
            horizontalAlignment = Alignment.Start,
            content = {
                val isLoading = viewModel.isLoading.collectAsState()
                val billing = viewModel.billingManager
                if (billing.products().isNotEmpty()) {
                    // Preselect the first product once products are available
                    if (viewModel.selected.value == null) {
                        // Assigns only when nothing is selected yet, so later recompositions keep
                        // the user's choice; this also enables the submit button as soon as
                        // products arrive.
                        viewModel.selected.value = billing.products().first()
                    }
                    billing.products().forEach {
                        // One card per product, in billing order; clicking any card replaces the
                        // selection.
                        drawProduct(it)
                    }
                } else {
                    // weight(1f) makes this column take the list's remaining height, so the loader
                    // or error panel is centred vertically.
                    Column(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = {
                            if (!isLoading.value) {
                                // Shown once loading has finished with no products; while
                                // isLoading is true the loader is shown instead.
                                drawErrorState()
                            } else {
                                drawHeader()
                            }
                        }
                    )
                }
            }
        )
    }

    /**
     * Card with the text column at the start and the price block plus discount badge at the end; a
     * click passes this product to viewModel.selected through cardModifier's callback.
     */
    @Composable
    fun drawProductDetails(product: ProductModel) {
        val isSelected = product == viewModel.selected.collectAsState().value

        Row(
            modifier = layoutHelper.cardModifier(isSelected) { viewModel.selected.value = product },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                drawRatingOption(product)
                drawProductSummary(product)
            }
        )
    }

    /**
     * Checkbox-style card: the tick icon and the title/price text grouped at the start, and the
     * discount pill with the full price at the end.
     */
    @Composable
    fun drawRatingSection(context: ProductModel) {
        val selected = viewModel.selected.collectAsState()
        val isSelected = context == selected.value

        Row(
            modifier = layoutHelper.cardModifier(isSelected) { viewModel.selected.value = context },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Uses the same collected state as isSelected, so the icon and the card border
                    // agree within one composition.
                    drawCheckIcon(context == selected.value)
                    drawProductRow(context)
                }
                drawProductCard(context)
            }
        )
    }

    /**
     * Retry button under the error text; clicking asks the view model to reset.
     */
    @Composable
    fun drawResetButton() {
        Column {
            val reset = LanguageManager.strings.retry

            actionButton.textButton(
                key = reset,
                targetSize = Size.MD,
                icon = "ic_reset.png",
                frame = ButtonFrame.WRAP_CONTENT_SIZE,
                onClick = { viewModel.reset() }
            )
        }
    }

    /**
     * Localized load-error message, centred, allowed up to six lines, with huge horizontal padding
     * so it wraps inside the panel.
     */
    @Composable
    fun drawEmptyHint() {
        val hint = LanguageManager.strings.loadError

        textRenderer.renderMerge(
            text = hint,
            style = TextStyles.body,
            color = PickerTheme.colors().textSecondary,
            textAlign = TextAlign.Center,
            maxLines = 6,
            modifier = Modifier.padding(horizontal = Spacing.huge)
        )
    }

    /**
     * Error panel: the tinted error image, the hint, an extra gap, then the retry button; the
     * annotation opts in to ExperimentalResourceApi for painterResource.
     */
    @OptIn(ExperimentalResourceApi::class)
    @Composable
    fun drawErrorState() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.mediumSmall),
            verticalArrangement = Arrangement.spacedBy(Spacing.mediumLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                Image(
                    painter = painterResource("ic_loading_error.png"),
                    contentDescription = null,
                    modifier = Modifier.size(Spacing.errorIconSize),
                    colorFilter = ColorFilter.tint(PickerTheme.colors().textTertiary)
                )

                drawEmptyHint()

                Spacer(Modifier.height(Spacing.extraLarge))

                drawResetButton()
            }
        )
    }

    /**
     * Close icon pushed to the end of a full-width row; clicking calls viewModel.close().
     */
    @Composable
    fun drawCloseButton() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            actionButton.iconButton(
                icon = "ic_rating_close_round.png",
                targetSize = Size.XL,
                circleColor = PickerTheme.colors().iconBackground,
                onClick = { viewModel.close() }
            )
        }
    }

    @Composable
    fun drawSubmitButton() {
        // Subscribing here keeps the button's enabled flag current whenever the selection changes.
        val selected = viewModel.selected.collectAsState()

        val key = LanguageManager.strings.continueText
        val textColor = PickerTheme.colors().onAccent

        val gradient = Brush.horizontalGradient(
            listOf(
                PickerTheme.colors().gradientStart,
                PickerTheme.colors().gradientEnd
            )
        )

        // Enabled only while a product is selected; clicking calls viewModel.submit(), which acts
        // on that selection.
        actionButton.gradientButton(
            key = key,
            targetSize = Size.LG,
            gradient = gradient,
            contentColor = textColor,
            enabled = selected.value != null,
            onClick = { viewModel.submit() }
        )
    }

    /**
     * Legal note under the app name, cut off after two lines.
     */
    @Composable
    fun drawLegalNote() {
        textRenderer.renderMerge(
            text = LanguageManager.strings.legalNote,
            style = TextStyles.body,
            maxLines = 2
        )
    }

    /**
     * Shows AppInfo.displayName in headline style beneath the crown.
     */
    @Composable
    fun drawVersion() {
        textRenderer.renderMerge(
            text = AppInfo.displayName,
            style = TextStyles.headline
        )
    }

    /**
     * End side of a drawProductDetails card: the price block, a medium spacer, then the discount
     * badge.
     */
    @Composable
    fun drawProductSummary(product: ProductModel) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            content = {
                drawRatingValue(product)

                Spacer(Modifier.width(Spacing.medium))

                drawPercentLabel(product)
            }
        )
    }
}
