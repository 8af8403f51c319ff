/*
 * Generic callback reporting a selected item's position and value.
 */
package e.m.f.callback;

public interface ItemCallback<T> {

    void onItemSelected(int position, T t);

}
