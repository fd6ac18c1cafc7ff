package noppes.npcs.api.wrapper;

import net.minecraft.class_1309;

/** Stand-in for CustomNPCs' script wrapper of a living entity. */
public class EntityLivingBaseWrapper<T extends class_1309> {
    protected final T entity;

    public EntityLivingBaseWrapper(T entity) { this.entity = entity; }

    public T getMCEntity() { return entity; }
}
