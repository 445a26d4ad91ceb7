// Stand-in for Minecraft.
package net.minecraft.server.permissions;

public interface Permissions {
    String COMMANDS_GAMEMASTER = "commands.gamemaster";

    record Set(boolean gamemaster) {
        public boolean hasPermission(String permission) {
            return gamemaster && COMMANDS_GAMEMASTER.equals(permission);
        }
    }
}
