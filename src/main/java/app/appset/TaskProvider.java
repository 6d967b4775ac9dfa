package app.appset;

import J3.b_2;

import h4.j;

/**
 * Implementations hand out the task; callers only see it typed by b_2.
 */
public interface TaskProvider {
  j<b_2> getTask();
}
