// Stand-in for the maker's user-system OrderInfo (com.valtaza.usersys): the order the app server creates; the app reads none of its fields.
package com.valtaza.usersys.lib.order.bean;

public class OrderInfo {
}
