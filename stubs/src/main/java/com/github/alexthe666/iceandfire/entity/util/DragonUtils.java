// Stand-in for Ice and Fire's DragonUtils.
package com.github.alexthe666.iceandfire.entity.util;

import com.github.alexthe666.iceandfire.IafConfig;
import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public class DragonUtils {
    /**
     * Ignores the dragon argument; Ice and Fire also checks whether tamed dragons may grief.
     */
    public static boolean canGrief(EntityDragonBase dragon) { return IafConfig.dragonGriefing < 2; }

    public static boolean isAlive(final LivingEntity entity) { return entity.m_6084_() && !(entity instanceof IDeadMob dead && dead.isMobDead()); }

    public static BlockPos getBlockInView(EntityDragonBase dragon) {
        float angle = dragon.f_20883_ * ((float) Math.PI / 180F);
        double distance = 16 + dragon.m_217043_().m_188503_(32);
        BlockPos pos = BlockPos.m_274561_(dragon.m_20185_() - Mth.m_14031_(angle) * distance, dragon.m_20186_() + dragon.m_217043_().m_188503_(16) - 8, dragon.m_20189_() + Mth.m_14089_(angle) * distance);
        return dragon.m_9236_().m_8055_(pos).m_60795_() ? pos : null;
    }
}
