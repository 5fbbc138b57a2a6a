package screens

import navigation.Screen

/**
 * Something that shows a screen and can name it.
 */
interface ScreenProvider {
    /**
     * The Screen value this provider shows, for example MyReportScreen.
     */
    val screen: Screen
}
