/*
 * One two-argument function object with two unrelated jobs, chosen by kind. Kind 0 takes a
 * composer and change flags, casts its four fields to a dialog, an action callback and two states,
 * and lays out the rating screen in a column. Any other kind takes a header id and data size and
 * treats owner as a BufferedSource and the other three fields as Ref.LongRef outputs. The field
 * types must match the kind, or the casts throw ClassCastException.
 */
package app.rating.dialog

import alignment.Alignments
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import callback.ActionLambda
import ui.dimens2.Dimens
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.min
import okio.BufferedSource
import scale.ScreenScale
import theme.AppTheme

/**
 * Shared function object. Kind 0 draws the rating screen content; any other kind reads the
 * extended timestamp extra field of a zip entry into the three captured [Ref.LongRef]s.
 */
class ScreenContentLambda(
    @JvmField val owner: Any?,
    @JvmField val onAction: Any?,
    @JvmField val flagState: Any?,
    @JvmField val countState: Any?,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Casts to State<Boolean>, State<Int> and the function type cannot be checked at runtime
     * because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // Skips only when nothing changed and the composer allows skipping
                if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                    val dialog = owner as RatingDialog
                    val actions = onAction as (FeedbackAction) -> Unit
                    val flag = flagState as State<Boolean>
                    val count = countState as State<Int>
                    // The smaller of the two ratios scales the shadow, corners and width; with
                    // ratios 1.2 and 0.9 the card is 270dp wide.
                    val scale = min(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat()
                    Column(
                        modifier = Modifier
                            .shadow((scale * 2).dp, RoundedCornerShape((scale * 20).dp))
                            .width((scale * 300).dp)
                            .background(AppTheme.colors().cardBackground),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignments.horizontal,
                    ) {
                        // While the flag is false, the rating card and feedback input sit above
                        // the rating bar; when it is true, only the bar and what follows it are
                        // drawn.
                        if (!flag.value) {
                            // Keyed on actions, so the callback object is rebuilt only when a
                            // different actions function arrives.
                            val ratingCallback = remember(actions) { ActionLambda(5, actions) }
                            dialog.drawRatingCard(ratingCallback, count.value, composer, 512)
                            Spacer(dialog.spacing.height(Dimens.sectionGap))
                            dialog.drawFeedbackInput(composer, 8)
                        }
                        Spacer(dialog.spacing.height(Dimens.sectionGap))
                        // The rating bar is always drawn and gets a new RatingChangeLambda on each
                        // run of this block.
                        dialog.drawRatingBar(count.value, RatingChangeLambda(dialog, actions), composer, 512)
                        // A count of zero or less hides the content block.
                        if (count.value > 0) {
                            val contentCallback = remember(actions) { ActionLambda(6, actions) }
                            dialog.drawContent(contentCallback, composer, 64)
                        }
                        Spacer(dialog.spacing.height(Dimens.bottomGap))
                    }
                } else {
                    // Keeps the output of the previous composition for this group.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val headerId = (first as Number).toInt()
                val dataSize = (second as Number).toLong()
                // 0x5455 is the extended timestamp extra field
                if (headerId == 0x5455) {
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = owner as BufferedSource
                    // Masking with 0xff turns the signed byte into 0 to 255; only the three lowest
                    // bits are used.
                    val flags = source.readByte().toInt() and 0xff
                    val hasModified = (flags and 1) == 1
                    val hasAccessed = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    // One flag byte plus four bytes for each set bit; for example, flags 0b011
                    // need 9 bytes, so a dataSize of 5 throws.
                    var requiredSize = 1L
                    if (hasModified) requiredSize += 4L
                    if (hasAccessed) requiredSize += 4L
                    if (hasCreated) requiredSize += 4L
                    if (dataSize < requiredSize) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Each little-endian int is multiplied by 1000L, so it becomes a Long with no
                    // Int overflow; modified goes to onAction, accessed to flagState and created
                    // to countState, and refs for unset bits are left unchanged.
                    if (hasModified) {
                        (onAction as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                    if (hasAccessed) {
                        (flagState as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                    if (hasCreated) {
                        (countState as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                }
            }
        }
    }
}
