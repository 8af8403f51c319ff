// Stand-in for the maker's picture-picker library: its data binding mapper, which maps no layouts.
package com.valtaza.picselect;

public class DataBinderMapperImpl extends stark.common.basic.DataBinderMapperImpl {
}
