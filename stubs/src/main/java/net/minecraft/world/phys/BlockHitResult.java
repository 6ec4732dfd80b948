// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final boolean miss;

    /**
     * Takes no hit face, unlike Minecraft's.
     */
    public BlockHitResult(Vec3 location, BlockPos pos, boolean miss) {
        super(location);
        this.miss = miss;
    }

    public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
