package app.courses.ui;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

/**
 * Failure path after an answer check.
 */
public final class RejectFeedbackLambda implements w8.a_2 {
    public final x.b_2 gapsFill;
    public final String iterator;
    public final LearningScreenState message;
    public final HapticFeedback scope;
    public final W9.I_2 surfaceColor;

    public RejectFeedbackLambda(LearningScreenState learningScreenState, String str, HapticFeedback hapticFeedback, W9.I_2 coroutineScope, x.b_2 label) {
        this.message = learningScreenState;
        this.iterator = str;
        this.scope = hapticFeedback;
        this.surfaceColor = coroutineScope;
        this.gapsFill = label;
    }

    @Override // w8.a_2
    public final Object invoke() {
        // isCorrect is left untouched here. Only the expanded and completed flags change.
        this.message.isExpanded.setValue(Boolean.TRUE);
        this.message.isCompleted.setValue(Boolean.FALSE);
        // The hint is shown only when hint text exists. Nothing here ever hides it again.
        if (this.iterator != null) {
            this.message.showHint.setValue(Boolean.TRUE);
        }
        this.scope.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getReject_5zf0vsI());
        // The shake starts after the state updates and the reject haptic.
        return D9.s_2.f(this.surfaceColor, null, null, new ShakeAnimationEffect(this.gapsFill, null), 3);
    }
}
