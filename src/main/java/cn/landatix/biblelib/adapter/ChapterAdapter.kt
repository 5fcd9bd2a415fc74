/*
 * Backs a list of chapter numbers 1 to N and highlights one selected chapter with a rounded
 * background. updateCount rebuilds the number list and resets the selection; getView binds each
 * number to a row. Inflated rows are reused through a ViewHolder kept in the view's tag.
 */
package cn.landatix.biblelib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import cn.landatix.biblelib.R

class ChapterAdapter(var context: Context, var chapterCount: Int) : BaseAdapter() {

    var chapters = ArrayList<Int>()
    /**
     * 1-based selected chapter, compared with position + 1 in getView; the -1 default is
     * overwritten at once by updateCount in init.
     */
    var chapter: Int = -1

    init {
        updateCount(chapterCount)
    }

    override fun getCount(): Int {
        return chapters.size
    }

    fun updateCount(count: Int) {
        chapterCount = count
        // The selection resets to the last chapter: updateCount(3) fills [1, 2, 3] and marks
        // chapter 3, so the row at position 2 is highlighted.
        chapter = chapterCount
        chapters.clear()
        for (i in 0 until chapterCount) chapters.add(i + 1)
    }

    override fun getItem(position: Int): Any {
        return chapters[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val viewHolder: ViewHolder

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.chapter_item, null)
            viewHolder = ViewHolder()

            viewHolder.let {
                it.tvChapterTitle = convertView!!.findViewById(R.id.tvChapterTitle)
            }

            convertView.tag = viewHolder
        } else
            viewHolder = convertView.tag as ViewHolder

        viewHolder.tvChapterTitle!!.text = chapters[position].toString()


        // The background is set in both branches so a recycled row drops the highlight of the
        // chapter it showed before.
        if (position + 1 == chapter) {
            viewHolder.tvChapterTitle!!.setBackgroundResource(R.drawable.round_bg)
        } else {
            viewHolder.tvChapterTitle!!.setBackgroundResource(android.R.color.transparent)
        }


        return convertView!!
    }

    data class ViewHolder(
        var tvChapterTitle: TextView? = null
    )
}
