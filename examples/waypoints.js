// A CustomNPCs player script: CustomNPCs binds API and player.
var Purpose = Java.type("com.ixsanex.cnpcxaeroaddon.api.WaypointPurpose");

player.addWaypoint(API.createWaypoint().name("Home").initials("H").x(10).y(64).z(-20).color(12));
player.addWaypoint(API.createWaypoint().name("Mine").initials("M").x(-140).y(12).z(300).color(20).yIncluded(false));
player.addWaypoint(API.createWaypoint().name("Quest giver").initials("Q").x(52).y(70).z(8).color(14)
        .waypointSetName("quests").purpose(Purpose.DESTINATION).visibilityType(1));
player.addWaypoint(API.createWaypoint().name("Cave").x(5).y(30).z(5).waypointSetName("quests"));
// The same name in the same set replaces the first Home.
player.addWaypoint(API.createWaypoint().name("Home").initials("H").x(12).y(65).z(-18).color(10).rotation(true).yaw(90));
player.removeWaypoint("quests", "Cave");
