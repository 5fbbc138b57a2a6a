/*
 * Keeps, as a private constant, the same text RobotThrowable uses as its message.
 */
package ru.ixtetix.gibddchecker.data.entity.throwable;

public final class RobotThrowableKt {
    private static final String ROBOT_THROWABLE = "vin_new_robot_error";
}
