/*
 * Turns a one-argument callback plus a captured int into a no-argument action. Each invoke passes
 * the same boxed value and always returns Unit, ignoring the callback's result.
 */
package app.courses.ui;

public final class ItemClickLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int value;

    public ItemClickLambda(kotlin.jvm.functions.Function1 function1, int i) {
        this.callback = function1;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.value));
        return kotlin.Unit.INSTANCE;
    }
}
