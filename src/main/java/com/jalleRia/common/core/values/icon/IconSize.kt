package com.jalleRia.common.core.values.icon

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Icon sizes, small to extra large; CUSTOM leaves the size to the caller's modifier. */
enum class IconSize(val value: Dp) {
    SM(16.dp), MD(20.dp), LG(24.dp), XL(32.dp), XXL(48.dp), CUSTOM(Dp.Unspecified)
}
