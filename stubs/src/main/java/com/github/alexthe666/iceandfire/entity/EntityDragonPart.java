// Stand-in for Ice and Fire's EntityDragonPart.
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class EntityDragonPart extends Entity {
    protected EntityDragonPart(EntityType<?> type, Level level) { super(type, level); }
}
