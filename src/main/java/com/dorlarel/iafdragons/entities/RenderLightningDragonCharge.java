package com.dorlarel.iafdragons.entities;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Draws the lightning charge. Its type has no fire-or-ice flag, so this renderer takes none and
 * draws the charge as the spinning fire block model of RenderDragonCharge.
 */
public class RenderLightningDragonCharge extends RenderDragonCharge {

    public RenderLightningDragonCharge(EntityRendererProvider.Context context) {
        // Always true, so the lightning charge shares the fire look.
        super(context, true);
    }
}
