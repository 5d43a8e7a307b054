/*
 * Draws a row with a Back text button that runs onBack, then the title text.
 */
package app.toolbar

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** A screen's top bar: back, then the title. */
class TopBar {
    @Composable
    fun title(title: String, showCrown: Boolean, showMenu: Boolean, onBack: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The Back label is a fixed English string and does not come from the language
            // strings.
            TextButton(onClick = onBack) { Text("Back") }
            Text(title)
        }
    }
}
