/*
 * Stores every argument of uploadScreen.update. When invoked with a Composer, it replays that call
 * with the stored values and returns Unit. changedFlags gets its lowest bit set through
 * ChangedFlags.updateChangedFlags, and defaultFlags is passed unchanged.
 */
package app.upload2

import ji.ChangedFlags
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import l0.Composer
import app.models.DenoiseInfoModel
import app.result.ItemCallback
import zg.TwoArgAction

class ItemDrawerLambda(val uploadScreen: UploadScreen, val text: String, val firstFlag: Boolean, val secondFlag: Boolean, val thirdFlag: Boolean, val arrayList: ArrayList<DenoiseInfoModel>, val lambda: ItemCallback, val changedFlags: Int, val defaultFlags: Int) : Lambda<Any>(2), TwoArgAction {
    override fun invoke(p1: Any?, p2: Any?): Any {
        (p1 as Composer)
        (p2 as Number).toInt()
        uploadScreen.update(text, firstFlag, secondFlag, thirdFlag, arrayList, lambda, p1, ChangedFlags.updateChangedFlags(changedFlags or 1), defaultFlags)
        return Unit
    }
}
