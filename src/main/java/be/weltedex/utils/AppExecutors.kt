package be.weltedex.utils

/**
 * The app's thread pools, registered in Koin; nothing in the app reads them yet.
 */
class AppExecutors
