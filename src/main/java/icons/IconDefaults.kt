package icons

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object IconDefaults {
    /** An icon's default inner padding and corner radius: none. */
    val SPACING: Dp = 0.dp
}
