/*
 * Passes an explosion and its list of entities straight to the EnhancedVisuals explosion event,
 * adding no checks of its own.
 */
package com.dorlarel.iafdragons.utils;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;

import team.creative.enhancedvisuals.EnhancedVisuals;

public class EnhancedVisualsCompat {
    public static void triggerExplosion(Explosion explosion, List<Entity> entities) {
        EnhancedVisuals.EVENTS.explosion(explosion, entities);
    }
}
