// Stand-in for EnhancedVisuals' EVEvents.
package team.creative.enhancedvisuals.common.event;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;

public class EVEvents {
    public final Map<Explosion, List<Entity>> explosions = new LinkedHashMap<>();

    /**
     * Records only; EnhancedVisuals shows effects.
     */
    public void explosion(Explosion explosion, List<Entity> entities) { explosions.put(explosion, entities); }
}
