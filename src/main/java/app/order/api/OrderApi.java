/*
 * Retrofit declaration of a POST to order/addOrder: the caller-built request body becomes the HTTP
 * body, and the reply arrives as an Observable wrapping one order info.
 */
package app.order.api;

import com.valtaza.usersys.lib.order.bean.OrderInfo;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import stark.common.basic.appserver.AppServerBaseApiRet;

public interface OrderApi {

    /**
     * Create an order.
     */
    @POST("order/addOrder")
    Observable<AppServerBaseApiRet<OrderInfo>> addOrder(@Body RequestBody requestBody);
}
