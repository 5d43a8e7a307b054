package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The media picker's text styles, named in its files under TextStyles (four packages), AppTypography,
 * PickerTypography and the header's headerTitleStyle; they all point here, with import aliases.
 */
object TextStyles {
    val body: TextStyle = app.text.TextStyles.body
    val title: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    val headerTitleStyle: TextStyle = title
    val button: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val buttonLabel: TextStyle = button
    val toolbarItem: TextStyle = TextStyle(fontSize = 14.sp)
    val menuItem: TextStyle = TextStyle(fontSize = 14.sp)
    val hint: TextStyle = TextStyle(fontSize = 14.sp)
    val featureTitle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val featureLabel: TextStyle = TextStyle(fontSize = 12.sp)
    val selectionCount: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    val heading: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val caption: TextStyle = TextStyle(fontSize = 12.sp)
    val badge: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Bold)
}
