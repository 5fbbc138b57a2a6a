package myreports

import navigation.Screen

/**
 * The My reports screen.
 */
object MyReportScreen : Screen
