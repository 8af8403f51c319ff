/*
 * Forwards a tap on a SelectAdapter item's play button to the adapter's listener, passing the
 * position and entity captured at bind time; it does nothing when no listener is set.
 */
package app.picselect.adapter;

import android.view.View;

import com.valtaza.picselect.entity.SelectMediaEntity;

public class PreviewClickListener implements View.OnClickListener {

    public final SelectAdapter adapter;
    public final int position;
    public final SelectMediaEntity entity;

    public PreviewClickListener(SelectAdapter adapter, int position, SelectMediaEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(position, entity);
        }
    }
}
