/*
 * Applies received waypoint commands to the client's Xaero minimap in the current world. Both the
 * add and remove paths first look up the current minimap session and world, and return silently if
 * either is absent. Both then go through removeWaypointInternal, which deletes waypoints by name.
 * Each change is then saved through saveChanges.
 */
package com.ixsanex.cnpcxaeroaddon.client;

import com.ixsanex.cnpcxaeroaddon.api.Waypoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import xaero.common.minimap.waypoints.WaypointVisibilityType;
import xaero.hud.minimap.BuiltInHudModules;
import xaero.hud.minimap.module.MinimapSession;
import xaero.hud.minimap.waypoint.WaypointColor;
import xaero.hud.minimap.waypoint.WaypointPurpose;
import xaero.hud.minimap.waypoint.set.WaypointSet;
import xaero.hud.minimap.world.MinimapWorld;

public class XaeroMinimapService {

    /**
     * Adding replaces: any waypoint in the target set with the same name is removed first, so
     * sending the same name twice leaves one waypoint. The set is created if it is missing.
     */
    public static void addWaypoint(Waypoint waypointData) {
        MinimapSession session = BuiltInHudModules.MINIMAP.getCurrentSession();
        if (session == null) {
            return;
        }

        MinimapWorld world = session.getWorldManager().getCurrentWorld();
        if (world == null) {
            return;
        }

        WaypointSet serverSet = world.getWaypointSet(waypointData.getWaypointSetName());
        if (serverSet == null){
            // A missing set is created under the requested name and registered with the world, so
            // the first waypoint for a new set name still lands.
            serverSet = WaypointSet.Builder.begin().setName(waypointData.getWaypointSetName()).build();
            world.addWaypointSet(serverSet);
        }

        // Without this step, repeated adds with one name would pile up duplicates.
        removeWaypointInternal(session, world, serverSet, waypointData.getName());

        xaero.common.minimap.waypoints.Waypoint xaeroWaypoint = new xaero.common.minimap.waypoints.Waypoint(
                waypointData.getX(),
                waypointData.getY(),
                waypointData.getZ(),
                waypointData.getName(),
                waypointData.getInitials(),
                WaypointColor.fromIndex(waypointData.getColor())
        );

        xaeroWaypoint.setRotation(waypointData.hasRotation());
        xaeroWaypoint.setYaw(waypointData.getYaw());
        xaeroWaypoint.setYIncluded(waypointData.isYIncluded());
        xaeroWaypoint.setTemporary(waypointData.isTemporary());

        // Death purposes keep Xaero's default purpose
        switch (waypointData.getPurpose()) {
            case NORMAL:
                xaeroWaypoint.setPurpose(WaypointPurpose.NORMAL);
                break;
            case DESTINATION:
                xaeroWaypoint.setPurpose(WaypointPurpose.DESTINATION);
                break;
        }

        // Every constant has a case here, so the visibility is always set explicitly.
        switch (waypointData.getVisibilityType()) {
            case LOCAL:
                xaeroWaypoint.setVisibility(WaypointVisibilityType.LOCAL);
                break;
            case GLOBAL:
                xaeroWaypoint.setVisibility(WaypointVisibilityType.GLOBAL);
                break;
            case WORLD_MAP_LOCAL:
                xaeroWaypoint.setVisibility(WaypointVisibilityType.WORLD_MAP_LOCAL);
                break;
            case WORLD_MAP_GLOBAL:
                xaeroWaypoint.setVisibility(WaypointVisibilityType.WORLD_MAP_GLOBAL);
                break;
        }

        serverSet.add(xaeroWaypoint);
        // The save runs after the add, so the new waypoint persists in the world's stored
        // waypoints.
        saveChanges(session, world);
    }

    /**
     * Does nothing when there is no session, world or set with that name. It saves only if at
     * least one waypoint was removed.
     */
    public static void removeWaypoint(String setName, String waypointName) {
        MinimapSession session = BuiltInHudModules.MINIMAP.getCurrentSession();
        if (session == null) {
            return;
        }
        MinimapWorld world = session.getWorldManager().getCurrentWorld();
        if (world == null) {
            return;
        }

        WaypointSet serverSet = world.getWaypointSet(setName);
        if (serverSet == null) {
            return;
        }

        if (removeWaypointInternal(session, world, serverSet, waypointName)) {
            saveChanges(session, world);
        }
    }

    /**
     * Matches names exactly and case-sensitively, and removes every match, not just the first.
     * Matches are collected first and removed afterwards, so the set is not changed while it is
     * being iterated. Returns true when anything was removed.
     */
    private static boolean removeWaypointInternal(MinimapSession session, MinimapWorld world, WaypointSet serverSet, String waypointName) {
        List<xaero.common.minimap.waypoints.Waypoint> toRemove = new ArrayList<>();
        for (xaero.common.minimap.waypoints.Waypoint w : serverSet.getWaypoints()) {
            if (w.getName().equals(waypointName)) {
                toRemove.add(w);
            }
        }

        if (!toRemove.isEmpty()) {
            serverSet.removeAll(toRemove);
            return true;
        }
        return false;
    }

    /**
     * An IOException is printed to stderr and not rethrown. The in-memory change stays, and the
     * caller carries on.
     */
    private static void saveChanges(MinimapSession session, MinimapWorld world) {
        try {
            session.getWorldManagerIO().saveWorld(world);
        } catch (IOException e) {
            System.err.println("YourMod: Failed to save waypoint changes.");
            e.printStackTrace();
        }
    }
}
