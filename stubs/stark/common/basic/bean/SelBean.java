// Stand-in for the maker's framework SelBean: the base of the app's selectable beans.
package stark.common.basic.bean;

public class SelBean extends BaseBean {
}
