// Stand-in for Ice and Fire's IafDamageRegistry.
package com.github.alexthe666.iceandfire.misc;

import java.util.Set;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.Entity;

public class IafDamageRegistry {

    /**
     * Creates a new unregistered DamageType on each call; Ice and Fire looks its types up in the
     * registry.
     */
    public static CustomEntityDamageSource causeDragonFireDamage(Entity entity) { return new CustomEntityDamageSource(new DamageType("dragon_fire", Set.of()), entity); }
    public static CustomEntityDamageSource causeDragonIceDamage(Entity entity) { return new CustomEntityDamageSource(new DamageType("dragon_ice", Set.of()), entity); }
    public static CustomEntityDamageSource causeDragonLightningDamage(Entity entity) { return new CustomEntityDamageSource(new DamageType("dragon_lightning", Set.of()), entity); }

    static class CustomEntityDamageSource extends DamageSource {
        CustomEntityDamageSource(DamageType type, Entity entity) {
            super(type, entity);
        }
    }
}
