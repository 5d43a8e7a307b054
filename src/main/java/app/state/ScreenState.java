package app.state;

import actions.ClickAction;

import app.media3.MediaFileManager;
import app.media4.ModelHolder;
import app.mediamodel.MediaModel;

import compose.ClickableKt;

import observable.MutableState;

public final class ScreenState {

    public final MutableState loading;
    public ModelHolder settings;
    public final MutableState loadingFlow;
    public final MediaFileManager uploadQueue;
    /**
     * settings, fileSelection and audioSource stay null until assigned.
     */
    public ClickAction fileSelection;
    public MediaModel audioSource;
    public final SelectionCallback selectionCallback;

    { // Instance Init
        loading = ClickableKt.stateOf(Boolean.FALSE);
        // Both fields refer to one MutableState instance, so they always hold the same value.
        loadingFlow = this.loading;
        uploadQueue = new MediaFileManager();
        selectionCallback = new SelectionCallback(this, 0);
    }


}
