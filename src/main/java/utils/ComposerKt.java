package utils;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;

/** The context each of balance.sync.Dispatchers' scopes is built from. */
public final class ComposerKt {
    /** A new supervisor job each time, so one failed task doesn't cancel its scope's later ones. */
    public static CoroutineContext newContext() {
        return SupervisorKt.SupervisorJob(null);
    }
}
