package app.courses.ui;

/**
 * Binds a fixed int to a one-argument callback, giving a no-argument click handler.
 */
public final class IntCallbackLambda implements w8.a_2 {
    public final w8.l_2 callback;
    public final int value;

    public IntCallbackLambda(w8.l_2 function1, int i) {
        this.callback = function1;
        this.value = i;
    }

    @Override // w8.a_2
    public final Object invoke() {
        // value is fixed at construction, not read at click time.
        this.callback.invoke(Integer.valueOf(this.value));
        return h8.E_2.a;
    }
}
