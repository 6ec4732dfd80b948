// Stand-in for Ice and Fire's IFlyingMount.
package com.github.alexthe666.iceandfire.entity.util;

import net.minecraft.world.entity.player.Player;

public interface IFlyingMount {
    Player getRidingPlayer();

    double getFlightSpeedModifier();

    boolean isFlying();
}
