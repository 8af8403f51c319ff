// Stand-in for the maker's framework BaseBean: the serializable base of the app's data beans.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
