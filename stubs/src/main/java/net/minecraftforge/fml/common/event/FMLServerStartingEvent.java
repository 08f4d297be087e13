// Stand-in for Forge's server start event.
package net.minecraftforge.fml.common.event;

import java.util.Map;

import net.minecraft.command.CommandBase;

public class FMLServerStartingEvent {
    private final Map<String, CommandBase> commands;

    public FMLServerStartingEvent(Map<String, CommandBase> commands) { this.commands = commands; }

    /**
     * Aliases are not registered, unlike in Forge.
     */
    public void registerServerCommand(CommandBase command) { commands.put(command.func_71517_b(), command); }
}
