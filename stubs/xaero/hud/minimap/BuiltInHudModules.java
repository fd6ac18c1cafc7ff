package xaero.hud.minimap;

import xaero.hud.minimap.module.MinimapSession;

/** Stand-in for Xaero's Minimap's HUD modules: the minimap, whose session is null until the game opens one. */
public final class BuiltInHudModules {
    public static final Module MINIMAP = new Module();

    public static final class Module {
        private MinimapSession currentSession;

        public MinimapSession getCurrentSession() { return currentSession; }
        public void setCurrentSession(MinimapSession session) { currentSession = session; }
    }
}
