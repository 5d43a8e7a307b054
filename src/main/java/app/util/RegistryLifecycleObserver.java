/*
 * Registers a result callback and its contract with a ResultRegistry while the observed lifecycle
 * is started, and hands over any result already waiting for its key. On ON_START it puts a
 * RegistryEntry under the key, then delivers two kinds of waiting result: a raw object from
 * pendingResults, and a parcelled ActivityResult from pendingBundle that is first parsed through
 * the contract. ON_STOP drops only the entries map entry, while ON_DESTROY calls the registry's
 * unregister for the key.
 */
package app.util;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;

import java.util.HashMap;

public final class RegistryLifecycleObserver implements s_2 {
    public final contracts.ResultContract contract;
    public final String key;
    public final ResultCallback callback;
    public final ResultRegistry registry;

    public RegistryLifecycleObserver(ResultRegistry registry, String key, ResultCallback callback, contracts.ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void d(u_2 source, Lifecycle$Event event) {
        String key = this.key;
        ResultRegistry registry = this.registry;
        if (Lifecycle$Event.ON_START.equals(event)) {
            registry.entries.put(key, new RegistryEntry(this.contract, this.callback));
            HashMap pendingResults = registry.pendingResults;
            if (pendingResults.containsKey(key)) {
                Object pendingResult = pendingResults.get(key);
                // Removing the result before the callback runs means it is delivered once, even if
                // the callback starts another ON_START pass.
                pendingResults.remove(key);
                this.callback.onActivityResult(pendingResult);
            }
            Bundle pendingBundle = registry.pendingBundle;
            ActivityResult activityResult = (ActivityResult) pendingBundle.getParcelable(key);
            if (activityResult != null) {
                pendingBundle.remove(key);
                // Unlike the raw pending object above, the bundled ActivityResult is converted by
                // the contract before delivery, and the bundle entry is removed first.
                this.callback.onActivityResult(this.contract.parseResult(activityResult.r, activityResult.s));
            }
            return;
        }
        if (Lifecycle$Event.ON_STOP.equals(event)) {
            registry.entries.remove(key);
        } else if (Lifecycle$Event.ON_DESTROY.equals(event)) {
            registry.unregister(key);
        }
    }
}
