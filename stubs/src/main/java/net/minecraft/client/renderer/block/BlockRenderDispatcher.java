// Stand-in for Minecraft's BlockRenderDispatcher.
package net.minecraft.client.renderer.block;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Matrix4f;

public class BlockRenderDispatcher {
    public final List<Drawn> drawn = new ArrayList<>();

    /**
     * Only records the state and a pose copy; Minecraft renders the block.
     */
    public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) { drawn.add(new Drawn(state, new Matrix4f(poseStack.m_85850_().m_252922_()))); }

    public record Drawn(BlockState state, Matrix4f pose) {
    }
}
