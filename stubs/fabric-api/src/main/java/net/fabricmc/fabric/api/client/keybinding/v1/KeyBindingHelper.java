// Stand-in for Fabric API's KeyBindingHelper: the key bindings mods add to the game's controls.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeyBindingHelper {
    private static final List<class_304> MOD_KEYS = new ArrayList<>();

    private KeyBindingHelper() {}

    /**
     * Throws IllegalArgumentException for a repeated translation key; in this code the binding
     * only joins this list.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        for (class_304 existing : MOD_KEYS) {
            if (existing.getTranslationKey().equals(keyBinding.getTranslationKey())) throw new IllegalArgumentException("key binding already registered: " + keyBinding.getTranslationKey());
        }
        MOD_KEYS.add(keyBinding);
        return keyBinding;
    }

    /**
     * Fabric API's KeyBindingHelper has no such getter.
     */
    public static List<class_304> getRegistered() { return Collections.unmodifiableList(MOD_KEYS); }
}
