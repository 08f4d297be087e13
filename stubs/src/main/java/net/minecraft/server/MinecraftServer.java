// Stand-in for a Minecraft 1.12.2 server with Forge, not the game.
package net.minecraft.server;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.management.PlayerList;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();

    public PlayerList func_184103_al() { return playerList; }

    public String[] func_71213_z() { return playerList.func_181057_v().stream().map(EntityPlayer::getName).toArray(String[]::new); }
}
