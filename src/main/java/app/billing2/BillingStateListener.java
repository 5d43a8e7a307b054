package app.billing2;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import dispatch.IoDispatchers;
import launcher.CoroutineLauncher;
import runtime.ComposeIntrinsics;

/**
 * Keeps the repository's connecting and disconnected flags in step with the billing client
 * connection.
 */
public final class BillingStateListener implements BillingClientStateListener {
    public final BillingRepository manager;

    public BillingStateListener(BillingRepository billingRepository) {
        this.manager = billingRepository;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
        BillingRepository billingRepository = this.manager;
        // Both flags are set before DelayedRetryTask is launched on the IO dispatcher.
        billingRepository.connecting = false;
        billingRepository.disconnected = true;

        CoroutineLauncher.launch(ComposeIntrinsics.scopeFor(IoDispatchers.io), null, null, new DelayedRetryTask(billingRepository, null), 3);
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        ComposeIntrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingRepository billingRepository = this.manager;
        // Finishing setup clears both flags whatever the response code. The result itself goes to
        // PurchaseResultHandler.
        billingRepository.connecting = false;
        billingRepository.disconnected = false;

        CoroutineLauncher.launch(ComposeIntrinsics.scopeFor(IoDispatchers.io), null, null, new PurchaseResultHandler(billingResult, billingRepository, null), 3);
    }
}
