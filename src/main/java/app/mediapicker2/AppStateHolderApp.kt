package app.mediapicker2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

// AppStateHolder as the build has it: the search bar's state (AppStateHolder.java, left out, declares it with
// obfuscated holder types). The query is one state under the names emptyTextState and textState;
// zeroIntState counts the searches that have settled.
object AppStateHolder {
    @JvmField
    var emptyText: String = ""
    @JvmField
    val emptyTextState: MutableState<String> = mutableStateOf("")
    @JvmField
    val textState: MutableState<String> = emptyTextState
    @JvmField
    val zeroIntState: MutableState<Int> = mutableStateOf(0)
    @JvmField
    val zeroState: MutableState<Int> = zeroIntState
    @JvmField
    var scope: CoroutineScope? = null
}
