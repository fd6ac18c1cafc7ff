package noppes.npcs.api.wrapper;

import net.minecraft.class_3222;

/** Stand-in for CustomNPCs' script wrapper of a player, bound to "player" in scripts; the mod's mixin adds to it. */
public class PlayerWrapper<T extends class_3222> extends EntityLivingBaseWrapper<T> {
    public PlayerWrapper(T player) {
        super(player);
    }
}
