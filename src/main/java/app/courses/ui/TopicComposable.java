/*
 * Restart lambda that re-invokes TopicCard with a captured topic and click callback, turning the
 * stored changed word into fresh flags first.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Topic;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopicComposable implements Function2 {

    public final Topic topic;
    public final Function1 onTopicClick;
    public final int $changed;

    public TopicComposable(Topic topic, Function1 onTopicClick, int changed) {
        this.topic = topic;
        this.onTopicClick = onTopicClick;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Topic topic = this.topic;
        Function1 onTopicClick = this.onTopicClick;
        // Flags are computed after the fields are read; the order has no effect, since neither
        // step depends on the other.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        TierTopicsScreenKt.TopicCard(topic, onTopicClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
