package apiresult

/** Told how a purchase ended: true once it went through (and after the balance sync, whether that succeeded). */
fun interface PurchaseListener {
    fun onResult(success: Boolean)
}
