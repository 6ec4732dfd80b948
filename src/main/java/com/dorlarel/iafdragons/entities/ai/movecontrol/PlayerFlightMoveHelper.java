/*
 * Move control for flying mounts that, when m_6688_ returns null, flies straight toward the wanted
 * position in f_24975_, f_24976_ and f_24977_. Each tick it sets velocity to the unit direction
 * times f_24978_ · speedMod() · 3, turns yaw at most 5 degrees toward that direction, and then
 * moves the mob by its velocity with MoverType.SELF.
 */
package com.dorlarel.iafdragons.entities.ai.movecontrol;

import com.github.alexthe666.iceandfire.IafConfig;
import com.github.alexthe666.iceandfire.entity.EntityAmphithere;
import com.github.alexthe666.iceandfire.entity.util.IFlyingMount;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.phys.Vec3;

public class PlayerFlightMoveHelper<T extends Mob & IFlyingMount> extends MoveControl {

    private final T dragon;

    public PlayerFlightMoveHelper(T dragon) {
        super(dragon);
        this.dragon = dragon;
    }

    @SuppressWarnings("DataFlowIssue")
    @Override
    public void m_8126_() {
        // A non-null m_6688_ result skips the tick, so nothing here moves the mob.
        if (dragon.m_6688_() != null) return;

        double flySpeed = this.f_24978_ * this.speedMod() * 3;

        Vec3 dragonVec = dragon.m_20182_();
        Vec3 moveVec = new Vec3(this.f_24975_, this.f_24976_, this.f_24977_);
        Vec3 difVec = moveVec.m_82546_(dragonVec);
        Vec3 normVec = difVec.m_82541_();

        double dist = dragonVec.m_82554_(moveVec);

        dragon.m_20334_(normVec.f_82479_ * flySpeed, normVec.f_82480_ * flySpeed, normVec.f_82481_ * flySpeed);
        // Yaw and the m_7910_ speed change only beyond this tiny distance; velocity is set and
        // applied either way.
        if(dist > 0.00000025) {
            // Yaw comes from atan2(x, z), negated and shifted by a full turn; a direction of +z
            // gives 360 degrees.
            float yAngle = (float) Math.toDegrees(2 * Math.PI - Math.atan2(normVec.f_82479_, normVec.f_82481_));

            dragon.m_146922_(this.m_24991_(dragon.m_146908_(), yAngle, 5.0F));
            dragon.m_7910_((float) this.f_24978_);
        }
        dragon.m_6478_(MoverType.SELF, dragon.m_20184_());
    }

    public double speedMod(){
        // Amphitheres use 0.6 and other mounts 1.25, times the config dragonFlightSpeedMod and
        // attribute f_22279_. For example, 1.25 × 1 × 0.3 = 0.375.
        return (dragon instanceof EntityAmphithere? 0.6 : 1.25) * IafConfig.dragonFlightSpeedMod * dragon.m_21133_(Attributes.f_22279_);
    }
}
