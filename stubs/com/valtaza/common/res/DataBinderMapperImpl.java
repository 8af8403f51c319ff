// Stand-in for the maker's common resource library: its data binding mapper, which maps no layouts.
package com.valtaza.common.res;

public class DataBinderMapperImpl extends stark.common.basic.DataBinderMapperImpl {
}
