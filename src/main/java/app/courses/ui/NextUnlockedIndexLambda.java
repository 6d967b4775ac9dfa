/*
 * Returns one past the index of the first step that is not a Step.TextLesson and whose matching
 * LearningScreenState has isCorrect false. It scans steps in index order and stops at the first
 * match. When no step matches, the result is steps.size(), so the value always lies between 0 and
 * the size; an empty list gives 0.
 */
package app.courses.ui;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Step;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NextUnlockedIndexLambda implements kotlin.jvm.functions.Function0 {
    public final List states;
    public final List steps;

    public NextUnlockedIndexLambda(List list, List list2) {
        this.steps = list;
        this.states = list2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer firstOrNull;
        Object shape = CourseLearningScreenKt.smallShape;
        List<Step> list = this.steps;
        List<LearningScreenState> list2 = this.states;
        Iterator<Integer> it2 = CollectionsKt.getIndices((Collection<?>) list).iterator();
        while (true) {
            if (!it2.hasNext()) {
                firstOrNull = null;
                break;
            }
            int intValue = ((Number) it2.next()).intValue();
            // Because of the && short-circuit, the states entry of a TextLesson is never read, but
            // every other index must exist in states or get throws. Example: [TextLesson, solved,
            // unsolved, quiz] gives 2 + 1 = 3; with every non-text step solved it gives 4.
            if ((!(list.get(intValue) instanceof Step.TextLesson) && !list2.get(intValue).isCorrect.getValue().booleanValue())) {
                firstOrNull = intValue;
                break;
            }
        }
        Integer num = firstOrNull;
        return num == null ? Integer.valueOf(list.size()) : Integer.valueOf(num.intValue() + 1);
    }
}
