package app.goods.api;

import com.valtaza.usersys.lib.goods.bean.GoodsBean;

import g.a.d_2;

import java.util.List;

import m.k0.f_2;

import stark.common.basic.appserver.AppServerBaseApiRet;

/**
 * Goods endpoints on the app server.
 */
public interface GoodsApi {

    /**
     * Get the goods list.
     */
    @f_2("goods/getGoodsList")
    d_2<AppServerBaseApiRet<List<GoodsBean>>> fetchGoodsList();
}
