package xaero.common.minimap.waypoints;

import xaero.hud.minimap.waypoint.WaypointColor;
import xaero.hud.minimap.waypoint.WaypointPurpose;

/** Stand-in for Xaero's waypoint: the fields the mod sets, written out by toString as one saved line. */
public class Waypoint {
    private final int x, y, z;
    private final String name, initials;
    private final WaypointColor color;
    private boolean rotation, yIncluded = true, temporary;
    private int yaw;
    private WaypointPurpose purpose = WaypointPurpose.NORMAL;
    private WaypointVisibilityType visibility = WaypointVisibilityType.LOCAL;

    public Waypoint(int x, int y, int z, String name, String initials, WaypointColor color) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.name = name;
        this.initials = initials;
        this.color = color;
    }

    public String getName() { return name; }
    public void setRotation(boolean rotation) { this.rotation = rotation; }
    public void setYaw(int yaw) { this.yaw = yaw; }
    public void setYIncluded(boolean yIncluded) { this.yIncluded = yIncluded; }
    public void setTemporary(boolean temporary) { this.temporary = temporary; }
    public void setPurpose(WaypointPurpose purpose) { this.purpose = purpose; }
    public void setVisibility(WaypointVisibilityType visibility) { this.visibility = visibility; }

    @Override
    public String toString() {
        return "name=" + name + " initials=" + initials + " x=" + x + " y=" + y + " z=" + z + " color=" + color
                + " yIncluded=" + yIncluded + " rotation=" + rotation + " yaw=" + yaw + " temporary=" + temporary
                + " purpose=" + purpose + " visibility=" + visibility;
    }
}
