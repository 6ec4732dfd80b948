// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    protected final Map<Attribute, Double> attributes = new HashMap<>();
    private float health = 20.0F;
    private float lastHurt;
    private int invulnerableTime;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private DamageSource lastDamageSource;
    private float speed;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public void m_8119_() {
        super.m_8119_();
        if (invulnerableTime > 0) --invulnerableTime;
        this.m_8107_();
    }

    public void m_8107_() {
    }

    protected void m_8097_() {
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return new Packet<>() {};
    }

    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = health; }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }
    public boolean m_6087_() { return !m_213877_(); }

    /**
     * Subtracts raw damage; Minecraft also applies armor, effects and absorption, and plays hurt
     * effects.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || health <= 0) return false;
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) return false;
            health -= amount - lastHurt;
        } else {
            health -= amount;
            invulnerableTime = 20;
        }
        lastHurt = amount;
        lastDamageSource = source;
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
        }
        return true;
    }

    /**
     * Adds an unnormalized push with no lift; Minecraft normalizes the direction, halves the old
     * motion and lifts grounded targets.
     */
    public void m_147240_(double strength, double x, double z) { m_20256_(m_20184_().m_82520_(-x * strength, 0, -z * strength)); }

    public DamageSource m_21225_() { return lastDamageSource; }
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
    public double m_21133_(Attribute attribute) { return attributes.getOrDefault(attribute, attribute.m_22082_()); }
    public RandomSource m_217043_() { return f_19796_; }
    public boolean m_6162_() { return false; }
    public void m_7910_(float speed) { this.speed = speed; }

    /**
     * Skips Minecraft's same-level and 128-block distance checks.
     */
    public boolean m_142582_(Entity other) {
        Vec3 eyes = m_20182_().m_82520_(0, m_20192_(), 0), otherEyes = other.m_20182_().m_82520_(0, other.m_20192_(), 0);
        return m_9236_().m_45547_(new ClipContext(eyes, otherEyes, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }
}
