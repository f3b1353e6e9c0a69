// Game stand-in: particle engine.
package net.minecraft;

import java.util.*;

public class class_702 {
    /**
     * A plain list in this stub; the game groups particles in queues by render type.
     */
    public final List<Object> particles = new ArrayList<>();

    private void method_48015() { particles.clear(); }
}
