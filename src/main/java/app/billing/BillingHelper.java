/*
 * Sets up and hands out one shared billing repository backed by a Room database and a
 * BillingClient. initialize builds the database under a lock, creates the repository, gives it a
 * client wired to the repository's purchase listener, connects, and then registers a purchase
 * observer. getBillingManager returns the shared repository and falls back to initialize when none
 * exists yet. refreshPurchases runs a refresh on an IO coroutine. All shared state sits in static
 * fields on BillingRepository and BillingDb, so initialize must have run, at startup or lazily,
 * before the repository is used.
 */
package app.billing;

import android.content.Context;

import app.billing2.BillingProvider;
import app.billing2.BillingRepository;
import app.billing2.RefreshTask;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.billingdao.BillingDao;

import balance.sync.TaskHolder;

import com.android.billingclient.api.BillingClient;
import com.draranor.billing.db.BillingDb;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BillingHelper implements BillingProvider {
    public static TaskHolder listener;

    public static final BillingHelper INSTANCE = new BillingHelper();

    /**
     * Returned by getProductIds; this helper is handed to the repository as its BillingProvider,
     * which is how the repository reaches these IDs.
     */
    public static final ArrayList PRODUCT_IDS = CollectionsKt.arrayListOf(new String[]{"com.draranor.noise_reducer_v3_one", "com.draranor.noise_reducer_v3_two", "com.draranor.noise_reducer_v3_three", "com.draranor.noise_reducer_v3_four", "com.draranor.noise_reducer_v3_five"});

    /**
     * Reads the static instance first; if it is null, calls initialize with the application
     * context and enabled set to false, then reads the instance again and throws
     * IllegalStateException if it is still null.
     */
    public final BillingRepository getBillingManager(Context context) {
        BillingRepository billingManager;
        try {
            billingManager = BillingRepository.instance;
            if (billingManager == null) {
                // The catch below handles this throw, so it only routes control into the
                // lazy-initialization path; only the second throw reaches the caller.
                throw new IllegalStateException("Billing manager is not initialized. Initialize it from application class onCreate.");
            }
        } catch (IllegalStateException e) {
            // Not initialized yet: initialize lazily and retry once
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // This path also registers a PurchaseConsumer with enabled set to false.
            initialize(applicationContext, false);
            billingManager = BillingRepository.instance;
            if (billingManager == null) {
                throw new IllegalStateException("Billing manager is not initialized. Initialize it from application class onCreate.");
            }
        }
        return billingManager;
    }

    /**
     * The initialized flag guards only the creation of the database, repository and client; the
     * observer registration at the end runs on every call.
     */
    public final void initialize(Context context, boolean enabled) {
        if (!BillingRepository.initialized) {
            Object lock = BillingDb.migration;
            BillingDb db = BillingDb.instance;
            if (db == null) {
                synchronized (lock) {
                    Context applicationContext = context.getApplicationContext();
                    // fallbackToDestructiveMigration lets Room drop and recreate the tables when
                    // no migration covers a schema change, so stored billing rows can be lost on
                    // upgrade.
                    RoomDatabase.Builder<BillingDb> builder = Room.databaseBuilder(applicationContext, BillingDb.class, "billing_db");
                    builder.fallbackToDestructiveMigration();
                    BillingDb.instance = builder.build();
                    db = BillingDb.instance;
                    Intrinsics.checkNotNull(db);
                }
            }
            BillingDao billingDao = db.getBillingDao();
            BillingRepository billingRepository = new BillingRepository(billingDao, this);
            BillingRepository.instance = billingRepository;
            // The client must exist before connect is called, and purchase updates are delivered
            // to the repository's own listener.
            billingRepository.billingClient = BillingClient.newBuilder(context).setListener(billingRepository.purchaseListener).enablePendingPurchases().build();
            billingRepository.connect();
            // Set only after the repository is published and connect has been called.
            BillingRepository.initialized = true;
        }
        try {
            // observeForever keeps the observer until it is removed; any exception thrown while
            // registering it is swallowed.
            getBillingManager(context).purchases.observeForever(new PurchaseConsumer(context, enabled));
        } catch (Exception e) {
            // Failures while registering the purchase consumer are ignored
        }
    }

    /**
     * Resolves the repository on the calling thread, which may trigger lazy initialization, then
     * starts RefreshTask in a new IO-dispatcher scope that no lifecycle owns; the returned Job is
     * discarded.
     */
    public final void refreshPurchases(Context context) {
        BillingRepository billingManager = getBillingManager(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new RefreshTask(billingManager).run(cont));
    }

    @Override
    public final List<String> getProductIds() {
        return PRODUCT_IDS;
    }
}
