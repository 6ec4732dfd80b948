/*
 * Navigation for flying dragons that chooses a flight target and a wanted height in m_7638_ each
 * tick rather than following a path. The wanted height is targetAltitude above the attack target,
 * or above 64 without one. It is capped at the home position's height plus targetAltitude, and at
 * IafConfig.maxDragonFlight. A dragon 64 or more blocks from home is sent back toward it.
 * Otherwise an existing flight target only gets height corrections, and a reached, blocked or
 * missing target is replaced by a block in the dragon's view.
 */
package com.dorlarel.iafdragons.entities.ai.pathfind;

import com.github.alexthe666.iceandfire.IafConfig;
import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import com.github.alexthe666.iceandfire.entity.util.DragonUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DragonFlyingPathNavigation extends FlyingPathNavigation {
    private final EntityDragonBase mob;

    private final double targetAltitude;

    public DragonFlyingPathNavigation(final EntityDragonBase mob, final Level world, final double targetAltitude) {
        super(mob, world);
        this.mob = mob;
        this.targetAltitude = targetAltitude;
    }

    @Override
    public void m_7638_() {
        ++this.f_26498_;
        final boolean hasmobtarget = mob.m_5448_() != null;
        final double targetHeight = hasmobtarget ? mob.m_5448_().m_20186_() : 64;
        // Example: a target at y 70, altitude 20 and home at y 64 give min(90, 84) = 84. Without a
        // home, the cap is twice targetAltitude.
        double desiredY = Math.min(targetHeight + targetAltitude, (mob.hasHomePosition ? mob.homePos.getPosition().m_123342_() : targetAltitude) + targetAltitude);
        desiredY = Math.min(IafConfig.maxDragonFlight, desiredY);
        Vec3 dragonpos = mob.m_20182_();
        MoveControl control = mob.m_21566_();
        // 4096 is 64 squared, so this triggers at 64 or more blocks from the centre of home.
        if (mob.hasHomePosition && mob.m_20238_(mob.homePos.getPosition().m_252807_()) >= 4096) {
            double angle = Math.atan2(mob.homePos.getPosition().m_123343_() - mob.m_20189_(), mob.homePos.getPosition().m_123341_() - mob.m_20185_());
            // The dragon flies this distance along the heading toward home at the wanted height;
            // the distance is 128 less 64 times a random draw.
            float distance = 128 - mob.m_217043_().m_188501_() * 64;
            mob.flightManager.setFlightTarget(new Vec3(dragonpos.f_82479_ + Math.cos(angle) * distance, desiredY, dragonpos.f_82481_ + Math.sin(angle) * distance));
        } else {
            Vec3 path = mob.flightManager.getFlightTarget();
            if (path != null) {
                // Still more than one block from a set target and not blocked: only correct height,
                // with a one-block dead band on each side of the wanted height.
                if (mob.m_20238_(path) > 1.0D && !mob.f_19862_ && path != Vec3.f_82478_) {
                    // Both branches ask for the same wanted height while keeping the move
                    // control's current x, z and speed.
                    if (mob.m_20186_() < desiredY - 1) {
                        control.m_6849_(control.m_25000_(), desiredY, control.m_25002_(), control.m_24999_());
                    } else
                    if (mob.m_20186_() > desiredY + 1) {
                        control.m_6849_(control.m_25000_(), desiredY, control.m_25002_(), control.m_24999_());
                    }
                } else {
                    float distance = 64 - mob.m_217043_().m_188501_() * 32;
                    double angle = 2 * Math.PI * mob.m_217043_().m_188500_();
                    if (hasmobtarget) {
                        distance = 12;
                    }
                    // A reached or blocked target is replaced by the block from
                    // DragonUtils.getBlockInView; a null result keeps the old target.
                    BlockPos view = DragonUtils.getBlockInView(mob);
                    if (view != null) mob.flightManager.setFlightTarget(view.m_252807_());
                }
            } else {
                // With no target at all, the result of getBlockInView is used directly.
                mob.flightManager.setFlightTarget(DragonUtils.getBlockInView(mob).m_252807_());
            }
        }
    }
}
