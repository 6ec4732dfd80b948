/*
 * Client-only mod-bus listener that binds a renderer to each of the three charge types; fire and
 * ice share RenderDragonCharge and differ by its isFire flag, while lightning gets its own
 * renderer.
 */
package com.dorlarel.iafdragons.entities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DragonRenderRegister {

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() needs the types to be registered already.
        event.registerEntityRenderer(DragonRegister.FIRE_DRAGON_CHARGE.get(), x -> new RenderDragonCharge(x, true));
        event.registerEntityRenderer(DragonRegister.ICE_DRAGON_CHARGE.get(), x -> new RenderDragonCharge(x, false));
        event.registerEntityRenderer(DragonRegister.LIGHTNING_DRAGON_CHARGE.get(), RenderLightningDragonCharge::new);
    }
}
