package de.ixvevia.em.cooldown;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.bukkit.entity.Player;

public class CooldownManager {

    // Expiry time in milliseconds per player
    private HashMap<Player, Long> cooldowns = new HashMap<>();

    public void updateCooldown(Player p) {

        // A running cooldown is never extended; one with under a second left counts as over.
        if (getRemainingCooldown(p) == 0) {
            cooldowns.put(p, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60));
        }
    }

    public long getRemainingCooldown(Player p) {

        if (cooldowns.containsKey(p)) {

            long currentMillis = System.currentTimeMillis();

            long playerMillis = cooldowns.get(p);

            if (currentMillis < playerMillis) {
                // Seconds are truncated, so 999 ms left returns 0.
                return TimeUnit.MILLISECONDS.toSeconds(playerMillis - currentMillis);
            } else {
                cooldowns.remove(p);
            }

        }
        return 0;
    }
}
