package navigation

/**
 * A screen of the app, as a value.
 */
interface Screen
