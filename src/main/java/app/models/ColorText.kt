@file:JvmName("ColorText")

package app.models

import androidx.compose.ui.graphics.Color

// Color.toString has a mangled JVM name; ColorTokens (Java) prints its tokens through this.
fun colorText(value: Long): String = Color(value.toULong()).toString()
