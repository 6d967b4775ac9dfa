package app.fragment.violation

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Represents a violation caused by fragment being used with <fragment> tag.
 */
public class FragmentTagViolation(
    fragment: Fragment,
    public val container: ViewGroup
) : FragmentViolation(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container " +
        container
)
