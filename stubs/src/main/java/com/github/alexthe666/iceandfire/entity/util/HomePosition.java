// Stand-in for Ice and Fire's HomePosition.
package com.github.alexthe666.iceandfire.entity.util;

import net.minecraft.core.BlockPos;

public class HomePosition {
    private final BlockPos position;
    public HomePosition(BlockPos position) { this.position = position; }
    public BlockPos getPosition() { return position; }
}
