/*
 * Logs a load message to the DalnoRen logger at init.
 */
package dev.dalnoren;

import java.util.logging.Logger;

/** Shared setup of DalnoRen. */
public final class DalnoRenCore {
    public static void init() {
        Logger.getLogger("DalnoRen").info("DalnoRen loaded");
    }
}
