/*
 * Ice variant of the dragon charge. It adds ten ice particles around the charge on each m_8119_
 * call where m_5776_ is true and reports true from m_6087_. It plugs Iaf's ice damage source, the
 * charge area destruction and the ice attack config value into the base class hooks.
 */
package com.dorlarel.iafdragons.entities;

import com.github.alexthe666.iceandfire.IafConfig;
import com.github.alexthe666.iceandfire.IceAndFire;
import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import com.github.alexthe666.iceandfire.entity.IafDragonDestructionManager;
import com.github.alexthe666.iceandfire.enums.EnumParticles;
import com.github.alexthe666.iceandfire.misc.IafDamageRegistry;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;

public class EntityDragonIceChargeFix extends EntityDragonChargeFixed {

    public EntityDragonIceChargeFix(EntityType<? extends Projectile> type, Level worldIn) {
        super(type, worldIn);
    }

    public EntityDragonIceChargeFix(PlayMessages.SpawnEntity spawnEntity, Level worldIn) {
        // The spawn message is not read; the type always comes from ICE_DRAGON_CHARGE.
        this(DragonRegister.ICE_DRAGON_CHARGE.get(), worldIn);
    }

    public EntityDragonIceChargeFix(Level level, LivingEntity shooter, EntityType<? extends Projectile> type) {
        this(type, level);
        this.m_5602_(shooter);
    }

    public EntityDragonIceChargeFix(Level level, LivingEntity shooter, EntityType<? extends Projectile> type, Vec3 vec) {
        this(type, level);
        this.m_5602_(shooter);
        // vec is passed to m_20256_ after the owner is set.
        this.m_20256_(vec);
    }


    @Override
    public boolean m_6087_(){
        return true;
    }
    @Override
    public void m_8119_() {
        if (this.m_9236_().m_5776_()) {
            for (int particles = 0; particles < 10; particles++) {
                // Each axis gets an offset from f_19796_.m_188500_(), negated when m_188499_() is
                // true, so particles land on both sides of the centre.
                IceAndFire.PROXY.spawnParticle(EnumParticles.DragonIce, this.m_20185_() + f_19796_.m_188500_() * (f_19796_.m_188499_() ? -1 : 1),
                        this.m_20186_() + this.f_19796_.m_188500_() * (f_19796_.m_188499_() ? -1 : 1),
                        this.m_20189_() + f_19796_.m_188500_() * (f_19796_.m_188499_() ? -1 : 1), 0, 0, 0);
            }
        }
        // Particles are spawned before the parent runs, so they still appear on calls where the
        // parent returns early.
        super.m_8119_();
    }

    @Override
    public DamageSource causeDamage(@Nullable Entity cause) {
        // A null cause, as for an ownerless charge, falls back to the charge itself.
        if(cause == null) cause = this;

        return IafDamageRegistry.causeDragonIceDamage(cause);
    }

    @Override
    public void destroyArea(Level world, BlockPos center, EntityDragonBase destroyer) {
        IafDragonDestructionManager.destroyAreaCharge(world, center, destroyer);
    }

    @Override
    public float getDamage() {
        // The parent's hit handling multiplies this by dragon stage.
        return (float) IafConfig.dragonAttackDamageIce;
    }

    @Override
    protected void m_8097_() {
    }
}
