/*
 * Runs the application's onCreate under Robolectric and checks that it publishes itself as the
 * shared app context and starts billing, whose client is not ready and whose observed purchases
 * arrive as an empty list.
 */
package com.draranor.noise_reducer_v3.utils

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingHelper
import app.billing2.BillingRepository
import com.draranor.billing.db.BillingDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomApplicationTest {
    @Test
    fun startInitialisesBillingWhichStaysUnpaid() {
        val app = ApplicationProvider.getApplicationContext<CustomApplication>()
        // Robolectric keeps static state between tests but closes their databases: start afresh.
        BillingRepository.initialized = false
        BillingDb.instance = null
        app.onCreate()
        assertSame(app, CustomApplication.appContext)
        assertTrue(BillingRepository.initialized)
        val repo = BillingHelper.INSTANCE.getBillingManager(app)
        // Each of the 100 passes runs queued main-looper work and sleeps 10 ms only while a
        // connection attempt is still under way, so the wait adds at most about one second of
        // sleeps.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (!repo.connecting) return@repeat; Thread.sleep(10) }
        assertFalse(repo.billingClient!!.isReady)
        // nothing is bought: the observed purchase table is empty
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (repo.purchases.value != null) return@repeat; Thread.sleep(10) }
        assertEquals(emptyList<Any>(), repo.purchases.value)
    }
}
