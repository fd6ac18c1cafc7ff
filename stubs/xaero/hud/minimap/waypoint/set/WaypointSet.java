package xaero.hud.minimap.waypoint.set;

import xaero.common.minimap.waypoints.Waypoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for Xaero's waypoint set: a named list of waypoints. */
public final class WaypointSet {
    private final String name;
    private final List<Waypoint> waypoints = new ArrayList<>();

    private WaypointSet(String name) { this.name = name; }

    public String getName() { return name; }
    public List<Waypoint> getWaypoints() { return waypoints; }
    public void add(Waypoint waypoint) { waypoints.add(waypoint); }
    public void removeAll(Collection<Waypoint> toRemove) { waypoints.removeAll(toRemove); }

    public static final class Builder {
        private String name;

        public static Builder begin() { return new Builder(); }
        public Builder setName(String name) { this.name = name; return this; }
        public WaypointSet build() { return new WaypointSet(name); }
    }
}
