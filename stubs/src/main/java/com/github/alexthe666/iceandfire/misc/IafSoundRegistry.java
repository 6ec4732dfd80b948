// Stand-in for Ice and Fire's IafSoundRegistry.
package com.github.alexthe666.iceandfire.misc;

import net.minecraft.sounds.SoundEvent;

public class IafSoundRegistry {
    public static final SoundEvent FIREDRAGON_BREATH = new SoundEvent();
}
