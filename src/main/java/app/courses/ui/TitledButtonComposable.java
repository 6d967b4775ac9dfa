/*
 * Restart lambda that re-invokes LearningPathCard with two captured strings, an int level and a
 * click action. It turns the stored changed word into fresh flags before the call; the incoming
 * int argument is read but ignored.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledButtonComposable implements Function2 {
    public final String title;

    public final String text;
    public final int level;
    public final Function0 onClick;
    public final int $changed;

    public TitledButtonComposable(String title, String text, int level, Function0 onClick, int changed) {
        this.title = title;
        this.text = text;
        this.level = level;
        this.onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Bit 0 is forced on before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        String title = this.title;
        String text = this.text;
        int level = this.level;
        Function0 onClick = this.onClick;
        // Argument order is title, text, level, then onClick, matching the constructor.
        LearningSectionScreenKt.LearningPathCard(title, text, level, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
