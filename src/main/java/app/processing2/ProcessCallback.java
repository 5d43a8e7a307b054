/*
 * ProcessCallback receives a step processor's events and copies them into the shared
 * ProcessingController: its state flows for display and the status and error message of the
 * session's current Process. A step normally reports onStart, then onProgress and onStatus, then
 * onSuccess and finally onFinish. onFinish acts on the status already stored on the current step.
 * SUCCEED moves the step index forward and launches ProcessFinishCoroutine, which calls advance
 * for the next step. FAILED or CANCELED stops the service. Any other status leaves everything as
 * it is.
 */
package app.processing2;

import com.jalleRia.common.data.enums.Status;

import app.models.Process;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;

import app.result.ResultCallback;

import app.denoise.ProcessSession;

public final class ProcessCallback implements ResultCallback {

                public final ProcessingController controller;

                public ProcessCallback(ProcessingController controller) {
                    super();
                    this.controller = controller;
                }

                @Override
                public final void onProgress(String str, Double progress) {
                    // The value is stored as given, so null progress is passed on unchanged.
                    this.controller.progressValue.setValue(progress);
                }

                @Override
                public final void onFinish(String str) {
                    String log = "ProcessingService: ProcessCallback: onFinish " + str;
                    System.out.println((Object) log);
                    ProcessingController controller = this.controller;
                    // The decision uses the status stored on the current step, not statusState.
                    // onStatus or onSuccess must have stored it before onFinish runs.
                    Process currentProcess = controller.session.currentProcess();
                    Status status;
                    if (currentProcess != null) {
                        status = currentProcess.status;
                    } else {
                        status = null;
                    }
                    if (status == Status.FAILED) {
                        controller.statusState.getValue();
                        Status idle = Status.IDLE;
                    } else {
                        // Increment first, because advance reads the index to pick the step. For
                        // example, index 0 becomes 1 and the second step runs next.
                        if (status == Status.SUCCEED) {
                            Process process = controller.session.process;
                            if (process != null) {
                                process.processIndex++;
                            }
                            // advance runs on the IO dispatcher, off the processor's callback
                            // thread.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessFinishCoroutine(controller, null));
                            return;
                        }
                        // Statuses other than FAILED, SUCCEED and CANCELED return here without
                        // stopping the service.
                        if (status != Status.CANCELED) {
                            return;
                        }
                    }
                    // Reached only for FAILED or CANCELED.
                    controller.stopService();
                }

                @Override
                public final void onStart(String str) {
                    String log = "ProcessingService: ProcessCallback: onStart " + str;
                    System.out.println((Object) log);
                    // Progress starts at 0 for every step, and statusState shows the step as
                    // running.
                    this.controller.progressValue.setValue((double)0.0f);
                    this.controller.statusState.setValue(Status.IN_PROGRESS);

                }

                @Override
                public final void onStatus(String str, Status status) {
                    // statusState is updated even when the session has no current step.
                    this.controller.statusState.setValue(status);
                    ProcessSession session = this.controller.session;

                    Process currentProcess = session.currentProcess();
                    if (currentProcess != null) {
                        currentProcess.status = status;
                    }

                    // A non-null message is stored as the step's error. A null message leaves any
                    // earlier error in place.
                    if (str != null) {

                        Process currentProcess2 = session.currentProcess();
                        if (currentProcess2 != null) {
                            currentProcess2.errorMessage = str;
                        }

                    }
                }

                @Override
                public final void onSuccess(String str) {
                    String log = "ProcessingService: ProcessCallback: onSuccess " + str;
                    System.out.println((Object) log);
                    ProcessingController controller = this.controller;
                    ProcessSession session = controller.session;
                    Status status = Status.SUCCEED;
                    Process currentProcess = session.currentProcess();
                    if (currentProcess != null) {
                        // Storing SUCCEED on the step is what lets the later onFinish advance to
                        // the next step.
                        currentProcess.status = status;
                    }
                    controller.statusState.setValue(status);
                    // Progress is pinned at 100 for a finished step, whatever the last onProgress
                    // value was.
                    controller.progressValue.setValue(100.00);
                }
            }
