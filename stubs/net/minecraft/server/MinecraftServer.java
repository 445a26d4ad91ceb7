// Stand-in for Minecraft; main is the start.
package net.minecraft.server;

import dev.nornemex.NorneMex;
import dev.nornemex.server.ProfilerServer;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent.ServerTickEvent;

public record MinecraftServer(PlayerList getPlayerList) {
    public record PlayerList(List<ServerPlayer> getPlayers) {
    }

    public static void main(String[] args) {
        new NorneMex();
        var player = new ServerPlayer(new Level("overworld"), true);
        var server = new MinecraftServer(new PlayerList(List.of(player)));
        ProfilerServer.subscribe(player, true);
        for (int tick = 0; tick < 10; tick++) {
            // Only the tick event is posted; unlike a real server, no level or entity ticks.
            ServerTickEvent.Post.BUS.post(new ServerTickEvent.Post(server));
        }
        System.out.println(player.received());
    }
}
