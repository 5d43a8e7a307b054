/*
 * Pairs an enabled flag with a coroutine scope bound to the main dispatcher, so work launched in
 * it runs on the main thread.
 */
package app.sync.poll;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class StateHolder {
    public boolean enabled;
    public final CoroutineScope state;

    public StateHolder() {
        this.state = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }
}
