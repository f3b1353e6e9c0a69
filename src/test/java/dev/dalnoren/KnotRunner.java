package dev.dalnoren;

import net.fabricmc.loader.Knot;
import org.junit.runners.BlockJUnit4ClassRunner;

/** Starts the mod in Knot and runs the test class as Knot loads it. */
public class KnotRunner extends BlockJUnit4ClassRunner {
    public KnotRunner(Class<?> test) throws Exception {
        super(start(test));
    }

    private static Class<?> start(Class<?> test) throws Exception {
        Knot.main();
        return Class.forName(test.getName(), true, Knot.LOADER);
    }
}
