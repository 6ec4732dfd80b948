/*
 * Checks that the mod registers its common config and three charge entity types; for each name,
 * m_20615_ on a new ServerLevel must yield the matching charge class, and the Game.RENDERERS entry
 * for that type must yield the expected renderer from m_174009_.
 */
package com.dorlarel.iafdragons;

import static org.junit.jupiter.api.Assertions.*;
import com.dorlarel.iafdragons.entities.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void modRegistersChargesConfigAndRenderers() {
        assertNotNull(ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        String[] names = {"fire_dragon_charge", "ice_dragon_charge", "lightning_dragon_charge"};
        Class<?>[] charges = {EntityDragonFireChargeFix.class, EntityDragonIceChargeFix.class, EntityDragonLightningChargeFix.class};
        Class<?>[] renderers = {RenderDragonCharge.class, RenderDragonCharge.class, RenderLightningDragonCharge.class};
        // Index i pairs the three arrays, so they must stay in the same order: i = 2 expects
        // lightning_dragon_charge to give EntityDragonLightningChargeFix and
        // RenderLightningDragonCharge.
        for (int i = 0; i < 3; i++) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("iaf_dragons", names[i]));
            assertInstanceOf(charges[i], type.m_20615_(new ServerLevel()));
            assertInstanceOf(renderers[i], Game.RENDERERS.renderers.get(type).m_174009_(new EntityRendererProvider.Context()));
        }
    }
}
