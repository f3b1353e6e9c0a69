// Game stand-in: simple baked model and its builder.
package net.minecraft;

public class class_1093 {
    public static class class_1094 {
        public class_1094 method_4748(class_777 quad) { return this; }
        public class_1094 method_4745(class_2350 direction, class_777 quad) { return this; }
    }
}
