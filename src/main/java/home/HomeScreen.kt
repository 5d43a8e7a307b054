package home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.text.TextStyles
import cafe.adriel.voyager.core.screen.Screen
import com.draranor.noise_reducer_v3.R
import theme.PickerTheme

/** Home; its content (app/home) comes with the home issue, until then the app's name. */
class HomeScreen : Screen {
    @Composable
    override fun Content() {
        Box(
            modifier = Modifier.fillMaxSize().background(PickerTheme.colors().background),
            contentAlignment = Alignment.Center
        ) {
            Text(text = stringResource(R.string.app_name), style = TextStyles.boldLarge, color = PickerTheme.colors().textColor)
        }
    }
}
