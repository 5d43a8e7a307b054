/*
 * A mutable holder for one WakeLockHolder reference, null until it is assigned.
 */
package balance.sync;

import ve.WakeLockHolder;

public final class ConfigHolder {
    public WakeLockHolder config;
}
