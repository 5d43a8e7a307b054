package observer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import app.billing2.BillingRepository
import com.draranor.billing.model.ProductItem

/** Holds the latest store products of BillingDb's product_table (observed on the main thread). */
class RequestGate : Observer<List<ProductItem>> {
    var productItems: List<ProductItem> = emptyList()

    init {
        Handler(Looper.getMainLooper()).post { BillingRepository.instance?.dao?.items?.observeForever(this) }
    }

    override fun onChanged(value: List<ProductItem>) {
        productItems = value
    }
}
