package app.order.api;

import com.valtaza.usersys.lib.order.bean.OrderInfo;

import g.a.d_2;

import j.h0;

import m.k0.m_2;

import stark.common.basic.appserver.AppServerBaseApiRet;

/**
 * Order endpoints on the app server.
 */
public interface OrderApi {

    /**
     * Create an order.
     */
    @m_2("order/addOrder")
    d_2<AppServerBaseApiRet<OrderInfo>> addOrder(@m.k0.a h0 requestBody);
}
