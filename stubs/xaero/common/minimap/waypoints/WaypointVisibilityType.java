package xaero.common.minimap.waypoints;

/** Stand-in for Xaero's waypoint visibility types. */
public enum WaypointVisibilityType {
    LOCAL,
    GLOBAL,
    WORLD_MAP_LOCAL,
    WORLD_MAP_GLOBAL
}
