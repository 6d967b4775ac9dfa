package editor;

/**
 * An action that performs no operation.
 */
public final class NoOpAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // Has no side effects, so invoking it any number of times changes nothing.
        return kotlin.Unit.INSTANCE;
    }
}
