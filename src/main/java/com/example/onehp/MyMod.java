/*
 * Runs a server-side challenge that keeps a per-player boolean flag under NBT_KEY in each player's
 * entity data. updatePlayerHealth turns that flag into a max-health value: 1.0 when the flag is
 * set, 20.0 when it is clear. The login handler defaults the flag to false, and the 1hp command
 * sets it for every online player, the sender, or one named player. The command then calls
 * updatePlayerHealth and reports back. Login and respawn both call the same method, so the limit
 * is applied again each time.
 */
package com.example.onehp;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@Mod(modid = MyMod.MODID, name = MyMod.NAME, version = MyMod.VERSION, useMetadata = true)
@Mod.EventBusSubscriber
public class MyMod {
    public static final String MODID = "halfheartmod";
    public static final String NAME = "Half Heart Challenge";
    public static final String VERSION = "1.0.1";

    /**
     * Key under which each player's entity data stores the flag; its boolean value alone decides
     * which branch updatePlayerHealth takes.
     */
    private static final String NBT_KEY = "HalfHeartChallengeActive";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
    }

    @Mod.EventHandler
    public void onServerStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandToggleHp());
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        NBTTagCompound nbt = event.player.getEntityData();
        // A player without the key gets false written, so a first login always goes through the 20
        // HP branch below.
        if (!nbt.func_74764_b(NBT_KEY)) {
            nbt.func_74757_a(NBT_KEY, false);
        }
        updatePlayerHealth(event.player);
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // Respawn runs the same update so that the flag's health limit is applied again after
        // death.
        updatePlayerHealth(event.player);
    }

    public static void updatePlayerHealth(EntityPlayer player) {
        // If no attribute instance comes back, the method does nothing and health stays as it is.
        IAttributeInstance maxHealthAttribute = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
        if (maxHealthAttribute != null) {
            boolean isHardcoreActive = player.getEntityData().func_74767_n(NBT_KEY);

            if (isHardcoreActive) {
                // This ensures we are setting it to exactly 1.0
                maxHealthAttribute.func_111128_a(1.0D);

                // Force health if it was previously set higher
                if (player.func_110143_aJ() > 1.0F) {
                    // Example: with the flag on and health at 14.0, the cap drops to 1.0 and
                    // health is cut to 1.0, while a player at 0.5 stays at 0.5.
                    player.func_70606_j(1.0F);
                }
            } else {
                // Reset to default (10 hearts = 20 HP)
                float previousMaxHealth = player.func_110138_aP();
                // previousMaxHealth is read before the cap is raised, so the check below sees the
                // old cap. Coming from 1.0, both tests pass (1.0 < 20) and health becomes 20. A
                // player whose cap was already 20 keeps their current health.
                maxHealthAttribute.func_111128_a(20.0D);
                // Turning the mode off heals the player to a full 20 HP.
                if (previousMaxHealth < 20.0F && player.func_110143_aJ() < 20.0F) {
                    player.func_70606_j(20.0F);
                }
            }
        }
    }

    /**
     * Takes a target and on/off, writes the flag for each matched player, re-applies health at
     * once, and messages each affected player and the sender.
     */
    public static class CommandToggleHp extends CommandBase {
        @Override
        public String func_71517_b() { return "1hp"; }
        @Override
        public String func_71518_a(ICommandSender sender) { return "/1hp <target> <on/off>"; }
        @Override
        public int func_82362_a() { return 2; }

        @Override
        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
            // Fewer than two arguments throws with the usage text; any arguments after the second
            // are ignored.
            if (args.length < 2) throw new WrongUsageException(func_71518_a(sender));

            String targetName = args[0];
            // Lower-casing means ON, On and on are all accepted.
            String action = args[1].toLowerCase();
            boolean state;

            if (action.equals("on")) state = true;
            else if (action.equals("off")) state = false;
            else {
                sender.func_145747_a(new TextComponentString("Invalid action. Use 'on' or 'off'."));
                // An unknown action returns before any player is touched, so no flag or health
                // changes.
                return;
            }

            int affectedPlayers = 0;
            // @a goes over every online player; with nobody online the count stays 0 and the
            // summary still reports 0 player(s).
            if (targetName.equals("@a")) {
                for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
                    player.getEntityData().func_74757_a(NBT_KEY, state);
                    updatePlayerHealth(player);

                    String status = state ? "ENABLED (0.5 heart)" : "DISABLED (10 hearts)";
                    player.func_145747_a(new TextComponentString("Hardcore mode is now: " + status));
                    affectedPlayers++;
                }
            } else if (targetName.equals("@s") || targetName.equals("@p")) {
                // Self selectors apply only when the sender is a player
                if (sender instanceof EntityPlayerMP) {
                    EntityPlayerMP player = (EntityPlayerMP) sender;
                    player.getEntityData().func_74757_a(NBT_KEY, state);
                    updatePlayerHealth(player);

                    String status = state ? "ENABLED (0.5 heart)" : "DISABLED (10 hearts)";
                    player.func_145747_a(new TextComponentString("Hardcore mode is now: " + status));
                    affectedPlayers++;
                }
            } else {
                // Any other text is looked up as a player name, including selectors other than @a,
                // @s and @p.
                EntityPlayerMP player = server.func_184103_al().func_152612_a(targetName);
                if (player != null) {
                    player.getEntityData().func_74757_a(NBT_KEY, state);
                    updatePlayerHealth(player);

                    String status = state ? "ENABLED (0.5 heart)" : "DISABLED (10 hearts)";
                    player.func_145747_a(new TextComponentString("Hardcore mode is now: " + status));
                    affectedPlayers++;
                } else {
                    sender.func_145747_a(new TextComponentString("Player '" + targetName + "' not found."));
                    // Returning here skips the summary, so the sender sees only the not-found
                    // message.
                    return;
                }
            }

            String globalStatus = state ? "ENABLED" : "DISABLED";
            // Example: /1hp @a off with three players online reports "Mode set to DISABLED for 3
            // player(s)."
            sender.func_145747_a(new TextComponentString("Mode set to " + globalStatus + " for " + affectedPlayers + " player(s)."));
        }

        @Override
        public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
            // The first argument completes from func_71213_z, the second from on and off; later
            // positions get no suggestions.
            if (args.length == 1) return func_71530_a(args, server.func_71213_z());
            if (args.length == 2) return func_71530_a(args, "on", "off");
            return Collections.emptyList();
        }
    }
}
