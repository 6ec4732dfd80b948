// Stand-in for Ice and Fire's mod class.
package com.github.alexthe666.iceandfire;

import com.github.alexthe666.iceandfire.block.IafBlockRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("iceandfire")
public class IceAndFire {
    public static CommonProxy PROXY = new CommonProxy();
    public static final SimpleChannel NETWORK_WRAPPER = new SimpleChannel();

    public IceAndFire() { IafBlockRegistry.BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus()); }
    /**
     * Adds the message to sentToAll instead of sending it to all clients.
     */
    public static <MSG> void sendMSGToAll(MSG message) { NETWORK_WRAPPER.sentToAll.add(message); }
}
