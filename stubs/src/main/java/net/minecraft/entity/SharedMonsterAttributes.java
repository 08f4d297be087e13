// Stand-in for the game's attribute keys.
package net.minecraft.entity;

public class SharedMonsterAttributes {
    public static final String field_111267_a = "maxHealth";
}
