package serialization

import com.android.billingclient.api.ProductDetails
import com.google.gson.JsonParser

/**
 * Reads back the product details that json.SkuSerializer wrote: the store's JSON text kept in them
 * (field zza of billing 7.1.1's ProductDetails) is parsed again by ProductDetails' own constructor.
 */
class StringDecoder {
    fun decode(payload: String): Any {
        val json = JsonParser.parseString(payload).asJsonObject.get("zza").asString
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)
    }
}
