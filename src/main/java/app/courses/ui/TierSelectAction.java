/*
 * Selects a course's tier in the shared view model and then opens the tier topics screen.
 */
package app.courses.ui;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Course;
import cafe.adriel.voyager.navigator.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TierSelectAction implements Function0 {
    public final CourseViewModel code;
    public final Course course;
    public final Navigator navController;

    public TierSelectAction(Navigator navController, Course course, CourseViewModel code) {
        super();
        this.code = code;
        this.course = course;
        this.navController = navController;
    }

    @Override
    public Object invoke() {
        // The tier is written to selectedTierIndex before push, so the index is already set when
        // the navigator holds the new screen.
        int levelNum = this.course.getTier();
        this.code.state.selectedTierIndex.setIntValue(levelNum);
        navController.push(new TierTopicsScreen());
        return Unit.INSTANCE;
    }
}
