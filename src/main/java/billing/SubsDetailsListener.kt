package billing

import app.settings.AppReviewManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Receives the end of the in-app review flow and reports it through the owner's logger.
 */
class SubsDetailsListener(private val owner: AppReviewManager) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        owner.logger.logEvent("in_app_review_completed", mapOf("success" to task.isSuccessful.toString()))
    }
}
