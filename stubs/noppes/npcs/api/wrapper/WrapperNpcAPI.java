package noppes.npcs.api.wrapper;

/** Stand-in for CustomNPCs' script API, bound to "API" in scripts; the mod's mixin adds to it. */
public class WrapperNpcAPI {
}
