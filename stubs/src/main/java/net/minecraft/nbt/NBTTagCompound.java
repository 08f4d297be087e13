// Stand-in for the game's tag compound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    /**
     * Holds booleans only, unlike the game's compound.
     */
    private final Map<String, Boolean> values = new HashMap<>();

    public boolean func_74764_b(String key) { return values.containsKey(key); }
    public void func_74757_a(String key, boolean value) { values.put(key, value); }
    public boolean func_74767_n(String key) { return values.getOrDefault(key, false); }
}
