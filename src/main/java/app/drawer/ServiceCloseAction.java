/*
 * Action that, when invoked, calls onTerminalReady on the held TerminalListener and returns
 * kotlin.Unit.INSTANCE.
 */
package app.drawer;

import app.terminal.TerminalListener;

public final class ServiceCloseAction implements kotlin.jvm.functions.Function0 {
    public final TerminalListener service;

    public ServiceCloseAction(TerminalListener service) {
        this.service = service;
    }

    @Override
    public final Object invoke() {
        this.service.onTerminalReady();
        return kotlin.Unit.INSTANCE;
    }
}
