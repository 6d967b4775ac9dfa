package androidx.compose.ui.graphics;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.ExecutorService;

/** Helper class used to bind a service with BIND_AUTO_CREATE on an executor. */
public final class V_2 {

  public static int a() {
    return android.graphics.BlendMode.LUMINOSITY.ordinal();
  }

  public static boolean c(
      Context context,
      Intent service,
      ExecutorService executor,
      ServiceConnection conn) {
    // conn is called back on executor, and BIND_AUTO_CREATE creates the service if it is not
    // running.
    return context.bindService(
        service,
        Context.BIND_AUTO_CREATE,
        executor,
        conn);
  }
}
