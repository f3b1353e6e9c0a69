/*
 * Drives the client and its input handlers to check that 6,000 idle ticks freeze the client, drop
 * particles and slow frames, that input other than jitter or an empty scroll ends a freeze, and
 * that equal quads and shape-cache parts share storage.
 */
package dev.dalnoren;

import static org.junit.Assert.*;

import net.minecraft.*;
import net.minecraft.class_4970.class_4971.class_3752;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(KnotRunner.class)
public class DalnoRenTest {
    final class_310 client = class_310.method_1551();

    /** Idles with a particle alive; true when it was dropped. */
    boolean idle(int ticks) {
        // Each call adds one particle, so idle(5999) then idle(1) leaves two, and the list is
        // expected to empty only on the 6,000th tick.
        client.field_1713.particles.add(0);
        for (int i = 0; i < ticks; i++) client.method_1574();
        return client.field_1713.particles.isEmpty();
    }

    @Test
    public void idleClientFreezes() {
        // The idle count is static and shared with the other tests, so it is reset first.
        AfkFreezeEngine.activity();
        assertFalse(idle(5999));
        assertTrue(idle(1));
        long start = System.nanoTime();
        client.method_1523(true);
        // A frozen frame should sleep at least 100 ms (100,000,000 ns).
        assertTrue(System.nanoTime() - start >= 100_000_000);
    }

    @Test
    public void inputEndsFreezeButJitterAndEmptyScrollsDoNot() {
        class_309 keys = new class_309();
        class_312 mouse = new class_312();
        // Puts the cursor at the origin, so the later move to 0.3, 0.4 is 0.5 away, while the loop
        // below steps x by only 0.2.
        mouse.method_1600(0, 0, 0);
        for (Runnable input : new Runnable[] {() -> keys.method_1466(0, 65, 30, 1, 0), () -> keys.method_1457(0, 97, 0),
                () -> mouse.method_1601(0, 0, 1, 0), () -> mouse.method_1598(0, 0, -1), () -> mouse.method_1600(0, 0.3, 0.4)}) {
            assertTrue(idle(6000));
            input.run();
            assertFalse(AfkFreezeEngine.isFrozen());
        }
        assertTrue(idle(6000));
        mouse.method_1598(0, 0, 0);
        for (double x = 0.5; x < 1; x += 0.2) mouse.method_1600(0, x, 0.4);
        assertTrue(AfkFreezeEngine.isFrozen());
    }

    @Test
    public void equalQuadsShareVertexData() {
        int[] data = {1, 2}, otherData = {3};
        class_777 second = new class_777(data.clone()), other = new class_777(otherData);
        // The first quad holds data, so the equal clone given to second should be swapped for that
        // same array.
        new class_1093.class_1094().method_4748(new class_777(data)).method_4745(class_2350.field_11033, second).method_4748(other);
        assertSame(data, second.method_3357());
        assertSame(otherData, other.method_3357());
    }

    static Object[] cacheParts(double size) {
        class_238 box = new class_238(0, 0, 0, size, size, size);
        // Size 1 gives the table {false} and size 2 gives {true} and larger boxes, so every part
        // differs between the two sizes.
        class_3752 cache = new class_3752(new boolean[] {size > 1}, new class_265(box), new class_265[] {new class_265(box)});
        return new Object[] {cache.field_19429, cache.field_19360, cache.field_16560};
    }

    @Test
    public void equalShapeCachesShareTheirParts() {
        Object[] first = cacheParts(1), second = cacheParts(1), other = cacheParts(2);
        for (int i = 0; i < 3; i++) {
            assertSame(first[i], second[i]);
            assertNotSame(first[i], other[i]);
        }
        assertNull(new class_3752(null, null, null).field_16560);
    }
}
