// Stand-in for Ice and Fire's IafBlockRegistry.
package com.github.alexthe666.iceandfire.block;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.*;

public class IafBlockRegistry {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "iceandfire");
    public static final RegistryObject<Block> DRAGON_ICE = BLOCKS.register("dragon_ice", Block::new);
}
