package media.format;

import app.models.DenoisedFileAnalyticsModel;
import app.models.ExportScreenModel;

import app.service.ServiceScopes;
import app.service.ServiceWaitCoroutine;

import app.ui.theme.RatingDialogs;

import app.state.SelectionCallback;

import androidx.fragment.app.v_2;

import com.jalleRia.common.data.enums.AudioFormatMode;
import com.jalleRia.common.data.enums.VideoFormatMode;

import handlers.StateHolder;

import compose.ComposeHelpers;

import java.util.ArrayList;

import runtime.ComposeIntrinsics;

import state.MutableState;

import scopes.Scope;

import requests.RequestTask;

import builders.CoroutineBuilders;

/**
 * Holds export-screen state. After a successful process, construction also reports the downloaded
 * format in the background.
 */
public final class FormatViewModel {

    public final ExportScreenModel model;
    public final MutableState flagState;
    public final MutableState flagStateAlias;
    public final MutableState secondFlagState;
    public final MutableState secondFlagStateAlias;
    public final RatingDialogs logger;
    public final StateHolder requestQueue;

    public FormatViewModel(ExportScreenModel model) {
        ComposeIntrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.flagState = ComposeHelpers.mutableStateOf(Boolean.FALSE);
        // The alias is the same state object, so writing either name updates both.
        this.flagStateAlias = this.flagState;
        this.secondFlagState = ComposeHelpers.mutableStateOf(Boolean.FALSE);
        this.secondFlagStateAlias = this.secondFlagState;
        this.logger = new RatingDialogs(new SelectionCallback(this, 0));
        this.requestQueue = new StateHolder();

        // Only a succeeded process is reported. Otherwise the constructor just sets up state.
        if (model.isProcessSucceed) {
            Object companion = DenoisedFileAnalyticsModel.Companion;
            String type;
            // Any media type other than AUDIO or VIDEO makes the constructor throw v_2. A null
            // mediaType throws NullPointerException from the switch.
            switch (model.mediaType) {
                case AUDIO: {
                    AudioFormatMode audioFormatMode = model.downloadedAudioFormat;
                    // Type stays null when no format was recorded, and it is still sent.
                    type = audioFormatMode != null ? audioFormatMode.getType() : null;
                    break;
                }
                case VIDEO: {
                    VideoFormatMode videoFormatMode = model.downloadedVideoFormat;
                    type = videoFormatMode != null ? videoFormatMode.getType() : null;
                    break;
                }
                default:
                    throw new v_2();
            }
            DenoisedFileAnalyticsModel analyticsModel = new DenoisedFileAnalyticsModel(null, Boolean.TRUE, type, 1);

            Scope ioScope = ServiceScopes.ioScope;
            ServiceWaitCoroutine serviceWaitCoroutine = new ServiceWaitCoroutine(analyticsModel, null);
            // Launched on ioScope, so the constructor returns without waiting for the report.
            CoroutineBuilders.launch$default(ioScope, null, null, serviceWaitCoroutine, 3);
        }
    }

    /**
     * Static and uses no instance state. It builds a RequestTask bound to the main and IO scopes
     * and hands it to execute.
     */
    public static void sendRequest(int i, String className, ArrayList arrayList) {
        ComposeHelpers.execute(new RequestTask(CoroutineBuilders.getMainScope(), CoroutineBuilders.getIoScope(), i, arrayList, className));
    }
}
