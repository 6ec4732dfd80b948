// Stand-in for Ice and Fire's IDragonProjectile.
package com.github.alexthe666.iceandfire.entity.util;

public interface IDragonProjectile {
}
