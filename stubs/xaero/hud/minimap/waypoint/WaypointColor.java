package xaero.hud.minimap.waypoint;

/** Stand-in for Xaero's waypoint colours: Minecraft's sixteen, by index. */
public enum WaypointColor {
    BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY,
    DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE;

    public static WaypointColor fromIndex(int index) {
        return values()[index];
    }
}
