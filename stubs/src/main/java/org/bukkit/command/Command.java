// Stand-in for the Bukkit API's Command: a command with its usage from plugin.yml.
package org.bukkit.command;

public class Command {
    private final String usage;

    /**
     * Takes the usage; Bukkit's Command constructor takes the name.
     */
    public Command(String usage) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }
}
