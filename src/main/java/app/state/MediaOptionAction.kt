package app.state

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import com.draranor.mediaPicker.common.data.enums.MediaType
import app.context.AppContext

// Click handler for the media menu items: 0 opens the media, 1 shares it, anything else asks to delete it.
class MediaOptionAction(val dialog: MediaPickerDialog, val action: Int) : () -> Unit
{
  override fun invoke()
  {
    when (action)
    {
      0 ->
      {
        val screenState = dialog.state
        val model = screenState.audioSource
        if (model != null)
        {
          // The external viewer opens only when settings are present, but the dismiss callback
          // below still runs whenever a model is set.
          if (screenState.settings != null)
          {
            when (model.mediaType)
            {
              // Any other media type opens nothing and just dismisses the menu.
              MediaType.VIDEO -> openMedia(model.uri, "video/*")
              MediaType.AUDIO -> openMedia(model.uri, "audio/*")
              else ->
              {
              }
            }
          }
          screenState.fileSelection?.invoke()
        }
      }
      1 ->
      {
        val screenState = dialog.state
        val model = screenState.audioSource
        if (model != null) screenState.mediaFileManager.shareMedia(arrayListOf(model))
        // Unlike play, share dismisses the menu even when no model is set.
        screenState.fileSelection?.invoke()
      }
      else -> dialog.state.deleteDialogState.value = true
    }
  }

  // Opens the uri in an external viewer, but only while the hosting activity is still alive.
  private fun openMedia(uri: String?, mimeType: String)
  {
    if (uri == null) return
    var current: android.content.Context? = AppContext.activityRef?.activity
    var alive = false
    if (current != null)
    {
      // Walk up the wrappers to the activity.
      while (current !is Activity && current is ContextWrapper) current = current.baseContext
      val activity = current as Activity
      if (!activity.isFinishing && !activity.isDestroyed) alive = true
    }
    // The holder is read again here, so the intent starts from the holder's context, not the
    // unwrapped activity.
    val context = if (alive) AppContext.activityRef?.activity else null
    if (context == null) return
    val parsed = Uri.parse(uri)
    try
    {
      val intent = Intent("android.intent.action.VIEW")
      intent.setDataAndType(parsed, mimeType)
      // The persistable grant is tried first; if startActivity throws, the retry below sends only
      // the read grant, and a second failure is ignored.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
      context.startActivity(intent)
    }
    catch (e: Exception)
    {
      // Retry with the plain read grant only.
      try
      {
        val intent = Intent("android.intent.action.VIEW")
        intent.setDataAndType(parsed, mimeType)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
      }
      catch (e2: Exception)
      {
      }
    }
  }
}
