/*
 * Client renderer that draws a charge as a spinning full block: fire charges show Blocks.f_50450_
 * and the others show Iaf's DRAGON_ICE block. On each call it turns the block toward the
 * horizontal velocity, rolls it by f_19797_ and renders the block model with the given packed
 * light.
 */
package com.dorlarel.iafdragons.entities;

import com.github.alexthe666.iceandfire.block.IafBlockRegistry;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class RenderDragonCharge extends EntityRenderer<Projectile> {

    public boolean isFire;
    public RenderDragonCharge(EntityRendererProvider.Context context, boolean isFire) {
        super(context);
        this.isFire = isFire;
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Projectile entity) {
        return TextureAtlas.f_118259_;
    }

    @Override
    public void m_7392_(@NotNull Projectile entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, @NotNull MultiBufferSource bufferIn, int packedLightIn) {
        Minecraft mc = Minecraft.m_91087_();
        // Balanced by m_85849_ at the end; the two calls must stay paired.
        matrixStackIn.m_85836_();
        BlockRenderDispatcher blockRenderer = mc.m_91289_();


        Vec3 motion = entityIn.m_20184_();

        // Yaw faces the horizontal heading.
        float motionX = (float) motion.f_82479_;
        float motionZ = (float) motion.f_82481_;

        // A heading of (1,0,0) gives π and (0,0,1) gives π/2; zero velocity gives atan2(0,0) = 0,
        // so π.
        float yaw = (float) (Math.PI - Math.atan2(motionZ, motionX));

        // This is (f_19797_ % 20) × 18 degrees: 25 gives 5 × 18 = 90°, or π/2, and the cycle
        // repeats every 20.
        float roll = entityIn.f_19797_ % 20 * 18 * ((float) Math.PI / 180F);

        matrixStackIn.m_85837_(0, 0.5F, 0);
        matrixStackIn.m_252781_(Axis.f_252436_.m_252961_(yaw));
        matrixStackIn.m_252781_(Axis.f_252403_.m_252961_(roll));
        // Both rotations turn about the raised pivot; this shift centres the unit block on it.
        matrixStackIn.m_85837_(-0.5, -0.5, -0.5);


        blockRenderer.m_110912_(this.isFire ? Blocks.f_50450_.m_49966_() : IafBlockRegistry.DRAGON_ICE.get().m_49966_(), matrixStackIn,  bufferIn, packedLightIn, OverlayTexture.f_118083_);
        matrixStackIn.m_85849_();
    }


}
