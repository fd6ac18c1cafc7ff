/*
 * Describes a waypoint that a script builds on the server and sends to a client, where it becomes
 * a minimap waypoint. Fields start with usable defaults and are set through chainable setters that
 * each return this. toBytes writes every field into a buffer in a fixed order, and fromBytes reads
 * them back in the same order through those setters. Because of this, the setters' range checks
 * also apply to received data.
 */
package com.ixsanex.cnpcxaeroaddon.api;

import net.minecraft.class_2540;

public final class Waypoint {
    /**
     * These defaults apply to any field a script never sets, both on the server and after
     * decoding.
     */
    private String name = "Waypoint";
    private String waypointSetName = "gui.xaero_default";
    private String initials = "X";
    private int x, y, z;
    /**
     * This is a colour index kept between 0 and 15 by the color setter, not an RGB value.
     */
    private int color = 0;
    private boolean yIncluded = true;
    private boolean rotation = false;
    private int yaw = 0;
    private boolean temporary = false;
    private WaypointPurpose purpose = WaypointPurpose.NORMAL;
    private WaypointVisibilityType visibilityType = WaypointVisibilityType.LOCAL;


    public String getName() { return name; }
    public String getInitials() { return initials; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public int getColor() { return color; }
    public boolean isYIncluded() { return yIncluded; }
    public boolean hasRotation() { return rotation; }
    public int getYaw() { return yaw; }
    public boolean isTemporary() { return temporary; }
    public WaypointPurpose getPurpose() { return purpose; }
    public WaypointVisibilityType getVisibilityType() { return visibilityType; }

    public String getWaypointSetName() {
        return waypointSetName;
    }

    /**
     * The write order here must match the read order in fromBytes exactly. Adding, removing or
     * reordering a field on only one side would shift every later field.
     */
    public void toBytes(class_2540 buf) {
        buf.method_10814(name);
        buf.method_10814(initials);
        buf.method_53002(x);
        buf.method_53002(y);
        buf.method_53002(z);
        buf.method_53002(color);
        buf.method_52964(yIncluded);
        buf.method_52964(rotation);
        buf.method_53002(yaw);
        buf.method_52964(temporary);
        // Enums travel as ordinals, so reordering the enum constants changes what a client
        // decodes.
        buf.method_53002(purpose.ordinal());
        buf.method_53002(visibilityType.ordinal());
        buf.method_10814(waypointSetName);
    }

    /**
     * Decoding goes through the setters, so a colour of 20 becomes 15 and an unknown purpose
     * ordinal such as 9 becomes NORMAL.
     */
    public static Waypoint fromBytes(class_2540 buf) {
        return new Waypoint()
                .name(buf.method_19772())
                .initials(buf.method_19772())
                .x(buf.readInt())
                .y(buf.readInt())
                .z(buf.readInt())
                .color(buf.readInt())
                .yIncluded(buf.readBoolean())
                .rotation(buf.readBoolean())
                .yaw(buf.readInt())
                .temporary(buf.readBoolean())
                .purpose(buf.readInt())
                .visibilityType(buf.readInt())
                .waypointSetName(buf.method_19772());
    }

    public Waypoint name(String name) { this.name = name; return this; }
    public Waypoint initials(String initials) { this.initials = initials; return this; }
    public Waypoint x(int x) { this.x = x; return this; }
    public Waypoint y(int y) { this.y = y; return this; }
    public Waypoint z(int z) { this.z = z; return this; }
    /**
     * Values are clamped into 0 to 15: for example, -3 becomes 0, 7 stays 7 and 42 becomes 15.
     */
    public Waypoint color(int colorIndex) { this.color = Math.max(0, Math.min(15, colorIndex)); return this; }
    public Waypoint yIncluded(boolean yIncluded) { this.yIncluded = yIncluded; return this; }
    public Waypoint rotation(boolean rotation) { this.rotation = rotation; return this; }
    public Waypoint yaw(int yaw) { this.yaw = yaw; return this; }
    public Waypoint temporary(boolean temporary) { this.temporary = temporary; return this; }
    public Waypoint purpose(WaypointPurpose purpose) { this.purpose = purpose; return this; }
    public Waypoint waypointSetName(String waypointSetName){ this.waypointSetName = waypointSetName; return this; }

    /**
     * An ordinal outside the enum falls back to NORMAL instead of throwing. With four constants, 3
     * selects DESTINATION, while 4 or -1 gives NORMAL.
     */
    public Waypoint purpose(int purposeOrdinal) {
        if (purposeOrdinal >= 0 && purposeOrdinal < WaypointPurpose.values().length) {
            this.purpose = WaypointPurpose.values()[purposeOrdinal];
        } else {
            this.purpose = WaypointPurpose.NORMAL;
        }
        return this;
    }

    public Waypoint visibilityType(WaypointVisibilityType visibilityType) { this.visibilityType = visibilityType; return this; }

    /**
     * An out-of-range ordinal falls back to LOCAL, in the same way as the purpose overload.
     */
    public Waypoint visibilityType(int visibilityOrdinal) {
        if (visibilityOrdinal >= 0 && visibilityOrdinal < WaypointVisibilityType.values().length) {
            this.visibilityType = WaypointVisibilityType.values()[visibilityOrdinal];
        } else {
            this.visibilityType = WaypointVisibilityType.LOCAL;
        }
        return this;
    }


}
