package serialization

import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson

/** Reads back the product details that json.SkuSerializer wrote. */
class StringDecoder {
    fun decode(payload: String): Any = Gson().fromJson(payload, ProductDetails::class.java)
}
