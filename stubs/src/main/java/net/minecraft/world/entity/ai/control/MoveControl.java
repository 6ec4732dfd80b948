// Stand-in for Minecraft's MoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob f_24974_;
    protected double f_24975_;
    protected double f_24976_;
    protected double f_24977_;
    protected double f_24978_;
    public MoveControl(Mob mob) { this.f_24974_ = mob; }

    public void m_6849_(double x, double y, double z, double speed) {
        f_24975_ = x;
        f_24976_ = y;
        f_24977_ = z;
        f_24978_ = speed;
    }

    /**
     * Empty; Minecraft steers toward the target here.
     */
    public void m_8126_() {
    }

    /**
     * Result left unwrapped; Minecraft keeps it within 0..360.
     */
    protected float m_24991_(float from, float to, float maxStep) {
        float step = Mth.m_14177_(to - from);
        return from + Math.max(-maxStep, Math.min(maxStep, step));
    }

    public double m_24999_() { return f_24978_; }
    public double m_25000_() { return f_24975_; }
    public double m_25001_() { return f_24976_; }
    public double m_25002_() { return f_24977_; }
}
