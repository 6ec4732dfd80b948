// Stand-in for Ice and Fire's EntityAmphithere.
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class EntityAmphithere extends TamableAnimal {
    protected EntityAmphithere(EntityType<? extends EntityAmphithere> type, Level level) { super(type, level); }
}
