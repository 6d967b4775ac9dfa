package app.fragment.violation

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Represents a violation caused by fragment being added into a container
 * that is not a FragmentContainerView
 */
public class ContainerViolation(
    fragment: Fragment,
    public val container: ViewGroup
) : FragmentViolation(
    fragment,
    "Attempting to add fragment $fragment to container $container which is not a " +
        "FragmentContainerView"
)
