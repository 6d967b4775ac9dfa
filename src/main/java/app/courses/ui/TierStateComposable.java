/*
 * Restart lambda that re-invokes LearningPathsSection with a captured State and view model,
 * turning the stored changed word into fresh flags first.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TierStateComposable implements Function2 {
    public final State tierState;
    /**
     * Despite its name, this field holds the CourseViewModel, not a State.
     */
    public final CourseViewModel state;


    public final int $changed;

    public TierStateComposable(State tierState, CourseViewModel viewModel, int changed) {
        this.tierState = tierState;
        this.state = viewModel;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Bit 0 is set before updateChangedFlags; the incoming int is read but ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        State tierState = this.tierState;
        CourseViewModel viewModel = this.state;
        // The State reference is forwarded, not its current value.
        LearningSectionScreenKt.LearningPathsSection(tierState, viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
