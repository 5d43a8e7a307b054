/*
 * Draws an asset image by name, with no content description, tinted only when a colour filter is
 * given.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import assets.painterFromAsset

/** Images from the app's assets. */
class AssetImages {

    @Composable
    fun assetImage(name: String, modifier: Modifier, colorFilter: ColorFilter? = null) {
        Image(painter = painterFromAsset(name), contentDescription = null, modifier = modifier, colorFilter = colorFilter)
    }
}
