package app.appset;

import com.google.android.gms.appset.AppSetIdInfo;

import com.google.android.gms.tasks.Task;

/**
 * Implementations hand out the task; callers only see it typed by AppSetIdInfo.
 */
public interface TaskProvider {
  Task<AppSetIdInfo> getTask();
}
