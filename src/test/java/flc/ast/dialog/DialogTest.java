/*
 * Drives the two dialogs the way a user would inside a Robolectric activity: each test shows a
 * dialog, types into its field or clicks its buttons, then checks what the listener received and
 * whether the dialog closed. Listener results are gathered in a local list or counter, so the
 * assertions see the exact sequence of calls.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.yynote.sheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The article tab's character-count dialog and the clear-records dialog, used as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own activity, already
     * created and resumed so dialogs can attach to it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void charNumberDialogHandsTheTypedCountOrZeroForAnEmptyFieldToTheListener() {
        List<Integer> got = new ArrayList<>();
        CharNumberDialog dialog = new CharNumberDialog(activity);
        dialog.setListener(got::add);
        dialog.show();
        EditText input = dialog.findViewById(R.id.inputText);
        input.setText("250");
        dialog.findViewById(R.id.ivConfirm).performClick();
        // Runs whatever was posted to the main looper before the dialog's showing state is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(250), got);
        assertFalse(dialog.isShowing());

        // An empty field counts as 0.
        dialog.show();
        // The dialog is shown again but keeps its views, so the field found earlier is still the
        // one on screen.
        input.setText("");
        dialog.findViewById(R.id.ivConfirm).performClick();
        assertEquals(List.of(250, 0), got);
    }

    @Test
    public void charNumberFilterRefusesInputPastTenThousand() {
        CharNumberDialog dialog = new CharNumberDialog(activity);
        dialog.show();
        EditText input = dialog.findViewById(R.id.inputText);
        input.setText("1000");
        // Appending goes through the field's input filter: "1000" becomes "10000", which is still
        // allowed, while a further "0" would make 100000 and is dropped.
        input.append("0");
        assertEquals("10000", input.getText().toString());
        input.append("0");
        assertEquals("10000", input.getText().toString());
    }

    @Test
    public void clearDialogCallsTheListenerOnConfirmOnly() {
        // A one-element array lets the listener lambdas change the count, since a captured local
        // must be effectively final.
        int[] calls = {0};
        ClearDialog cancelled = new ClearDialog(activity);
        cancelled.setListener(() -> calls[0]++);
        cancelled.show();
        cancelled.findViewById(R.id.ivCancel).performClick();
        assertEquals(0, calls[0]);
        assertFalse(cancelled.isShowing());

        // A second dialog shares the same counter, so a count of 1 shows that only the confirm
        // click called the listener.
        ClearDialog confirmed = new ClearDialog(activity);
        confirmed.setListener(() -> calls[0]++);
        confirmed.show();
        assertTrue(confirmed.isShowing());
        confirmed.findViewById(R.id.ivConfirm).performClick();
        assertEquals(1, calls[0]);
    }
}
