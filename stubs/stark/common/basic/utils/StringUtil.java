// Stand-in for the maker's StringUtil (stark.common.basic.utils): character tests.
package stark.common.basic.utils;

public class StringUtil {

    /** True for the letters A-Z and a-z. */
    public static boolean isEngLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }
}
