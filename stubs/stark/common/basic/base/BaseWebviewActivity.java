// Stand-in for the maker's framework BaseWebviewActivity: shows a web page under a title bar; opens the app's bundled privacy policy and user terms.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yynote.sheng.R;

public class BaseWebviewActivity extends Activity {

    /** The bundled privacy policy page. */
    public static final String DEF_PRIVACY = "file:///android_asset/privacy.html";
    /** The bundled user terms page. */
    public static final String DEF_TERMS = "file:///android_asset/terms.html";

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static void openAssetPrivacy(Context context) {
        open(context, DEF_PRIVACY, context.getString(R.string.privacy_policy));
    }

    public static void openAssetTerms(Context context) {
        open(context, DEF_TERMS, context.getString(R.string.user_terms));
    }

    /** Opens the page at the url under the title. */
    public static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseWebviewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        title.setTextSize(18);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0xFF3F6FB5);
        title.setGravity(Gravity.CENTER);
        title.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        root.addView(title, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        WebView webView = new WebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
