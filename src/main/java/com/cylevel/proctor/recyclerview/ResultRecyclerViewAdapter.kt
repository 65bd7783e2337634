/*
 * Feeds a RecyclerView with rows read straight from Reporte.tablaResult: each row view is inflated
 * and wrapped in a ResultViewHolder, and binding copies six column strings from the table row at
 * that position into the holder's text views.
 */
package com.cylevel.proctor.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cylevel.proctor.R
import com.cylevel.proctor.reporte.Reporte

class ResultRecyclerViewAdapter:
    RecyclerView.Adapter<ResultViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        // Passing parent with attachToRoot false lets the row layout's params resolve against the
        // list while leaving attachment to RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.result_view_holder,parent,false)
        return ResultViewHolder(view)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        // The shared table is read at each bind, and each of its first 16 rows needs at least six
        // entries or indexing throws.
        holder.col1.text = Reporte.tablaResult[position][0]
        holder.col2.text = Reporte.tablaResult[position][1]
        holder.col3.text = Reporte.tablaResult[position][2]
        holder.col4.text = Reporte.tablaResult[position][3]
        holder.col5.text = Reporte.tablaResult[position][4]
        holder.col6.text = Reporte.tablaResult[position][5]
    }

    // The result table always has a fixed number of rows
    override fun getItemCount(): Int {
        return 16
    }

}
