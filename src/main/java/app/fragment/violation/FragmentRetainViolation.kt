/*
 * A FragmentStateViolation subtype carrying the fragment and a nullable message.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

public class FragmentRetainViolation(fragment: Fragment, message: String?) :
    FragmentStateViolation(fragment, message)
