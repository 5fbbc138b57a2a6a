/*
 * Throwable with a fixed message string and no cause or extra fields.
 */
package ru.ixtetix.gibddchecker.data.entity.throwable;

public final class RobotThrowable extends Throwable {
    public RobotThrowable() {
        super("vin_new_robot_error");
    }
}
