/*
 * Reacts to billing-client connection events by setting the repository's connecting and
 * disconnected flags, then passing follow-up work to a coroutine on the IO dispatcher. A
 * disconnect clears connecting, sets disconnected and starts a delayed retry task. A finished
 * setup clears both flags and hands the setup result to a purchase-result handler. Each callback
 * builds its own coroutine scope for the job it launches.
 */
package app.billing2;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BillingStateListener implements BillingClientStateListener {
    public final BillingRepository manager;

    public BillingStateListener(BillingRepository billingRepository) {
        this.manager = billingRepository;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
        BillingRepository billingRepository = this.manager;
        billingRepository.connecting = false;
        billingRepository.disconnected = true;

        // The flags are written before the launch, so the retry task starts with disconnected
        // already true; the task runs on the IO dispatcher, not on the callback thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DelayedRetryTask(billingRepository).run(cont));
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingRepository billingRepository = this.manager;
        billingRepository.connecting = false;
        billingRepository.disconnected = false;

        // This listener never inspects the response code; the handler receives the setup result
        // unchanged, whatever code it carries.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PurchaseResultHandler(billingResult, billingRepository).run(cont));
    }
}
