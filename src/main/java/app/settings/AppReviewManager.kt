/*
 * Counts finished program runs in the preferences store and asks Play for an in-app review when
 * two conditions hold: the run lasted at least the configured time, and the stored count exceeds
 * the configured minimum. Callers set runStartTime when a run begins and call onProgramRunFinished
 * when it ends. The review request then completes asynchronously in ReviewFlowListener.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.analytics.EventSink
import com.google.android.play.core.review.ReviewManagerFactory
import iiec.RemoteConfig.ConfigHolder
import kotlinx.coroutines.flow.first

/**
 *  プログラムの実行が設定された時間以上続いたあとに、アプリ内レビューを要求する
 *
 */
class AppReviewManager(
    private val datastore: DataStore<Preferences>,
    val logger: EventSink,
    private val context: Context
) {
    /**
     * Epoch milliseconds of the current run's start. 0 means no start was recorded, so the next
     * finished run gets a duration of 0.
     */
    var runStartTime: Long = 0L

    suspend fun onProgramRunFinished(activity: Activity) {
        val startTime = runStartTime
        // Reset before the first suspension, so a second finish call without a new start sees 0.
        runStartTime = 0L

        var runCount = 0
        // The count goes up for every finished run, even one that is rejected below as too short.
        datastore.edit { prefs ->
            runCount = (prefs[reviewRunCountKey] ?: 0) + 1
            prefs[reviewRunCountKey] = runCount
        }

        Log.d("AppReviewManager", "Run counted: total runs = $runCount")

        val runDuration = if (startTime > 0L) {
            System.currentTimeMillis() - startTime
        } else 0L
        val threshold = ConfigHolder.marketingConfig.review.launch_time
        Log.d(
            "AppReviewManager",
            "onProgramRunFinished: duration=${runDuration}ms (need >= ${threshold}ms)"
        )
        if (runDuration < threshold) {
            Log.d("AppReviewManager", "Run too short — not counted toward review eligibility")
            return
        }

        maybeRequestReview(activity)
    }

    /**
     *  実行回数が設定された回数を超えていれば、アプリ内レビューを要求する.
     */


    suspend fun maybeRequestReview(activity: Activity) {
        val prefs = datastore.data.first()
        val runCount = prefs[reviewRunCountKey] ?: 0
        val minRuns = ConfigHolder.marketingConfig.review.min_runs
        // Strictly more runs than the minimum are needed: with min_runs 3, the fourth counted run
        // is the first eligible one.
        if (runCount <= minRuns) {
            Log.d(
                "AppReviewManager",
                "Not eligible for review prompt — skipping ($runCount/$minRuns runs)"
            )
            return
        }

        Log.d("AppReviewManager", "Eligible — requesting In-App Review flow")
        logger.logEvent("in_app_review_requested", emptyMap())
        val reviewManager = ReviewManagerFactory.create(context)
        reviewManager.requestReviewFlow().addOnCompleteListener(
            ReviewFlowListener(reviewManager, activity, this)
        )
    }

    companion object {
        val reviewRunCountKey = intPreferencesKey("review_run_count")
    }
}
