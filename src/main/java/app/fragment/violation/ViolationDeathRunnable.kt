package app.fragment.violation

import android.util.Log

/**
 * Logs [violation] as an error together with [message], then throws it.
 */
public class ViolationDeathRunnable(
    public val message: String,
    public val violation: FragmentViolation
) : Runnable {
    override fun run() {
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $message", violation)
        throw violation
    }
}
