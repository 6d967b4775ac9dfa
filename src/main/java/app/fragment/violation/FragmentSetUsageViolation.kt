/*
 * Another FragmentStateViolation subtype; it adds nothing beyond fragment and message.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

public class FragmentSetUsageViolation(fragment: Fragment, message: String?) :
    FragmentStateViolation(fragment, message)
