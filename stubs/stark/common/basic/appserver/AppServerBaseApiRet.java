// Stand-in for the maker's AppServerBaseApiRet (stark.common.basic.appserver): the app server's reply, read from JSON by Retrofit's Gson converter; the app reads none of its fields.
package stark.common.basic.appserver;

public class AppServerBaseApiRet<T> {
}
