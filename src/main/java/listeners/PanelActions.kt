package listeners

import com.jalleRia.common.data.enums.BeforeAfterAction

/** What the sample demo's panel reports: a Before/After option chosen, Import tapped. */
interface PanelActions {
    fun onActionSelected(action: BeforeAfterAction)
    fun onImportClicked()
}
