// Stand-in for Minecraft's PlayerInventory (the host): a player's inventory, which a container is opened with.
package net.minecraft.entity.player;

public class PlayerInventory {
}
