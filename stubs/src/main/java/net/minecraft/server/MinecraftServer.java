// Stand-in for a Minecraft 1.12.2 server with Forge, not the game.
package net.minecraft.server;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class MinecraftServer implements ICommandSender {
    private final PlayerList playerList = new PlayerList();
    private final Map<String, CommandBase> commands = new HashMap<>();
    private final Class<?> modClass;

    public MinecraftServer(Class<?> modClass) {
        this.modClass = modClass;
        try {
            Object mod = modClass.getConstructor().newInstance();
            post(mod, Mod.EventHandler.class, new FMLPreInitializationEvent());
            post(mod, Mod.EventHandler.class, new FMLServerStartingEvent(commands));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public PlayerList func_184103_al() { return playerList; }

    public String[] func_71213_z() { return playerList.func_181057_v().stream().map(EntityPlayerMP::getName).toArray(String[]::new); }

    public EntityPlayerMP login(String name) {
        EntityPlayerMP player = playerList.func_152612_a(name);
        if (player == null) {
            player = new EntityPlayerMP(name);
            playerList.func_181057_v().add(player);
        }
        postToBus(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /**
     * The game builds a new player entity on respawn; here the same object is reset to 20 max and
     * current health before the event fires.
     */
    public void respawn(EntityPlayerMP player) {
        player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        player.func_70606_j(20.0F);
        postToBus(new PlayerEvent.PlayerRespawnEvent(player));
    }

    /**
     * Unlike the game's handler, this makes no permission check and sends errors as plain
     * untranslated text without the usage prefix; an unknown command name throws
     * NullPointerException.
     */
    public void execute(ICommandSender sender, String line) {
        String[] words = line.split(" ");
        try {
            commands.get(words[0]).func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentString(e.getMessage()));
        }
    }

    public List<String> complete(ICommandSender sender, String line) {
        String[] words = line.split(" ", -1);
        return commands.get(words[0]).func_184883_a(this, sender, Arrays.copyOfRange(words, 1, words.length), null);
    }

    @Override
    public void func_145747_a(TextComponentString message) { System.out.println(message); }

    private void postToBus(PlayerEvent event) {
        if (modClass.isAnnotationPresent(Mod.EventBusSubscriber.class)) post(null, SubscribeEvent.class, event);
    }

    private void post(Object mod, Class<? extends Annotation> marker, Object event) {
        try {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(marker) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
