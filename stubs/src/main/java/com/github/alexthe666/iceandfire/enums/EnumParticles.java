// Stand-in for Ice and Fire's EnumParticles.
package com.github.alexthe666.iceandfire.enums;

public enum EnumParticles { DragonFire, DragonIce }
