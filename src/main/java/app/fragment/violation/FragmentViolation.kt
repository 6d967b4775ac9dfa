/*
 * Unchecked base exception that keeps the fragment involved; the message may be null.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

public abstract class FragmentViolation(
    public val fragment: Fragment,
    message: String?
) : RuntimeException(message)
