/*
 * When run, passes the stored request code and the result's a field to the registry's
 * dispatchResult.
 */
package app.lifecycle2;

public final class ResultDispatchTask implements Runnable {

    public final ComponentTarget.ResultRegistry dispatcher;
    public final g.a_2.a_3 result;
    public final int requestCode;

    public ResultDispatchTask(ComponentTarget.ResultRegistry dispatcher, int requestCode, g.a_2.a_3 result) {
        this.dispatcher = dispatcher;
        this.requestCode = requestCode;
        this.result = result;
    }

    @Override
    public void run() {
        // The a field is read at run time, not when the task is built.
        dispatcher.dispatchResult(requestCode, result.a);
    }
}
