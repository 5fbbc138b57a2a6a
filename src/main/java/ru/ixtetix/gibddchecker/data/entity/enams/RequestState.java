/*
 * Eight request states with no fields; only their names and ordinals tell them apart.
 */
package ru.ixtetix.gibddchecker.data.entity.enams;

public enum RequestState {
    NONE,
    WAIT,
    SUCCESS,
    SUCCESS_FROM_SERVER,
    ERROR,
    WAITING_ERROR,
    WAIT_START,
    WAIT_FROM_LANMENO_API
}
