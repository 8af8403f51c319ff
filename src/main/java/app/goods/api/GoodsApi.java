/*
 * Retrofit declaration of a GET to goods/getGoodsList, delivered as an RxJava Observable wrapping
 * the server's goods list.
 */
package app.goods.api;

import com.valtaza.usersys.lib.goods.bean.GoodsBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;

import stark.common.basic.appserver.AppServerBaseApiRet;

public interface GoodsApi {

    /**
     * Get the goods list.
     */
    @GET("goods/getGoodsList")
    Observable<AppServerBaseApiRet<List<GoodsBean>>> fetchGoodsList();
}
