// Stand-in for the image editor's me.alnerix.imaging.core.IMGMode: what a touch on IMGView does.
package me.alnerix.imaging.core;

public enum IMGMode {
    NONE,
    DOODLE,
    MOSAIC,
    CLIP
}
