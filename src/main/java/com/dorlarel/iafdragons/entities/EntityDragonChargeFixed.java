/*
 * Shared base for dragon charge projectiles. Each m_8119_ call raytraces along the path and hands
 * any non-miss hit that Forge does not cancel to m_6532_, then moves the charge by its velocity. A
 * hit damages the struck entity, crediting the dragon or its rider, may destroy terrain, and then
 * removes the charge. Subclasses supply the damage source, per-stage damage and area destruction
 * through three abstract methods, and the m_5603_ override decides what the raytrace may strike.
 */
package com.dorlarel.iafdragons.entities;

import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import com.github.alexthe666.iceandfire.entity.EntityDragonPart;
import com.github.alexthe666.iceandfire.entity.util.DragonUtils;
import com.github.alexthe666.iceandfire.entity.util.IDragonProjectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

public abstract class EntityDragonChargeFixed extends Projectile implements IDragonProjectile {

    /**
     * Fixed 1.5F by 1.5F dimensions, returned by m_6972_ for every pose.
     */
    private static final EntityDimensions SIZE = EntityDimensions.m_20395_(1.5F, 1.5F);

    public EntityDragonChargeFixed(EntityType<? extends Projectile> type, Level worldIn) {
        super(type, worldIn);
        this.f_19811_ = true;
    }

    public EntityDragonChargeFixed(Level level, LivingEntity shooter, EntityType<? extends Projectile> type) {
        this(type, level);
        this.m_5602_(shooter);
    }

    @Override
    public @NotNull EntityDimensions m_6972_(@NotNull Pose pose) {
        return SIZE;
    }

    @Override
    public void m_8119_() {
        Entity shootingEntity = this.m_19749_();
        // && binds tighter than ||: the call stops when the owner exists and m_213877_ is true, or
        // when m_46805_ is false at the current block position; a null owner alone does not stop
        // it.
        if (shootingEntity != null && shootingEntity.m_213877_() || !this.m_9236_().m_46805_(this.m_20183_())) {
            // The charge is only removed when m_46805_ holds; otherwise it returns without moving
            // and stays in the world.
            if (this.m_9236_().m_46805_(this.m_20183_()))
                this.m_146870_();
            return;
        }
        super.m_8119_();
        HitResult raytrace = ProjectileUtil.m_278158_(this, this::m_5603_);
        // A true result from onProjectileImpact (a cancelled event) skips m_6532_, and the charge
        // keeps flying.
        if (raytrace.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, raytrace)) {
            this.m_6532_(raytrace);
        }
        this.m_20101_();
        Vec3 velocity = this.m_20184_();
        // Position advances by the whole velocity on each call, with no drag or gravity here:
        // velocity (0.5, 0, -1) moves the charge 0.5 on x and -1 on z.
        this.m_6034_(this.m_20185_() + velocity.f_82479_, this.m_20186_() + velocity.f_82480_, this.m_20189_() + velocity.f_82481_);
    }


    @Override
    protected void m_6532_(@NotNull HitResult movingObject) {
        Entity shooter = this.m_19749_();
        if (!this.m_9236_().m_5776_()) {
            if (movingObject instanceof EntityHitResult) {
                Entity hitEntity = ((EntityHitResult)movingObject).m_82443_();
                // Damage is a flat 10 unless the shooter is a dragon; then it is getDamage() times
                // getDragonStage(), e.g. 4 × 3 = 12.
                float damage = 10;
                Entity shootingEntity = shooter;
                if(shooter instanceof EntityDragonBase dragon) {
                    damage = this.getDamage() * dragon.getDragonStage();
                    // The riding player is credited when there is one, otherwise the dragon.
                    shootingEntity = dragon.getRidingPlayer() != null ? dragon.getRidingPlayer() : dragon;
                    // Entity hits destroy terrain without the canGrief check that block hits below
                    // require.
                    destroyArea(this.m_9236_(), BlockPos.m_274561_(this.m_20185_(), this.m_20186_(), this.m_20189_()), dragon);//destroy terrain around where the charge explodes
                }

                // shootingEntity is null when the charge has no owner, and the subclasses then
                // fall back to the charge itself.
                DamageSource cause = causeDamage(shootingEntity);


                hitEntity.m_6469_(cause, damage);
                if (shooter instanceof LivingEntity) {
                    this.m_19970_((LivingEntity)shooter, hitEntity);
                }
            } else if (movingObject instanceof BlockHitResult && shooter instanceof EntityDragonBase && DragonUtils.canGrief(((EntityDragonBase) shooter))) {
                destroyArea(this.m_9236_(), BlockPos.m_274561_(this.m_20185_(), this.m_20186_(), this.m_20189_()), (EntityDragonBase) shooter);//destroy terrain around where the charge explodes

            }
        }

        // Runs for every hit that reaches this method, whatever the m_5776_ result or hit type.
        this.m_146870_();
    }

    public abstract DamageSource causeDamage(@Nullable Entity cause);

    public abstract void destroyArea(Level world, BlockPos center, EntityDragonBase destroyer);

    /**
     * Base value per dragon stage; m_6532_ multiplies it by getDragonStage().
     */
    public abstract float getDamage();

    @Override
    public boolean m_6087_() {
        return false;
    }

    protected boolean canHitMob(Entity hitMob) {

         Entity nearbyShooter = this.m_19749_();
         // Unlike m_5603_, this needs a non-null owner, excludes anything m_7307_ reports for the
         // owner and every EntityDragonPart, and calls the parent check directly instead of the
         // override.
         return (hitMob != this && super.m_5603_(hitMob) && nearbyShooter != null && !hitMob.m_7307_(nearbyShooter) && !(hitMob instanceof EntityDragonPart));
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        return false;
    }

    @Override
    public void m_5997_(double x, double y, double z) {
    }

    public float m_6143_() {
        return 0.0F;
    }

    protected ParticleOptions getTrailParticle() {
        return ParticleTypes.f_123762_;
    }

    @Override
    public @NotNull Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's spawning packet, which matches the PlayMessages.SpawnEntity constructors in
        // the subclasses.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public boolean m_6673_(@NotNull DamageSource source) {
        return (source.m_269533_(DamageTypeTags.f_268415_) || super.m_6673_(source));
    }

    @Override
    public boolean m_6128_(){
        return true;
    }
    @Override
    protected boolean m_5603_(@NotNull Entity target) {

        // With a dragon owner, this also skips tamables whose m_21830_ matches the dragon's
        // non-null m_269323_.
        if(this.m_19749_() instanceof EntityDragonBase dragon) {
            return super.m_5603_(target) && !(target instanceof TamableAnimal && dragon.m_269323_() != null && ((TamableAnimal)target).m_21830_(dragon.m_269323_()))
                    && target != this.m_19749_() && !(target instanceof IDragonProjectile);
        }
        // Any other owner: the parent check holds, the target is not the owner, and it is not
        // another IDragonProjectile.
        return super.m_5603_(target) && target != this.m_19749_()
                && !(target instanceof IDragonProjectile);
    }
}
