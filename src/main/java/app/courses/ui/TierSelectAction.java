package app.courses.ui;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Course;
import navigation.ActionOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Selects the course's tier and opens its topic list.
 */
public final class TierSelectAction implements Function0 {
    public final CourseLearningViewModel code;
    public final Course course;
    public final ActionOwner navController;

    public TierSelectAction(ActionOwner navController, Course course, CourseLearningViewModel code) {
        super();
        this.code = code;
        this.course = course;
        this.navController = navController;
    }

    @Override
    public Object invoke() {
        int levelNum = this.course.getTier();
        // The tier is written to state before navigating, so TierTopicsScreen finds it already
        // selected.
        this.code.state.selectedTier.setIntValue(levelNum);
        navController.navigate(new TierTopicsScreen());
        return Unit.INSTANCE;
    }
}
