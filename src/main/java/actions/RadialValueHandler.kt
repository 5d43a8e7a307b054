package actions

/** Where the export result sends the user: the store rating page or the bug report mail. */
enum class RadialValueHandler { MyProfile, BugReport }
