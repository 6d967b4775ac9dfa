package editor;

/**
 * An action that performs no operation.
 */
public final class NoOpAction implements w8.a_2 {
    @Override
    public final Object invoke() {
        // Has no side effects, so invoking it any number of times changes nothing.
        return h8.E_2.a;
    }
}
