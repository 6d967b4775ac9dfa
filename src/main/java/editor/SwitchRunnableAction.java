package editor;

import androidx.compose.runtime.MutableState;

public final class SwitchRunnableAction implements w8.a_2 {
    // kind 0 clears a state, any other kind runs a callback
    public final int kind;
    public final Object target;

    public SwitchRunnableAction(Object target, int kind) {
            this.kind = kind;
            this.target = target;
        }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(null);
                return h8.E_2.a;
            default:
                ((w8.a_2) this.target).invoke();
                return h8.E_2.a;
        }
    }
}
