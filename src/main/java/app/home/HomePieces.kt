package app.home

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Dp
import app.feedback.AppUiHelper
import app.media.ui.ActionButtons
import app.media.ui.MediaItemHelper
import app.models.PortugueseStrings
import app.models.SpanishStrings
import app.models.Strings
import app.ui.spacing.Spacing
import com.jalleRia.common.core.values.size.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * The colour tokens home reads, under the names the build gave ColorTokens' fields (in declaration
 * order): a neutralPrimary, c neutralTertiary, l staticWhitePrimary, q bgAppPrimary, i0 brandDraranorTertiary,
 * R0 brandJalleriaTertiary, Z0 brandJalleriaAlphaquinary, a1/b1 brandJalleriaGradienttop/bottom.
 */
class HomeColors(
    val a: Color, val c: Color, val l: Color, val q: Color, val i0: Color,
    val R0: Color, val Z0: Color, val a1: Color, val b1: Color,
)

object HomeTheme {
    val light = HomeColors(
        a = Color(0xFF16161A), c = Color(0xFF8A8A94), l = Color(0xFFFFFFFF), q = Color(0xFFFFFFFF),
        i0 = Color(0xFF5B3FD9), R0 = Color(0xFF2E1F8C), Z0 = Color(0x295B3FD9),
        a1 = Color(0xFF7A5CFF), b1 = Color(0xFF4A2FC4),
    )
    val dark = HomeColors(
        a = Color(0xFFF2F2F5), c = Color(0xFF7A7A84), l = Color(0xFFFFFFFF), q = Color(0xFF111114),
        i0 = Color(0xFF9C87FF), R0 = Color(0xFFD8D0FF), Z0 = Color(0x339C87FF),
        a1 = Color(0xFF7A5CFF), b1 = Color(0xFF4A2FC4),
    )

    @Composable
    fun colors(): HomeColors = if (theme.PickerTheme.isDark()) dark else light
}

/** Home's labels under their build names: b the sample card, c Import, e and f the Home and Output tabs. */
private fun Strings.pick(en: String, es: String, pt: String) =
    if (this === SpanishStrings) es else if (this === PortugueseStrings) pt else en

val Strings.b: String get() = pick("Hear a noisy sample", "Escucha una muestra", "Ouça uma amostra")
val Strings.c: String get() = pick("Import", "Importar", "Importar")
val Strings.e: String get() = pick("Home", "Inicio", "Início")
val Strings.f: String get() = pick("Output", "Resultados", "Resultados")

val AppUiHelper.Companion.verticalBiasTop: Alignment.Vertical get() = Alignment.Top
val AppUiHelper.Companion.verticalBiasCenter: Alignment.Vertical get() = Alignment.CenterVertically
val AppUiHelper.Companion.alignCenter: Alignment get() = Alignment.Center
val AppUiHelper.Companion.alignTopStart: Alignment get() = Alignment.TopStart

/** A tap area without ripple, padded by 8 (the tab bar's halves). */
fun AppUiHelper.Companion.clickableModifier(onClick: () -> Unit): Modifier =
    Modifier.padding(Spacing.space8).clickable(MutableInteractionSource(), null, onClick = onClick)

/** The wave picture of the sample card, an asset drawn in its own colours. */
@Composable
fun MediaItemHelper.showIconLabel(name: String) = defaultInstance(name, Modifier.padding(Spacing.space16))

/** An icon button showing the picture at url (the Google avatar), loaded off the main thread and clipped round. */
@Composable
fun ActionButtons.iconButton(url: String, size: Size, rounded: Dp, onClick: () -> Unit) {
    var picture by remember(url) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(url) {
        picture = withContext(Dispatchers.IO) {
            runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it)?.asImageBitmap() } }.getOrNull()
        }
    }
    val modifier = Modifier.size(layoutHelper.iconSize(size)).clip(RoundedCornerShape(rounded)).clickable { onClick() }
    picture?.let { Image(it, null, modifier) } ?: Box(modifier)
}
