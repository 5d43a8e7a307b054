package com.jalleRia.common.data.enums;

public enum Platform {
    ANDROID, IOS;
}
