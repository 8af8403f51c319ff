// Stand-in for the maker's framework INewReqRetCallback: the result callback of a server request.
package stark.common.basic.retrofit;

public interface INewReqRetCallback<T> {

    void onResult(int code, String msg, T data);
}
