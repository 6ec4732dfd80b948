// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static int nextId;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    public boolean f_19811_;
    public boolean f_19862_;
    private final int id = ++nextId;
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private boolean removed, noGravity;
    protected boolean onGround;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }

    protected abstract void m_8097_();

    public abstract Packet<ClientGamePacketListener> m_5654_();

    /**
     * Only bumps the counter; Minecraft's tick runs base updates such as fire and fluid checks.
     */
    public void m_8119_() { ++f_19797_; }
    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return BlockPos.m_274446_(position); }
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public void m_5997_(double x, double y, double z) { m_20256_(deltaMovement.m_82520_(x, y, z)); }
    /**
     * Ignores collisions, unlike Minecraft, which clips movement against blocks and updates
     * onGround.
     */
    public void m_6478_(MoverType type, Vec3 movement) { m_146884_(position.m_82520_(movement.f_82479_, movement.f_82480_, movement.f_82481_)); }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }

    public Vec3 m_20154_() {
        float pitch = xRot * ((float) Math.PI / 180F), yaw = -yRot * ((float) Math.PI / 180F);
        return new Vec3(Mth.m_14031_(yaw) * Mth.m_14089_(pitch), -Mth.m_14031_(pitch), Mth.m_14089_(yaw) * Mth.m_14089_(pitch));
    }

    public double m_20238_(Vec3 pos) { return position.m_82546_(pos).m_82556_(); }
    public EntityDimensions m_6972_(Pose pose) { return type.dimensions; }

    public AABB m_20191_() {
        EntityDimensions size = m_6972_(Pose.STANDING);
        double half = size.f_20377_ / 2;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + size.f_20378_, m_20189_() + half);
    }

    public float m_20192_() { return m_6972_(Pose.STANDING).f_20378_ * 0.85F; }
    public boolean m_20096_() { return onGround; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

    /**
     * Empty; Minecraft lets blocks the entity is inside act on it.
     */
    public void m_20101_() {
    }

    public void m_146870_() { removed = true; }
    public boolean m_213877_() { return removed; }
    public boolean m_6084_() { return !removed; }
    public boolean m_6087_() { return false; }
    public boolean m_6128_() { return false; }
    /**
     * Only checks removal; Minecraft also honours the invulnerable flag.
     */
    public boolean m_6673_(DamageSource source) { return removed; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_7307_(Entity other) { return false; }

    public void m_19970_(LivingEntity attacker, Entity target) {
    }

    /**
     * Plays nothing, unlike Minecraft.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    /**
     * Only appends to the vehicle's passengers; Minecraft also runs checks and links the vehicle
     * back.
     */
    public boolean m_20329_(Entity vehicle) { return vehicle.passengers.add(this); }
    public boolean m_20160_() { return !passengers.isEmpty(); }
    public LivingEntity m_6688_() { return !passengers.isEmpty() && passengers.get(0) instanceof LivingEntity rider ? rider : null; }
}
