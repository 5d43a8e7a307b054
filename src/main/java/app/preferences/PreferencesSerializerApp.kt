package app.preferences

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

// PreferencesSerializer as the build has it: the app's members of the R8-merged PreferencesSerializer.kt,
// which stays out of the build with the datastore, protobuf and Compose internals merged into it.
class PreferencesSerializer {
    companion object {
        /** Read by MainActivity.onDestroy (the merged class names it ID). */
        const val VERSION = 0
    }

    /** The picker header's icons: hidden ones are transparent and take no taps. */
    fun fadingClickable(visible: Boolean, onClick: () -> Unit): Modifier =
        Modifier.alpha(if (visible) 1f else 0f).clickable(enabled = visible, onClick = onClick)
}
