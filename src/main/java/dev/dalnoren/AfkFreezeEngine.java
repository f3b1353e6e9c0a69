package dev.dalnoren;

/** The player is AFK, and the client frozen, after five minutes (6,000 ticks) without input. */
public final class AfkFreezeEngine {
    private static int idleTicks;

    public static void activity() {
        idleTicks = 0;
    }

    /** True on the tick that begins a freeze. */
    static boolean tick() {
        return idleTicks < 6000 && ++idleTicks == 6000;
    }

    public static boolean isFrozen() {
        return idleTicks == 6000;
    }
}
