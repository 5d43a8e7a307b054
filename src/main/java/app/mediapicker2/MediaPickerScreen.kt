/*
 * Draws a collapsible search bar and turns typing into a delayed, shared signal. content shows a
 * row with a close button and a search field only while isExpanded is true, and the close button
 * sets it back to false. Each edit goes to updateQuery, which writes the text to AppStateHolder
 * and restarts a 500 ms timer on a fresh IO scope. When the timer ends it increments
 * AppStateHolder.zeroIntState, so the counter rises once per pause in typing, not once per
 * keystroke.
 */
package app.mediapicker2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import app.theme.PickerTheme as AppColors
import app.strings.PickerStrings as AppStrings
import app.theme.AppTheme
import app.theme.TextStyles as AppTypography
import app.theme.Dimens
import app.theme.Dimens as SizeConstants
import com.google.common.collect.s1_2
import kotlinx.coroutines.CoroutineScope
import app.mediamodel.MediaFolder as MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MediaPickerScreen {

    @Composable
    fun closeButton() {
        // Tapping the icon sets isExpanded to false, so the next recomposition of content returns
        // early and removes the whole row, this button included.
        iconRenderer.m(
            "icMediaPickerCross.png",
            Modifier.padding(Dimens.closeButtonPadding)
                .size(SizeConstants.sizeLg)
                .clickable { isExpanded.value = false },
            AppColors.currentColors.iconPrimary
        )
    }

    @Composable
    fun searchField() {
        // The field shows the same AppStateHolder.emptyTextState that updateQuery writes, so each
        // edit reaches the screen by way of that shared state.
        val query = AppStateHolder.emptyTextState

        // remember keeps one FocusRequester across recompositions, so the modifier and the
        // LaunchedEffect below refer to the same object.
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // Keyed on Unit, this runs when the field enters composition, which is each time the bar
        // expands, not on every keystroke; it runs after composition, so focusRequester is already
        // attached through focusModifier.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        val focusModifier = Modifier.fillMaxWidth()
            .background(AppColors.currentColors.fieldBackground, RoundedCornerShape(Dimens.searchFieldCorner))
            .focusRequester(focusRequester)

        // The Search IME action only clears focus and does not itself start a search, since the
        // counter is raised by the delayed job in updateQuery. The transparent colours let the
        // rounded background from focusModifier show, with no underline.
        TextField(
            value = query.value,
            onValueChange = ::updateQuery,
            modifier = focusModifier,
            placeholder = { emptyState() },
            leadingIcon = { searchIcon() },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppColors.currentColors.textPrimary,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent
            )
        )
    }

    @Composable
    fun searchIcon() {
        iconRenderer.m(
            "icMediaPickerSearch.png",
            Modifier.size(SizeConstants.sizeMd),
            AppColors.currentColors.textPrimary
        )
    }

    @Composable
    fun emptyState() {
        // Used as the placeholder, so this hint is shown only while the field's text is empty.
        iconRenderer.o(
            AppStrings.current.searchHint,
            AppTypography.hint,
            AppColors.currentColors.textPrimary
        )
    }

    var selected: MediaItem? = null
    val theme = AppTheme()
    val TextState = mutableStateOf("")
    val iconRenderer = s1_2()
    /**
     * Starts false, so content draws nothing until isExpanded is set to true; as Compose state, a
     * change recomposes the callers that read it.
     */
    val isExpanded = mutableStateOf(false)

    @Composable
    fun content(selected: MediaItem? = null) {
        this.selected = selected

        // selected is stored before this check, so it is updated even while the bar is collapsed.
        if (!isExpanded.value) return
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = Dimens.rowStartPadding,
                    end = Dimens.rowEndPadding,
                    bottom = Dimens.rowBottomPadding
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            closeButton()
            searchField()
        }
    }

    /**
     * Each call replaces the shared scope, so at most the latest edit's timer can still complete.
     * For example, with keystrokes at 0 ms and 300 ms, the first job is cancelled at 300 ms and
     * only the second one increments, at about 800 ms.
     */
    fun updateQuery(text: String) {
        AppStateHolder.emptyTextState.value = text
        AppStateHolder.emptyText =
            text
        AppStateHolder.scope?.cancel()
        AppStateHolder.scope = null
        AppStateHolder.scope =
            CoroutineScope(
                Dispatchers.IO)
        AppStateHolder.scope?.launch {
            // delay is cancellable, so cancelling the scope during this wait stops the increment
            // below from running.
            delay(500)
            AppStateHolder.zeroIntState.value = AppStateHolder.zeroIntState.value + 1
        }
    }
}
