/*
 * Steers a dragon each tick toward its flight manager's target by turning yaw gradually, setting
 * pitch and adding a capped push to its velocity. The speed f_24978_ carries over between calls:
 * it climbs toward 1.8 while the heading holds steady and drops toward 0.2 while turning. When
 * f_19862_ is set, the dragon turns around, its speed is cut to 0.1 and the flight target is
 * cleared. A new target must then be set elsewhere, such as by DragonFlyingPathNavigation, which
 * sets one when it finds none.
 */
package com.dorlarel.iafdragons.entities.ai.movecontrol;

import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import com.github.alexthe666.iceandfire.entity.IafDragonAttacks;
import com.github.alexthe666.iceandfire.entity.IafDragonFlightManager;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.control.MoveControl;

public class DragonFlyingMoveControl extends MoveControl {

    private final EntityDragonBase dragon;

    public DragonFlyingMoveControl(final EntityDragonBase dragonBase) {
        super(dragonBase);
        this.dragon = dragonBase;
    }

    @Override
    public void m_8126_() {
        if (dragon.f_19862_){
            dragon.m_146922_(dragon.m_146908_() + 180.0F);
            this.f_24978_ = 0.1F;
            dragon.flightManager.setFlightTarget(null);
            return;
        }
        float dX = (float) (dragon.flightManager.getFlightTarget().f_82479_ - dragon.m_20185_());
        float dY = (float) (dragon.flightManager.getFlightTarget().f_82480_ - dragon.m_20186_());
        float dZ = (float) (dragon.flightManager.getFlightTarget().f_82481_ - dragon.m_20189_());
        double dist = Math.sqrt(dX*dX + dZ*dZ);
        // Shrinks the horizontal offset as the vertical share grows, which favours climbing or
        // diving. For example, dY 10 and horizontal 20 give 1 - 7/20 = 0.65. When |0.7·dY| exceeds
        // dist, the factor turns negative and reverses the horizontal direction.
        double yDistPercentage = 1f - Mth.m_14154_(dY * 0.7f) / dist;
        dX *= yDistPercentage;
        dZ *= yDistPercentage;
        dist = Mth.m_14116_(dX*dX + dZ*dZ);
        double distLen = Math.sqrt(dX*dX + dZ*dZ + dY*dY);
        // Within one block of the target nothing changes, which also keeps the divisions by
        // distLen below away from zero.
        if (distLen > 1) {
            float yawCopy = dragon.m_146908_();
            float angle = (float) Mth.m_14136_(dZ, dX);
            float ang = Mth.m_14177_(dragon.m_146908_() + 90);
            float ang2 = Mth.m_14177_(angle * (180.0f / (float) Math.PI));
            // Yaw is shifted by 90 to match the atan2 angle. It is approached in steps of 10
            // during a TACKLE air attack with a target, or 4 otherwise, and then shifted back.
            dragon.m_146922_(IafDragonFlightManager.approachDegrees(ang, ang2, dragon.airAttack == IafDragonAttacks.Air.TACKLE && dragon.m_5448_() != null ? 10.0f : 4.0f) - 90);
            dragon.f_20883_ = dragon.m_146908_();
            // Compares against the yaw from before this tick's turn; a change under 3 degrees
            // counts as flying straight.
            if (IafDragonFlightManager.degreesDifferenceAbs(yawCopy, dragon.m_146908_()) < 3) {
                // The step scales with 1.8/speed, so acceleration is faster when slow. At speed
                // 0.2 the step is 0.045.
                this.f_24978_ = IafDragonFlightManager.approach((float)this.f_24978_, 1.8f, 0.005f * (1.8f / (float)this.f_24978_));
            } else {
                this.f_24978_ = IafDragonFlightManager.approach((float)this.f_24978_, 0.2f, 0.025f);
                if (distLen < 100 && dragon.m_5448_() != null){
                    // When chasing a target that is closer than 100, the turning speed is scaled
                    // by distLen/100, so 0.2 at distance 50 becomes 0.1.
                    f_24978_ *= (distLen / 100.0d);
                }
            }
            float targetPitch = (float) (-(Mth.m_14136_(-dY, dist) * (180F / (float)Math.PI)));
            dragon.m_146926_(targetPitch);
            float heading = dragon.m_146908_() + 90;
            f_24978_ *= dragon.getFlightSpeedModifier();
            // Slows near the target with the factor distLen/50 + 0.3, capped at 1. This gives 0.5
            // at 10 blocks and full speed from 35 blocks.
            f_24978_ *= Math.min(1, ((distLen / 50) + 0.3));
            double motX = f_24978_ * Mth.m_14089_(heading * ((float) Math.PI / 180F)) * Math.abs(dX / distLen);
            double motY = f_24978_ * Mth.m_14031_(targetPitch * ((float) Math.PI / 180F)) * Math.abs(dY / distLen);
            double motZ = f_24978_ * Mth.m_14031_(heading * ((float) Math.PI / 180F)) * Math.abs(dZ / distLen);
            double max = 0.2;
            // Each axis is scaled by 0.2 and capped at 0.2 from above only, so negative pushes
            // have no cap.
            dragon.m_20256_(dragon.m_20184_().m_82520_(Math.min(motX * 0.2, max), Math.min(motY * 0.2, max), Math.min(motZ * 0.2, max)));
        }
    }
}
