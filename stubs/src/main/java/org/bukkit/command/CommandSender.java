// Stand-in for the Bukkit API's CommandSender: called members only.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
