/*
 * Runs one profiling session through the Forge event buses: a player without gamemaster permission
 * is refused and profiling stays off, then a gamemaster subscribes, ten server ticks pass with two
 * entities recording time, and logout turns profiling off.
 */
package dev.nornemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import dev.nornemex.profile.ProfilerStore;
import dev.nornemex.server.ProfilerServer;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent.ServerTickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.Test;

public class ProfilerTest {
    @Test
    public void profilesNearEntities() {
        new NorneMex();
        var level = new Level("overworld");
        var player = new ServerPlayer(level, false);
        ProfilerServer.subscribe(player, true);
        assertEquals(List.of(Component.translatable("nornemex.denied"), List.of()), player.received());
        assertFalse(ProfilerStore.isActive());
        var gamemaster = new ServerPlayer(level, true);
        var server = new MinecraftServer(new MinecraftServer.PlayerList(List.of(gamemaster)));
        ProfilerServer.subscribe(gamemaster, true);
        // Near is about 14.1 blocks from the players' spot at (0, 64, 0), inside the 64-block
        // radius; far is 100 blocks away.
        var near = new Entity(level, 10, 64, 10);
        var far = new Entity(level, 100, 64, 0);
        for (int tick = 0; tick < 10; tick++) {
            ProfilerStore.recordEntity(near, 30);
            ProfilerStore.recordEntity(far, 30);
            ServerTickEvent.Post.BUS.post(new ServerTickEvent.Post(server));
        }
        // Each entity gets 30 ns on each of ten ticks, so 300 over 10 averages to 30; only near
        // appears, in the single list received.
        assertEquals(List.of(List.of(new ProfilerStore.Entry(near.getUUID(), 30))), gamemaster.received());
        PlayerEvent.PlayerLoggedOutEvent.BUS.post(new PlayerEvent.PlayerLoggedOutEvent(gamemaster));
        assertFalse(ProfilerStore.isActive());
    }
}
