package json

import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson

/** Turns store product details into text kept as a product's payLoad; serialization.StringDecoder reads it back. */
class SkuSerializer {
    fun serialize(details: ProductDetails): String = Gson().toJson(details)
}
