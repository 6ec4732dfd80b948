// Stand-in for Minecraft's MoveControl: the wanted position and speed; its tick turns the mob and sets its speed.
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

    public void m_8126_() {
        double dx = f_24975_ - f_24974_.m_20185_(), dz = f_24977_ - f_24974_.m_20189_();
        float yaw = (float) (Mth.m_14136_(dz, dx) * (180F / Math.PI)) - 90.0F;
        f_24974_.m_146922_(m_24991_(f_24974_.m_146908_(), yaw, 90.0F));
        f_24974_.m_7910_((float) f_24978_);
    }

    protected float m_24991_(float from, float to, float maxStep) {
        float step = Mth.m_14177_(to - from);
        return from + Math.max(-maxStep, Math.min(maxStep, step));
    }

    public double m_24999_() { return f_24978_; }

    public double m_25000_() { return f_24975_; }

    public double m_25001_() { return f_24976_; }

    public double m_25002_() { return f_24977_; }
}
