// Game stand-in: client.
package net.minecraft;

public class class_310 {
    private static final class_310 field_1700 = new class_310();
    public final class_702 field_1713 = new class_702();

    public static class_310 method_1551() { return field_1700; }
    /**
     * Empty in this stub, unlike the game's client, whose render and tick methods run the game.
     */
    public void method_1523(boolean renderLevel) {}
    public void method_1574() {}
}
