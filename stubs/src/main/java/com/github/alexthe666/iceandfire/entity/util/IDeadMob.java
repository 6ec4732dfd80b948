// Stand-in for Ice and Fire's IDeadMob.
package com.github.alexthe666.iceandfire.entity.util;

public interface IDeadMob {
    boolean isMobDead();
}
