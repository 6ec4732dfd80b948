/*
 * Mixin into DragonAIReturnToRoost that replaces the value at the first store to the fifth double
 * local (ordinal 4) in m_8037_ with 48.0, whatever the original code computed.
 */
package com.dorlarel.iafdragons.mixin;

import com.github.alexthe666.iceandfire.entity.ai.DragonAIReturnToRoost;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = DragonAIReturnToRoost.class, remap = false)
public class DragonAIReturnToRoostMixin {
    @ModifyVariable(method = "m_8037_", at = @At(value = "STORE", ordinal = 0), ordinal = 4)
    private double modifyYAddition(double original) {
        // 固定的 Y 位移量
        return 48.0D;
    }
}
