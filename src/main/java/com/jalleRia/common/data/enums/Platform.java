package com.jalleRia.common.data.enums;

public enum Platform {
    ANDROID, IOS;

    // The platform's name as the feedback mail's subject gives it.
    public String getTitle() {
        return this == ANDROID ? "Android" : "iOS";
    }
}
