package dev.architectury.platform;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Launcher;

/** Stand-in for Architectury's Platform: the environment the loader runs in. */
public final class Platform {
    public static EnvType getEnv() {
        return Launcher.environment;
    }
}
