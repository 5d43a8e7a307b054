package app.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.ui.spacing.Spacing

/** Layout of the rows of a list of sections. */
class ListStateHolder {
    /** A row across the list's width, inset by the content padding. */
    fun defaultModifier(): Modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.contentPadding, vertical = Spacing.itemGap)
}
