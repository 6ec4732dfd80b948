// Stand-in for Minecraft's DefaultRandomPos: a random open spot near a mob, or null.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    /**
     * One random try; Minecraft tries several spots and scores them.
     */
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        RandomSource random = mob.m_217043_();
        Vec3 spot = mob.m_20182_().m_82520_(random.m_188503_(2 * horizontal + 1) - horizontal, random.m_188503_(2 * vertical + 1) - vertical, random.m_188503_(2 * horizontal + 1) - horizontal);
        return mob.m_9236_().m_8055_(BlockPos.m_274446_(spot)).m_60795_() ? spot : null;
    }
}
