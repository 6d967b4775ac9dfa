/*
 * Wraps one of two deferred actions in a Runnable, chosen by the constructor through mode. The
 * first queues a Runnable on a WorkTask's pending list and runs the pending tasks. The second logs
 * a payload's id and hands the payload to its target. The first constructor only null-checks its
 * controller and does not keep it.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Objects;

public final class WorkRunnable implements Runnable {
    public final Object payload;
    public final int mode;
    public final Object target;

    public WorkRunnable(WorkTarget controller, WorkTask task, Runnable runnable) {
        this.mode = 0;
        this.payload = task;
        this.target = runnable;
        Objects.requireNonNull(controller);
    }

    public WorkRunnable(y1.a_2 target, F1.s_2 payload) {
        this.mode = 1;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                WorkTask task = (WorkTask) this.payload;
                task.ensureInitialized();
                task.scheduler().checkOnThread();
                // The pending list is created on first use, so a task that has never queued
                // anything starts with null.
                if (task.pendingTasks == null) {
                    task.pendingTasks = new ArrayList<>();
                }
                task.pendingTasks.add((Runnable) this.target);
                task.runPendingTasks();
                return;
            default:
                w1.h_2 logger = w1.h_2.c();
                String tag = y1.a_2.d;
                // The payload is passed on inside a one-element array, and the value of its a
                // field is appended to the log message.
                F1.s_2[] workSpecs = new F1.s_2[1];
                F1.s_2 workSpec = (F1.s_2) this.payload;
                String id = workSpec.a;
                workSpecs[0] = workSpec;
                logger.a(tag, androidx.compose.ui.input.pointer.a_2.a("Scheduling work ", id));
                ((y1.a_2) this.target).a.b(workSpecs);
                return;
        }
    }
}
