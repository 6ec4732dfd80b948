/*
 * Target goal that makes a dragon turn on the entity returned by m_21188_ after it is hurt.
 * m_8036_ lets the goal start only when the hurt timestamp from m_21213_ differs from the stored
 * one and the attacker is not the dragon itself, not the m_269323_ result, and not of type
 * f_20532_ while game rule f_46127_ is on. m_8056_ then either targets an attacker within reach or
 * sometimes steers the dragon's flight to a random point near it. Both branches store the
 * timestamp, so one hit starts the goal only once.
 */
package com.dorlarel.iafdragons.entities.ai;

import com.github.alexthe666.iceandfire.entity.EntityDragonBase;

import java.util.EnumSet;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec3;

public class DragonAIHurtByTarget extends TargetGoal {
    private final EntityDragonBase dragon;
    /**
     * Hurt timestamp last acted on; m_8036_ compares the current one against it.
     */
    private int timestamp;

    public DragonAIHurtByTarget(final EntityDragonBase dragon) {
        // The true and false arguments are TargetGoal's must-see and must-reach flags; Flag.TARGET
        // makes this goal compete only with other target goals.
        super(dragon, true, false);
        this.dragon = dragon;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public void m_8056_() {
        final LivingEntity attacker = this.f_26135_.m_21188_();
        if (attacker != null && attacker != this.dragon) {
            // Squared distance over the x and z offsets only, so height is ignored. Comparing
            // squares avoids a square root: offsets 6 and 8 give 100, which is within a reach of
            // 10.
            double distanceSQ = (attacker.m_20185_() - this.dragon.m_20185_()) * (attacker.m_20185_() - this.dragon.m_20185_()) + (attacker.m_20189_() - this.dragon.m_20189_()) * (attacker.m_20189_() - this.dragon.m_20189_());
            double entityReach = this.f_26135_.m_21133_(Attributes.f_22277_);
            if (distanceSQ <= entityReach * entityReach) {
                this.dragon.m_6710_(attacker);
                this.f_26137_ = this.dragon.m_5448_();
                this.timestamp = this.dragon.m_21213_();
                this.f_26138_ = 300;
                super.m_8056_();
            } else {
                // Out of reach: when the random draw is at most 0.4, the dragon is sent to a point
                // up to 20 blocks from the attacker in a random direction instead of targeting it.
                // For example, distance 10 and angle π/2 give offsets (0, 10).
                if (dragon.m_217043_().m_188501_() <= 0.4F) {
                    RandomSource random = dragon.m_217043_();
                    double distance = random.m_188500_() * 20.0;
                    double angle = random.m_188500_() * Math.PI * 2.0;
                    double offsetX = Math.cos(angle) * distance;
                    double offsetZ = Math.sin(angle) * distance;
                    double targetX = attacker.m_20185_() + offsetX;
                    double targetZ = attacker.m_20189_() + offsetZ;
                    MoveControl moveControl = dragon.m_21566_();
                    // Keeps the current wanted height m_25001_ so only the horizontal aim changes.
                    // The flight manager and the move control get the same point.
                    dragon.flightManager.setFlightTarget(new Vec3(targetX, moveControl.m_25001_(), targetZ));
                    moveControl.m_6849_(targetX, moveControl.m_25001_(), targetZ, moveControl.m_24999_());
                }
                // Recorded even when no move was drawn, so the same hit is not retried on every
                // check.
                this.timestamp = f_26135_.m_21213_();
            }
        }
    }

    public boolean m_8036_() {
        int hurtTimestamp = f_26135_.m_21213_();
        LivingEntity attacker = f_26135_.m_21188_();

        // An unchanged timestamp means no new hit since the last start.
        if (hurtTimestamp == timestamp || attacker == null || attacker == dragon) return false;
        if (attacker.m_6095_() == EntityType.f_20532_ && f_26135_.m_9236_().m_46469_().m_46207_(GameRules.f_46127_))
            return false;
        return attacker != dragon.m_269323_();
    }
}
