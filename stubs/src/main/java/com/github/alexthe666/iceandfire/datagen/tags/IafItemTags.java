// Stand-in for Ice and Fire's IafItemTags.
package com.github.alexthe666.iceandfire.datagen.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class IafItemTags {
    public static TagKey<Item> TEMPT_HIPPOGRYPH = new TagKey<>(new ResourceLocation("iceandfire", "tempt_hippogryph"));
}
