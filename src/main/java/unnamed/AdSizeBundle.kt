/*
 * Carries an ad width, height and fluid-height flag under JSON field names.
 */
package unnamed

internal data class AdSizeBundle(
  @field:JsonField("width") val width: Int,
  @field:JsonField("height") val height: Int,
  @field:JsonField("is_fluid_height") val isFluid: Boolean,
)
