/*
 * Bukkit plugin entry point that, when enabled, writes default config entries, reads seven
 * settings into public static fields and registers the move listener that reads those fields. The
 * constructor refuses to build the plugin once the clock passes a fixed timestamp. Every string
 * literal goes through decrypt, whose output depends on which class and method call it, so each
 * call must stay in the method it is in now.
 */
package de.garrolix.els;

import de.garrolix.els.events.MoveEvent;

import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    /**
     * The order matters: defaults are written and reloaded before loadConfig reads them, and the
     * listener is registered last so its handlers see filled fields.
     */
    public void onEnable() {
        System.err.println(decrypt("ᑓⅷ⑊┟ꍚꉛ⩙Ⰽ♌฿௬"));

        setupConfig();
        loadConfig();

        PluginManager pluginManager = Bukkit.getPluginManager();
        pluginManager.registerEvents(new MoveEvent(), this);

    }

    /**
     * Shared settings filled by loadConfig and read by MoveEvent on every move; they stay null
     * until onEnable has run.
     */
    public static String replacedValue;

    public static String lightMaterial;
    public static String lightPermission;
    public static String lightSound;

    public static String heavyMaterial;
    public static String heavyPermission;
    public static String heavySound;

    // Decodes a string using the calling class and method name as key
    public static String decrypt(String s) {
        // Frame 1 is the method that called decrypt, so the key is that caller's class name
        // followed by its method name; the same input decoded from another method gives a
        // different result.
        StackTraceElement stackTraceElement = new RuntimeException().getStackTrace()[1];
        String encryptionKey = new StringBuffer(stackTraceElement.getMethodName()).insert(0,stackTraceElement.getClassName()).toString();
        int length = s.length();
        char[] chars = new char[length];
        // firstMask works out to 102 (5^3=6, 6^96=102) and secondMask to 22 (16^6).
        int firstMask = 0b101^0b011^0b1100000;
        int secondMask = 0b10000^0b00110;

        int keyStart = encryptionKey.length()-1,
        keyIndex = keyStart,
        i = length-1;
        // Walks from the last char backwards; each key char serves two input chars, the later with
        // firstMask and the earlier with secondMask, then the key index steps back and wraps to
        // the key's end. For example, a 3-char input uses the last key char for chars 2 and 1 and
        // the next-to-last for char 0.
        while(i>=0){
            chars[i]=(char)(firstMask ^ s.charAt(i) ^ encryptionKey.charAt(keyIndex));
            i--;
            // Stops mid-pair when the input has an odd length.
            if(i<0)break;
            chars[i]=(char)(secondMask ^ s.charAt(i) ^ encryptionKey.charAt(keyIndex));
            i--;
            keyIndex--;
            if(keyIndex<0)keyIndex=keyStart;
        }
        return new String(chars);
    }

    public Main() {
        // Compares the current time with a fixed timestamp; once it is past, a Throwable is thrown
        // and sneakyThrow rethrows it unchecked, so construction fails.
        try {
            Date maxDate = new Date(1640991600983L);
            Date now = new Date();
            if(now.after(maxDate)) throw new Throwable(decrypt("ᑓⅷ⑊┟ꍚꉛ⩙Ⰽ♌฿௬"));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void setupConfig(){
        // All seven keys get the same encoded value, which decodes the same way because every call
        // here comes from setupConfig.
        getConfig().addDefault(decrypt("฿௩⻉㑟攃ㅂ楡竚㏡₩ᡐ犂"),decrypt("ₕია┷勞ぜ扱妲㝈ᥔꃊ䡑꤃"));
        getConfig().addDefault(decrypt("฿௩⻉㑟攃ㅂ楡ꐕ㉜㓜攐㉶㕥贇繒₁忨沵"),decrypt("ₕია┷勞ぜ扱妲㝈ᥔꃊ䡑꤃"));
        getConfig().addDefault(decrypt("฿௩⻉㑟攃ㅂ楡ꐕ㉜㓜攐㉶㕥贇繒₂ꁙ欵"),decrypt("ₕია┷勞ぜ扱妲㝈ᥔꃊ䡑꤃"));
        getConfig().addDefault(decrypt("฿௩⻉㑟攃ㅂ楡ꐕ㍜㓜攐㉶㕥贇繒₃ၐꂅ欴"),decrypt("ₕია┷勞ぜ扱妲㝈ᥔꃊ䡑꤃"));
        getConfig().addDefault(decrypt("฿௩⻉㑟攃ㅂ楡ꐕ㍜㓜攐㉶㕥贇繒₄ẍ眭慆"),decrypt("ₕია┷勞ぜ扱妲㝈ᥔꃊ䡑꤃"));
        getConfig().addDefault(decrypt("฿௩⻉㑟攃ㅂ楡ꐕ㑜㓜攐㉶㕥贇繒₅ẍ眭慆"),decrypt("ₕია┷勞ぜ扱妲㝈ᥔꃊ䡑꤃"));
        getConfig().addDefault(decrypt("฿௩⻉㑟攃ㅂ楡ꐕ㑜㓜攐㉶㕥贇繒₆ẍ眭慖"),decrypt("ₕია┷勞ぜ扱妲㝈ᥔꃊ䡑꤃"));
        // copyDefaults fills in only the keys missing from the file, so user values are kept;
        // saving and reloading makes loadConfig read the merged result.
        getConfig().options().copyDefaults(true);
        saveConfig();
        reloadConfig();
    }

    private void loadConfig(){
        replacedValue = getConfig().getString(decrypt("ₕია┷勞ぜ扱妲㝈ᥔꃊ䡑꤃")).replace(decrypt("ൠ஍乼㡁㟍穀ㅠㅬ⥔戇㙐๰罈䎍⃙"), decrypt("₲杰"));

        lightPermission = getConfig().getString(decrypt("฿௩⻉㑟攃ㅂ楡ꐕ㉜㓜攐㉶㕥贇繒₁忨沵"));
        heavyPermission = getConfig().getString(decrypt("฿௩⻉㑟攃ㅂ楡ꐕ㉜㓜攐㉶㕥贇繒₂ꁙ欵"));
        lightMaterial = getConfig().getString(decrypt("฿௩⻉㑟攃ㅂ楡ꐕ㍜㓜攐㉶㕥贇繒₃ၐꂅ欴"));
        lightSound = getConfig().getString(decrypt("฿௩⻉㑟攃ㅂ楡ꐕ㍜㓜攐㉶㕥贇繒₄ẍ眭慆"));
        heavyMaterial = getConfig().getString(decrypt("฿௩⻉㑟攃ㅂ楡ꐕ㑜㓜攐㉶㕥贇繒₅ẍ眭慆"));
        heavySound = getConfig().getString(decrypt("฿௩⻉㑟攃ㅂ楡ꐕ㑜㓜攐㉶㕥贇繒₆ẍ眭慖"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
