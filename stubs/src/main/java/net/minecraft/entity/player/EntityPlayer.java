// Stand-in for the game's player.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentString;

public class EntityPlayer implements ICommandSender {
    private final String name;
    private final NBTTagCompound entityData = new NBTTagCompound();
    private float health = 20.0F;
    private float maxHealth = 20.0F;

    public EntityPlayer(String name) { this.name = name; }

    public String getName() { return name; }
    public NBTTagCompound getEntityData() { return entityData; }
    public float func_110143_aJ() { return health; }
    /**
     * This caps at max health like the game's setter, but unlike it never raises negative values
     * to zero.
     */
    public void func_70606_j(float value) { health = Math.min(value, maxHealth); }
    public float func_110138_aP() { return maxHealth; }

    public IAttributeInstance func_110148_a(String attribute) {
        return attribute.equals(SharedMonsterAttributes.field_111267_a) ? value -> maxHealth = (float) value : null;
    }

    @Override
    public void func_145747_a(TextComponentString message) { System.out.println("[" + name + "] " + message); }
}
