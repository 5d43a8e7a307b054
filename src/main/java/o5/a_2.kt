package o5

import com.draranor.noise_reducer_v3.R

/** Where the bundled samples are: a sample's name under res/raw as the uri the players open. */
object a_2 {
    @JvmStatic
    fun P(name: String): String = "android.resource://" + R::class.java.`package`!!.name + "/raw/" + name
}
