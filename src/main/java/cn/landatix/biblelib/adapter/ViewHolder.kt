package cn.landatix.biblelib.adapter

import android.widget.ImageView
import android.widget.TextView

data class ViewHolder(
    var tvBookName: TextView? = null,
    var ivCheck: ImageView? = null
)
