package com.ixsanex.cnpcxaeroaddon.api;

/**
 * Visibility modes, sent by ordinal. Each one maps to the same-named Xaero visibility mode.
 */
public enum WaypointVisibilityType {
    LOCAL,
    GLOBAL,
    WORLD_MAP_LOCAL,
    WORLD_MAP_GLOBAL
}
