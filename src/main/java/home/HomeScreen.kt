package home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.home.ComposableContent
import app.home.HomeTheme
import app.viewmodel.MediaPickerViewModel
import app.viewmodel.outputPickerModel
import cafe.adriel.voyager.core.screen.Screen
import com.jalleRia.common.data.enums.HomeScreenPagerStage
import home.screens.SampleScreenModel

/**
 * Home: the header (title, crown, avatar), the Home/Output pager and its tab bar, drawn with app/home's pieces;
 * every tap goes to one SampleScreenModel.
 */
class HomeScreen : Screen {
    @Composable
    override fun Content() {
        val pieces = remember { app.home.HomeScreen(SampleScreenModel()).also { it.controller.host = it } }
        val pager = SampleScreenModel.themeFlow.value
        Column(modifier = Modifier.fillMaxSize().background(HomeTheme.colors().q)) {
            ComposableContent(3, pieces).content()
            HorizontalPager(state = pager, modifier = Modifier.weight(1f)) { page ->
                if (page == HomeScreenPagerStage.HOME_SCREEN.value) {
                    Column {
                        ComposableContent(0, pieces).content()
                        ComposableContent(4, pieces).content()
                    }
                } else {
                    // The Output page: the result files of the export folder.
                    remember { MediaPickerViewModel(outputPickerModel()) }.Content()
                }
            }
            pieces.drawPager(pager)
        }
    }
}
