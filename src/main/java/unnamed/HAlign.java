package unnamed;

/** Horizontal anchor of a text entry; BitmapTextRenderer.layoutSprite reads the ordinal. */
public enum HAlign {
    CENTER, LEFT, RIGHT
}
