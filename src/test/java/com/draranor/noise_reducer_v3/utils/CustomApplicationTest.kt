package com.draranor.noise_reducer_v3.utils

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingHelper
import app.billing2.BillingRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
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
        assertSame(app, CustomApplication.appContext)
        assertTrue(BillingRepository.initialized)
        val repo = BillingHelper.INSTANCE.getBillingManager(app)
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (!repo.connecting) return@repeat; Thread.sleep(10) }
        assertFalse(repo.billingClient!!.isReady)
        // no purchase is on record, and a purchase attempt is answered as failed
        assertEquals(emptyList<Any>(), repo.purchases.value ?: emptyList<Any>())
        var answer: Boolean? = null
        BillingHelper.listener = balance.sync.TaskHolder({ answer = it }, balance.sync.BalanceFetcher())
        repo.purchaseListener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build(), null)
        assertEquals(false, answer)
    }
}
