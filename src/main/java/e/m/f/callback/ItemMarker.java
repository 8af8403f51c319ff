package e.m.f.callback;

/**
 * Declares no methods and serves only as a type marker.
 */
public interface ItemMarker<T> {

}
