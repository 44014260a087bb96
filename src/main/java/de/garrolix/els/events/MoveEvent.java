/*
 * Launches a player who stands on a block of a configured type and holds a configured permission.
 * Two handlers run independently on every PlayerMoveEvent, one with Main's light settings and one
 * with its heavy settings. Each resolves the material and the sound by enum name at call time from
 * those static fields.
 */
package de.garrolix.els.events;

import de.garrolix.els.Main;

import java.util.Date;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public final class MoveEvent implements Listener {
    @EventHandler
    public void onDruckplatteLeicht(PlayerMoveEvent event) {

        Player player = event.getPlayer();
        // Stays null when the configured name is not an enum constant; in that case the message is
        // printed on every move.
        Material planktype = null;
        try {
            planktype = Material.valueOf(Main.lightMaterial);
        }catch (Exception e){
            System.out.println(Main.decrypt("䤉ꐅ᠎映蛶Ⱉㅳ㙚ᙍ⏫₣퐂擔ꀒš厍㼨㵸飙㥭ꀙ㹢猨汤ꁙ㝔♊水ꀁ杪妣Ⴍ"));
        }
        if (player.getLocation().getBlock().getType() == planktype) {
            if (player.hasPermission(Main.lightPermission)) {
                // The horizontal push is twice the look direction, with the vertical part replaced
                // by 1.0.
                player.setVelocity(player.getLocation().getDirection().multiply(2.0).setY(1.0));
                try {
                    player.playSound(player.getLocation(), Sound.valueOf(Main.lightSound), 1.0F, 1.0F);
                } catch (Exception e) {
                    System.out.println(Main.decrypt("䤉ꐅ᠎映蛶Ⱉㅳ㙚ᙍ⏫₣퐂擔ꀒš厍㼨㵸飙㥭ꀙ㹢猨汤ꁙ㝔♊水ꀁ杽妩ᜆ"));
                }
                // A negative fall distance offsets the fall counted after the launch.
                player.setFallDistance(-999);
            }
        }
    }

    public MoveEvent() {
        // Same timestamp check as in Main's constructor; the listener cannot be built once that
        // time has passed.
        try {
            Date maxDate = new Date(1640991600983L);
            Date now = new Date();
            if(now.after(maxDate)) throw new Throwable(Main.decrypt("䤉ꐅ᠎映蛶Ⱉㅳ㙚ᙍ⏫₣퐂擔ꀒš厍㼨㵸飙㥭ꀙ㹢猨汤ꁙ㝔♊水ꀁ"));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @EventHandler
    public void onDruckplatteSchwer(PlayerMoveEvent event) {

        Player player = event.getPlayer();
        Material planktype = null;
        try {
            planktype = Material.valueOf(Main.heavyMaterial);
        }catch (Exception e){
            System.out.println(Main.decrypt("䤉ꐅ᠎映蛶Ⱉㅳ㙚ᙍ⏫₣퐂擔ꀒš厍㼨㵸飙㥭ꀙ㹢猨汤ꁙ㝔♊水ꀁ杪妣Ⴝ"));
        }
        if (player.getLocation().getBlock().getType() == planktype) {
            if (player.hasPermission(Main.heavyPermission)) {
                // Heavy variant: the plain look direction with a higher vertical part of 1.6. If
                // both materials match the same block, both handlers set the velocity and
                // whichever runs last wins.
                player.setVelocity(player.getLocation().getDirection().multiply(1.0).setY(1.6));
                try {
                    player.playSound(player.getLocation(), Sound.valueOf(Main.heavySound), 1.0F, 1.0F);
                } catch (Exception e) {
                    System.out.println(Main.decrypt("䤉ꐅ᠎映蛶Ⱉㅳ㙚ᙍ⏫₣퐂擔ꀒš厍㼨㵸飙㥭ꀙ㹢猨汤ꁙ㝔♊水ꀁ杽妩ᜇ"));
                }
                player.setFallDistance(-900);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
