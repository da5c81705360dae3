// Stand-in for the Minecraft server's player entity: only the ping it measures.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	public int ping;
}
