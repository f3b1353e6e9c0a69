// Game stand-in: baked quad.
package net.minecraft;

public class class_777 {
    protected final int[] field_4175;

    /**
     * Takes only vertex data; the game's quad constructor takes more arguments.
     */
    public class_777(int[] vertices) { field_4175 = vertices; }
    public int[] method_3357() { return field_4175; }
}
