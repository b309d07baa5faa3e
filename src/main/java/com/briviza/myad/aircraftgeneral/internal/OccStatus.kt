/*
 * Display fields of an occurrence status comment, built from a possibly null Comment; a null
 * Comment only sets noOccStatus and leaves the strings empty.
 */
package com.briviza.myad.aircraftgeneral.internal

import com.briviza.myad.core.utils.toDateWithTime
import com.briviza.myad.datasource.external.entities.aircraftgeneral.Comment

data class OccStatus(
    var date: String = "",
    var comment: String = "",
    var commenter: String = "",
    var noOccStatus: Boolean = false
) {

    constructor(data: Comment?) : this() {
        if (data == null) {
            noOccStatus = true
        } else {
            // HTML text is preferred; a null or blank value such as "  " falls back to the plain
            // comment, or to empty.
            comment =
                if (data.commentHtml?.isBlank() != false || data.commentHtml!!.isEmpty()) {
                    data.comment ?: ""
                } else {
                    data.commentHtml!!
                }
            commenter = data.commenter ?: ""
            date = data.date?.toDateWithTime() ?: ""
        }
    }
}
