// Stand-in for Ice and Fire's CommonProxy.
package com.github.alexthe666.iceandfire;

import java.util.*;
import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import com.github.alexthe666.iceandfire.enums.EnumParticles;

public class CommonProxy {
    public final List<Particle> particles = new ArrayList<>();

    /**
     * Records type and position in particles; Ice and Fire's common proxy does nothing.
     */
    public void spawnParticle(EnumParticles type, double x, double y, double z, double motionX, double motionY, double motionZ) { particles.add(new Particle(type, x, y, z)); }

    public void spawnDragonParticle(EnumParticles type, double x, double y, double z, double motionX, double motionY, double motionZ, EntityDragonBase dragon) { spawnParticle(type, x, y, z, 0, 0, 0); }

    public record Particle(EnumParticles type, double x, double y, double z) {
    }
}
