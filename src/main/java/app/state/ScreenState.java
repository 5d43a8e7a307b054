/*
 * Holds one screen's state: a delete-dialog flag as a mutable state flow, a media file manager,
 * and a handler that forwards delete results to the current settings model. All of these are
 * created once per instance by the initializer block.
 */
package app.state;

import kotlin.jvm.functions.Function0;

import app.media3.MediaFileManager;
import app.media4.ModelHolder;
import app.mediamodel.MediaModel;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import handlers.DeleteResultHandler;

public final class ScreenState {

    public final MutableStateFlow<Boolean> deleteDialogState;
    public ModelHolder settings;
    public final MutableStateFlow<Boolean> deleteDialogFlow;
    public final MediaFileManager mediaFileManager;
    public Function0 fileSelection;
    public MediaModel audioSource;
    public final DeleteResultHandler busyGuard;

    { // Instance Init
        deleteDialogState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // This is the same flow object as deleteDialogState, not a copy, so a value written
        // through either field is seen through both.
        deleteDialogFlow = this.deleteDialogState;
        mediaFileManager = new MediaFileManager();
        // The handler reads settings each time it is called, not when it is created; a result that
        // arrives while settings is still null is dropped.
        busyGuard = deleted -> { if (settings != null) settings.model.onDeleteResult(deleted); };
    }


}
