/*
 * Restarts LessonCard after recomposition with the nineteen arguments and two change masks
 * captured at the original call, followed by the composer. The step, theme, optional topic id,
 * callbacks, selection set, answer and draft lists, gap maps, texts and booleans all flow straight
 * through.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Step;

import editor.theme.AppTheme;

import java.util.Set;

/**
 * Restart block for LessonCard. It captures every argument, so a recomposition
 * reproduces the last call exactly.
 */
public final class ScreenBodyLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Field names do not follow the values they hold: selected2 is the Step, topic the AppTheme,
     * string, selected and string2 the Function1 callbacks, index the Function0 and index2 the
     * Set.
     */
    public final SnapshotStateList answers;
    public final int changed;
    public final SnapshotStateList drafts;
    public final int flags;
    /**
     * The lists and maps are snapshot state objects held by reference, so writes LessonCard makes
     * through them reach every other holder of the same objects.
     */
    public final SnapshotStateMap gapAnswers;
    public final SnapshotStateMap gapDraftTexts;
    public final String hint;
    public final kotlin.jvm.functions.Function0 index;
    public final Set index2;
    public final boolean isCompleted;
    public final boolean isCorrect;
    public final boolean isSubmitted;
    public final String searchQuery;
    public final kotlin.jvm.functions.Function1 selected;
    public final Step selected2;
    public final kotlin.jvm.functions.Function1 string;
    public final kotlin.jvm.functions.Function1 string2;
    public final String subtitle;
    public final String title;
    /**
     * topicId is a boxed Integer and may be null; it is passed on without unboxing, so a null
     * reaches LessonCard unchanged.
     */
    public final Integer topicId;
    public final AppTheme topic;

    /**
     * The constructor takes values in the same order that invoke passes them to
     * LessonCard. Reordering either side would silently swap arguments of the same type,
     * such as the two SnapshotStateLists, the two maps, the three callbacks, the three title
     * strings or the three booleans.
     */
    public ScreenBodyLambda(Step step, AppTheme appTheme, Integer topicId, kotlin.jvm.functions.Function1 function1, Set set, kotlin.jvm.functions.Function1 function12, SnapshotStateList snapshotStateList, SnapshotStateList snapshotStateList2, SnapshotStateMap snapshotStateMap, SnapshotStateMap snapshotStateMap2, String str, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function0 function0, boolean z, String str2, String str3, String str4, boolean z2, boolean z3, int i, int i2) {
        this.selected2 = step;
        this.topic = appTheme;
        this.topicId = topicId;
        this.string = function1;
        this.index2 = set;
        this.selected = function12;
        this.answers = snapshotStateList;
        this.drafts = snapshotStateList2;
        this.gapAnswers = snapshotStateMap;
        this.gapDraftTexts = snapshotStateMap2;
        this.searchQuery = str;
        this.string2 = function13;
        this.index = function0;
        this.isSubmitted = z;
        this.title = str2;
        this.subtitle = str3;
        this.hint = str4;
        this.isCorrect = z2;
        this.isCompleted = z3;
        this.flags = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The first mask gets the force bit (flags | 1) before updateChangedFlags, while the
        // second goes through updateChangedFlags exactly as captured; for example flags 0 and
        // changed 0 give updateChangedFlags(1) and updateChangedFlags(0).
        CourseLearningScreenKt.LessonCard(this.selected2, this.topic, this.topicId, this.string, this.index2, this.selected, this.answers, this.drafts, this.gapAnswers, this.gapDraftTexts, this.searchQuery, this.string2, this.index, this.isSubmitted, this.title, this.subtitle, this.hint, this.isCorrect, this.isCompleted, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed));
        return kotlin.Unit.INSTANCE;
    }
}
