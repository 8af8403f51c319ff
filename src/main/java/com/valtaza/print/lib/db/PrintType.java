/*
 * Three print types a PrintRecord carries; PrintDbHelper.getByType filters by them.
 */
package com.valtaza.print.lib.db;

import androidx.annotation.Keep;

@Keep
public enum PrintType {
    IMG,
    PDF,
    HTML
}
