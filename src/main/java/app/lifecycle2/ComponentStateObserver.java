/*
 * Forwards each onStateChanged call, with its source and event, to ComponentTarget.dispatch,
 * together with the owner and target fixed at construction.
 */
package app.lifecycle2;

import androidx.lifecycle.k_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r_2;

public final class ComponentStateObserver implements p_2 {
    public final ComponentOwner mDesc;
    public final ComponentTarget mTarget;

    public ComponentStateObserver(ComponentTarget target, ComponentOwner desc) {
        mDesc = desc;
        mTarget = target;
    }

    @Override
    public final void onStateChanged(r_2 source, k_2.a_2 event) {
        ComponentTarget.dispatch(mDesc, mTarget, source, event);
    }
}
