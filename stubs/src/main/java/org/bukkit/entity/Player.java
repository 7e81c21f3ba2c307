// Stand-in for the Bukkit API's Player: called members only.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends Entity, CommandSender {
    void playSound(Entity entity, String sound, float volume, float pitch);
}
