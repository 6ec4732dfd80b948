// Stand-in for Ice and Fire's IafDragonFlightManager.
package com.github.alexthe666.iceandfire.entity;

import com.github.alexthe666.iceandfire.entity.util.IFlyingMount;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.phys.Vec3;

public class IafDragonFlightManager {
    private final EntityDragonBase dragon;
    private Vec3 target;
    public IafDragonFlightManager(EntityDragonBase dragon) { this.dragon = dragon; }
    public Vec3 getFlightTarget() { return target == null ? Vec3.f_82478_ : target; }
    public void setFlightTarget(Vec3 target) { this.target = target; }

    public static float approach(float number, float max, float min) {
        min = Math.abs(min);
        return number < max ? Math.min(number + min, max) : Math.max(number - min, max);
    }

    public static float approachDegrees(float number, float max, float min) { return approach(number, number + Mth.m_14177_(max - number), min); }
    public static float degreesDifferenceAbs(float f1, float f2) { return Math.abs(Mth.m_14177_(f2 - f1)); }

    /**
     * The three move helpers add nothing to MoveControl here; Ice and Fire's versions override its
     * tick to steer walking, AI flight and ridden flight.
     */
    protected static class GroundMoveHelper extends MoveControl {
        public GroundMoveHelper(Mob mob) {
            super(mob);
        }
    }

    protected static class FlightMoveHelper extends MoveControl {
        protected FlightMoveHelper(EntityDragonBase dragon) {
            super(dragon);
        }
    }

    protected static class PlayerFlightMoveHelper<T extends Mob & IFlyingMount> extends MoveControl {
        public PlayerFlightMoveHelper(T mount) {
            super(mount);
        }
    }
}
