/*
 * Abstract middle layer that groups state violations under FragmentViolation and adds no members.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

public abstract class FragmentStateViolation(fragment: Fragment, message: String?) :
    FragmentViolation(fragment, message)
