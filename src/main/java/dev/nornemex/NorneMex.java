/*
 * Forge constructs this @Mod class, whose constructor only runs ProfilerServer.init.
 */
package dev.nornemex;

import dev.nornemex.server.ProfilerServer;

import net.minecraftforge.fml.common.Mod;

@Mod("nornemex")
public final class NorneMex {
    public NorneMex() {
        ProfilerServer.init();
    }
}
