package app.state4

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import app.ui.spacing.Spacing

/** Layout pieces the players share: the gap between their rows and the video's frame. */
class ListStateHolder {
    fun space(): Modifier = Modifier.height(Spacing.space16)

    fun videoModifier(): Modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f)
}
