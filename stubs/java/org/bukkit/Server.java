// Stand-in for the Minecraft server's part: loads the plug-in that plugin.yml names and hands one PlayerMoveEvent to its listeners.
package org.bukkit;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Server {
    public static void main(String[] args) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin;
        try {
            // Only a throwing constructor is caught; other failures escape main, whereas Bukkit
            // logs a failed plug-in load and continues.
            plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            System.out.println("Could not load " + description.get("name") + ": " + e.getCause());
            return;
        }
        plugin.onEnable();
        Player player = new Player(new Location(new Block(Material.valueOf(args[0])), 0, 0, 1), Arrays.asList(args).subList(1, args.length));
        Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player));
        System.out.println(player);
    }
}
