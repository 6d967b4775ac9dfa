package repository

/**
 * The files repository the DI graph hands to MainViewModel; the view model keeps it without calling it.
 */
class FilesRepository
