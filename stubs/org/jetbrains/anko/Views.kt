// Stand-in for Anko Commons (org.jetbrains.anko, Views): typed child view lookup.
package org.jetbrains.anko

import android.view.View

/** The child view with this id, as T; throws when there is none. */
inline fun <reified T : View> View.find(id: Int): T =
    findViewById<T>(id) ?: throw IllegalArgumentException("No view with id $id")
