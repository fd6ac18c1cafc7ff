package xaero.hud.minimap.world;

import xaero.hud.minimap.waypoint.set.WaypointSet;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Xaero's minimap world: its waypoint sets by name. */
public final class MinimapWorld {
    private final Map<String, WaypointSet> sets = new LinkedHashMap<>();

    public WaypointSet getWaypointSet(String name) { return sets.get(name); }
    public void addWaypointSet(WaypointSet set) { sets.put(set.getName(), set); }
    public Collection<WaypointSet> getWaypointSets() { return sets.values(); }
}
