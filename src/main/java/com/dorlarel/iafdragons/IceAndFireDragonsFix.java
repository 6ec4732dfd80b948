/*
 * Mod entry point: the constructor hooks the deferred entity-type register onto the mod event bus,
 * registers this instance on the Forge game bus and registers Config.SPEC as a COMMON config.
 */
package com.dorlarel.iafdragons;

import com.dorlarel.iafdragons.entities.DragonRegister;
import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(IceAndFireDragonsFix.MODID)
public class IceAndFireDragonsFix
{
    public static final String MODID = "iaf_dragons";
    public static final Logger LOGGER = LogUtils.getLogger();
    public IceAndFireDragonsFix() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        MinecraftForge.EVENT_BUS.register(this);
        // This has to run in the constructor, so the register is attached before the registry
        // events fire.
        DragonRegister.REGISTRY.register(modEventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
