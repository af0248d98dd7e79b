package unnamed;

/** Vertical anchor of a text entry; BitmapTextRenderer.layoutSprite reads the ordinal. */
public enum VAlign {
    CENTER, TOP, BOTTOM
}
