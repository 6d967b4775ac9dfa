package app.courses.ui;

import navigation.ActionOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultCallbackAction implements Function0 {
    public final ActionOwner callback;

    public ResultCallbackAction(ActionOwner callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Each invocation navigates to a newly created CourseLearningScreen.
        callback.navigate(new CourseLearningScreen());
        return Unit.INSTANCE;
    }
}
