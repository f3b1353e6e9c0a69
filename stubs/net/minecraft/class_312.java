// Game stand-in: mouse handler.
package net.minecraft;

public class class_312 {
    /**
     * Empty in this stub; the game's mouse callbacks handle buttons, scrolling and movement.
     */
    public void method_1601(long window, int button, int action, int modifiers) {}
    public void method_1598(long window, double xOffset, double yOffset) {}
    public void method_1600(long window, double x, double y) {}
}
