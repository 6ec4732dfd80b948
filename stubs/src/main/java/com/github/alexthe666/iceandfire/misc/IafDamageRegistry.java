// Stand-in for Ice and Fire's IafDamageRegistry.
package com.github.alexthe666.iceandfire.misc;

import java.util.Set;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.Entity;

public class IafDamageRegistry {
    public static final DamageType DRAGON_FIRE_TYPE = new DamageType("dragon_fire", Set.of());
    public static final DamageType DRAGON_ICE_TYPE = new DamageType("dragon_ice", Set.of());
    public static final DamageType DRAGON_LIGHTNING_TYPE = new DamageType("dragon_lightning", Set.of());

    public static CustomEntityDamageSource causeDragonFireDamage(Entity entity) { return new CustomEntityDamageSource(DRAGON_FIRE_TYPE, entity); }
    public static CustomEntityDamageSource causeDragonIceDamage(Entity entity) { return new CustomEntityDamageSource(DRAGON_ICE_TYPE, entity); }
    public static CustomEntityDamageSource causeDragonLightningDamage(Entity entity) { return new CustomEntityDamageSource(DRAGON_LIGHTNING_TYPE, entity); }

    static class CustomEntityDamageSource extends DamageSource {
        CustomEntityDamageSource(DamageType type, Entity entity) {
            super(type, entity);
        }
    }
}
