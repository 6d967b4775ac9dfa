/*
 * Sets up the application process: it starts runtime, shell and permission helpers, registers a
 * reply type for messages, then fetches remote config in the background. The fetched "api_config"
 * JSON is parsed into ConfigHolder.apiConfig, and failures are logged through
 * LoggerHolder.sharedLogger. That logger is assigned only at the end of onCreate. The completion
 * listeners run later on the main thread, so they normally find it set.
 */
package iiec

import android.app.Application
import android.os.Build
import app.ui2.ApplicationBase
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.caldetia.peko.PermissionRequester
import config.AppConfig
import iiec.RemoteConfig.ConfigHolder
import iiec.data.Models.Messages.Bot.GPTMessageRegistry
import iiec.data.Models.Messages.models.GPTMainReply
import java.lang.reflect.InvocationTargetException
import app.analytics.EventSink
import app.terminal2.AppRuntime
import app.shell.ShellApp

class App: ApplicationBase()
{
    lateinit var logger: EventSink
    lateinit var config:  AppConfig

    object LoggerHolder
    {
        // Stays null until onCreate finishes; every log call in this class uses ?. so nothing is
        // sent while it is null.
        var sharedLogger: EventSink? = null

        /**
         * Forwards to sharedLogger; events sent before the app sets it are dropped.
         */
        val AnalyticsLogger: EventSink = object : EventSink {
            override fun logEvent(eventName: String, params: Map<String, Any>) {
                sharedLogger?.logEvent(eventName, params)
            }
        }
    }

    companion object {
        const val TAG = "App"
        /**
         * Always returns the same forwarding sink, so callers may hold it before a real logger
         * exists.
         */
        val AnalyticsLogger: EventSink get() = LoggerHolder.AnalyticsLogger
    }
    override fun onCreate()
    {
        AppRuntime.Initializer.initialize(applicationContext)

        // Below API 28 the name is read by reflection, and any reflective failure is rethrown as a
        // RuntimeException that stops startup.
        val processName =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                Application.getProcessName()
            else
            {
                try {
                    Class
                        .forName("android.app.ActivityThread")
                        .getDeclaredMethod("currentProcessName", *arrayOfNulls<Class<*>>(0))
                        .invoke(null) as String
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException(e)
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                }
            }

        // The ":sdl" process skips the rest of the application setup
        if (processName.endsWith(":sdl")) return

        super.onCreate()

        ShellApp.initialize(this)

        PermissionRequester.initialize(applicationContext)

        val messageRegisry = GPTMessageRegistry

        messageRegisry.registerType("custom", GPTMainReply::class.java)

        val mapper = ConfigHolder.mapper

        val remoteConfig = Firebase.remoteConfig.apply {
            setConfigSettingsAsync(remoteConfigSettings {
                // Debug builds allow at most one fetch per 3600 seconds, while other builds may
                // fetch on every start.
                minimumFetchIntervalInSeconds = if (BuildConfig.DEBUG) 3600 else 0
            })
        }

        val configTask = remoteConfig
            .fetchAndActivate()
            .continueWithTask { task ->
                if (!task.isSuccessful)
                    // A failed fetch is passed on as a failure, leaving the "api_config"
                    // value unread.
                    return@continueWithTask Tasks.forException<String>(task.exception ?: Exception("Remote config fetch failed"))
                return@continueWithTask Tasks.forResult(remoteConfig.getString("api_config"))
            }

        // Two listeners share this task: this one parses the JSON and the next logs failures. A
        // parse error leaves apiConfig as it was and is logged as Critical.
        configTask
            .addOnCompleteListener { task->
                val jsonString = if (task.isSuccessful) task.result else null

                try {
                    if (jsonString != null)
                    {
                        ConfigHolder.apiConfig = ConfigHolder.mapper.readValue(jsonString, APIConfig::class.java)

                        // Copies the logger reference as it is at this moment, so a later change
                        // to sharedLogger does not reach ConfigHolder.
                        ConfigHolder.sharedLogger = LoggerHolder.sharedLogger
                    }
                } catch (e: Exception) {
                    LoggerHolder.sharedLogger?.log(TAG, LoggingEventType.Critical(e))
                }
            }

        configTask
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    val error = task.exception
                    LoggerHolder.sharedLogger?.log(TAG, LoggingEventType.Error("$error"))
                }
            }
            .addOnCanceledListener {
            }

        // Assigned last, and reading logger here throws if it was never initialized.
        LoggerHolder.sharedLogger = logger
    }
}
