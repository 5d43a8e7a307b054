/*
 * ProcessingController runs a multi-step Process, one processor per step. startProcessing stores
 * the process, takes a wake lock and signals service start, then launches advance on IO. advance
 * picks the step at the session's index, builds the processor for its ProcessorType and delivers
 * ProcessParams carrying a new ProcessCallback. When a step succeeds, that callback increments the
 * index and calls advance again. The cycle repeats until the index passes the step list; then the
 * controller reports FINISHED and calls stopService. Progress and status live in the
 * ProcessSession and in state flows that the callback and advance both write.
 */
package app.processing2;

import balance.sync.ConfigHolder;

import android.os.PowerManager;

import com.jalleRia.common.data.enums.ProcessType;
import com.jalleRia.common.data.enums.ProcessorType;
import com.jalleRia.common.data.enums.Status;

import java.util.ArrayList;

import app.models.Process;
import app.models.ProcessInfo;
import app.models.ProcessParams;

import app.result.Cancellable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.denoise.AudioConvertorProcessor;
import app.denoise.AudioExtractorProcessor;
import app.denoise.AudioVideoMergerProcessor;
import app.denoise.DenoiseProcessor;
import app.denoise.InitializationProcessor;
import app.denoise.ProcessSession;
import app.denoise.ProcessorFactory;
import app.denoise.VideoConverterProcessor;

import ve.WakeLockHolder;

import we.ServiceStateTask;

import utils.FileInfoUtilsKt;

public final class ProcessingController {

    public final ProcessSession session = new ProcessSession();
    /**
     * This holds the processor built for the step that advance last started.
     */
    public Cancellable processor;

    /**
     * The value is -1 before any step starts. After that it is the 1-based number of the current
     * step, and the step count once every step has run.
     */
    public final MutableStateFlow<Integer> progressState = StateFlowKt.MutableStateFlow(-1);

    public final Lazy processorFactory = LazyKt.lazy(() -> new ProcessorFactory());

    public final MutableStateFlow<Status> statusState = StateFlowKt.MutableStateFlow(Status.IDLE);
    /**
     * This stays null until the first step's onStart sets it to 0.
     */
    public final MutableStateFlow<Double> progressValue = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<ProcessorType> processorTypeState = StateFlowKt.MutableStateFlow(null);


    public ProcessingController() {

    }

    public final void startProcessing(Process process) {
        ProcessSession session = this.session;
        ConfigHolder holder = session.configHolder;
        // Each start puts a new WakeLockHolder into the session's config holder, replacing the
        // previous one.
        holder.config = new WakeLockHolder();

        // The launch is asynchronous, so ServiceStateTask(true) may run after this method returns.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceStateTask(true, null));
        WakeLockHolder wakeLockHolder = holder.config;
        if (wakeLockHolder != null) {
            try {
                PowerManager.WakeLock wakeLock = wakeLockHolder.getWakeLock();
                Intrinsics.checkNotNull(wakeLock);
                // A lock that is already held is released before acquire, so a reference-counted
                // lock (the Android default) ends with a single hold.
                if (wakeLock.isHeld()) {
                    wakeLock = wakeLockHolder.getWakeLock();
                    Intrinsics.checkNotNull(wakeLock);
                    wakeLock.release();
                }

                wakeLock = wakeLockHolder.getWakeLock();
                Intrinsics.checkNotNull(wakeLock);
                wakeLock.acquire();
            } catch (Exception ignored) {
            }
        }

        // The process must be stored before the IO launch below, because advance reads it.
        session.process = process;

        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessStartCoroutine(this, null));

    }

    /**
     * advance reads the session's state, starts at most one step, or ends the run.
     * ProcessStartCoroutine calls it first, then ProcessFinishCoroutine after each successful
     * step.
     */
    public static final void advance(ProcessingController controller) {
        ProcessSession session = controller.session;
        Status currentStatus = session.status;
        Status idle = Status.IDLE;
        ProcessType processType = null;
        int processIndex = -1;
        // The skip loop runs only while the session is IDLE, so a session already IN_PROGRESS
        // keeps its index.
        if (currentStatus == idle) {
            // Skip forward past steps that already succeeded.
            while (true) {
                Process currentProcess = session.process;
                // Index -1 means no step has been chosen, so it is always incremented at least
                // once. For example, starting at -1 with steps [SUCCEED, pending], the index moves
                // to 0, then to 1, and the loop stops there. Past the list's end the step is null,
                // and a null status also stops the loop.
                if ((currentProcess == null ? -1 : currentProcess.processIndex) != -1) {
                    Process step = session.currentProcess();
                    if ((step != null ? step.status : null) != Status.SUCCEED) {
                        session.status = Status.IN_PROGRESS;
                        break;
                    }
                }

                currentProcess = session.process;
                if (currentProcess != null) {
                    currentProcess.processIndex++;
                }
            }
        }

        Status inProgress = Status.IN_PROGRESS;

        // Any status other than IN_PROGRESS, such as SUCCEED after a finished run, makes advance
        // do nothing.
        if (session.status == inProgress) {

            Process step = session.currentProcess();
            ProcessorType processorType_1 = step != null ? step.processorType : null;
            controller.processorTypeState.setValue(processorType_1);

            session.status = inProgress;

            Process currentProcess_1 = session.process;


            // The step number shown is 1-based: index 0 shows as step 1.
            int var15 = currentProcess_1 == null ? -1 : currentProcess_1.processIndex;
            Integer stepNumber = var15 + 1;
            MutableStateFlow<Integer> progress = controller.progressState;
            progress.setValue(stepNumber);

            if (step != null) {
                ProcessorFactory factory = (ProcessorFactory) controller.processorFactory.getValue();
                ProcessorType stepType = step.processorType;

                Intrinsics.checkNotNull(stepType);
                Cancellable stepProcessor;
                // Every call builds a new processor for the step's type, and an unmapped type
                // throws NoWhenBranchMatchedException.
                switch (stepType) {

                    case INITIALIZATION:
                        stepProcessor = new InitializationProcessor();
                        break;
                    case AUDIO_CONVERTER:
                        stepProcessor = new AudioConvertorProcessor();
                        break;
                    case AUDIO_EXTRACTOR:
                        stepProcessor = new AudioExtractorProcessor();
                        break;
                    case DENOISE:
                        stepProcessor = new DenoiseProcessor();
                        break;
                    case AV_MERGER:
                        stepProcessor = new AudioVideoMergerProcessor();
                        break;
                    case VIDEO_CONVERTER:
                        stepProcessor = new VideoConverterProcessor();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                controller.processor = stepProcessor;
                // The cancelled flag is shared by the processors: each step starts uncancelled.
                FileInfoUtilsKt.cancelled = false;
                Process sessionProcess = session.process;
                // The whole process's info is passed as the source, and the step's own info as the
                // target.
                ProcessInfo sourceInfo = null;
                if (sessionProcess != null) {
                    sourceInfo = sessionProcess.processInfo;
                }

                ProcessInfo stepInfo = step.processInfo;
                // A step without processInfo, or a process without processType, throws
                // NullPointerException here, before deliver is called.
                Intrinsics.checkNotNull(stepInfo);
                sessionProcess = session.process;
                if (sessionProcess != null) {
                    processType = sessionProcess.processType;
                }

                Intrinsics.checkNotNull(processType);
                ProcessCallback callback = new ProcessCallback(controller);
                // Results come back through the callback, whose onFinish calls advance again for
                // the next step.
                stepProcessor.deliver(new ProcessParams(sourceInfo, stepInfo, processType, callback));
            } else {
                // With no current step, the index decides whether the run has finished or failed.
                Process sessionProcess = session.process;
                if (sessionProcess != null) {
                    processIndex = sessionProcess.processIndex;
                }

                int listSize = 0;
                sessionProcess = session.process;
                ArrayList steps = sessionProcess == null ? null : sessionProcess.processlist;
                if (steps != null) {
                    listSize = steps.size();
                }

                MutableStateFlow<Status> activeStatus = controller.statusState;
                // When the index has passed the list, every step has run. For example, with 3
                // steps and index 3, progress shows 3, status becomes FINISHED and the service
                // stops.
                if (processIndex >= listSize) {
                    sessionProcess = session.process;
                    steps = sessionProcess == null ? null : sessionProcess.processlist;
                    int finishedCount = 0;
                    if (steps != null) {
                        finishedCount = steps.size();
                    }

                    progress.setValue(finishedCount);
                    activeStatus.setValue(Status.FINISHED);
                    session.status = Status.SUCCEED;
                    controller.stopService();
                } else if (activeStatus.getValue() != Status.FINISHED) {
                    activeStatus.setValue(Status.FAILED);
                }
            }
        }
    }

    /**
     * stopService puts a new WakeLockHolder into the config holder, launches
     * ServiceStateTask(false) on the main dispatcher, then releases that holder's lock if it is
     * held. Any exception during the release is ignored.
     */
    public final void stopService() {
        ConfigHolder holder = this.session.configHolder;
        holder.config = new WakeLockHolder();

        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceStateTask(false, null));
        WakeLockHolder wakeLockHolder = holder.config;
        if (wakeLockHolder != null) {
            try {
                PowerManager.WakeLock wakeLock = wakeLockHolder.getWakeLock();
                Intrinsics.checkNotNull(wakeLock);
                if (wakeLock.isHeld()) {
                    wakeLock = wakeLockHolder.getWakeLock();
                    Intrinsics.checkNotNull(wakeLock);
                    wakeLock.release();
                }
            } catch (Exception ignored) {
            }
        }
    }


}
