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
            long currentMillis = System.currentTimeMillis();

            long cooldownMillis = currentMillis + TimeUnit.SECONDS.toMillis(60);

            cooldowns.put(p, cooldownMillis);
        }
    }

    public long getRemainingCooldown(Player p) {

        if (cooldowns.containsKey(p)) {

            long currentMillis = System.currentTimeMillis();

            long playerMillis = cooldowns.get(p);

            if (currentMillis < playerMillis) {
                long out = (currentMillis - playerMillis) * -1;

                // Seconds are truncated, so 999 ms left returns 0.
                out = TimeUnit.MILLISECONDS.toSeconds(out);

                return out;
            } else {
                cooldowns.remove(p);
            }

        }
        return 0;
    }
}
