package intrinsics

import kotlin.jvm.internal.Intrinsics

/** Kotlin's null and equality checks for the picker's Java models (kotlin.jvm.internal.Intrinsics). */
object ComposeIntrinsics {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = Intrinsics.areEqual(a, b)

    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun checkParameterNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
}
