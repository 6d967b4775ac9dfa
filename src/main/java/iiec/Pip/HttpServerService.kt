/*
 * An Android service that runs a PipHttpServer on port 38080 for as long as the service lives.
 * onCreate starts the server and onDestroy stops it. The service does not support binding, so it
 * has to be started.
 */
package iiec.Pip

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.pip.server.PipHttpServer
import java.io.IOException

class HttpServerService : Service() {

    private val logTag = "HttpServerService"

    private var server: PipHttpServer? = null
    private val port = 38080

    /**
     * Returning null means clients cannot bind to this service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        Log.d(logTag, "onCreate")
        super.onCreate()
        startHttpServer()
    }

    override fun onDestroy() {
        Log.d(logTag, "onDestroy")
        server?.stop()
        super.onDestroy()
    }

    private fun startHttpServer() {
        Log.d(logTag, "startHttpServer")
        server = PipHttpServer(applicationContext, port)
        try {
            // An IOException from start is logged and swallowed, so the service keeps running even
            // if the server failed to start.
            server?.start()
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e(logTag, "startHttpServer failed")
        }
    }

}
