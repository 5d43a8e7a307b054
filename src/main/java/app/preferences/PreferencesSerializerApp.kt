package app.preferences

// PreferencesSerializer as the build has it: the app's members of the R8-merged PreferencesSerializer.kt,
// which stays out of the build with the datastore, protobuf and Compose internals merged into it.
class PreferencesSerializer {
    companion object {
        /** Read by MainActivity.onDestroy (the merged class names it ID). */
        const val VERSION = 0
    }
}
