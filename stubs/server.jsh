// Starts the stand-in server with the mod, Steve and Alex logged in.
import net.minecraft.server.MinecraftServer;
MinecraftServer server = new MinecraftServer(com.example.onehp.MyMod.class);
var steve = server.login("Steve");
var alex = server.login("Alex");
