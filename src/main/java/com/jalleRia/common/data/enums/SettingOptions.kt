package com.jalleRia.common.data.enums

/** The rows of the settings list, in their order, each with its icon (an asset file). */
enum class SettingOptions(val icon: String) {
    WEB_VERSION("ic_web_version.png"),
    APP_LANGUAGE("ic_language.png"),
    BACKGROUND_PROCESSING("ic_background_processing.png"),
    STORAGE_LOCATION("ic_storage_location.png"),
    REPORT_ISSUES("ic_report_issues.png"),
    RATE_US("ic_rate_us.png"),
    MORE_FROM_US("ic_more_from_us.png"),
    ABOUT("ic_about.png"),
    DELETE_ACCOUNT("ic_delete_account.png"),
    LOGOUT("ic_logout.png"),
}
