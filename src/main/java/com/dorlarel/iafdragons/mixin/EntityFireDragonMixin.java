/*
 * Mixin that replaces three EntityFireDragon methods with versions that launch
 * EntityDragonFireChargeFix projectiles built from DragonRegister.FIRE_DRAGON_CHARGE.
 * shootFireAtMob and riderShootFire each choose per call between a charge and a breath stream, and
 * the stream path ends in stimulateFire. stimulateFire syncs the burn point over the network,
 * draws particles on one side and breaks blocks on the other. Every charge waits on
 * ANIMATION_FIRECHARGE and launches only when its tick is exactly 20.
 */
package com.dorlarel.iafdragons.mixin;

import com.github.alexthe666.iceandfire.IceAndFire;
import com.github.alexthe666.iceandfire.api.event.DragonFireEvent;
import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import com.github.alexthe666.iceandfire.entity.IafDragonAttacks;
import com.github.alexthe666.iceandfire.entity.IafDragonDestructionManager;
import com.github.alexthe666.iceandfire.enums.EnumParticles;
import com.github.alexthe666.iceandfire.message.MessageDragonSyncFire;
import com.github.alexthe666.iceandfire.misc.IafSoundRegistry;
import com.dorlarel.iafdragons.entities.DragonRegister;
import com.dorlarel.iafdragons.entities.EntityDragonFireChargeFix;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = EntityFireDragon.class, remap = false)
public class EntityFireDragonMixin {

    @Overwrite(remap = false)
    private void shootFireAtMob(LivingEntity entity) {
        EntityFireDragon self = (EntityFireDragon) (Object) this;
        // Logic to shoot Projectiles
        if (self.usingGroundAttack && self.groundAttack == IafDragonAttacks.Ground.FIRE || !self.usingGroundAttack && (self.airAttack == IafDragonAttacks.Air.SCORCH_STREAM || self.airAttack == IafDragonAttacks.Air.HOVER_BLAST)) {
            // Charge path: a fresh 1-in-5 roll in ground mode (m_188503_(5) gives 0..4) or
            // HOVER_BLAST in air. Because the roll is redone each call, a ground charge launches
            // only if the call landing on animation tick 20 also wins the roll.
            if (self.usingGroundAttack && self.m_217043_().m_188503_(5) == 0 || !self.usingGroundAttack && (self.airAttack == IafDragonAttacks.Air.HOVER_BLAST)) {
                // The first call starts ANIMATION_FIRECHARGE; later calls do nothing until the
                // animation tick is exactly 20.
                if (self.getAnimation() != EntityDragonBase.ANIMATION_FIRECHARGE) {
                    self.setAnimation(EntityDragonBase.ANIMATION_FIRECHARGE);
                } else {
                    if (self.getAnimationTick() == 20) {
                        self.m_146922_(self.f_20883_);
                        // Aim is the head-to-target direction scaled to length 2; a target
                        // straight along +x from the head gives (2, 0, 0).
                        Vec3 headVec = entity.m_20182_().m_82546_(self.getHeadPosition()).m_82541_().m_82490_(2D);
                        self.m_5496_(IafSoundRegistry.FIREDRAGON_BREATH, 4, 1);
                        EntityDragonFireChargeFix charge = new EntityDragonFireChargeFix(self.m_9236_(), self, DragonRegister.FIRE_DRAGON_CHARGE.get(), headVec);
                        charge.m_146884_(self.getHeadPosition());
                        // The charge is built on both sides but added to the level only when
                        // f_46443_ is false.
                        if (!self.m_9236_().f_46443_) {
                            self.m_9236_().m_7967_(charge);
                        }
                        if (!entity.m_6084_() || entity == null) {
                            self.setBreathingFire(false);
                        }
                        // New attacks are rolled after each launch, so the next call may take
                        // another branch.
                        self.randomizeAttacks();
                    }
                }

            } else {
                // Stream path: a call with breathing off only switches it on; later calls act once
                // isActuallyBreathingFire is true, play the sound on every fifth f_19797_ and aim
                // stimulateFire at the target with sync type 1.
                if (self.isBreathingFire()) {
                    if (self.isActuallyBreathingFire()) {
                        self.m_146922_(self.f_20883_);
                        if (self.f_19797_ % 5 == 0) {
                            self.m_5496_(IafSoundRegistry.FIREDRAGON_BREATH, 4, 1);
                        }
                        self.stimulateFire(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1);
                        if (!entity.m_6084_() || entity == null) {
                            self.setBreathingFire(false);
                            self.randomizeAttacks();
                        }
                    }
                } else {
                    self.setBreathingFire(true);
                }
            }
        }

        self.m_21391_(entity, 360, 360);
    }

    /**
     * Nothing happens when the Forge event post returns true, as it does for a cancelled event.
     * Types 1 and 3 broadcast where f_46443_ is false, 2 and 4 send to the server where it is
     * true; the message carries 0 for types 1 and 2 and 5 for types 3 and 4.
     */
    @Overwrite(remap = false)
    public void stimulateFire(double burnX, double burnY, double burnZ, int syncType) {
        EntityFireDragon self = (EntityFireDragon) (Object) this;
        if (!MinecraftForge.EVENT_BUS.post(new DragonFireEvent(self, burnX, burnY, burnZ))) {
            if (syncType == 1 && !self.m_9236_().f_46443_) {
                IceAndFire.sendMSGToAll(new MessageDragonSyncFire(self.m_19879_(), burnX, burnY, burnZ, 0));
            }
            if (syncType == 2 && self.m_9236_().f_46443_) {
                IceAndFire.NETWORK_WRAPPER.sendToServer(new MessageDragonSyncFire(self.m_19879_(), burnX, burnY, burnZ, 0));
            }
            if (syncType == 3 && !self.m_9236_().f_46443_) {
                IceAndFire.sendMSGToAll(new MessageDragonSyncFire(self.m_19879_(), burnX, burnY, burnZ, 5));
            }
            if (syncType == 4 && self.m_9236_().f_46443_) {
                IceAndFire.NETWORK_WRAPPER.sendToServer(new MessageDragonSyncFire(self.m_19879_(), burnX, burnY, burnZ, 5));
            }
            // Types 3, 4 and 5 fire a charge aimed from the head at the burn point and return,
            // drawing no stream and breaking no blocks; type 5 sends no message.
            if (syncType > 2 && syncType < 6) {
                if (self.getAnimation() != EntityDragonBase.ANIMATION_FIRECHARGE) {
                    self.setAnimation(EntityDragonBase.ANIMATION_FIRECHARGE);
                } else {
                    if (self.getAnimationTick() == 20) {
                        self.m_146922_(self.f_20883_);
                        Vec3 target = new Vec3(burnX, burnY, burnZ);
                        Vec3 headVec = target.m_82546_(self.getHeadPosition()).m_82541_().m_82490_(2D);
                        self.m_5496_(IafSoundRegistry.FIREDRAGON_BREATH, 4, 1);
                        EntityDragonFireChargeFix charge = new EntityDragonFireChargeFix(self.m_9236_(), self, DragonRegister.FIRE_DRAGON_CHARGE.get(), headVec);
                        charge.m_146884_(self.getHeadPosition());
                        if (!self.m_9236_().f_46443_) {
                            self.m_9236_().m_7967_(charge);
                        }
                        self.randomizeAttacks();
                    }
                }

                return;
            }
            // Every other type, including 0 and 6 or more, draws the stream.
            self.burnParticleX = burnX;
            self.burnParticleY = burnY;
            self.burnParticleZ = burnZ;
            Vec3 headPos = self.getHeadPosition();
            double dX = burnX - headPos.f_82479_;
            double dY = burnY - headPos.f_82480_;
            double dZ = burnZ - headPos.f_82481_;
            // distance is 1.5 times the Manhattan distance from the dragon's position, not its
            // head, to the burn point; conqueredDistance equals it at burnProgress 40. Example: a
            // point 20 blocks along x gives 30; at burnProgress 20 conqueredDistance is 15,
            // increment 1, and i runs 0..14, reaching 14/30 of the head-to-point line.
            double distance = 1.5D * (Math.abs(burnX - self.m_20185_()) + Math.abs(burnY - self.m_20186_()) + Math.abs(burnZ - self.m_20189_()));
            double conqueredDistance = self.burnProgress * 0.025D * distance;
            // A 1% step bounds the loop at about 100 steps; when conqueredDistance is 0 the loop
            // never starts, so a zero increment or zero distance is never used.
            int increment = (int) Math.ceil(conqueredDistance * 0.01D);
            // Where f_46443_ is true, each visible step spawns a particle at the head with zero
            // velocity, at chance 1 in 6 up to stage 3 and 1 in 3 above.
            int particleCount = self.getDragonStage() <= 3 ? 6 : 3;
            for (int i = 0; i < conqueredDistance; i = i + increment) {
                double progressX = headPos.f_82479_ + dX * ((float) i / (float) distance);
                double progressY = headPos.f_82480_ + dY * ((float) i / (float) distance);
                double progressZ = headPos.f_82481_ + dZ * ((float) i / (float) distance);
                if (self.canPositionBeSeen(progressX, progressY, progressZ)) {
                    if (self.m_9236_().f_46443_ && self.m_217043_().m_188503_(particleCount) == 0) {
                        IceAndFire.PROXY.spawnDragonParticle(EnumParticles.DragonFire, headPos.f_82479_, headPos.f_82480_, headPos.f_82481_, 0, 0, 0, self);
                    }
                } else {
                    if (!self.m_9236_().f_46443_) {
                        // Where f_46443_ is false, a blocked step traces a block-collider ray from
                        // the dragon's x and z at height m_20186_() + m_20192_() to the step and
                        // breaks the area around the hit point.
                        HitResult result = self.m_9236_().m_45547_(new ClipContext(new Vec3(self.m_20185_(), self.m_20186_() + self.m_20192_(), self.m_20189_()), new Vec3(progressX, progressY, progressZ), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, self));

                        IafDragonDestructionManager.destroyAreaBreath(self.m_9236_(), BlockPos.m_274446_(result.m_82450_()), self);
                    }
                }
            }
            // At burnProgress 40 or more with the burn point visible, the area around a jittered
            // point also breaks, each axis offset by m_188501_() * 3 - 1.5, so a value in 0..1
            // gives -1.5..1.5.
            if (self.burnProgress >= 40 && self.canPositionBeSeen(burnX, burnY, burnZ)) {
                double spawnX = burnX + self.m_217043_().m_188501_() * 3D - 1.5D;
                double spawnY = burnY + self.m_217043_().m_188501_() * 3D - 1.5D;
                double spawnZ = burnZ + self.m_217043_().m_188501_() * 3D - 1.5D;
                if (!self.m_9236_().f_46443_) {
                    IafDragonDestructionManager.destroyAreaBreath(self.m_9236_(), BlockPos.m_274561_(spawnX, spawnY, spawnZ), self);
                }
            }
        }
    }


    /**
     * Same two paths steered by the controller: a 1-in-5 roll while m_6162_() is false selects the
     * charge, any other call the stream.
     */
    @Overwrite(remap = false)
    public void riderShootFire(Entity controller) {
        EntityFireDragon self = (EntityFireDragon) (Object) this;
        if (self.m_217043_().m_188503_(5) == 0 && !self.m_6162_()) {
            if (self.getAnimation() != EntityDragonBase.ANIMATION_FIRECHARGE) {
                self.setAnimation(EntityDragonBase.ANIMATION_FIRECHARGE);
            } else {
                if (self.getAnimationTick() == 20) {
                    self.m_146922_(self.f_20883_);
                    Vec3 headPos = self.getHeadPosition();
                    self.m_5496_(IafSoundRegistry.FIREDRAGON_BREATH, 4, 1);
                    // The charge flies along the controller's m_20154_() scaled to length 2 from
                    // the head position, and no attack reroll follows.
                    EntityDragonFireChargeFix charge = new EntityDragonFireChargeFix(self.m_9236_(), self, DragonRegister.FIRE_DRAGON_CHARGE.get(), controller.m_20154_().m_82541_().m_82490_(2D));
                    charge.m_6034_(headPos.f_82479_, headPos.f_82480_, headPos.f_82481_);
                    if (!self.m_9236_().f_46443_) {
                        self.m_9236_().m_7967_(charge);
                    }
                }
            }

        } else {
            if (self.isBreathingFire()) {
                if (self.isActuallyBreathingFire()) {
                    self.m_146922_(self.f_20883_);
                    if (self.f_19797_ % 5 == 0)
                        self.m_5496_(IafSoundRegistry.FIREDRAGON_BREATH, 4, 1);
                    // The rider trace gets a reach of 10 times the dragon stage, 30 at stage 3; a
                    // null hit burns nothing this call.
                    HitResult mop = self.rayTraceRider(controller, 10 * self.getDragonStage(), 1);
                    if (mop != null) {
                        self.stimulateFire(mop.m_82450_().f_82479_, mop.m_82450_().f_82480_, mop.m_82450_().f_82481_, 1);
                    }
                }
            } else {
                self.setBreathingFire(true);
            }
        }
    }

}
