/*
 * Receives the outcome of the requestReviewFlow started by AppReviewManager. On success it
 * launches the review UI on the stored activity and hands that task's completion to
 * SubsDetailsListener with the owning manager. On failure it logs a warning and an analytics
 * event.
 */
package app.settings

import android.app.Activity
import android.util.Log
import billing.SubsDetailsListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Listener for the result of requestReviewFlow().
 */
class ReviewFlowListener(
    private val reviewManager: com.google.android.play.core.review.ReviewManager,
    private val activity: Activity,
    private val owner: AppReviewManager
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            Log.d("AppReviewManager", "requestReviewFlow succeeded — launching review flow")
            val reviewInfo = task.result
            reviewManager.launchReviewFlow(activity, reviewInfo)
                .addOnCompleteListener(SubsDetailsListener(owner))
        } else {
            Log.w("AppReviewManager", "requestReviewFlow failed", task.exception)
            // The error value falls back to "unknown" when the task carries no exception message.
            owner.logger.logEvent("in_app_review_request_failed", mapOf("error" to (task.exception?.message ?: "unknown")))
        }
    }
}
