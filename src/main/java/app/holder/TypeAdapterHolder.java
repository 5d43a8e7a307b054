/*
 * Holds one Compose snapshot list whose reads and writes Compose tracks.
 */
package app.holder;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class TypeAdapterHolder {
    public final SnapshotStateList adapters = new SnapshotStateList();
}
