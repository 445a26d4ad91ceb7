/*
 * Tracks which players want profiler data and streams it to them from the server tick. subscribe
 * and onLogout both update the UUID set, then keep ProfilerStore active only while the set is
 * non-empty. While the store is active, the tick handler advances it every tick. On every tenth
 * active tick it sends each online subscriber a snapshot taken at that player's own dimension and
 * position, then calls finishSnapshot.
 */
package dev.nornemex.server;

import dev.nornemex.net.NorneMexNetwork;
import dev.nornemex.profile.ProfilerStore;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public final class ProfilerServer {
    private static final Set<UUID> SUBSCRIBERS = new HashSet<>();
    /**
     * Counts only active ticks, because onServerTick returns before the increment while the store
     * is inactive, so the ten-tick cadence pauses rather than resets.
     */
    private static int ticks;

    private ProfilerServer() {
    }

    public static void init() {
        PlayerEvent.PlayerLoggedOutEvent.BUS.addListener(ProfilerServer::onLogout);
        TickEvent.ServerTickEvent.Post.BUS.addListener(ProfilerServer::onServerTick);
    }

    public static void subscribe(ServerPlayer player, boolean enable) {
        if (player == null) {
            return;
        }
        // Only enabling needs the gamemaster permission, so a player can always unsubscribe.
        if (enable && !player.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER)) {
            player.sendSystemMessage(Component.translatable("nornemex.denied"));
            // An empty snapshot clears whatever the client is showing.
            NorneMexNetwork.send(player, List.of());
            return;
        }
        if (enable) {
            SUBSCRIBERS.add(player.getUUID());
        } else {
            SUBSCRIBERS.remove(player.getUUID());
        }
        ProfilerStore.setActive(!SUBSCRIBERS.isEmpty());
    }

    public static void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        SUBSCRIBERS.remove(event.getEntity().getUUID());
        ProfilerStore.setActive(!SUBSCRIBERS.isEmpty());
    }

    public static void onServerTick(TickEvent.ServerTickEvent.Post event) {
        if (!ProfilerStore.isActive()) {
            return;
        }
        ProfilerStore.nextTick();
        // Snapshots go out to subscribers every 10 ticks.
        if (++ticks % 10 != 0) {
            return;
        }
        for (ServerPlayer player : event.server().getPlayerList().getPlayers()) {
            if (SUBSCRIBERS.contains(player.getUUID())) {
                NorneMexNetwork.send(player, ProfilerStore.snapshot(player.level().dimension(),
                        player.getX(), player.getY(), player.getZ()));
            }
        }
        // Runs once after the loop on each tenth active tick, even when no subscriber is currently
        // in the player list.
        ProfilerStore.finishSnapshot();
    }
}
