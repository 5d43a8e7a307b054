/*
 * Holds the rating dialog's two colour sets as fixed RatingColors values, created once with the
 * object; the caller chooses between them. Within each set headerText equals neutralPrimary, and
 * accentRedPrimary has the same value in both sets.
 */
package theme

import androidx.compose.ui.graphics.Color
import app.rating.dialog.RatingColors

/** The rating dialog's light and dark colour sets. */
object ColorSchemes {
    val light = RatingColors(
        neutralPrimary = Color(0xFF16161A), neutralSecondary = Color(0xFF3A3A42), neutralTertiary = Color(0xFF8A8A94),
        headerText = Color(0xFF16161A), starBackground = Color(0xFFFFF4DC), accentRedPrimary = Color(0xFFFFBD39),
        buttonColor = Color(0xFF5B3FD9), inputIndicator = Color(0xFF5B3FD9),
    )
    /**
     * Unlike the light set, where buttonColor and inputIndicator share one value, the dark set
     * gives them different values.
     */
    val dark = RatingColors(
        neutralPrimary = Color(0xFFF2F2F5), neutralSecondary = Color(0xFFD0D0D8), neutralTertiary = Color(0xFF7A7A84),
        headerText = Color(0xFFF2F2F5), starBackground = Color(0xFF3A3020), accentRedPrimary = Color(0xFFFFBD39),
        buttonColor = Color(0xFF6E55E8), inputIndicator = Color(0xFF9C87FF),
    )
}
