// Game stand-in: direction, with down alone.
package net.minecraft;

public enum class_2350 { field_11033 }
