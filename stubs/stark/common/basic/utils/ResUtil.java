// Stand-in for the maker's ResUtil (stark.common.basic.utils): reads the app's string resources.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public class ResUtil {

    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
