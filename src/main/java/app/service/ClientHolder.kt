package app.service

import com.jalleRia.common.domain.api.ApiService

// The backend client shared by the calls made from outside a screen.
object ClientHolder {
    val client = ApiService()
}
