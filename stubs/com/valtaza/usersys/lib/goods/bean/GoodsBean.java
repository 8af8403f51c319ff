// Stand-in for the maker's user-system GoodsBean (com.valtaza.usersys): one item of the goods list the app server sends; the app reads none of its fields.
package com.valtaza.usersys.lib.goods.bean;

public class GoodsBean {
}
