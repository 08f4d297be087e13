/*
 * Runs the mod in a fake server; JUnit makes a new test object for each method, so each test
 * starts with a fresh server, two logged-in players and an empty list of the messages sent to the
 * server itself.
 */
package com.example.onehp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class MyModTest {
    private final List<String> told = new ArrayList<>();
    private final MinecraftServer server = new MinecraftServer(MyMod.class) {
        @Override
        public void func_145747_a(TextComponentString message) { told.add(message.toString()); }
    };
    private final EntityPlayerMP steve = server.login("Steve");
    private final EntityPlayerMP alex = server.login("Alex");

    @Test
    public void loginAndRespawnFollowTheFlag() {
        assertTrue(steve.getEntityData().func_74764_b("HalfHeartChallengeActive"));
        assertHealth(steve, 20);
        steve.func_70606_j(5);
        // Logging in again with health at 5 and the flag not yet set to true must leave health at
        // 5.
        assertEquals(5, server.login("Steve").func_110143_aJ(), 0);
        steve.getEntityData().func_74757_a("HalfHeartChallengeActive", true);
        assertHealth(server.login("Steve"), 1);
        // Respawn first restores 20, so the expected 1 must come from the mod's respawn handling.
        server.respawn(steve);
        assertHealth(steve, 1);
    }

    @Test
    public void commandChangesTheNamedOrSelectedPlayers() {
        server.execute(server, "1hp Steve ON extra");
        assertHealth(steve, 1);
        assertHealth(alex, 20);
        server.execute(server, "1hp @a on");
        assertHealth(alex, 1);
        server.execute(alex, "1hp @s off");
        assertHealth(alex, 20);
        // Run by the server, @p is expected to match nobody, which gives the third message's count
        // of 0; the @s line ran as Alex, so its message never reaches told.
        server.execute(server, "1hp @p off");
        assertEquals(Arrays.asList("Mode set to ENABLED for 1 player(s).", "Mode set to ENABLED for 2 player(s).",
                "Mode set to DISABLED for 0 player(s)."), told);
    }

    @Test
    public void wrongInputChangesNobody() {
        server.execute(server, "1hp Steve");
        server.execute(server, "1hp Steve maybe");
        server.execute(server, "1hp @r on");
        assertHealth(steve, 20);
        assertEquals(Arrays.asList("/1hp <target> <on/off>", "Invalid action. Use 'on' or 'off'.", "Player '@r' not found."), told);
    }

    @Test
    public void tabCompletionOffersNamesThenActions() {
        assertEquals(Arrays.asList("Steve"), server.complete(server, "1hp St"));
        // Splitting with limit -1 keeps the empty last word, so completion is asked about the
        // action slot.
        assertEquals(Arrays.asList("on", "off"), server.complete(server, "1hp Steve "));
        assertTrue(server.complete(server, "1hp Steve on ").isEmpty());
    }

    /**
     * A zero delta demands exact values.
     */
    private static void assertHealth(EntityPlayerMP player, float health) {
        assertEquals(health, player.func_110138_aP(), 0);
        assertEquals(health, player.func_110143_aJ(), 0);
    }
}
