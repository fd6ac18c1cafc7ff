package xaero.hud.minimap.waypoint;

/** Stand-in for Xaero's waypoint purposes, the two the mod sets. */
public enum WaypointPurpose {
    NORMAL,
    DESTINATION
}
