// Game stand-in: voxel shape made of boxes.
package net.minecraft;

import java.util.List;

public class class_265 {
    private final List<class_238> boxes;

    public class_265(class_238... boxes) { this.boxes = List.of(boxes); }
    public List<class_238> method_1090() { return boxes; }
}
