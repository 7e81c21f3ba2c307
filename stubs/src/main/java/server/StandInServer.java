// Stand-in for the Minecraft server, the host's part only: it enables the plugin that plugin.yml
// names, then hands each line of standard input to it as a command typed by one player.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        String name = (String) description.get("name");
        JavaPlugin plugin = enable((String) description.get("main"), new File("plugins", name));
        System.out.println("Enabled " + name);
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        Player player = new StandInPlayer(args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
            // Only exact names match here; Bukkit also matches a command's aliases from
            // plugin.yml.
            if (commands == null || !commands.containsKey(words[0])) {
                System.out.println("Unknown command: " + words[0]);
                continue;
            }
            Command command = new Command((String) commands.get(words[0]).get("usage"));
            if (!plugin.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
                // Sent as written; Bukkit replaces <command> with the label and sends nothing for
                // an empty usage.
                player.sendMessage(command.getUsage());
            }
        }
    }

    public static JavaPlugin enable(String main, File dataFolder) throws ReflectiveOperationException {
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.init(dataFolder);
        // onLoad is never called before onEnable, as a Bukkit server would call it.
        plugin.onEnable();
        return plugin;
    }

    // Prints what it is sent and each note it hears.
    static class StandInPlayer implements Player {
        private final String name;

        StandInPlayer(String name) {
            this.name = name;
        }

        @Override
        public void sendMessage(String message) {
            System.out.println("[to " + name + "] " + message);
        }

        @Override
        public void playSound(Entity entity, String sound, float volume, float pitch) {
            System.out.printf("[%s hears] %s pitch %.3f volume %.2f%n", name, sound, pitch, volume);
        }
    }
}
