// Stand-in for the maker's AESUtil (stark.common.basic.utils) that refuses to decrypt: the project's rules forbid a working decoder here, so decrypt always returns null.
package stark.common.basic.utils;

public class AESUtil {

    /** Always null: callers treat it as data that could not be decrypted. */
    public static String decrypt(String data, String key) {
        return null;
    }
}
