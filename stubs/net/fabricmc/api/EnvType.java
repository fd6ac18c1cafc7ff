package net.fabricmc.api;

/** Stand-in for Fabric's EnvType: the side the game runs on. */
public enum EnvType {
    CLIENT,
    SERVER
}
