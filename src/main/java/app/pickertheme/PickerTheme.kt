package app.pickertheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.jalleRia.common.data.enums.Theme

/** The theme the user chose for the app (Auto, Light or Dark); the rating dialog follows it. */
object PickerTheme {
    @JvmStatic
    var theme: Theme by mutableStateOf(Theme.AUTO)

    /** The picker reads the chosen theme as current. */
    val current: Theme get() = theme
}
