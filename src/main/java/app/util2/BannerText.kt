package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.draranor.noise_reducer_v3.R

/** The title of home's header: the app's name. */
object BannerText {
    val text: String
        @Composable get() = stringResource(R.string.app_name)
}
