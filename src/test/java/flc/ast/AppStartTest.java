/*
 * Starts the app from the launch intent the package manager reports and runs the main looper so
 * the first screen can show its prompt. It then checks that this screen is SplashActivity and that
 * the newest dialog is showing and carries the expected text. shoot composes the activity window
 * and the dialog windows sharing its token into one bitmap, using WindowManagerGlobal's private
 * lists, and writes it as a PNG. Native graphics mode makes drawing produce real pixels, and the
 * qualifiers fix the screen size.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

/**
 * The README's start command: starts the app as Android does, from the manifest's launcher, and
 * writes the screen it shows to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStartTest {

    @Test
    public void launcherShowsTheTermsPrompt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher entry, so the test names no
        // activity; Class.forName loads whichever class the intent points to.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Idling runs the work the start screen posted to the main looper, which the dialog check
        // below depends on.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(activity instanceof SplashActivity);
        assertTrue(prompt.isShowing());
        // The prompt's body text is taken as the first child of the dialog's android.R.id.custom
        // container.
        TextView body = (TextView) ((android.view.ViewGroup) prompt.findViewById(android.R.id.custom)).getChildAt(0);
        assertTrue(body.getText().toString().contains("《隐私政策》和《用户协议》"));
        File png = shoot(activity, "target/app-start.png");
        assertTrue(png.length() > 0);
    }

    /** Draws the activity's window and its dialogs (dimmed under them) into a PNG. */
    static File shoot(Activity activity, String path) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which follows from the w360dp-h640dp
        // qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        // mViews and mParams are parallel lists: entry i of mParams holds the layout params of the
        // window at entry i of mViews.
        List<?> views = (List<?>) field(global, "mViews").get(instance);
        List<?> params = (List<?>) field(global, "mParams").get(instance);
        // The activity window's token is found through the decor view's position in mViews.
        // Windows carrying a different token are skipped in the loop.
        Object token = ((WindowManager.LayoutParams) params.get(views.indexOf(screen))).token;
        for (int i = 0; i < views.size(); i++) {
            View view = (View) views.get(i);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) params.get(i);
            // The decor view was already drawn above, and hidden windows and windows with another
            // token are left out.
            if (view == screen || lp.token != token || !view.isShown()) {
                continue;
            }
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // The dim is painted over everything drawn so far, before the dialog itself. For
                // example, a dim amount of 0.6 gives (int)(0.6 × 255) = 153 as the alpha of the
                // black layer.
                canvas.drawARGB((int) (lp.dimAmount * 255), 0, 0, 0);
            }
            // save and restore keep this window's translation from carrying over to the next one.
            canvas.save();
            // Each dialog is centred on the bitmap: a 300-pixel-wide view on a 720-pixel-wide
            // bitmap shifts (720 − 300) / 2 = 210 pixels right.
            canvas.translate((bitmap.getWidth() - view.getWidth()) / 2f, (bitmap.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        // The path is relative, so the file lands under the directory the tests run in.
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        // setAccessible lifts the private modifier so that get() on the returned field succeeds.
        field.setAccessible(true);
        return field;
    }
}
