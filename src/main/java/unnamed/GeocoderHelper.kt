package unnamed

/**
 * What reverseGeocode needs from its receiver (the location panel's SpeedDisplayPresenter): the
 * services that hold the lazily made Geocoder.
 */
interface GeocoderHelper {
    fun services(): GeocoderServices
}

interface GeocoderServices {
    val geocoder: Lazy<*>
}
