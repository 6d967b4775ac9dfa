/*
 * Reports whether Ktor's blocking I/O adapters may park the current thread by calling
 * PollersKt.isParkingAllowed through reflection. A missing class or method, a call that throws, or
 * any result other than true yields false.
 */
package app.http.content

import java.lang.reflect.Method

public object ParkingProbe {
    /**
     * The default lazy mode is synchronized, so the reflective lookup runs at most once, on first
     * use, even across threads.
     */
    private val parkingMethodLookup = lazy(ParkingMethodLookup.instance)
    private val parkingMethod: Method? by parkingMethodLookup

    public val isAllowed: Boolean
        get() {
            val method = parkingMethod ?: return false
            return try {
                method.invoke(null) == true
            } catch (t: Throwable) {
                false
            }
        }

    // Looks the method up reflectively; yields null when it is not available
    private class ParkingMethodLookup private constructor() : () -> Method? {
        override fun invoke(): Method? {
            return try {
                Class.forName("io.ktor.utils.io.jvm.javaio.PollersKt").getMethod("isParkingAllowed")
            } catch (t: Throwable) {
                null
            }
        }

        companion object {
            @JvmField
            val instance = ParkingMethodLookup()
        }
    }
}
