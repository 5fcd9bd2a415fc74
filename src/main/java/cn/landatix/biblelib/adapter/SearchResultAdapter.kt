/*
 * Shows Bible search hits as rows with a "book chapter:verse" reference above the verse text.
 * getView destructures each Verse and splits its combined chapter-and-verse value through
 * BibleHelper.getChapterVerse, then formats the reference. Row views are reused through
 * SearchResultViewHolder kept in the view tag.
 */
package cn.landatix.biblelib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import cn.landatix.biblelib.R
import cn.landatix.biblelib.model.BibleHelper
import cn.landatix.biblelib.model.Verse

class SearchResultAdapter(
    var context: Context,
    var verses: List<Verse>
) : BaseAdapter() {

    override fun getCount(): Int {
        return verses.size
    }

    override fun getItem(position: Int): Any {
        return verses[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val viewHolder: SearchResultViewHolder

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_item, null)
            viewHolder = SearchResultViewHolder()

            viewHolder.let {
                it.tvReference = convertView.findViewById(R.id.tvReference)
                it.tvSearchResultTitle = convertView.findViewById(R.id.tvSearchResultTitle)
            }

            convertView!!.tag = viewHolder
        } else {
            viewHolder = convertView.tag as SearchResultViewHolder
        }

        // Destructuring is by position: the first component is skipped and the next three become
        // book, the combined chapter/verse and the verse text. Reordering Verse's properties would
        // change what lands here.
        val (_, book, chapterAndVerse, verse) = getItem(position) as Verse

        // A new BibleHelper is built for each row bound. Element 0 is used as the chapter and
        // element 1 as the verse, so "John" with 3 and 16 formats as "John 3:16".
        val chapterVerse = BibleHelper(context).getChapterVerse(chapterAndVerse)

        viewHolder.tvReference!!.text = String.format(
            "%s %d:%d",
            book,
            chapterVerse[0],
            chapterVerse[1]
        )

        viewHolder.tvSearchResultTitle!!.text = verse

        return convertView!!
    }

    /**
     * Also used by QuranSearchResultAdapter. Its fields stay null until getView fills them from a
     * newly inflated row.
     */
    class SearchResultViewHolder {
        var tvReference: TextView? = null
        var tvSearchResultTitle: TextView? = null
    }
}
