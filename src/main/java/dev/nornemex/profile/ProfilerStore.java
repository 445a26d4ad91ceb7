/*
 * Sums each entity's recorded time and counts ticks in shared static state, then reports average
 * time per tick for entities near a point. Callers record times and call nextTick, read results
 * with snapshot, then call finishSnapshot to reset both; the active flag is only stored here.
 */
package dev.nornemex.profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public final class ProfilerStore {
    private static final double RADIUS = 64;
    /**
     * Times for the same entity add up until finishSnapshot clears the map.
     */
    private static final Map<Entity, Long> NANOS = new HashMap<>();
    private static boolean active;
    private static int ticks;

    private ProfilerStore() {
    }

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static void recordEntity(Entity entity, long nanos) {
        NANOS.merge(entity, nanos, Long::sum);
    }

    public static void nextTick() {
        ticks++;
    }

    public record Entry(UUID entity, long nanosPerTick) {
    }

    public static List<Entry> snapshot(ResourceKey<Level> dimension, double x, double y, double z) {
        List<Entry> entries = new ArrayList<>();
        NANOS.forEach((entity, nanos) -> {
            double dx = entity.getX() - x, dy = entity.getY() - y, dz = entity.getZ() - z;
            if (entity.level().dimension().equals(dimension)
                    && dx * dx + dy * dy + dz * dz <= RADIUS * RADIUS) {
                // Long division floors: 305 ns over 10 ticks gives 30; ticks must be nonzero
                // whenever the map holds any entity.
                entries.add(new Entry(entity.getUUID(), nanos / ticks));
            }
        });
        return entries;
    }

    public static void finishSnapshot() {
        NANOS.clear();
        ticks = 0;
    }
}
