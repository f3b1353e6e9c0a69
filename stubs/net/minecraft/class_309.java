// Game stand-in: keyboard handler.
package net.minecraft;

public class class_309 {
    /**
     * Empty in this stub; the game's key and character callbacks handle the input.
     */
    public void method_1466(long window, int key, int scanCode, int action, int modifiers) {}
    public void method_1457(long window, int codePoint, int modifiers) {}
}
