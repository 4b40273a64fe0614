// Stand-in for Minecraft's ITextComponent (the host): text shown to a player.
package net.minecraft.util.text;

public interface ITextComponent {
}
