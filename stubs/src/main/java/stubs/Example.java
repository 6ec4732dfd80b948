// The start, standing in for the game: loads the mod as Forge does, then a stage-3 fire dragon attacks a target.
package stubs;

import com.dorlarel.iafdragons.IceAndFireDragonsFix;
import com.dorlarel.iafdragons.entities.*;
import com.github.alexthe666.iceandfire.IceAndFire;
import com.github.alexthe666.iceandfire.entity.*;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Example {
    /** Forge's part: builds the mods, then posts the registry events and RegisterRenderers on the mod bus. */
    public static EntityRenderersEvent.RegisterRenderers load() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new IceAndFire();
        new IceAndFireDragonsFix();
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        modBus.register(DragonRenderRegister.class);
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        return renderers;
    }

    public static void main(String[] args) {
        load().renderers.forEach((type, provider) -> System.out.println(ForgeRegistries.ENTITY_TYPES.getKey(type) + " drawn by " + provider.m_174009_(new EntityRendererProvider.Context()).getClass().getSimpleName()));
        ServerLevel level = new ServerLevel();
        EntityFireDragon dragon = EntityType.Builder.<EntityFireDragon>m_20704_(EntityFireDragon::new, MobCategory.CREATURE).m_20699_(4F, 4F).m_20712_("fire_dragon").m_20615_(level);
        AbstractHorse target = EntityType.Builder.<AbstractHorse>m_20704_(AbstractHorse::new, MobCategory.CREATURE).m_20712_("horse").m_20615_(level);
        dragon.setAgeInDays(50);
        dragon.m_217043_().m_188584_(17);
        target.m_6034_(0, 0, 24);
        target.m_21153_(100);
        dragon.m_6710_(target);
        dragon.groundAttack = IafDragonAttacks.Ground.FIRE;
        level.m_7967_(dragon);
        level.m_7967_(target);
        System.out.println("stage " + dragon.getDragonStage() + " fire dragon at " + dragon.m_20182_() + ", target at " + target.m_20182_());
        AABB world = new AABB(-99, -99, -99, 99, 99, 99);
        for (int tick = 0; tick < 2000; tick++) {
            float health = target.m_21223_();
            Entity charge = level.m_6249_(null, world, e -> e instanceof EntityDragonFireChargeFix).stream().findFirst().orElse(null);
            level.m_8793_(() -> true);
            if (charge != null) System.out.println("tick " + tick + ": " + ForgeRegistries.ENTITY_TYPES.getKey(charge.m_6095_()) + " at " + charge.m_20182_());
            if (health != target.m_21223_()) System.out.println("tick " + tick + ": target health " + health + " -> " + target.m_21223_() + (charge == null ? " (breath)" : " (charge)"));
            if (charge != null && charge.m_213877_()) return;
        }
    }
}
