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
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Example {
    /** Forge's part: builds the mods and posts their events on the mod bus. */
    public static EntityRenderersEvent.RegisterRenderers load() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new IceAndFire();
        new IceAndFireDragonsFix();
        // Only these two registries get RegisterEvent; Forge fires it once per registry.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        modBus.register(DragonRenderRegister.class);
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        return renderers;
    }

    public static <T extends Entity> T spawn(Level level, EntityType.EntityFactory<T> factory, double x, double y, double z) {
        T entity = EntityType.Builder.m_20704_(factory, MobCategory.CREATURE).m_20712_("entity").m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    public static void main(String[] args) {
        load().renderers.forEach((type, provider) -> System.out.println(ForgeRegistries.ENTITY_TYPES.getKey(type) + " drawn by " + provider.m_174009_(new EntityRendererProvider.Context()).getClass().getSimpleName()));
        ServerLevel level = new ServerLevel();
        EntityFireDragon dragon = spawn(level, EntityFireDragon::new, 0, 0, 0);
        AbstractHorse target = spawn(level, AbstractHorse::new, 0, 0, 24);
        dragon.setAgeInDays(50);
        dragon.m_217043_().m_188584_(17);
        target.m_21153_(100);
        dragon.m_6710_(target);
        dragon.groundAttack = IafDragonAttacks.Ground.FIRE;
        AABB world = new AABB(-99, -99, -99, 99, 99, 99);
        for (int tick = 0; tick < 2000; tick++) {
            float health = target.m_21223_();
            Entity charge = level.m_6249_(null, world, e -> e instanceof EntityDragonFireChargeFix).stream().findFirst().orElse(null);
            level.m_8793_(() -> true);
            if (charge != null) System.out.println("tick " + tick + ": " + ForgeRegistries.ENTITY_TYPES.getKey(charge.m_6095_()) + " at " + charge.m_20182_());
            if (health != target.m_21223_()) System.out.println("tick " + tick + ": target health " + health + " -> " + target.m_21223_());
            if (charge != null && charge.m_213877_()) return;
        }
    }
}
