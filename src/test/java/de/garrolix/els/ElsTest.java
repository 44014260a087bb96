/*
 * Runs the plug-in against the stub server. The first test sends System.out to a buffer while
 * Server.main runs, and expects the load-failure line with a bare Throwable as cause. The second
 * expects building a MoveEvent to throw. The third expects Main.decrypt to undo itself only when
 * called from the same method.
 */
package de.garrolix.els;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import de.garrolix.els.events.MoveEvent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class ElsTest {
    @Test
    public void serverIsRefusedThePluginSinceItExpired() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Server.main(new String[] {"LIGHT_WEIGHTED_PRESSURE_PLATE", "els.light"});
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString("UTF-8").startsWith("Could not load ELS: java.lang.Throwable: "));
    }

    @Test
    public void pressurePlateListenerIsRefusedSinceItExpired() {
        // assertThrows also accepts subclasses, so comparing getClass pins the thrown type to
        // Throwable itself.
        assertEquals(Throwable.class, assertThrows(Throwable.class, MoveEvent::new).getClass());
    }

    @Test
    public void decryptTakesItsCallersClassAndMethodAsKey() {
        String encoded = Main.decrypt("els.light");
        assertNotEquals("els.light", encoded);
        assertEquals("els.light", Main.decrypt(encoded));
        // The same input from a different calling method must give a different result, so the key
        // depends on where decrypt is called from.
        assertNotEquals("els.light", decryptInAnotherMethod(encoded));
    }

    private String decryptInAnotherMethod(String s) {
        return Main.decrypt(s);
    }
}
