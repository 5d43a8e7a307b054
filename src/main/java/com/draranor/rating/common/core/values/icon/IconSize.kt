package com.draranor.rating.common.core.values.icon

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Icon sizes of the rating dialog, largest to smallest like the button sizes. */
enum class IconSize(val value: Dp) { XXL(40.dp), XL(32.dp), LG(24.dp), MD(20.dp), SM(16.dp), XS(12.dp) }
