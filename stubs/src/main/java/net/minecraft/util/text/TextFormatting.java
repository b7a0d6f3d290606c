// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: the formatting codes the mod uses in text.
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY('7'), LIGHT_PURPLE('d'), RED('c'), BLUE('9'), DARK_RED('4'), YELLOW('e'), GREEN('a');

    private final String code;

    TextFormatting(char code) {
        // For example, RED is the section sign followed by c.
        this.code = "\u00a7" + code;
    }

    @Override
    public String toString() { return code; }
}
