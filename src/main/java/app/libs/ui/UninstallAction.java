/*
 * No-argument action that hands a library and two callbacks to a library host, then clears the
 * dialog state. The attach call runs before showDialog is reset, so the host receives the request
 * while the dialog state still holds its value.
 */
package app.libs.ui;

import androidx.compose.runtime.MutableState;

import app.library.bridge.LibraryHost;
import app.sample.SampleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UninstallAction implements Function0 {
    public final SampleState library;
    public final LibraryHost viewModel;
    public final Function1 onUninstall;
    public final Function1 onCancel;
    public final MutableState showDialog;

    public UninstallAction(LibraryHost libraryHost, SampleState sampleState, Function1 onUninstall, Function1 onCancel, MutableState showDialog) {
        this.viewModel = libraryHost;
        this.library = sampleState;
        this.onUninstall = onUninstall;
        this.onCancel = onCancel;
        this.showDialog = showDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LibraryHost libraryHost = this.viewModel;
        // A null host skips attach entirely. In that case the action only closes the dialog.
        if (libraryHost != null) {
            libraryHost.attach(this.library, this.onUninstall, this.onCancel);
        }
        // Runs whether or not a host was present, so showDialog always ends up null after invoke.
        this.showDialog.setValue(null);
        return Unit.INSTANCE;
    }
}
