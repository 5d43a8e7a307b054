package app.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/** TextStyles' builders call this from Java: TextStyle's constructor takes a TextUnit, which Java can't pass. */
fun textStyle(size: Double, fontWeight: FontWeight, fontFamily: FontFamily, decoration: TextDecoration?): TextStyle =
    TextStyle(fontSize = size.sp, fontWeight = fontWeight, fontFamily = fontFamily, textDecoration = decoration)
