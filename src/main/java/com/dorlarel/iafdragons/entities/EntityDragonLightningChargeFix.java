/*
 * Lightning variant of the dragon charge, with no particle or motion changes over the base. It
 * reports true from m_6087_ and supplies Iaf's lightning damage source, the shared charge area
 * destruction and the lightning attack config value.
 */
package com.dorlarel.iafdragons.entities;

import com.github.alexthe666.iceandfire.IafConfig;
import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import com.github.alexthe666.iceandfire.entity.IafDragonDestructionManager;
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

public class EntityDragonLightningChargeFix extends EntityDragonChargeFixed {
    public EntityDragonLightningChargeFix(EntityType<? extends Projectile> type, Level worldIn) {
        super(type, worldIn);
    }

    public EntityDragonLightningChargeFix(PlayMessages.SpawnEntity spawnEntity, Level worldIn) {
        // Ignores the spawn message and always uses LIGHTNING_DRAGON_CHARGE.
        this(DragonRegister.LIGHTNING_DRAGON_CHARGE.get(), worldIn);
    }

    public EntityDragonLightningChargeFix(Level level, LivingEntity shooter, EntityType<? extends Projectile> type) {
        this(type, level);
        this.m_5602_(shooter);
    }

    public EntityDragonLightningChargeFix(Level level, LivingEntity shooter, EntityType<? extends Projectile> type, Vec3 vec) {
        this(type, level);
        this.m_5602_(shooter);
        // The owner is set before vec goes to m_20256_.
        this.m_20256_(vec);
    }

    @Override
    public boolean m_6087_(){
        return true;
    }

    @Override
    public DamageSource causeDamage(@Nullable Entity cause) {
        // A null cause falls back to this charge, so the damage source always has an entity.
        if(cause == null) cause = this;

        return IafDamageRegistry.causeDragonLightningDamage(cause);
    }

    @Override
    public void destroyArea(Level world, BlockPos center, EntityDragonBase destroyer) {
        // This is the same destruction call the ice charge makes.
        IafDragonDestructionManager.destroyAreaCharge(world, center, destroyer);
    }

    /**
     * The base multiplies this by getDragonStage(), so a config value of 5 at stage 4 deals 20.
     */
    @Override
    public float getDamage() {
        // Scales from the lightning damage config value, like each sibling reads its own.
        return (float) IafConfig.dragonAttackDamageLightning;
    }

    @Override
    protected void m_8097_() {
    }
}
