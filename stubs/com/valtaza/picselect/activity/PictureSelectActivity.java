// Stand-in for the maker's picture-picker library: the picker screen (filled in by the picker work).
package com.valtaza.picselect.activity;

import android.app.Activity;

public class PictureSelectActivity extends Activity {
}
