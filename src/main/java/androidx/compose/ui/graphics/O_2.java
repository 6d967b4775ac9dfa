package androidx.compose.ui.graphics;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

/** Utility class to enable session tickets on SSLSockets. */
public final class O_2 {

  public static void c(SSLSocket socket) {
    // Lets resumed handshakes reuse session tickets; sockets not from the platform throw
    // IllegalArgumentException.
    SSLSockets.setUseSessionTickets(socket, true);
  }

  public static int a() {
    return android.graphics.BlendMode.EXCLUSION.ordinal();
  }

  public static void b() {}
}
