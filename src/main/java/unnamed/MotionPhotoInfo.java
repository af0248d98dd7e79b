package unnamed;

/**
 * Marker interface that extends Details and declares no members of its own.
 */
public interface MotionPhotoInfo extends Details
{
}
