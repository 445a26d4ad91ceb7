/*
 * Sends a list of profiler entries to one player through one shared static channel; the private
 * constructor keeps the class from being instantiated elsewhere.
 */
package dev.nornemex.net;

import dev.nornemex.profile.ProfilerStore;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.SimpleChannel;

public final class NorneMexNetwork {
    private static final SimpleChannel CHANNEL = new SimpleChannel();

    private NorneMexNetwork() {
    }

    public static void send(ServerPlayer player, List<ProfilerStore.Entry> entries) {
        CHANNEL.send(player, entries);
    }
}
