package handwrite.marker;

/**
 * Marker type with no members.
 */
public interface HwOptionMarker {
}
