package com.ixsanex.cnpcxaeroaddon.api;

/**
 * Waypoint purposes, sent by ordinal, so the order of the constants is part of the wire format.
 */
public enum WaypointPurpose {
    NORMAL,
    DEATH,
    OLD_DEATH,
    DESTINATION
}
