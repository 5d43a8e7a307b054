/*
 * Adapts the settings screen's calls to the text, icon, top-bar and modifier helpers, mostly by
 * passing each argument through unchanged. drawDataCard does its own work: it loads a remote
 * picture off the main thread into remembered state and draws it in a circle once it arrives. The
 * Spacing values at the end alias the shared space steps under the names settings uses.
 */
package app.settings

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.feedback.AppUiHelper
import app.media2.AudioVideoMerger
import app.preferences.PreferencesSerializer
import app.result.ItemCallback
import app.ui.spacing.Spacing
import app.upload2.UploadScreen
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.data.enums.Theme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import theme.PickerTheme

// The settings screen's calls, joined to the text, icon and top-bar helpers as the build has them.

@Composable
fun AudioVideoMerger.renderContact(text: String?, style: TextStyle, color: Color = PickerTheme.colors().text) {
    renderMerge(text, style, color)
}

/**
 * customSize defaults to the IconSize's value, so callers pass it only to override the size. Only
 * the resulting Dp reaches icon.
 */
@Composable
fun AppUiHelper.drawResourceIcon(resourceName: String, size: IconSize, tint: Color = Color.Unspecified, customSize: Dp = size.value) {
    icon(resourceName, customSize, tint)
}

/** The signed-in account's picture, fetched from its address. */
@Composable
fun AppUiHelper.drawDataCard(imageUrl: String, size: IconSize, customSize: Dp = size.value) {
    // The state is keyed on imageUrl, so a new address starts again from null and the previous
    // picture is not shown.
    val image = remember(imageUrl) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(imageUrl) {
        // The stream is opened and decoded on the IO dispatcher. runCatching turns any thrown
        // error, such as a bad address, a network failure or unreadable data, into null, and
        // decodeStream can itself return null.
        image.value = withContext(Dispatchers.IO) {
            runCatching { URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }?.asImageBitmap() }.getOrNull()
        }
    }
    // Nothing is drawn until a bitmap exists, so while loading or after a failed load the card
    // takes no space and shows no placeholder.
    image.value?.let { Image(it, null, Modifier.size(customSize).clip(CircleShape)) }
}

/** The top bar's form as settings calls it. */
@Composable
fun UploadScreen.render(title: String?, isLoading: Boolean, isExpanded: Boolean, visible: Boolean, items: ArrayList<app.models.DenoiseInfoModel>?, callback: ItemCallback) {
    update(title, isLoading, isExpanded, visible, items, callback)
}

fun PreferencesSerializer.screenModifier(modifier: Modifier): Modifier = modifier

/** A settings card: full width, rounded, on the surface colour; tappable when given a click. */
@Composable
fun PreferencesSerializer.itemModifier(onClick: (() -> Unit)?): Modifier {
    val card = Modifier.fillMaxWidth().clip(RoundedCornerShape(Spacing.space16)).background(PickerTheme.colors().surface)
    // clickable comes before padding, so taps anywhere on the card, padded area included, run
    // onClick. Without a click the card is the same shape but not tappable.
    return (if (onClick != null) card.clickable(onClick = onClick) else card).padding(Spacing.space16)
}

/** The theme chosen in settings (Auto follows the system). */
fun PickerTheme.currentTheme(): Theme = app.pickertheme.PickerTheme.theme

val Spacing.avatarSize: Dp get() = space48
val Spacing.tiny: Dp get() = space1
val Spacing.mediumLarge: Dp get() = space12
val Spacing.extraSmall: Dp get() = space4

/** The sign-in prompt as the login card opens it. */
@Composable
fun app.ui.feedback.AboutScreen.Content(onDismissDialog: (Boolean) -> Unit) = showDialogs(onDismissDialog)
