/*
 * TamableAnimal subclass that only subclasses or this package can construct; it registers a synced
 * Boolean data accessor named FLYING and returns null from m_142606_ for any level and partner.
 */
package com.dorlarel.iafdragons.entities;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public class FlyingAndGroundEntity extends TamableAnimal {

    /**
     * Registered against this class, with serializer f_135035_, when the class loads.
     */
    private static final EntityDataAccessor<Boolean> FLYING = SynchedEntityData.m_135353_(FlyingAndGroundEntity.class, EntityDataSerializers.f_135035_);
    protected FlyingAndGroundEntity(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }
}
