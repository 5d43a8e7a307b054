/*
 * Backs a result screen after media processing. Two Compose boolean states, both starting false,
 * are exposed to StatusScreen through getters; each also has an alias field pointing at the same
 * state object. Screen actions wrap this model in a StatusScreen and run it through ActionRunner
 * with an action code, while ratings from the RatingDialogs callback go out through sendRequest.
 * When processing succeeded, construction also launches an analytics report on the service IO
 * scope with the downloaded format's type.
 */
package media.format;

import app.models.DenoisedFileAnalyticsModel;
import app.models.ExportScreenModel;

import app.service.ServiceScopes;
import app.service.ServiceWaitCoroutine;

import app.ui.theme.RatingDialogs;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import com.jalleRia.common.data.enums.AudioFormatMode;
import com.jalleRia.common.data.enums.VideoFormatMode;

import handlers.StateHolder;
import actions.ActionRunner;
import actions.StatusScreen;
import actions.RadialValueHandler;
import app.util.FeedbackUtils;
import app.util2.AppInfo;
import com.jalleRia.common.data.enums.Platform;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import requests.RequestTask;

import kotlinx.coroutines.BuildersKt;

public final class FormatViewModel {

    public final ExportScreenModel model;
    public final MutableState flagState;
    /**
     * Same object as flagState, so a write through either field is seen through both.
     */
    public final MutableState flagStateAlias;
    public final MutableState secondFlagState;
    public final MutableState secondFlagStateAlias;
    public final RatingDialogs logger;
    public final StateHolder requestQueue;

    public FormatViewModel(ExportScreenModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.flagState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.flagStateAlias = this.flagState;
        this.secondFlagState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.secondFlagStateAlias = this.secondFlagState;
        // The dialog hands back untyped values, which are cast to Integer, String and ArrayList
        // here. Any other type fails with ClassCastException, and a null rating fails when unboxed
        // to int.
        this.logger = new RatingDialogs((rating, text, reasons) -> { sendRequest((Integer) rating, (String) text, (ArrayList) reasons); return Unit.INSTANCE; });
        this.requestQueue = new StateHolder();

        // Only a successful process is reported; a failed one launches nothing.
        if (model.isProcessSucceed) {
            Object companion = DenoisedFileAnalyticsModel.Companion;
            String type;
            // Only AUDIO and VIDEO carry a format, so any other media type makes the constructor
            // throw NoWhenBranchMatchedException. A null format field yields a null type, which is
            // still reported.
            switch (model.mediaType) {
                case AUDIO: {
                    AudioFormatMode audioFormatMode = model.downloadedAudioFormat;
                    type = audioFormatMode != null ? audioFormatMode.getType() : null;
                    break;
                }
                case VIDEO: {
                    VideoFormatMode videoFormatMode = model.downloadedVideoFormat;
                    type = videoFormatMode != null ? videoFormatMode.getType() : null;
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            DenoisedFileAnalyticsModel analyticsModel = new DenoisedFileAnalyticsModel(null, Boolean.TRUE, type, 1);

            CoroutineScope ioScope = ServiceScopes.ioScope;
            ServiceWaitCoroutine serviceWaitCoroutine = new ServiceWaitCoroutine(analyticsModel, null);
            // The constructor returns without waiting for the report, and the job belongs to the
            // service scope rather than to this model.
            BuildersKt.launch(ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, serviceWaitCoroutine);
        }
    }

    /**
     * Uses no instance state. It builds a RequestTask for the rating and runs it.
     */
    public void sendRequest(int i, String className, ArrayList<String> arrayList) {
        new RequestTask(i, arrayList, className).run();
    }

    /** StatusScreen's names for the flags of the rating dialog and of the thanks after it. */
    @SuppressWarnings("unchecked")
    public final MutableState<Boolean> getOpenGallery() { return flagState; }
    @SuppressWarnings("unchecked")
    public final MutableState<Boolean> getPickAnother() { return secondFlagState; }

    /** Home: the stack starts over. */
    public final void navigateBack() {
        new ActionRunner(new StatusScreen(this), 0).invoke();
    }

    /** Share: the result file goes to the share sheet. */
    public final void save() {
        new ActionRunner(new StatusScreen(this), 3).invoke();
    }

    /** MyProfile rates the app on the store page (five stars); BugReport writes the feedback mail. */
    public final void onScreenChange(RadialValueHandler target) {
        // Every target other than MyProfile, including null, selects code 2.
        new ActionRunner(new StatusScreen(this), target == RadialValueHandler.MyProfile ? 1 : 2).invoke();
    }
}
