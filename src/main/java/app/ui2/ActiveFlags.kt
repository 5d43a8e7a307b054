/*
 * One shared Compose state flag that starts false, and composables that read it update when it
 * changes.
 */
package app.ui2

import androidx.compose.runtime.mutableStateOf

object ActiveFlags {
    val active = mutableStateOf(false)
}
