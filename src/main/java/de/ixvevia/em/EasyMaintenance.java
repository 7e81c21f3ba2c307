/*
 * Plugin entry point. onEnable publishes this instance through a static getter and creates the
 * protocol holder and the cooldown manager that onCommand needs, so commands must come after
 * enabling. A player's command starts a ChristmasMusic unless a cooldown is still running; in that
 * case only the remaining seconds are sent.
 */
package de.ixvevia.em;

import de.ixvevia.em.cooldown.CooldownManager;
import de.ixvevia.em.protocol.ProtocolHolder;
import de.ixvevia.em.util.ChristmasMusic;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyMaintenance extends JavaPlugin {

	private static EasyMaintenance instance;

	private ProtocolHolder protocolHolder;
	private CooldownManager cooldownManager;

	public static EasyMaintenance getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
		protocolHolder = new ProtocolHolder();
		cooldownManager = new CooldownManager();
	}

	public ProtocolHolder getProtocolHolder() {
		return protocolHolder;
	}

	// Handles /christmas; anything but a player gets the usage.
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		long remaining = cooldownManager.getRemainingCooldown(player);
		if (remaining > 0) {
			player.sendMessage("Please wait " + remaining + " seconds.");
			return true;
		}
		// The cooldown is recorded before the music starts, so a repeat straight after is refused
		// even if starting the music throws.
		cooldownManager.updateCooldown(player);
		new ChristmasMusic(player);
		return true;
	}
}
