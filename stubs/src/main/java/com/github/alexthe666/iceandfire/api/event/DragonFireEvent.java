// Stand-in for Ice and Fire's DragonFireEvent.
package com.github.alexthe666.iceandfire.api.event;

import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class DragonFireEvent extends LivingEvent {
    /**
     * Discards the target coordinates, which Ice and Fire's event keeps.
     */
    public DragonFireEvent(EntityDragonBase dragon, double targetX, double targetY, double targetZ) {
        super(dragon);
    }
}
