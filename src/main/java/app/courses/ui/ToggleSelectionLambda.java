/*
 * Toggles one index in a multi-choice selection, then clears the expanded and completed flags;
 * isCorrect is left as it is.
 */
package app.courses.ui;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ToggleSelectionLambda implements kotlin.jvm.functions.Function1 {
    public final LearningScreenState setValue;

    public ToggleSelectionLambda(LearningScreenState learningScreenState) {
        this.setValue = learningScreenState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        ((Integer) p0).intValue();
        MutableState<Set<Integer>> mutableState = this.setValue.selectedIndices;
        Set<Integer> value = mutableState.getValue();
        int intValue = ((Integer) p0).intValue();
        // Kotlin's plus and minus build a new set, so the previous set is never mutated; for
        // example {1, 3} toggled with 3 gives {1}, and toggled with 2 gives {1, 3, 2}.
        mutableState.setValue(value.contains(Integer.valueOf(intValue)) ? SetsKt.minus(value, Integer.valueOf(intValue)) : SetsKt.plus((Set<? extends Integer>) value, Integer.valueOf(intValue)));
        this.setValue.isExpanded.setValue(Boolean.FALSE);
        this.setValue.isCompleted.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
