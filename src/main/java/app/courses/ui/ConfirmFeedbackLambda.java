/*
 * Marks a step as answered correctly and starts the follow-up effect. invoke writes the captured
 * LearningScreenState's flags, plays the confirm haptic, and then launches OnCorrectEffect in the
 * captured scope. It returns the launched Job rather than Unit.
 */
package app.courses.ui;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

public final class ConfirmFeedbackLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Field names do not follow their contents: message is the LearningScreenState, iterator the
     * HapticFeedback, haptic the String and gapsFill the Function0.
     */
    public final kotlin.jvm.functions.Function0 gapsFill;
    public final String haptic;
    public final HapticFeedback iterator;
    public final LearningScreenState message;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ConfirmFeedbackLambda(LearningScreenState learningScreenState, HapticFeedback hapticFeedback, kotlinx.coroutines.CoroutineScope coroutineScope, String str, kotlin.jvm.functions.Function0 function0) {
        this.message = learningScreenState;
        this.iterator = hapticFeedback;
        this.scope = coroutineScope;
        this.haptic = str;
        this.gapsFill = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // isCorrect and isCompleted become true and isExpanded false, all synchronously, so they
        // already hold when the coroutine is scheduled.
        this.message.isCorrect.setValue(Boolean.TRUE);
        this.message.isCompleted.setValue(Boolean.TRUE);
        this.message.isExpanded.setValue(Boolean.FALSE);
        CourseHaptics.confirm(this.iterator);
        return kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnCorrectEffect(this.message, this.haptic, this.gapsFill, null));
    }
}
