package app.feedback

import android.app.Activity
import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.spacing.Spacing
import assets.painterFromAsset
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.ButtonFrame
import handlers.DeleteResultHandler
import android.os.Build
import androidx.core.content.ContextCompat
import app.context.AppContext
import com.draranor.mediaPicker.common.data.enums.PermissionTypes

// AppUiHelper as the build has it: the app's members of the R8-merged AppUiHelper.kt, which stays out of the
// build with the Compose, ExoPlayer, Firebase encoder and FFmpeg internals merged into it.
class AppUiHelper {
    companion object {
        /** The pending delete request's listener and items (MediaFileManager.deleteMedia; null until set). */
        @JvmField
        var mediaScanListener: DeleteResultHandler? = null

        @JvmField
        var pendingUris: ArrayList<*>? = null

        /** Deletes below API 30 (resolver, then the documents API); the listener gets pendingUris once, or null when one failed. */
        @JvmStatic
        fun deleteUris(contentResolver: ContentResolver, activity: Activity, uris: ArrayList<Uri>) {
            var failed = false
            for (uri in uris) {
                try {
                    contentResolver.delete(uri, null, null)
                } catch (e: Exception) {
                    try {
                        DocumentsContract.deleteDocument(activity.contentResolver, uri)
                    } catch (ignored: Exception) {
                        failed = true
                    }
                }
            }
            mediaScanListener?.onDeleteResult(if (failed) null else pendingUris)
        }

        @JvmField
        val contentAlignment = Alignment.Center

        @JvmField
        val verticalAlignment = Alignment.CenterVertically

        // The picker toolbar's alignments.
        @JvmField
        val alignTopEnd = Alignment.TopEnd

        @JvmField
        val horizontalBiasStart = Alignment.Start

        @JvmField
        val verticalBiasCenter = Alignment.CenterVertically

        /** The Android permissions of the given types that the running activity lacks (READ_MEDIA_* from API 33, storage below). */
        @JvmStatic
        fun getMissingPermissions(permissionTypes: ArrayList<PermissionTypes>): Array<String> {
            var missing = arrayOf<String>()
            for (perm in permissionTypes) {
                val androidPerm: String = when (perm) {
                    PermissionTypes.VIDEO_PERMISSION ->
                        if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_VIDEO"
                        else "android.permission.WRITE_EXTERNAL_STORAGE"
                    PermissionTypes.PHOTO_PERMISSION ->
                        if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES"
                        else "android.permission.WRITE_EXTERNAL_STORAGE"
                    PermissionTypes.AUDIO_PERMISSION ->
                        if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_AUDIO"
                        else "android.permission.WRITE_EXTERNAL_STORAGE"
                    PermissionTypes.CAMERA_PERMISSION ->
                        "android.permission.CAMERA"
                }
                // With no live activity nothing is reported as missing.
                val activity = AppContext.activityRef?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                if (activity != null && ContextCompat.checkSelfPermission(activity, androidPerm) != 0) {
                    missing += androidPerm
                }
            }
            return missing
        }
    }

    /** A button's width/height rule, by ButtonFrame. */
    fun frameModifier(buttonFrame: ButtonFrame): Modifier = when (buttonFrame) {
        ButtonFrame.FILL_MAX_WIDTH -> Modifier.fillMaxWidth()
        ButtonFrame.FILL_MAX_HEIGHT -> Modifier.fillMaxHeight()
        ButtonFrame.FILL_MAX_SIZE -> Modifier.fillMaxSize()
        ButtonFrame.WRAP_CONTENT_SIZE -> Modifier.wrapContentSize()
    }

    /** The same horizontal value on both sides and the same vertical value top and bottom. */
    fun contentPadding(size: Size): PaddingValues = when (size) {
        Size.XXL, Size.XL -> PaddingValues(Spacing.space48, Spacing.space24)
        Size.LG -> PaddingValues(Spacing.space24, Spacing.space16)
        Size.MD -> PaddingValues(Spacing.space24, Spacing.space12)
        Size.SM, Size.XS -> PaddingValues(Spacing.space16, Spacing.space8)
    }

    fun cornerRadius(size: Size): Dp = when (size) {
        Size.XXL, Size.XL -> Spacing.space20
        Size.LG -> Spacing.space10
        Size.MD -> Spacing.space8
        Size.SM, Size.XS -> Spacing.space6
    }

    /** Icon and content height of a gradient button. */
    fun gradientContentSize(size: Size): Dp = when (size) {
        Size.XXL, Size.XL -> IconSize.XXL
        Size.LG -> IconSize.LG
        Size.MD -> IconSize.MD
        Size.SM, Size.XS -> IconSize.SM
    }.value

    /** Icon and content height of a filled button. */
    fun filledContentSize(size: Size): Dp = when (size) {
        Size.XXL, Size.XL, Size.LG, Size.MD -> IconSize.LG
        Size.SM, Size.XS -> IconSize.MD
    }.value

    /** Icon size of an icon button. */
    fun iconSize(size: Size): Dp = when (size) {
        Size.XXL, Size.XL, Size.LG -> IconSize.LG
        Size.MD -> IconSize.MD
        Size.SM, Size.XS -> IconSize.SM
    }.value

    /** An icon button's container: frame, rounded background and border, click, then the inner padding. */
    fun iconButtonModifier(
        size: Size, bounds: ButtonFrame, tint: Color, background: Color, padding: Dp, borderWidth: Dp,
        elevation: Dp, onClick: () -> Unit
    ): Modifier {
        val shape = RoundedCornerShape(cornerRadius(size))
        return frameModifier(bounds).shadow(elevation, shape).clip(shape).background(background)
            .border(borderWidth, tint, shape).clickable { onClick() }.padding(padding)
    }

    /** An asset image drawn in its own colours at the given size. */
    @Composable
    fun iconFromData(data: String, size: Dp, padding: Dp = Spacing.space0) {
        Image(painterFromAsset(data), null, Modifier.size(size).padding(padding))
    }

    /** An asset icon tinted with the given colour. */
    @Composable
    fun icon(res: String, size: Dp, tint: Color) {
        Icon(painterFromAsset(res), null, Modifier.size(size), tint)
    }

    /** An asset icon at one of the icon sizes; without a colour it keeps its own. */
    @Composable
    fun drawResourceIcon(filename: String, size: IconSize, color: Color = Color.Unspecified) {
        icon(filename, size.value, color)
    }
}
