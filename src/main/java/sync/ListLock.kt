package sync

/**
 * Lock object for the view model's tab list.
 */
class ListLock
