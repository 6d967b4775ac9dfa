/*
 * Restart lambda that re-invokes AchievementCard with three captured strings. It turns the stored
 * changed word into fresh flags before the call, and the incoming int argument is read but not
 * used.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringsComposable implements Function2 {
    public final String text;
    public final String title;
    public final String topic;

    public final int $changed;

    /**
     * changed comes first in the constructor, unlike the field order.
     */
    public StringsComposable(int changed, String text, String title, String topic) {
        this.text = text;
        this.title = title;
        this.topic = topic;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Bit 0 is set before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        String text = this.text;
        String title = this.title;
        String topic = this.topic;
        // The strings go in the order text, title, topic, matching AchievementCard.
        LearningSectionScreenKt.AchievementCard(text, title, topic, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
