/*
 * Pairs a MutableState with a text label, both stored as given with no checks, and keeps Object's
 * identity-based equals.
 */
package app.picker.model;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import androidx.compose.runtime.MutableState;

public final class NamedState {
    public final String label;
    public final MutableState state;

    public NamedState(
            MutableState state,
            String label
    ) {
        this.label = label;
        this.state = state;
    }
}
