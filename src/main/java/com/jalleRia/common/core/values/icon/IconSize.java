package com.jalleRia.common.core.values.icon;

/** Icon sizes of the app's widgets, largest first; CUSTOM takes the size the caller gives. */
public enum IconSize {
    XXL, XL, LG, MD, SM, CUSTOM;
}
