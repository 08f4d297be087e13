// Stand-in for the game's usage error.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
    public WrongUsageException(String usage) { super(usage); }
}
