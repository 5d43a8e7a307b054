package app.state

// Buttons of the delete confirmation: 0 deletes the media, anything else cancels.
class ConfirmAction(val actionBar: ActionBar, val action: Int) : () -> Unit
{
  override fun invoke()
  {
    val screenState = actionBar.state
    if (action == 0)
    {
      // The menu is dismissed before deleting on both branches. Deletion is skipped when no model
      // is set.
      screenState.fileSelection?.invoke()
      screenState.audioSource?.let { screenState.mediaFileManager.deleteMedia(arrayListOf(it), screenState.busyGuard) }
      screenState.deleteDialogState.value = false
    }
    else
    {
      screenState.fileSelection?.invoke()
      screenState.deleteDialogState.value = false
    }
  }
}
