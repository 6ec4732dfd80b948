/*
 * Declares three projectile entity types through a Forge deferred register. Each entry wraps its
 * builder in a supplier, so the type is only built when the register fires on the mod bus. The
 * three share category, size arguments and tracking range, and differ only in factory and name.
 */
package com.dorlarel.iafdragons.entities;

import com.dorlarel.iafdragons.IceAndFireDragonsFix;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DragonRegister {

    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, IceAndFireDragonsFix.MODID);
    /**
     * The lambda captures the builder and passes entityName to m_20712_; the same string becomes
     * the registry path under MODID.
     */
    private static final <T extends Entity> RegistryObject<EntityType<T>> registerEntity(EntityType.Builder<T> builder, final String entityName) {
        return REGISTRY.register(entityName, () -> builder.m_20712_(entityName));
    }


    /**
     * The chain is: factory, MobCategory.MISC, m_20699_(1.0F, 1.0F), setTrackingRange(256),
     * m_20702_(10); the next two entries repeat it.
     */
    public static final RegistryObject<EntityType<EntityDragonFireChargeFix>> FIRE_DRAGON_CHARGE = registerEntity(EntityType.Builder.<EntityDragonFireChargeFix>m_20704_(EntityDragonFireChargeFix::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).setTrackingRange(256).m_20702_(10),"fire_dragon_charge");
    public static final RegistryObject<EntityType<EntityDragonIceChargeFix>> ICE_DRAGON_CHARGE = registerEntity(EntityType.Builder.<EntityDragonIceChargeFix>m_20704_(EntityDragonIceChargeFix::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).setTrackingRange(256).m_20702_(10),"ice_dragon_charge");
    public static final RegistryObject<EntityType<EntityDragonLightningChargeFix>> LIGHTNING_DRAGON_CHARGE = registerEntity(EntityType.Builder.<EntityDragonLightningChargeFix>m_20704_(EntityDragonLightningChargeFix::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).setTrackingRange(256).m_20702_(10),"lightning_dragon_charge");
}
