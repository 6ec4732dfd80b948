// Stand-in for Ice and Fire's DragonAIReturnToRoost.
package com.github.alexthe666.iceandfire.entity.ai;

import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class DragonAIReturnToRoost extends Goal {
    private final EntityDragonBase dragon;
    private final double speed;

    public DragonAIReturnToRoost(EntityDragonBase dragon, double speed) {
        this.dragon = dragon;
        this.speed = speed;
    }

    public boolean m_8036_() { return dragon.hasHomePosition; }

    public void m_8037_() {
        BlockPos home = dragon.homePos.getPosition();
        double dist = Math.sqrt(dragon.m_20238_(home.m_252807_()));
        double xDist = Math.abs(dragon.m_20185_() - home.m_123341_() - 0.5);
        double zDist = Math.abs(dragon.m_20189_() - home.m_123343_() - 0.5);
        double xzDist = Math.sqrt(xDist * xDist + zDist * zDist);
        double yAddition = 15 + dragon.m_217043_().m_188503_(3);
        if (xzDist < 40) {
            yAddition = 0;
        }
        dragon.flightManager.setFlightTarget(new Vec3(home.m_123341_() + 0.5, home.m_123342_() + yAddition, home.m_123343_() + 0.5));
        dragon.m_21573_().m_26519_(home.m_123341_(), yAddition + home.m_123342_(), home.m_123343_(), speed);
    }
}
