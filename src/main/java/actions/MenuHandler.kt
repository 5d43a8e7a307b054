/*
 * Callback for menu selections on a StatusScreen: with index 0 it clears flagState and sets
 * secondFlagState only for ThankYouDialog; any other index just clears secondFlagState.
 */
package actions

import com.draranor.rating.common.data.enums.MenuType
import actions.update as h

class MenuHandler(private val host: StatusScreen, private val index: Int) : (MenuType) -> Unit {

    fun onMenuSelected(itemType: MenuType) {
        when (index) {

            0->{

                host.viewModel.flagState.h(false);

                if (MenuType.ThankYouDialog == itemType) {
                    host.viewModel.secondFlagState.h(true);
                }
            } else ->
            {

                host.viewModel.secondFlagState.h(false);
            }

        }

    }

    override fun invoke(itemType: MenuType) {
        onMenuSelected(itemType)
    }
}
