// Game stand-in: block state base and its shape cache.
package net.minecraft;

public class class_4970 {
    public static class class_4971 {
        public static final class class_3752 {
            public final boolean[] field_19429;
            public final class_265 field_19360;
            public final class_265[] field_16560;

            /**
             * Takes ready values, unlike the game's cache, which computes them from a block state.
             */
            public class_3752(boolean[] faceSturdy, class_265 shape, class_265[] shapes) {
                field_19429 = faceSturdy;
                field_19360 = shape;
                field_16560 = shapes;
            }
        }
    }
}
