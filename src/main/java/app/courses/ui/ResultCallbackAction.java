/*
 * Pushes a new CourseLearningScreen onto a captured Voyager Navigator when invoked.
 */
package app.courses.ui;

import cafe.adriel.voyager.navigator.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultCallbackAction implements Function0 {
    public final Navigator callback;

    public ResultCallbackAction(Navigator callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // A fresh screen is made on each call, so repeated calls stack several screens.
        callback.push(new CourseLearningScreen());
        return Unit.INSTANCE;
    }
}
