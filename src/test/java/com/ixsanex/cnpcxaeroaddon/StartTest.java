package com.ixsanex.cnpcxaeroaddon;

import architectury_inject_cnpcxaeroaddon_common_7ce68ab4bafb4671b00061f5a92b2640_616381a33a550137904d469b97e953ee1ac2d0a5ebea9dc78ee380784bef6f70cnpcxaeroaddoncommon100devjar.PlatformMethods;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Scripts run through the README's start: the loader, the mixed CustomNPCs API and the client's minimap. */
class StartTest {
    @TempDir
    Path dir;

    private String start(String script) throws Exception {
        Files.writeString(dir.resolve("script.js"), script);
        Launcher.main(new String[] {dir.resolve("script.js").toString(), dir.toString()});
        return Files.readString(dir.resolve("waypoints.txt"));
    }

    @Test
    void scriptWaypointKeepsItsDefaults() throws Exception {
        assertEquals("[gui.xaero_default]\nname=Waypoint initials=X x=0 y=0 z=0 color=BLACK yIncluded=true rotation=false"
                + " yaw=0 temporary=false purpose=NORMAL visibility=LOCAL\n", start("player.addWaypoint(API.createWaypoint())"));
    }

    @Test
    void exampleAddsReplacesAndRemoves() throws Exception {
        assertEquals("""
                [gui.xaero_default]
                name=Mine initials=M x=-140 y=12 z=300 color=WHITE yIncluded=false rotation=false yaw=0 temporary=false purpose=NORMAL visibility=LOCAL
                name=Home initials=H x=12 y=65 z=-18 color=GREEN yIncluded=true rotation=true yaw=90 temporary=false purpose=NORMAL visibility=LOCAL
                [quests]
                name=Quest giver initials=Q x=52 y=70 z=8 color=YELLOW yIncluded=true rotation=false yaw=0 temporary=false purpose=DESTINATION visibility=GLOBAL
                """, start(Files.readString(Path.of("examples/waypoints.js"))));
    }

    @Test
    void platformIsFabric() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
