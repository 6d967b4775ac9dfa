/*
 * Records a single-choice selection. invoke stores the given index in selectedIndex, then sets
 * isExpanded and isCompleted to false; isCorrect is not touched.
 */
package app.courses.ui;

public final class SelectIndexLambda implements kotlin.jvm.functions.Function1 {
    public final LearningScreenState setValue;

    public SelectIndexLambda(LearningScreenState learningScreenState) {
        this.setValue = learningScreenState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        ((Integer) p0).intValue();
        this.setValue.selectedIndex.setValue((Integer) p0);
        this.setValue.isExpanded.setValue(Boolean.FALSE);
        this.setValue.isCompleted.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
