package app.picker.model;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import state.StateHolder;

public final class NamedState {
    public final String label;
    public final StateHolder state;

    /**
     * The constructor takes state first and label second, the reverse of the field order.
     */
    public NamedState(
            ParcelableSnapshotMutableState state,
            String label
    ) {
        this.label = label;
        this.state = state;
    }
}
