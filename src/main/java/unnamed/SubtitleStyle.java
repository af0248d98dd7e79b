/*
 * Holds one subtitle style whose properties each have an unset marker: UNSPECIFIED for ints, null
 * for objects, Float.MAX_VALUE for the line position and a has-flag for each colour. inheritFrom
 * fills only unset properties from a parent, so values set on the child always win, and repeating
 * the call with the same parent changes nothing further.
 */
package unnamed;

import android.text.Layout;

/**
 * Text style whose unset properties can be inherited from another style.
 */
public final class SubtitleStyle {
  public static final int UNSPECIFIED = -1;

  /**
   * A colour counts only when its flag is true, since any int is a valid colour and cannot itself
   * mark the colour as unset.
   */
  public boolean hasFontColor;
  public boolean hasBackgroundColor;
  public String styleId;
  public String fontFamily;
  public Layout.Alignment textAlignment;
  public Layout.Alignment multiRowAlignment;
  public RubyAnnotation rubyAnnotation;

  public int fontColor;
  public int backgroundColor;

  public int bold = UNSPECIFIED;
  public int italic = UNSPECIFIED;
  public int underline = UNSPECIFIED;
  public int lineThrough = UNSPECIFIED;
  public int fontSizeUnit = UNSPECIFIED;
  public int verticalType = UNSPECIFIED;
  public int fontWeight = UNSPECIFIED;
  public int rubyPosition = UNSPECIFIED;
  public float fontSize;
  /**
   * Float.MAX_VALUE marks an unset position, so a real position of exactly that value cannot be
   * stored.
   */
  public float linePosition = Float.MAX_VALUE;

  /**
   * Sets any un-set property values of this style to the corresponding values from {@code parent}.
   *
   * @param parent The style to inherit from.
   */
  public void inheritFrom(SubtitleStyle parent) {
    // A null parent leaves the style unchanged.
    if (parent == null) {
      return;
    }

    if (!hasFontColor && parent.hasFontColor) {
      fontColor = parent.fontColor;
      hasFontColor = true;
    }

    if (underline == UNSPECIFIED) {
      underline = parent.underline;
    }

    if (lineThrough == UNSPECIFIED) {
      lineThrough = parent.lineThrough;
    }

    if (fontFamily == null) {
      fontFamily = parent.fontFamily;
    }

    if (bold == UNSPECIFIED) {
      bold = parent.bold;
    }

    if (italic == UNSPECIFIED) {
      italic = parent.italic;
    }

    if (fontWeight == UNSPECIFIED) {
      fontWeight = parent.fontWeight;
    }

    if (textAlignment == null) {
      textAlignment = parent.textAlignment;
    }

    if (multiRowAlignment == null) {
      multiRowAlignment = parent.multiRowAlignment;
    }

    if (rubyPosition == UNSPECIFIED) {
      rubyPosition = parent.rubyPosition;
    }

    // Size moves with its unit: a child with size 2.0 and an unset unit takes both the parent's
    // unit and size, losing its 2.0, while a child whose unit is set keeps its own size, even 0.
    if (fontSizeUnit == UNSPECIFIED) {
      fontSizeUnit = parent.fontSizeUnit;
      fontSize = parent.fontSize;
    }

    if (rubyAnnotation == null) {
      rubyAnnotation = parent.rubyAnnotation;
    }

    if (linePosition == Float.MAX_VALUE) {
      linePosition = parent.linePosition;
    }

    if (!hasBackgroundColor && parent.hasBackgroundColor) {
      backgroundColor = parent.backgroundColor;
      hasBackgroundColor = true;
    }

    if (verticalType == UNSPECIFIED && parent.verticalType != UNSPECIFIED) {
      verticalType = parent.verticalType;
    }
  }
}
