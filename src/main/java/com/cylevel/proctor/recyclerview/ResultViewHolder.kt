/*
 * Holds the six TextViews of one result row, looked up once when the holder is built so binding
 * only sets text.
 */
package com.cylevel.proctor.recyclerview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylevel.proctor.R

class ResultViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView){
        /**
         * These casts throw if an id is absent or not a TextView; col1 to col6 match table columns
         * 0 to 5 in the adapter.
         */
        val col1 = itemView.findViewById(R.id.tit) as TextView
        val col2 = itemView.findViewById(R.id.und) as TextView
        val col3 = itemView.findViewById(R.id.cant1) as TextView
        val col4 = itemView.findViewById(R.id.cant2) as TextView
        val col5 = itemView.findViewById(R.id.cant3) as TextView
        val col6 = itemView.findViewById(R.id.cant4) as TextView
}
