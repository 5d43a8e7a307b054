package app.picker.ui2

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.permission.PickerScreenStateHolder
import app.scale.ScaleFactors
import app.strings.PermissionTexts
import app.strings.PickerTexts
import app.theme.Dimens
import app.theme.PickerTheme as AppColors
import app.theme.TextStyles
import com.draranor.mediaPicker.common.data.enums.PermissionTypes
import com.draranor.mediaPicker.common.data.enums.Platform
import com.google.common.collect.s1_2
import kotlin.math.min
import ui.ContentTypes
import v9.PickerCallback

// MediaPickerScreen as the build has it: the permission screen of MediaPickerScreen.kt (left out: its body drives
// Compose's composer by hand with obfuscated library calls) as plain composables. Its state is the permission
// screen's holder: statusVisible, hintVisible and bannerVisible there are systemDialogVisible (the screen with
// Allow), rationaleDialogVisible and deniedDialogVisible.
class MediaPickerScreen {
    val imageLoader = s1_2()
    val state = PickerScreenStateHolder()

    /** The back arrow leaves the picker. */
    @Composable
    fun drawBackArrow(enabled: Boolean) {
        if (!enabled) return
        Box(Modifier.fillMaxWidth().background(AppColors.colors.background).padding(Dimens.horizontalPadding, Dimens.headerPadding)) {
            val scaleRatio = min(ScaleFactors.widthScale, ScaleFactors.heightScale).toFloat()
            imageLoader.m(
                "icMediaPickerBackArrow.png",
                Modifier.size((scaleRatio * 24).dp).clickable { ContentTypes.navigator?.pop() },
                AppColors.colors.textPrimary
            )
        }
    }

    /** The screen with Allow; it gets the holder's own callback, not the delegate stored by show. */
    @Composable
    fun drawStatusContent(enabled: Boolean) {
        if (enabled) drawScreen(state.requestCallback)
    }

    @Composable
    fun drawPermissionBanner(enabled: Boolean) {
        if (enabled) state.permissionHandler.drawBanner(state.requestCallback, state.permissionTypes)
    }

    /** Allow asks for the system's permission dialog. */
    @Composable
    fun drawActionButton(callback: PickerCallback?) {
        Box(
            Modifier.wrapContentSize()
                .background(AppColors.colors.buttonBackground, RoundedCornerShape(Dimens.smallSpacing))
                .clickable { callback?.onDialogRequested(com.draranor.mediaPicker.common.data.enums.DialogType.SYSTEM_PERMISSION_DIALOG) }
                .padding(Dimens.buttonHorizontalPadding, Dimens.buttonVerticalPadding),
            contentAlignment = Alignment.Center
        ) {
            imageLoader.o(PickerTexts.current.buttonLabel, TextStyles.button, AppColors.colors.onButton, 3)
        }
    }

    /** Back arrow and footer follow the caller's enabled; the rationale, the screen and the denied dialog follow state. */
    @Composable
    fun drawBody(enabled: Boolean) {
        Column(Modifier.fillMaxSize().background(AppColors.colors.background), horizontalAlignment = Alignment.CenterHorizontally) {
            drawBackArrow(enabled)
            drawFooter(enabled)
            drawHintBanner(state.rationaleDialogVisible.value)
            drawStatusContent(state.systemDialogVisible.value)
            drawPermissionBanner(state.deniedDialogVisible.value)
        }
    }

    @Composable
    fun drawIllustration() {
        // Only the light palette gets the light asset; every other palette uses the dark one.
        val path = if (AppColors.current == AppColors.light) {
            "icMediaPickerIllustrationLightTheme.png"
        } else {
            "icMediaPickerIllustrationDarkTheme.png"
        }
        val scale = min(ScaleFactors.widthScale, ScaleFactors.heightScale).toFloat()
        imageLoader.n(path, Modifier.size((scale * 120).dp, (scale * 126).dp))
        Spacer(Modifier.height(Dimens.horizontalPadding))
        imageLoader.o(PickerTexts.current.title, TextStyles.title, AppColors.colors.textPrimary, 3)
        Spacer(Modifier.height(Dimens.smallSpacing))
        val texts = PermissionTexts.current
        val message = when {
            // The general message is shown below API 33 (one storage permission covers all media).
            Platform.Android == Platform.IOS || Build.VERSION.SDK_INT < 33 -> texts.fullAccessMessage
            state.hasMediaPermission() && state.permissionTypes.contains(PermissionTypes.AUDIO_PERMISSION) -> texts.mediaAndAudioMessage
            state.hasMediaPermission() -> texts.mediaOnlyMessage
            state.permissionTypes.contains(PermissionTypes.AUDIO_PERMISSION) -> texts.audioOnlyMessage
            else -> ""
        }
        imageLoader.o(message, TextStyles.body, AppColors.colors.secondary, 3, 5, lineHeight = 20.sp)
    }

    /** The illustration, a sectionSpacing gap, then the action button. */
    @Composable
    fun drawScreen(callback: PickerCallback?) {
        Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding), horizontalAlignment = Alignment.CenterHorizontally) {
            drawIllustration()
            Spacer(Modifier.height(Dimens.sectionSpacing))
            drawActionButton(callback)
        }
    }

    @Composable
    fun drawHintBanner(enabled: Boolean) {
        if (enabled) state.permissionHandler.drawHint(state.requestCallback, state.permissionTypes)
    }

    /** A progressHeight strip under the back arrow. */
    @Composable
    fun drawFooter(enabled: Boolean) {
        if (!enabled) return
        Box(Modifier.fillMaxWidth().height(Dimens.progressHeight).background(AppColors.colors.divider))
    }

    /** Stores the delegate and the permissions before drawing, so the latest arguments always win. */
    @Composable
    fun show(permissionTypes: ArrayList<PermissionTypes>, enabled: Boolean = true, callback: PickerCallback? = null) {
        state.dialogCallback = callback
        state.permissionTypes = permissionTypes
        drawBody(enabled)
    }
}
