package app.drawer;

import app.terminal.TerminalListener;

/**
 * Invoking this calls onTerminalReady on the held listener and does nothing else.
 */
public final class ServiceCloseAction implements w8.a_2 {
    public final TerminalListener service;

    public ServiceCloseAction(TerminalListener service) {
        this.service = service;
    }

    @Override
    public final Object invoke() {
        this.service.onTerminalReady();
        return h8.E_2.a;
    }
}
