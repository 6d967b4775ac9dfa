/*
 * Reacts to a wrong answer. invoke sets isExpanded to true and isCompleted to false, shows the
 * hint only when the captured string is non-null, and plays the reject haptic. It then launches
 * ShakeAnimationEffect on the captured Animatable and returns that Job. isCorrect is left
 * untouched, and every state write finishes before the coroutine is scheduled.
 */
package app.courses.ui;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

public final class RejectFeedbackLambda implements kotlin.jvm.functions.Function0 {
    /**
     * gapsFill is the Animatable, iterator the String, scope the HapticFeedback and surfaceColor
     * the CoroutineScope.
     */
    public final androidx.compose.animation.core.Animatable gapsFill;
    public final String iterator;
    public final LearningScreenState message;
    public final HapticFeedback scope;
    public final kotlinx.coroutines.CoroutineScope surfaceColor;

    public RejectFeedbackLambda(LearningScreenState learningScreenState, String str, HapticFeedback hapticFeedback, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.animation.core.Animatable label) {
        this.message = learningScreenState;
        this.iterator = str;
        this.scope = hapticFeedback;
        this.surfaceColor = coroutineScope;
        this.gapsFill = label;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.message.isExpanded.setValue(Boolean.TRUE);
        this.message.isCompleted.setValue(Boolean.FALSE);
        // With a null string, showHint keeps its current value rather than being reset to false.
        if (this.iterator != null) {
            this.message.showHint.setValue(Boolean.TRUE);
        }
        CourseHaptics.reject(this.scope);
        return kotlinx.coroutines.BuildersKt.launch(this.surfaceColor, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShakeAnimationEffect(this.gapsFill, null));
    }
}
