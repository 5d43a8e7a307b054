/*
 * Runs one of four click behaviours for UploadScreen, selected by mode. Modes 1 and 2 set
 * isChecked's value to true or false. Mode 0 and every other mode pass the same throttle and
 * callback check, then dispatch on the SelectionCallback's area to reset Session or
 * ProcessingViewModel state and update ContentTypes. The mode 0 path mostly resets ContentTypes,
 * while the other path ends in showComplete.
 */
package app.upload2

import app.state.SelectionCallback
import kotlin.jvm.internal.Lambda
import od.Session
import app.balance.ProcessingViewModel
import ui.ContentTypes
import zg.ClickAction

class StateActionTask(val state: UploadScreen, val mode: Int) : Lambda<Unit>(0), ClickAction {
    override fun invoke() {
        when (mode) {
            0 -> {
                val colorPalette = state.colorPalette
                val selectionCallback = state.callback
                // This branch runs only when allow(1000L) returns true and a callback is present.
                // Otherwise the click does nothing.
                if (colorPalette.clickThrottle.allow(1000L) && selectionCallback != null) {
                    val callback = selectionCallback as SelectionCallback
                    val entity = callback.entity
                    // Areas 3 and 5 do nothing. Area 4 shows the failure state without resetting.
                    // Area 1 clears Session, and area 2 resets ProcessingViewModel and then calls
                    // showProcessing. Any other area only calls ContentTypes.reset.
                    when (callback.area) {
                        1 -> {
                            // If entity is not a Session, this cast throws ClassCastException
                            // before Session.clear runs. The cast in area 2 behaves the same way
                            // for ProcessingViewModel.
                            entity as Session
                            Session.clear()
                            ContentTypes.reset()
                        }
                        2 -> {
                            entity as ProcessingViewModel
                            ProcessingViewModel.reset()
                            ContentTypes.reset()
                            ContentTypes.showProcessing()
                        }
                        3 -> {
                        }
                        4 -> {
                            ContentTypes.showFailure()
                        }
                        5 -> {
                        }
                        else -> {
                            ContentTypes.reset()
                        }
                    }
                }
            }
            1 -> {
                state.isChecked.value = true
            }
            2 -> {
                state.isChecked.value = false
            }
            else -> {
                val colorPalette2 = state.colorPalette
                val selectionCallback2 = state.callback
                // This is the same gate as mode 0: the one-second throttle on colorPalette must
                // allow the click, and the callback must be present.
                if (colorPalette2.clickThrottle.allow(1000L) && selectionCallback2 != null) {
                    val callback2 = selectionCallback2 as SelectionCallback
                    val entity2 = callback2.entity
                    // Only areas 1, 2 and 4 act, and each ends in showComplete. Areas 1 and 2
                    // first clear Session or reset ProcessingViewModel. Any other area, including
                    // 3 and 5, leaves everything untouched.
                    when (callback2.area) {
                        1 -> {
                            entity2 as Session
                            Session.clear()
                            ContentTypes.showComplete()
                        }
                        2 -> {
                            entity2 as ProcessingViewModel
                            ProcessingViewModel.reset()
                            ContentTypes.showComplete()
                        }
                        4 -> {
                            ContentTypes.showComplete()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
