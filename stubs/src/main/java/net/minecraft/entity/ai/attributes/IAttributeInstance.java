// Stand-in for the game's attribute.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
    void func_111128_a(double value);
}
