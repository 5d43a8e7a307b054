package assets

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

/** A painter for an image file in the app's assets (src/main/assets), decoded once per name. */
@Composable
fun painterFromAsset(name: String): Painter {
    val context = LocalContext.current
    return remember(name) {
        val bitmap = context.assets.open(name).use { BitmapFactory.decodeStream(it) }
        BitmapPainter(bitmap.asImageBitmap())
    }
}
