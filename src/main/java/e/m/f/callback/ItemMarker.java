package e.m.f.callback;

/**
 * Receives the result of a selection.
 */
public interface ItemMarker<T> {

    void onResult(T t);
}
