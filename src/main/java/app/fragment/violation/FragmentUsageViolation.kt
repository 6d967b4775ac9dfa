/*
 * Extends FragmentViolation directly rather than the state layer, with a nullable message.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

public class FragmentUsageViolation(fragment: Fragment, message: String?) :
    FragmentViolation(fragment, message)
