/*
 * Gson model of one book-store column: its id, name, subtitle, type and open type. It carries a
 * flat book list and a list of tag groups, each with its own book list. Every field is nullable so
 * a missing JSON key parses to null. Callers guard columnType and lengthType, but they dereference
 * columnDataNormal and hits with !!.
 */
package com.evvodex.vixs.main.entity

import com.google.gson.annotations.SerializedName

data class ShortBookStoreColumnEntity(
    @SerializedName("column_data_normal")
    val columnDataNormal: List<ColumnDataNormal?>?,
    @SerializedName("column_data_tag_group")
    val columnDataTagGroup: List<ColumnDataTagGroup?>?,
    @SerializedName("column_id")
    val columnId: Int?,
    @SerializedName("column_name")
    val columnName: String?,
    @SerializedName("column_subtitle")
    private val columnSubtitle: String?,
    @SerializedName("column_type")
    val columnType: Int?,
    @SerializedName("open_type")
    val openType: Int?
) {
    /**
     * One book entry; lengthType 2 turns on the exclusive label in the adapters. The private isTop
     * and itemId are parsed but cannot be read outside this class.
     */
    data class ColumnDataNormal(
        @SerializedName("book_desc")
        val bookDesc: String?,
        @SerializedName("book_id")
        val bookId: String?,
        @SerializedName("book_name")
        val bookName: String?,
        @SerializedName("book_pic")
        val bookPic: String?,
        @SerializedName("hits")
        val hits: Long?,
        @SerializedName("is_top")
        private val isTop: Int?,
        @SerializedName("item_id")
        private val itemId: Int?,
        @SerializedName("label_name")
        val labelName: String?,
        @SerializedName("length_type")
        val lengthType: Int?
    )

    /**
     * A tag group shown as one tab, with columnName as its title and columnData as its books.
     */
    data class ColumnDataTagGroup(
        @SerializedName("column_data")
        val columnData: List<ColumnDataNormal?>?,
        @SerializedName("column_id")
        val columnId: String?,
        @SerializedName("column_name")
        val columnName: String?,
        @SerializedName("open_type")
        private val openType: Int?,
        @SerializedName("selected")
        private val selected: Int?
    )
}
