// Stand-in for Minecraft: plain text only.
package net.minecraft.network.chat;

public record Component(String text) {
    @Override
    public String toString() { return text; }
}
