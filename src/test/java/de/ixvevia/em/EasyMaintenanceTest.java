/*
 * Drives the plugin through StandInServer.enable with a test player that records what it gets. A
 * song in the resource folder plays, and the cooldown answers a repeat. A missing song plays
 * nothing and throws on no thread. CooldownManager's expiry is checked through its private map.
 */
package de.ixvevia.em;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixvevia.em.cooldown.CooldownManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.command.Command;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.StandInServer;

class EasyMaintenanceTest {

    static class TestPlayer implements Player {
        /**
         * Sounds may arrive from another thread while the test polls, so both lists allow adding
         * and reading at the same time.
         */
        final List<String> messages = new CopyOnWriteArrayList<>();
        final List<String> sounds = new CopyOnWriteArrayList<>();

        @Override
        public void sendMessage(String message) {
            messages.add(message);
        }

        @Override
        public void playSound(Entity entity, String sound, float volume, float pitch) {
            sounds.add(sound);
        }
    }

    @Test
    void christmasPlaysTheSongThenTellsTheCooldown() throws Exception {
        File dataFolder = new File(getClass().getResource("/Song.nbs").toURI()).getParentFile();
        JavaPlugin plugin = StandInServer.enable(EasyMaintenance.class.getName(), dataFolder);
        Command christmas = new Command("/christmas");
        TestPlayer player = new TestPlayer();

        assertTrue(plugin.onCommand(player, christmas, "christmas", new String[0]));
        assertTrue(plugin.onCommand(player, christmas, "christmas", new String[0]));
        // The second call falls inside the cooldown; both 59 and 60 pass, so time passing between
        // the calls cannot fail the test.
        assertTrue(player.messages.get(0).matches("Please wait (59|60) seconds."), player.messages.toString());
        // A sender that is not a player must make onCommand return false.
        assertFalse(plugin.onCommand(message -> { }, christmas, "christmas", new String[0]));

        // Polls every 50 ms for up to 100 rounds, about five seconds, until the 11 expected sounds
        // have arrived, since they are played asynchronously.
        for (int i = 0; i < 100 && player.sounds.size() < 11; i++) {
            Thread.sleep(50);
        }
        assertEquals(11, player.sounds.size());
        assertEquals("block.note_block.harp", player.sounds.get(0));
    }

    @Test
    void aMissingSongPlaysNothing(@TempDir File dataFolder) throws Exception {
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        // A default handler collects exceptions thrown on any thread, including one the song might
        // start, and is reset before the asserts.
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
        JavaPlugin plugin = StandInServer.enable(EasyMaintenance.class.getName(), dataFolder);
        TestPlayer player = new TestPlayer();

        assertTrue(plugin.onCommand(player, new Command("/christmas"), "christmas", new String[0]));
        Thread.sleep(300);
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertEquals(List.of(), failures);
        assertEquals(List.of(), player.sounds);
    }

    @Test
    void cooldownLastsAMinuteAndAnExpiredOneIsRemoved() throws Exception {
        CooldownManager cooldowns = new CooldownManager();
        Player player = new TestPlayer();
        assertEquals(0, cooldowns.getRemainingCooldown(player));
        cooldowns.updateCooldown(player);
        long left = cooldowns.getRemainingCooldown(player);
        assertTrue(left == 59 || left == 60);

        // Reads the private cooldowns map by reflection, so renaming that field breaks the test;
        // an expiry 1 ms in the past must give 0 and remove the entry.
        Field field = CooldownManager.class.getDeclaredField("cooldowns");
        field.setAccessible(true);
        Map<Player, Long> expiries = (Map<Player, Long>) field.get(cooldowns);
        expiries.put(player, System.currentTimeMillis() - 1);
        assertEquals(0, cooldowns.getRemainingCooldown(player));
        assertFalse(expiries.containsKey(player));
    }
}
