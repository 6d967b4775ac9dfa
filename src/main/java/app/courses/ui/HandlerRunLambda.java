/*
 * Pops the top screen off the captured Voyager Navigator and returns Unit. Both app bars remember
 * one instance per navigator as their back-click handler.
 */
package app.courses.ui;

public final class HandlerRunLambda implements kotlin.jvm.functions.Function0 {
    public final cafe.adriel.voyager.navigator.Navigator action;

    public HandlerRunLambda(cafe.adriel.voyager.navigator.Navigator actionOwner) {
        this.action = actionOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.pop();
        return kotlin.Unit.INSTANCE;
    }
}
