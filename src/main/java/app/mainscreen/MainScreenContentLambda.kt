/*
 * Draws the main screen content at one of three nesting levels chosen by _current. With 0 it draws
 * the activity's main screen directly, and with 1 it wraps level 0 in a full-size Surface with the
 * theme background colour. Any other value wraps level 1 in AppTheme, so 2 gives AppTheme around
 * Surface around the main screen. invoke just calls render.
 */
package app.mainscreen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.draranor.noise_reducer_v3.mainActivity.MainActivity
import theme.AppTheme

class MainScreenContentLambda(private val activity: MainActivity, private val _current: Int) {
    @Composable
    fun render() {
        when(_current) {
            0 -> activity.mainScreen.Content()
            1 -> {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    MainScreenContentLambda(activity, 0).render()
                }
            }
            else -> {
                AppTheme {
                    MainScreenContentLambda(activity, 1).render()
                }
            }
        }
    }

    @Composable
    operator fun invoke() {
        render()
    }
}
